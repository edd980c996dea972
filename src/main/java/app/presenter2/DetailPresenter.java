package app.presenter2;

import com.app.micai.tianwen.entity.DetailEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;

/**
 * Loads a topic's detail for DetailActivity, and collects or praises it.
 */
public class DetailPresenter implements BasePresenter<DetailActivity> {
    private app.presenter.DetailPresenter model;
    private DetailActivity view;

    @Override
    public void attachView(DetailActivity view) {
        this.view = view;
        model = new app.presenter.DetailPresenter();
        model.attachView(this);
    }

    /**
     * type is the view's collect or cancel-collect code.
     */
    public void collectTopic(long topicId, int type) {
        model.collectTopic(topicId, type);
    }

    public void showDetail(DetailEntity.DataBean data) {
        view.onDetailLoaded(data);
    }

    /**
     * Each result is the type that the collect or praise was sent with.
     */
    public void showCollectFailed(int result) {
        view.onCollectFailure(result);
    }

    public void showCollect(int result) {
        view.applyCollectResult(result);
    }

    public void showPraiseFailed(int result) {
        view.onPraiseFailure(result);
    }

    public void showPraise(int result) {
        view.applyPraiseResult(result);
    }

    /**
     * Passes null, so onDetailLoaded must accept null.
     */
    public void showEmptyDetail() {
        view.onDetailLoaded(null);
    }

    /**
     * The detail arrives through showDetail; a network failure calls showEmptyDetail.
     */
    public void loadDetail(long topicId) {
        model.loadDetail(topicId);
    }

    public void praiseTopic(long topicId, int type) {
        model.praiseTopic(topicId, type);
    }
}
