/*
 * Loads the user's posts page by page and deletes single posts, delegating to the PostPresenter
 * model. The model gets this presenter in attachView and reports loads, further pages, delete
 * outcomes and failures back through the show and hide methods, which forward to PostsActivity.
 */
package app.presenter2;

import app.presenter.PostPresenter;
import com.app.micai.tianwen.entity.PostsEntity;
import com.app.micai.tianwen.ui.activity.PostsActivity;

/**
 * Posts by user, and deleting one of them.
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

    public void loadPostsByUser(String page, boolean more) {
        // The page arrives as a String and is forwarded unchanged together with the more flag.
        model.loadPosts(page, more);
    }

    public void showPostsFailed() {
        view.hideLoading();
    }

    public void showPosts(PostsEntity postsEntity) {
        view.onDataLoaded(postsEntity);
    }

    public void hideLoading() {
        // This calls the view's load-more failure handler, not a loading indicator.
        view.onLoadMoreFailed();
    }

    public void deletePost(int position, long commentId) {
        // The list position travels with the delete request alongside the comment id.
        model.deletePost(position, commentId);
    }

    public void showDeleteSuccess(int result) {
        view.onDeleteSuccess(result);
    }

    public void showDeleteFailed(int result) {
        view.onDeleteFailed(result);
    }

    public void showMorePosts(PostsEntity data) {
        view.onMoreDataLoaded(data);
    }
}
