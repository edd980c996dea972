package app.presenter2;

import com.app.micai.tianwen.entity.LoginEntity;
import com.app.micai.tianwen.ui.activity.LoginActivity;

/**
 * Forwards login and SMS code requests from LoginActivity to the app.presenter.LoginPresenter
 * model. Login results return through showLogin, and failures through showLoginFailed.
 */
public class LoginPresenter implements BasePresenter<LoginActivity> {
    private app.presenter.LoginPresenter model;
    private LoginActivity view;

    @Override
    public void attachView(LoginActivity view) {
        this.view = view;
        model = new app.presenter.LoginPresenter();
        model.attachView(this);
    }

    public void login(String phoneNumber, String captcha) {
        model.login(phoneNumber, captcha);
    }

    public void showLogin(LoginEntity data) {
        view.onLoginSuccess(data);
    }

    public void showLoginFailed() {
        // A failed login only hides the loading indicator; no error message is shown from here.
        view.hideLoading();
    }

    public void sendSms(String phoneNumber) {
        // This class defines no callback for the SMS request's outcome.
        model.sendVerificationCode(phoneNumber);
    }
}
