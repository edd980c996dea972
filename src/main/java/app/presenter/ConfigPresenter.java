/*
 * Fetches the app's start-up configuration and saves its URLs, share text, share image and index
 * position into the default shared-preferences store, where other screens can read them by key.
 * loadConfig sends one asynchronous request built from CommonParams, and the callback writes the
 * values only after its checks pass.
 */
package app.presenter;

import com.app.micai.tianwen.entity.ConfigEntity;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.presenter2.SplashPresenter;

import com.blankj.utilcode.util.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigPresenter implements BasePresenter<SplashPresenter> {

    private SplashPresenter view;

    @Override
    public void attachView(SplashPresenter view) {
        this.view = view;
    }

    public void loadConfig() {
        CommonParams commonParams = new CommonParams();
        Call<ConfigEntity> call = ApiFactory.createService().getStartConfig(commonParams.getParams());
        call.enqueue(new Callback<ConfigEntity>() {
            @Override
            public void onResponse(Call<ConfigEntity> call, Response<ConfigEntity> response) {
                ConfigEntity config = response.body();
                // Values are written only for a successful response whose body and its data block
                // are both present; otherwise, including a network failure, the values saved
                // earlier stay as they were.
                if (response.isSuccessful() && config != null && config.getData() != null) {
                    SPUtils.getInstance().put("private_agreement_url", config.getData().getPrivateAgreementUrl());
                    SPUtils.getInstance().put("about_url", config.getData().getAboutUsUrl());
                    SPUtils.getInstance().put("share_url", config.getData().getShareUrl());
                    // Code that reads these values back must use exactly these key strings.
                    SPUtils.getInstance().put("share_tile", config.getData().getShareTile());
                    SPUtils.getInstance().put("share_dec", config.getData().getShareDec());
                    SPUtils.getInstance().put("share_img", config.getData().getShareImg());
                    SPUtils.getInstance().put("indexShowPos", config.getData().getIndexShowPos());
                    SPUtils.getInstance().put("xt_down_url", config.getData().getxTDownUrl());

                }
            }

            @Override
            public void onFailure(Call<ConfigEntity> call, Throwable throwable) {
            }
        });
    }
}
