/*
 * Loads stargazing conditions for a place and passes the result to the attached view. The place is
 * given by coordinates and by province, city and county names. A failed call, an unsuccessful
 * response and a missing body all lead to the same empty state.
 */
package app.presenter;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StargazingPresenter implements BasePresenter<app.presenter2.StargazingPresenter> {

    private app.presenter2.StargazingPresenter view;

    @Override
    public void attachView(app.presenter2.StargazingPresenter view) {
        this.view = view;
    }

    /**
     * A coordinate equal to Double.MIN_VALUE is left out of the query. The three place names are
     * always added as given, so a request can name a place without any coordinates.
     */
    public void loadStargazing(double lon, double lat, String province, String city, String county) {
        CommonParams commonParams = new CommonParams();
        if (lon != Double.MIN_VALUE) {
            commonParams.put("lon", String.valueOf(lon));
        }
        if (lat != Double.MIN_VALUE) {
            commonParams.put("lat", String.valueOf(lat));
        }
        commonParams.put("province", province);
        commonParams.put("city", city);
        commonParams.put("county", county);
        Call<StargazingEntity> call = ApiFactory.createService().getStargazing(commonParams.getParams());
        call.enqueue(new Callback<StargazingEntity>() {
            @Override
            public void onResponse(Call<StargazingEntity> call, Response<StargazingEntity> response) {
                StargazingEntity stargazingEntity = response.body();
                if (response.isSuccessful() && stargazingEntity != null) {
                    view.showStargazing(stargazingEntity);
                } else {
                    view.showEmptyStargazing();
                }
            }

            @Override
            public void onFailure(Call<StargazingEntity> call, Throwable throwable) {
                view.showEmptyStargazing();
            }
        });
    }

}
