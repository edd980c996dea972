package app.presenter;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.stars.client.core.view.StargazingView;

import j.d_2;
import j.f_2;
import j.t;

public class StargazingPresenter implements BasePresenter<StargazingView> {

    private StargazingView view;

    @Override
    public void attachView(StargazingView view) {
        this.view = view;
    }

    /**
     * Coordinates follow the same Double.MIN_VALUE rule as the star map requests, while province,
     * city and county are always sent as given.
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
        d_2<StargazingEntity> call = ApiFactory.createService().getStargazing(commonParams.getParams());
        call.P(new f_2<StargazingEntity>() {
            @Override
            public void a(d_2<StargazingEntity> call, t<StargazingEntity> response) {
                StargazingEntity stargazingEntity = response.a();
                if (response.g() && stargazingEntity != null) {
                    view.showStargazing(stargazingEntity);
                } else {
                    view.showEmptyStargazing();
                }
            }

            @Override
            public void b(d_2<StargazingEntity> call, Throwable throwable) {
                view.showEmptyStargazing();
            }
        });
    }

}
