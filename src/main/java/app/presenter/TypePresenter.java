/*
 * Builds the request from the uid in UserManager and typeId as decimal text, e.g. 4 is sent as
 * "4", and enqueues it without waiting for a reply.
 */
package app.presenter;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.ResultEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deletes the current user's messages of typeId on the server; the result is ignored.
 */
public class TypePresenter implements BasePresenter<app.presenter2.MessagePresenter> {
    private app.presenter2.MessagePresenter view;

    @Override
    public void attachView(app.presenter2.MessagePresenter view) {
        this.view = view;
    }

    public void deleteMessages(int typeId) {
        CommonParams params = new CommonParams();
        params.put("uid", UserManager.getInstance().getUid());
        params.put("typeId", String.valueOf(typeId));
        // enqueue returns at once, and the request runs in the background, so deleteMessages can
        // be called from the main thread.
        ApiFactory.createService().deleteMessage(params.getParams()).enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable throwable) {
            }
        });
    }
}
