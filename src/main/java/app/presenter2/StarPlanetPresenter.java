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
     * loadMoon asks for the moons around a date (type zero), loadEarlierMoons for those before it
     * (type one) and loadLaterMoons for those after it (type two).
     */
    public void loadLaterMoons(long time) {
        model.loadMoonTypeTwo(time);
    }

    public void loadMoon(long time) {
        model.loadMoonTypeZero(time);
    }

    public void loadEarlierMoons(long time) {
        model.loadMoonTypeOne(time);
    }

    public void showPlanet(StarPlanetEntity data) {
        view.showStarPlanet(data);
    }

    public void showStation(SpaceStationEntity data) {
        view.showSpaceStations(data);
    }

    public void showLaterMoonsFailed() {
        view.onMoonNoData();
    }

    /**
     * Later moons are appended, earlier ones put before the list, and showMoons replaces it.
     */
    public void showLaterMoons(MoonEntity data) {
        view.appendMoons(data);
    }

    public void showMoons(MoonEntity data) {
        view.showMoons(data);
    }

    public void showEarlierMoons(MoonEntity data) {
        view.showMoonsAtStart(data);
    }

    public void showEarlierMoonsFailed() {
        view.onMoonFailed();
    }

    /**
     * Passes null, so showStarPlanet must accept null.
     */
    public void showEmptyPlanet() {
        view.showStarPlanet(null);
    }

    public void showMoonsFailed() {
        view.onMoonError();
    }
}
