package app.presenter;

import com.app.micai.tianwen.entity.PraiseMeEntity;

import app.stars.client.core.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.stars.client.core.view.PraiseMeView;

import j.d_2;
import j.f_2;
import j.t;

public class PraiseMePresenter implements BasePresenter<PraiseMeView> {

    private PraiseMeView view;

    @Override
    public void attachView(PraiseMeView view) {
        this.view = view;
    }

    /**
     * Always asks for page 1; later pages go through loadPraiseMePage.
     */
    public void loadPraiseMe() {
        CommonParams commonParams = new CommonParams();
        commonParams.put("uid", UserManager.getInstance().getUid());
        commonParams.put("page", "1");
        d_2<PraiseMeEntity> call = ApiFactory.createService().getPraiseMe(commonParams.getParams());
        call.P(new f_2<PraiseMeEntity>() {
            @Override
            public void a(d_2<PraiseMeEntity> call, t<PraiseMeEntity> response) {
                PraiseMeEntity praiseMeEntity = response.a();
                if (response.g() && praiseMeEntity != null) {
                    view.handlePraise(praiseMeEntity);
                } else {
                    view.showPraiseFailed();
                }
            }

            @Override
            public void b(d_2<PraiseMeEntity> call, Throwable throwable) {
                view.showPraiseFailed();
            }
        });
    }

    /**
     * Failures here only hide loading, so the list already on screen stays as it is.
     */
    public void loadPraiseMePage(int page) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("uid", UserManager.getInstance().getUid());
        commonParams.put("page", String.valueOf(page));
        d_2<PraiseMeEntity> call = ApiFactory.createService().getPraiseMe(commonParams.getParams());
        call.P(new f_2<PraiseMeEntity>() {
            @Override
            public void a(d_2<PraiseMeEntity> call, t<PraiseMeEntity> response) {
                PraiseMeEntity praiseMeEntity = response.a();
                if (response.g() && praiseMeEntity != null) {
                    view.showMorePraise(praiseMeEntity);
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void b(d_2<PraiseMeEntity> call, Throwable throwable) {
                view.hideLoading();
            }
        });
    }
}
