package app.presenter2;

import app.ui.callback.CommentView;
import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.SendPostsEntity;

/**
 * Connects CommentView with the app.presenter.CommentPresenter model for loading a topic's
 * comments and sending new ones. After attachView the model calls back with the first page,
 * further pages, send results or failures. Each callback is forwarded one-to-one to the view
 * method of the same name.
 */
public class CommentPresenter implements BasePresenter<CommentView> {
    private app.presenter.CommentPresenter model;
    private CommentView view;

    @Override
    public void attachView(CommentView view) {
        this.view = view;
        model = new app.presenter.CommentPresenter();
        model.attachView(this);
    }

    public void loadComments(long id, int page, String cmt, boolean loadMore) {
        // The page number, the cmt text and the loadMore flag are forwarded unchanged; no paging
        // state is kept here.
        model.loadComments(id, page, cmt, loadMore);
    }

    public void showComment(CommentEntity.DataBean data) {
        view.showComment(data);
    }

    public void showMoreCommentsFailed() {
        view.showMoreCommentsFailed();
    }

    /**
     * toUid and rootPid are forwarded as given; they are not checked here.
     */
    public void sendComment(String content, int toUid, long commentId, long rootPid, String focmt) {
        model.sendComment(content, toUid, commentId, rootPid, focmt);
    }

    public void showSendFailed() {
        view.showSendFailed();
    }

    public void showMoreComment(CommentEntity.DataBean data) {
        // Further pages go to the view's showMoreComment, separate from the first-page
        // showComment.
        view.showMoreComment(data);
    }

    public void showSendResult(SendPostsEntity data) {
        // The send result reaches the view unchanged.
        view.showSendResult(data);
    }

    /**
     * A failed first page only ends the loading state on the view.
     */
    public void showCommentsFailed() {
        view.showCommentsFailed();
    }
}
