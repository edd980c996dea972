package app.presenter2;

import com.app.micai.tianwen.entity.DetailEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;

/**
 * Method names here are crossed with the model and view calls they make; check the target, not the
 * name, before changing.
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
     * Calls the model's addFavorite, not a load.
     */
    public void loadDetail(long topicId, int parentId) {
        model.addFavorite(topicId, parentId);
    }

    public void showDetail(DetailEntity.DataBean data) {
        view.onDetailLoaded(data);
    }

    /**
     * The model reports a failed collect through showPraise and a failed praise through
     * showCommentCount; success comes through showCollect and showCollectCount.
     */
    public void showPraise(int result) {
        view.onCollectFailure(result);
    }

    public void showCollect(int result) {
        view.applyCollectResult(result);
    }

    public void showCommentCount(int result) {
        view.onPraiseFailure(result);
    }

    public void showCollectCount(int result) {
        view.applyPraiseResult(result);
    }

    /**
     * Passes null, so onDetailLoaded must accept null.
     */
    public void showEmptyDetail() {
        view.onDetailLoaded(null);
    }

    /**
     * Calls loadDetail; praiseTopic below calls removeFavorite.
     */
    public void cancelPraise(long topicId) {
        model.loadDetail(topicId);
    }

    public void praiseTopic(long topicId, int parentId) {
        model.removeFavorite(topicId, parentId);
    }
}
