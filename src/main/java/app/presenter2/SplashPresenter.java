/*
 * Starts the splash screen's config load through the ConfigPresenter model, which receives this
 * presenter in attachView. No result callback is defined in this class.
 */
package app.presenter2;

import app.presenter.ConfigPresenter;
import com.app.micai.tianwen.ui.activity.SplashActivity;

public class SplashPresenter implements BasePresenter<SplashActivity> {
    private ConfigPresenter model;
    private SplashActivity view;

    @Override
    public void attachView(SplashActivity view) {
        this.view = view;
        model = new ConfigPresenter();
        model.attachView(this);
    }

    /**
     * Needs attachView first, since the model is created there.
     */
    public void loadConfig() {
        model.loadConfig();
    }
}
