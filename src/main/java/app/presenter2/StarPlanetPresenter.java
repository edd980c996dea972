package app.presenter2;

import app.presenter.StarMapPresenter;
import app.ui.fragment.MoonFragment;
import com.app.micai.tianwen.entity.MoonEntity;
import com.app.micai.tianwen.entity.SpaceStationEntity;
import com.app.micai.tianwen.entity.StarPlanetEntity;

/**
 * Moon, planet and space station data for MoonFragment, loaded through StarMapPresenter.
 */
public class StarPlanetPresenter implements BasePresenter<MoonFragment> {
    private StarMapPresenter model;
    private MoonFragment view;

    @Override
    public void attachView(MoonFragment view) {
        this.view = view;
        model = new StarMapPresenter();
        model.attachView(this);
    }

    public void loadStarPlanet(double longitude, double latitude) {
        model.loadStarPlanet(longitude, latitude);
    }

    public void loadStation(double longitude, double latitude) {
        model.loadSpaceStations(longitude, latitude);
    }

    /**
     * Moon requests use three model variants: info is type two, loadMoon type zero, phase type
     * one.
     */
    public void loadMoonInfo(long time) {
        model.loadMoonTypeTwo(time);
    }

    public void loadMoon(long time) {
        model.loadMoonTypeZero(time);
    }

    public void loadMoonPhase(long time) {
        model.loadMoonTypeOne(time);
    }

    public void showPlanet(StarPlanetEntity data) {
        view.showStarPlanet(data);
    }

    public void showStation(SpaceStationEntity data) {
        view.showSpaceStations(data);
    }

    public void showEmptyMoonPhase() {
        view.onMoonNoData();
    }

    /**
     * Phase data is appended, detail data replaces the list, and showMoon shows the list at start.
     */
    public void showMoonPhase(MoonEntity data) {
        view.appendMoons(data);
    }

    public void showMoonDetail(MoonEntity data) {
        view.showMoons(data);
    }

    public void showMoon(MoonEntity data) {
        view.showMoonsAtStart(data);
    }

    /**
     * Named hideLoading but reports a moon failure; showLoading reports no data.
     */
    public void hideLoading() {
        view.onMoonFailed();
    }

    /**
     * Passes null, so showStarPlanet must accept null.
     */
    public void showEmptyPlanet() {
        view.showStarPlanet(null);
    }

    public void showEmptyMoon() {
        view.onMoonError();
    }
}
