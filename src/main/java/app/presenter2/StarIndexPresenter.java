/*
 * Loads the celestial-event list for StarIndexFragment through the
 * app.presenter.StarIndexPresenter model. The model gets this presenter in attachView and answers
 * through showStarIndex or hideLoading.
 */
package app.presenter2;

import app.ui.fragment.StarIndexFragment;
import com.app.micai.tianwen.entity.StarIndexEntity;

public class StarIndexPresenter implements BasePresenter<StarIndexFragment> {
    private app.presenter.StarIndexPresenter model;
    private StarIndexFragment view;

    @Override
    public void attachView(StarIndexFragment view) {
        this.view = view;
        model = new app.presenter.StarIndexPresenter();
        model.attachView(this);
    }

    /**
     * Longitude comes before latitude, both here and in the model call.
     */
    public void loadStarIndex(double longitude, double latitude) {
        model.loadStarIndex(longitude, latitude);
    }

    public void showStarIndex(StarIndexEntity.DataBean data) {
        view.showStarIndex(data);
    }

    public void hideLoading() {
        // The only callback that does not carry data; it just ends the view's loading state.
        view.hideLoading();
    }
}
