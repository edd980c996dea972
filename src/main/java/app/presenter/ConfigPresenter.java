package app.presenter;

import com.app.micai.tianwen.entity.ConfigEntity;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.stars.client.core.view.SplashView;

import d.c.a.d.a1;

import j.d_2;
import j.f_2;
import j.t;

public class ConfigPresenter implements BasePresenter<SplashView> {

    private SplashView view;

    @Override
    public void attachView(SplashView view) {
        this.view = view;
    }

    /**
     * Sends only the common parameters. Stored values change only when the response and its data
     * are present; on any failure the values from an earlier run are kept.
     */
    public void loadConfig() {
        CommonParams commonParams = new CommonParams();
        d_2<ConfigEntity> call = ApiFactory.createService().getConfig(commonParams.getParams());
        call.P(new f_2<ConfigEntity>() {
            @Override
            public void a(d_2<ConfigEntity> call, t<ConfigEntity> response) {
                ConfigEntity config = response.a();
                if (response.g() && config != null && config.getData() != null) {
                    a1.i().B("private_agreement_url", config.getData().getPrivateAgreementUrl());
                    a1.i().B("about_url", config.getData().getAboutUsUrl());
                    a1.i().B("share_url", config.getData().getShareUrl());
                    // The stored keys, including share_tile, must match what readers of these
                    // values look up.
                    a1.i().B("share_tile", config.getData().getShareTile());
                    a1.i().B("share_dec", config.getData().getShareDec());
                    a1.i().B("share_img", config.getData().getShareImg());
                    a1.i().B("indexShowPos", config.getData().getIndexShowPos());
                    a1.i().B("xt_down_url", config.getData().getxTDownUrl());

                }
            }

            @Override
            public void b(d_2<ConfigEntity> call, Throwable throwable) {
            }
        });
    }
}
