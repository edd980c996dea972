package app.presenter2;

import app.presenter.PostPresenter;
import com.app.micai.tianwen.entity.PostsEntity;
import com.app.micai.tianwen.ui.activity.PostsActivity;

/**
 * Posts by user, plus delete results through crossed callback names.
 */
public class PostsPresenter implements BasePresenter<PostsActivity> {
    private PostPresenter model;
    private PostsActivity view;

    @Override
    public void attachView(PostsActivity view) {
        this.view = view;
        model = new PostPresenter();
        model.attachView(this);
    }

    public void loadPostsByUser(String userId, boolean refresh) {
        model.loadPosts(userId, refresh);
    }

    public void showPostsFailed() {
        view.hideLoading();
    }

    public void showPosts(PostsEntity postsEntity) {
        view.onDataLoaded(postsEntity);
    }

    public void hideLoading() {
        view.onLoadMoreFailed();
    }

    /**
     * Calls updateCommentState, not a post load.
     */
    public void loadPosts(int topicsType, long userId) {
        model.updateCommentState(topicsType, userId);
    }

    /**
     * showCollect reports delete success and showCollectFailed delete failure.
     */
    public void showCollect(int result) {
        view.onDeleteSuccess(result);
    }

    public void showCollectFailed(int result) {
        view.onDeleteFailed(result);
    }

    public void showMorePosts(PostsEntity data) {
        view.onMoreDataLoaded(data);
    }
}
