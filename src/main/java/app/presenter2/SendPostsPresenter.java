/*
 * Publishes posts from SendPostsActivity through the SendPostPresenter model. The model gets this
 * presenter in attachView and reports the server's SendPostsEntity through showSendResult, or a
 * failure through showSendFailed.
 */
package app.presenter2;

import app.presenter.SendPostPresenter;
import com.app.micai.tianwen.entity.SendPostsEntity;
import com.app.micai.tianwen.ui.activity.SendPostsActivity;

import java.util.List;

/**
 * Publishes posts; image paths are passed to the model as given.
 */
public class SendPostsPresenter implements BasePresenter<SendPostsActivity> {
    private SendPostPresenter model;
    private SendPostsActivity view;

    @Override
    public void attachView(SendPostsActivity view) {
        this.view = view;
        model = new SendPostPresenter();
        model.attachView(this);
    }

    public void sendPosts(String content, String location, List<String> imagePaths) {
        // Content, location and image paths are forwarded unchanged; an empty path list is not
        // treated specially here.
        model.sendPost(content, location, imagePaths);
    }

    /**
     * Reports publish failure.
     */
    public void showSendFailed() {
        view.onPublishFailed();
    }

    public void showSendResult(SendPostsEntity data) {
        // The entity from the server reaches the view unchanged.
        view.onPublishSuccess(data);
    }
}
