/*
 * Loads topic lists for PostFragment through the TopicPresenter model, filtered by topic type and
 * tag. First loads and refreshes carry a refresh flag that comes back in showTopics or
 * showTopicsFailed. Further pages go through a separate request and are appended.
 */
package app.presenter2;

import app.presenter.TopicPresenter;
import app.ui.fragment.PostFragment;
import com.app.micai.tianwen.entity.TopicIndexEntity;

import java.util.List;

public class TopicIndexPresenter implements BasePresenter<PostFragment> {
    private TopicPresenter model;
    private PostFragment view;

    @Override
    public void attachView(PostFragment view) {
        this.view = view;
        model = new TopicPresenter();
        model.attachView(this);
    }

    public void loadTopicIndex(String topicType, String tagId, int pageNumber, boolean refresh) {
        // The refresh flag is forwarded so the model can return it with the result.
        model.loadTopicIndex(topicType, tagId, pageNumber, refresh);
    }

    /**
     * With refresh the new items replace the current list; without it they make the first list.
     */
    public void showTopics(List<TopicIndexEntity.DataBean> dataBeans, boolean refresh) {
        view.setItems(dataBeans, refresh);
    }

    public void showTopicsFailed(boolean refresh) {
        // Passes the same refresh flag on so the view knows which loading state to end.
        view.finishRefresh(refresh);
    }

    public void loadMoreTopics(String topicType, String tagId, int pageNumber) {
        // Unlike the first load, this takes no refresh flag.
        model.loadTopicIndexPage(topicType, tagId, pageNumber);
    }

    public void showMoreTopics(List<TopicIndexEntity.DataBean> dataBeans) {
        view.appendItems(dataBeans);
    }

    public void showMoreTopicsFailed() {
        view.showLoadError();
    }
}
