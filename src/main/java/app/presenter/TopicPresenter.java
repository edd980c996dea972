/*
 * Loads the topic index for a sort order and a category, one page at a time, for the current user.
 * loadTopicIndex serves first loads and refreshes, and it hands refresh back to the view with both
 * success and failure so the view can tell which one the result belongs to. loadTopicIndexPage
 * serves extra pages and reports through the separate more-topics methods. attachView must be
 * called before either load.
 */
package app.presenter;

import com.app.micai.tianwen.entity.TopicIndexEntity;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.presenter2.TopicIndexPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicPresenter implements BasePresenter<TopicIndexPresenter> {

    private TopicIndexPresenter view;

    @Override
    public void attachView(TopicIndexPresenter view) {
        this.view = view;
    }

    public void loadTopicIndex(String sort, String cateid, int page, boolean refresh) {
        CommonParams commonParams = new CommonParams();
        // The sort value is sent under the key "type".
        commonParams.put("type", sort);
        commonParams.put("cateid", cateid);
        commonParams.put("page", String.valueOf(page));
        commonParams.put("uid", UserManager.getInstance().getUid());
        Call<TopicIndexEntity> call = ApiFactory.createService().getTopicIndex(commonParams.getParams());
        call.enqueue(new Callback<TopicIndexEntity>() {
            @Override
            public void onResponse(Call<TopicIndexEntity> call, Response<TopicIndexEntity> response) {
                TopicIndexEntity indexEntity = response.body();
                if (response.isSuccessful() && indexEntity != null) {
                    // Only the data part of the body is handed on, and it is passed as it is even
                    // when absent.
                    view.showTopics(indexEntity.getData(), refresh);
                } else {
                    view.showTopicsFailed(refresh);
                }
            }

            @Override
            public void onFailure(Call<TopicIndexEntity> call, Throwable throwable) {
                view.showTopicsFailed(refresh);
            }
        });
    }

    /**
     * Builds the same query as loadTopicIndex. page is converted to its decimal string, so page 3
     * goes out as "3".
     */
    public void loadTopicIndexPage(String sort, String cateid, int page) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("type", sort);
        commonParams.put("cateid", cateid);
        commonParams.put("page", String.valueOf(page));
        commonParams.put("uid", UserManager.getInstance().getUid());
        Call<TopicIndexEntity> call = ApiFactory.createService().getTopicIndex(commonParams.getParams());
        call.enqueue(new Callback<TopicIndexEntity>() {
            @Override
            public void onResponse(Call<TopicIndexEntity> call, Response<TopicIndexEntity> response) {
                TopicIndexEntity indexEntity = response.body();
                if (response.isSuccessful() && indexEntity != null) {
                    view.showMoreTopics(indexEntity.getData());
                } else {
                    view.showMoreTopicsFailed();
                }
            }

            @Override
            public void onFailure(Call<TopicIndexEntity> call, Throwable throwable) {
                view.showMoreTopicsFailed();
            }
        });
    }
}
