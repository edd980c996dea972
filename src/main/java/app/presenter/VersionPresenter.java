/*
 * Asks the server whether a newer app version exists, sending the current version code and name
 * from app.share.AppConfig. Any 2xx response with a body goes to showUpdate whole, so the view
 * decides whether an update is offered. Every other outcome calls showCheckFailed. Call attachView
 * first.
 */
package app.presenter;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.CheckVersionEntity;
import app.share.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionPresenter implements BasePresenter<app.presenter2.CheckVersionPresenter> {

    private app.presenter2.CheckVersionPresenter view;

    @Override
    public void attachView(app.presenter2.CheckVersionPresenter view) {
        this.view = view;
    }

    public void checkVersion() {
        CommonParams params = new CommonParams();
        // VERSION_CODE is joined with "" to send it as text, e.g. 12 is sent as "12".
        params.put("versioncode", AppConfig.VERSION_CODE + "");
        params.put("app_version", AppConfig.VERSION_NAME);
        ApiFactory.createService().checkVersion(params.getParams()).enqueue(new Callback<CheckVersionEntity>() {
            @Override
            public void onResponse(Call<CheckVersionEntity> call, Response<CheckVersionEntity> response) {
                CheckVersionEntity entity = response.body();
                // No code field is checked here; the view receives the entity as it is.
                if (response.isSuccessful() && entity != null) {
                    view.showUpdate(entity);
                } else {
                    view.showCheckFailed();
                }
            }

            @Override
            public void onFailure(Call<CheckVersionEntity> call, Throwable throwable) {
                // A failed request is reported too, so the UI never stalls waiting.
                view.showCheckFailed();
            }
        });
    }
}
