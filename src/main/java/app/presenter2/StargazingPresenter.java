/*
 * Loads the stargazing index for StargazingFragment3 through the app.presenter.StargazingPresenter
 * model. Coordinates and place names are passed on, and the answer comes back through
 * showStargazing or showEmptyStargazing.
 */
package app.presenter2;

import app.ui.fragment.StargazingFragment3;
import com.app.micai.tianwen.entity.StargazingEntity;

public class StargazingPresenter implements BasePresenter<StargazingFragment3> {
    private app.presenter.StargazingPresenter model;
    private StargazingFragment3 view;

    @Override
    public void attachView(StargazingFragment3 view) {
        this.view = view;
        model = new app.presenter.StargazingPresenter();
        model.attachView(this);
    }

    /**
     * Longitude precedes latitude, followed by the province, city and county names, all forwarded
     * unchanged.
     */
    public void loadStargazing(double lon, double lat, String province, String city, String county) {
        model.loadStargazing(lon, lat, province, city, county);
    }

    public void showStargazing(StargazingEntity data) {
        view.showData(data);
    }

    public void showEmptyStargazing() {
        // The empty case hands null to the same showData method.
        view.showData(null);
    }
}
