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
     * Only records the type on the model; no list is loaded here.
     */
    public void loadMessages(int type) {
        model.recordType(type);
    }
}
