/*
 * Requests the star index for a position and passes the returned data to the attached view. On any
 * failure it only hides the loading indicator. A coordinate equal to Double.MIN_VALUE is left out
 * of the request, so the server receives lon, lat, both or neither.
 */
package app.presenter;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.StarIndexEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarIndexPresenter implements BasePresenter<app.presenter2.StarIndexPresenter> {
    private app.presenter2.StarIndexPresenter view;

    @Override
    public void attachView(app.presenter2.StarIndexPresenter view) {
        this.view = view;
    }

    public void loadStarIndex(double longitude, double latitude) {
        CommonParams params = new CommonParams();
        // Double.MIN_VALUE marks a coordinate that is not available
        if (longitude != Double.MIN_VALUE) {
            // e.g. longitude 116.4 with latitude Double.MIN_VALUE sends only lon="116.4".
            params.put("lon", String.valueOf(longitude));
        }
        if (latitude != Double.MIN_VALUE) {
            params.put("lat", String.valueOf(latitude));
        }
        ApiFactory.createService().getStarIndex(params.getParams()).enqueue(new Callback<StarIndexEntity>() {
            @Override
            public void onResponse(Call<StarIndexEntity> call, Response<StarIndexEntity> response) {
                StarIndexEntity entity = response.body();
                // A 2xx response without a body is treated like a failure.
                if (response.isSuccessful() && entity != null) {
                    view.showStarIndex(entity.getData());
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Call<StarIndexEntity> call, Throwable throwable) {
                // Network errors only hide the loading indicator; no error state is shown.
                view.hideLoading();
            }
        });
    }
}
