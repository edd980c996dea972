/*
 * Fetches one page of a user's collection list and routes it to the attached view. loadCollects
 * reports failures through showCollectsFailed. loadMoreCollects passes data to showMoreCollects,
 * and on any failure it only hides the loading indicator, so items already shown stay. Both send
 * uid and page as strings and need attachView to be called first.
 */
package app.presenter;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.CollectListEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectPresenter implements BasePresenter<app.presenter2.CollectPresenter> {
    private app.presenter2.CollectPresenter view;

    @Override
    public void attachView(app.presenter2.CollectPresenter view) {
        this.view = view;
    }

    public void loadCollects(String uid, int page) {
        CommonParams params = new CommonParams();
        params.put("uid", uid);
        // page goes as decimal text, e.g. 2 is sent as "2".
        params.put("page", page + "");
        ApiFactory.createService().getCollectList(params.getParams()).enqueue(new Callback<CollectListEntity>() {
            @Override
            public void onResponse(Call<CollectListEntity> call, Response<CollectListEntity> response) {
                CollectListEntity entity = response.body();
                // Success needs both an HTTP 2xx status and a parsed body; a 2xx with an empty
                // body takes the failure branch.
                if (response.isSuccessful() && entity != null) {
                    view.handleCollects(entity.getData());
                } else {
                    view.showCollectsFailed();
                }
            }

            @Override
            public void onFailure(Call<CollectListEntity> call, Throwable throwable) {
                view.showCollectsFailed();
            }
        });
    }

    public void loadMoreCollects(String uid, int page) {
        CommonParams params = new CommonParams();
        params.put("uid", uid);
        params.put("page", page + "");
        ApiFactory.createService().getCollectList(params.getParams()).enqueue(new Callback<CollectListEntity>() {
            @Override
            public void onResponse(Call<CollectListEntity> call, Response<CollectListEntity> response) {
                CollectListEntity entity = response.body();
                // Same success test as loadCollects; only the view methods it calls differ.
                if (response.isSuccessful() && entity != null) {
                    view.showMoreCollects(entity.getData());
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Call<CollectListEntity> call, Throwable throwable) {
                // Network errors take the same path as an unusable response.
                view.hideLoading();
            }
        });
    }
}
