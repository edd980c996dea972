/*
 * Loads sky data for the star map: planets and space stations for a position, and moon data for a
 * time in three request types. Each load builds its query from CommonParams, enqueues an
 * asynchronous call and reports to the view set by attachView. Two boolean flags guard the moon
 * loads. A flag is set before its call is enqueued and cleared first thing in both callbacks, so
 * at most one type 1 request and one type 0 or type 2 request are pending at once. A moon load
 * that is skipped because its flag is set makes no request and calls no view method.
 */
package app.presenter;

import com.app.micai.tianwen.entity.MoonEntity;
import com.app.micai.tianwen.entity.SpaceStationEntity;
import com.app.micai.tianwen.entity.StarPlanetEntity;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.presenter2.StarPlanetPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarMapPresenter implements BasePresenter<StarPlanetPresenter> {

    /**
     * Values sent as the "type" parameter of the moon request. Type 0 results go to showMoons,
     * type 1 results to showEarlierMoons and type 2 results to showLaterMoons.
     */
    public static final String TYPE_ZERO = "0";
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";

    private StarPlanetPresenter view;
    /**
     * True from the moment a type 1 request is enqueued until its callback runs; only
     * loadMoonTypeOne reads or writes it.
     */
    private boolean loadingTypeOne;
    // Requests of type 0 and type 2 share one in-flight flag
    private boolean loadingTypeZeroTwo;

    @Override
    public void attachView(StarPlanetPresenter view) {
        this.view = view;
    }

    /**
     * Each coordinate is sent only when known. With an unknown longitude the request carries lat
     * alone, and with both unknown it carries neither.
     */
    public void loadStarPlanet(double lon, double lat) {
        CommonParams commonParams = new CommonParams();
        // Double.MIN_VALUE marks a coordinate that is not known
        if (lon != Double.MIN_VALUE) {
            commonParams.put("lon", String.valueOf(lon));
        }
        if (lat != Double.MIN_VALUE) {
            commonParams.put("lat", String.valueOf(lat));
        }

        Call<StarPlanetEntity> call = ApiFactory.createService().getStarPlanet(commonParams.getParams());
        call.enqueue(new Callback<StarPlanetEntity>() {
            @Override
            public void onResponse(Call<StarPlanetEntity> call, Response<StarPlanetEntity> response) {
                StarPlanetEntity planetEntity = response.body();
                // A response counts as success only when isSuccessful() is true and a body is present;
                // anything else falls back to the empty state.
                if (response.isSuccessful() && planetEntity != null) {
                    view.showPlanet(planetEntity);
                } else {
                    view.showEmptyPlanet();
                }
            }

            @Override
            public void onFailure(Call<StarPlanetEntity> call, Throwable throwable) {
                view.showEmptyPlanet();
            }
        });
    }

    /**
     * Applies the same rule for unknown coordinates as loadStarPlanet. Only a successful response
     * with a body reaches the view, through showStation.
     */
    public void loadSpaceStations(double lon, double lat) {
        CommonParams commonParams = new CommonParams();
        if (lon != Double.MIN_VALUE) {
            commonParams.put("lon", String.valueOf(lon));
        }
        if (lat != Double.MIN_VALUE) {
            commonParams.put("lat", String.valueOf(lat));
        }
        Call<SpaceStationEntity> call = ApiFactory.createService().getSpaceStation(commonParams.getParams());
        call.enqueue(new Callback<SpaceStationEntity>() {
            @Override
            public void onResponse(Call<SpaceStationEntity> call, Response<SpaceStationEntity> response) {
                SpaceStationEntity stationEntity = response.body();
                if (response.isSuccessful() && stationEntity != null) {
                    view.showStation(stationEntity);
                }
            }

            @Override
            public void onFailure(Call<SpaceStationEntity> call, Throwable throwable) {

            }
        });
    }


    /**
     * date is sent as a decimal string under "time". If a type 0 or type 2 request is already
     * pending, this method returns at once.
     */
    public void loadMoonTypeZero(long date) {
        if (loadingTypeZeroTwo) {
            return;
        }
        CommonParams commonParams = new CommonParams();
        commonParams.put("time", String.valueOf(date));
        commonParams.put("type", TYPE_ZERO);
        // The flag is set before enqueue, so a second call made before the response arrives is
        // dropped by the check above.
        loadingTypeZeroTwo = true;
        Call<MoonEntity> call = ApiFactory.createService().getMoon(commonParams.getParams());
        call.enqueue(new Callback<MoonEntity>() {
            @Override
            public void onResponse(Call<MoonEntity> call, Response<MoonEntity> response) {
                // The flag is cleared before the view is called, so a view method can start the
                // next type 0 or type 2 load straight away without it being dropped.
                loadingTypeZeroTwo = false;
                MoonEntity moonEntity = response.body();
                if (response.isSuccessful() && moonEntity != null) {
                    view.showMoons(moonEntity);
                } else {
                    view.showMoonsFailed();
                }
            }

            @Override
            public void onFailure(Call<MoonEntity> call, Throwable throwable) {
                loadingTypeZeroTwo = false;
                view.showMoonsFailed();
            }
        });
    }

    /**
     * Guarded only by loadingTypeOne, so this load can run while a type 0 or type 2 request is
     * pending.
     */
    public void loadMoonTypeOne(long date) {
        if (loadingTypeOne) {
            return;
        }
        CommonParams commonParams = new CommonParams();
        commonParams.put("time", String.valueOf(date));
        commonParams.put("type", TYPE_ONE);
        loadingTypeOne = true;
        Call<MoonEntity> call = ApiFactory.createService().getMoon(commonParams.getParams());
        call.enqueue(new Callback<MoonEntity>() {
            @Override
            public void onResponse(Call<MoonEntity> call, Response<MoonEntity> response) {
                loadingTypeOne = false;
                MoonEntity moonEntity = response.body();
                if (response.isSuccessful() && moonEntity != null) {
                    view.showEarlierMoons(moonEntity);
                } else {
                    view.showEarlierMoonsFailed();
                }
            }

            @Override
            public void onFailure(Call<MoonEntity> call, Throwable throwable) {
                loadingTypeOne = false;
                view.showEarlierMoonsFailed();
            }
        });
    }

    /**
     * Shares the flag with loadMoonTypeZero, so a pending request for the moons around a date
     * blocks one for later moons, and the other way round.
     */
    public void loadMoonTypeTwo(long date) {
        if (loadingTypeZeroTwo) {
            return;
        }
        CommonParams commonParams = new CommonParams();
        commonParams.put("time", String.valueOf(date));
        commonParams.put("type", TYPE_TWO);
        loadingTypeZeroTwo = true;
        Call<MoonEntity> call = ApiFactory.createService().getMoon(commonParams.getParams());
        call.enqueue(new Callback<MoonEntity>() {
            @Override
            public void onResponse(Call<MoonEntity> call, Response<MoonEntity> response) {
                // The flag is cleared in both callbacks. If neither callback ran, every later type
                // 0 and type 2 load would be dropped.
                loadingTypeZeroTwo = false;
                MoonEntity moonEntity = response.body();
                if (response.isSuccessful() && moonEntity != null) {
                    view.showLaterMoons(moonEntity);
                } else {
                    view.showLaterMoonsFailed();
                }
            }

            @Override
            public void onFailure(Call<MoonEntity> call, Throwable throwable) {
                loadingTypeZeroTwo = false;
                view.showLaterMoonsFailed();
            }
        });
    }

}
