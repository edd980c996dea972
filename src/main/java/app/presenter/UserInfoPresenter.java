/*
 * Refreshes the stored profile of the current user. When UserManager holds a non-empty uid, it
 * requests the user info, saves a successful result through UserManager and posts it on the
 * update_user_info LiveEventBus channel. Failures are silent.
 */
package app.presenter;

import android.text.TextUtils;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.UserEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoPresenter implements BasePresenter<app.presenter2.MainPresenter> {

    private app.presenter2.MainPresenter view;

    @Override
    public void attachView(app.presenter2.MainPresenter view) {
        this.view = view;
    }

    public void refreshUserInfo() {
        String uid = UserManager.getInstance().getUid();

        // TextUtils.isEmpty is true for both null and "", so without a uid no request is sent.
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        CommonParams params = new CommonParams();
        params.put("uid", uid);
        ApiFactory.createService().getUserInfo(params.getParams()).enqueue(new Callback<UserEntity>() {
            @Override
            public void onResponse(Call<UserEntity> call, Response<UserEntity> response) {
                UserEntity entity = response.body();
                // Success needs HTTP 2xx, a parsed body and code 0; anything else changes nothing.
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    // Saving comes before the post, so a receiver that reads UserManager on the
                    // event already sees the new values.
                    UserManager.getInstance().saveUser(entity);
                    LiveEventBus.get("update_user_info").post(entity);
                }
            }

            @Override
            public void onFailure(Call<UserEntity> call, Throwable throwable) {

            }
        });
    }
}
