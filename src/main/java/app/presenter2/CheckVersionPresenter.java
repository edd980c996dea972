package app.presenter2;

import app.presenter.VersionPresenter;
import app.ui.callback.VersionView;
import com.app.micai.tianwen.entity.CheckVersionEntity;

/**
 * Bridges VersionView and the VersionPresenter model. checkVersion goes to the model, which
 * reports back through showUpdate with the version entity or through showCheckFailed, which raises
 * the view's load error.
 */
public class CheckVersionPresenter implements BasePresenter<VersionView> {
    private VersionPresenter model;
    private VersionView view;

    @Override
    public void attachView(VersionView view) {
        this.view = view;
        // Created here, so checkVersion called before attachView has no model.
        model = new VersionPresenter();
        model.attachView(this);
    }

    public void checkVersion() {
        model.checkVersion();
    }

    public void showUpdate(CheckVersionEntity entity) {
        view.showVersion(entity);
    }

    public void showCheckFailed() {
        view.onLoadError();
    }
}
