package app.presenter2;

import app.presenter.UserInfoPresenter;
import com.app.micai.tianwen.ui.activity.MainActivity;

/**
 * Lets MainActivity ask the UserInfoPresenter model to refresh the user info. This class defines
 * no callback for the result.
 */
public class MainPresenter implements BasePresenter<MainActivity> {
    private UserInfoPresenter model;
    private MainActivity view;

    @Override
    public void attachView(MainActivity view) {
        this.view = view;
        model = new UserInfoPresenter();
        // The model is handed this presenter, so attachView must run before refreshUserInfo.
        model.attachView(this);
    }

    public void refreshUserInfo() {
        model.refreshUserInfo();
    }
}
