package app.presenter;

import com.app.micai.tianwen.entity.TopicIndexEntity;

import app.stars.client.core.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.stars.client.core.view.TopicIndexView;

import j.d_2;
import j.f_2;
import j.t;

public class TopicPresenter implements BasePresenter<TopicIndexView> {

    private TopicIndexView view;

    @Override
    public void attachView(TopicIndexView view) {
        this.view = view;
    }

    /**
     * The sort value is sent under the "type" key. On failure the view gets back the same refresh
     * flag, so it can stop whichever indicator this call started.
     */
    public void loadTopicIndex(String sort, String cateid, int page, boolean refresh) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("type", sort);
        commonParams.put("cateid", cateid);
        commonParams.put("page", String.valueOf(page));
        commonParams.put("uid", UserManager.getInstance().getUid());
        d_2<TopicIndexEntity> call = ApiFactory.createService().getTopicIndex(commonParams.getParams());
        call.P(new f_2<TopicIndexEntity>() {
            @Override
            public void a(d_2<TopicIndexEntity> call, t<TopicIndexEntity> response) {
                TopicIndexEntity indexEntity = response.a();
                if (response.g() && indexEntity != null) {
                    view.showTopics(indexEntity.getData(), refresh);
                } else {
                    view.setRefreshing(refresh);
                }
            }

            @Override
            public void b(d_2<TopicIndexEntity> call, Throwable throwable) {
                view.setRefreshing(refresh);
            }
        });
    }

    /**
     * Paging variant: results are appended through showMoreTopics, and any failure only hides the
     * loading indicator.
     */
    public void loadTopicIndexPage(String sort, String cateid, int page) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("type", sort);
        commonParams.put("cateid", cateid);
        commonParams.put("page", String.valueOf(page));
        commonParams.put("uid", UserManager.getInstance().getUid());
        d_2<TopicIndexEntity> call = ApiFactory.createService().getTopicIndex(commonParams.getParams());
        call.P(new f_2<TopicIndexEntity>() {
            @Override
            public void a(d_2<TopicIndexEntity> call, t<TopicIndexEntity> response) {
                TopicIndexEntity indexEntity = response.a();
                if (response.g() && indexEntity != null) {
                    view.showMoreTopics(indexEntity.getData());
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void b(d_2<TopicIndexEntity> call, Throwable throwable) {
                view.hideLoading();
            }
        });
    }
}
