/*
 * Loads the praise the current user has received, one page at a time, and passes results to the
 * attached view. loadPraiseMe always requests page 1 and reports success or failure as the first
 * screen. loadPraiseMePage requests any page and hands its result over for appending. attachView
 * must be called before either load, because the callbacks call the view.
 */
package app.presenter;

import com.app.micai.tianwen.entity.PraiseMeEntity;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PraiseMePresenter implements BasePresenter<app.presenter2.PraiseMePresenter> {

    private app.presenter2.PraiseMePresenter view;

    @Override
    public void attachView(app.presenter2.PraiseMePresenter view) {
        this.view = view;
    }

    public void loadPraiseMe() {
        CommonParams commonParams = new CommonParams();
        commonParams.put("uid", UserManager.getInstance().getUid());
        commonParams.put("page", "1");
        Call<PraiseMeEntity> call = ApiFactory.createService().getPraiseMe(commonParams.getParams());
        call.enqueue(new Callback<PraiseMeEntity>() {
            @Override
            public void onResponse(Call<PraiseMeEntity> call, Response<PraiseMeEntity> response) {
                PraiseMeEntity praiseMeEntity = response.body();
                if (response.isSuccessful() && praiseMeEntity != null) {
                    view.handlePraise(praiseMeEntity);
                } else {
                    view.showPraiseFailed();
                }
            }

            @Override
            public void onFailure(Call<PraiseMeEntity> call, Throwable throwable) {
                view.showPraiseFailed();
            }
        });
    }

    /**
     * page is turned into its decimal string, so page 2 is sent as "2". Calling this with 1
     * fetches the same data as loadPraiseMe, but the result goes to showMorePraise.
     */
    public void loadPraiseMePage(int page) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("uid", UserManager.getInstance().getUid());
        commonParams.put("page", String.valueOf(page));
        Call<PraiseMeEntity> call = ApiFactory.createService().getPraiseMe(commonParams.getParams());
        call.enqueue(new Callback<PraiseMeEntity>() {
            @Override
            public void onResponse(Call<PraiseMeEntity> call, Response<PraiseMeEntity> response) {
                PraiseMeEntity praiseMeEntity = response.body();
                if (response.isSuccessful() && praiseMeEntity != null) {
                    view.showMorePraise(praiseMeEntity);
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Call<PraiseMeEntity> call, Throwable throwable) {
                view.hideLoading();
            }
        });
    }
}
