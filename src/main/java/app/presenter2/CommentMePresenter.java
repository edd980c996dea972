package app.presenter2;

import com.app.micai.tianwen.entity.CommentMeEntity;
import com.app.micai.tianwen.ui.activity.CommentMeActivity;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * Relays the comments-on-me list between CommentMeActivity and the
 * app.presenter.CommentMePresenter model. The model gets this presenter in attachView and calls
 * back with full lists, further pages or failures, each forwarded to a matching view method.
 */
public class CommentMePresenter implements BasePresenter<CommentMeActivity> {
    private app.presenter.CommentMePresenter model;
    private CommentMeActivity view;

    @Override
    public void attachView(CommentMeActivity view) {
        this.view = view;
        model = new app.presenter.CommentMePresenter();
        model.attachView(this);
    }

    public void loadCommentMe(int page, boolean loadMore) {
        // Forwards the loadMore flag unchanged; this class keeps no paging state.
        model.loadCommentMe(page, loadMore);
    }

    public void showCommentsFailed() {
        view.onRequestEnd();
    }

    /**
     * Data judged empty by CollectionUtils.isEmpty shows the empty state instead of replacing items.
     */
    public void handleComments(List<CommentMeEntity.DataBean> dataBeans) {
        // Null and empty data both take the empty-state branch.
        if (CollectionUtils.isEmpty(dataBeans)) {
            view.showEmptyState();
        } else {
            view.setItems(dataBeans);
        }
    }

    public void hideLoading() {
        view.finishLoadMore();
    }

    public void showMoreComments(List<CommentMeEntity.DataBean> comments) {
        // Further pages are appended as received, without an emptiness check.
        view.appendItems(comments);
    }
}
