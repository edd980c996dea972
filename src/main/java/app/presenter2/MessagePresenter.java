package app.presenter2;

import app.presenter.TypePresenter;
import com.app.micai.tianwen.ui.activity.MessageActivity;

/**
 * Message screen presenter backed by TypePresenter.
 */
public class MessagePresenter implements BasePresenter<MessageActivity> {
    private TypePresenter model;
    private MessageActivity view;

    @Override
    public void attachView(MessageActivity view) {
        this.view = view;
        model = new TypePresenter();
        model.attachView(this);
    }

    /**
     * Only deletes the messages of this type on the server; no list is loaded here.
     */
    public void deleteMessages(int type) {
        model.deleteMessages(type);
    }
}
