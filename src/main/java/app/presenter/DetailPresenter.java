/*
 * Each method builds string parameters, enqueues one request and reports the outcome to the
 * attached view, so attachView must come first. loadDetail fetches an item by id and shows its
 * data, or the empty detail when the request fails. collectTopic and praiseTopic send uid, id and
 * type, and pass the same type back to the view, so the view can tell which action a callback
 * answers.
 */
package app.presenter;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.DetailEntity;
import com.app.micai.tianwen.entity.ResultEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads an item's detail, and collects or praises it.
 */
public class DetailPresenter implements BasePresenter<app.presenter2.DetailPresenter> {
    private app.presenter2.DetailPresenter view;

    @Override
    public void attachView(app.presenter2.DetailPresenter view) {
        this.view = view;
    }

    public void loadDetail(long id) {
        CommonParams params = new CommonParams();
        params.put("id", String.valueOf(id));
        ApiFactory.createService().getTopicDetail(params.getParams()).enqueue(new Callback<DetailEntity>() {

            @Override
            public void onResponse(Call<DetailEntity> call, Response<DetailEntity> response) {
                DetailEntity entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    view.showDetail(entity.getData());
                }
            }

            @Override
            public void onFailure(Call<DetailEntity> call, Throwable throwable) {
                // Retrofit calls onFailure when the request could not complete or its body could
                // not be converted.
                view.showEmptyDetail();
            }
        });
    }

    public void collectTopic(long id, int type) {
        CommonParams params = new CommonParams();
        // The uid is read from UserManager when the call is made, not when the presenter is
        // created.
        params.put("uid", UserManager.getInstance().getUid());
        params.put("id", String.valueOf(id));
        // type is sent as decimal text and also captured for the callbacks, e.g. type 1 is sent as
        // "1" and comes back as showCollect(1) or showCollectFailed(1).
        params.put("type", String.valueOf(type));
        ApiFactory.createService().collectTopic(params.getParams()).enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                ResultEntity entity = response.body();
                // Success needs HTTP 2xx, a body and code 0; anything else goes to showCollectFailed.
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showCollect(type);
                } else {
                    view.showCollectFailed(type);
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable throwable) {
                // A network failure reports the same type as a rejected response.
                view.showCollectFailed(type);
            }
        });
    }

    /**
     * Mirror of collectTopic: code 0 goes to showPraise, every other outcome to
     * showPraiseFailed.
     */
    public void praiseTopic(long id, int type) {
        CommonParams params = new CommonParams();
        params.put("uid", UserManager.getInstance().getUid());
        params.put("id", String.valueOf(id));
        params.put("type", String.valueOf(type));
        // Same parameters as collectTopic, sent to the praise endpoint.
        ApiFactory.createService().praiseTopic(params.getParams()).enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {

                ResultEntity entity = response.body();
                // A body whose code is not 0, e.g. 1, counts as a failure even on HTTP 200.
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showPraise(type);
                } else {
                    view.showPraiseFailed(type);
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable throwable) {
                view.showPraiseFailed(type);
            }
        });
    }
}
