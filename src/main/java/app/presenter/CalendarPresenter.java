/*
 * Requests the calendar events for a given time and hands them to the attached view, which shows
 * either the event data or an empty calendar. Call attachView first, because both callbacks use
 * view.
 */
package app.presenter;

import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.CalendarEventEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarPresenter implements BasePresenter<app.presenter2.CalendarPresenter> {

    private app.presenter2.CalendarPresenter view;

    @Override
    public void attachView(app.presenter2.CalendarPresenter view) {
        this.view = view;
    }

    public void loadCalendarEvents(long time) {
        CommonParams params = new CommonParams();
        // The time is sent as its decimal text, e.g. 42 is sent as "42".
        params.put("time", time + "");
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so they can update the view directly.
        ApiFactory.createService().getCalendarEvents(params.getParams()).enqueue(new Callback<CalendarEventEntity>() {
            @Override
            public void onResponse(Call<CalendarEventEntity> call,  Response<CalendarEventEntity> response) {
                CalendarEventEntity entity = response.body();
                // Non-2xx responses, empty bodies and network failures show the empty calendar.
                if (response.isSuccessful() && entity != null) {
                    view.showCalendar(entity.getData());
                } else {
                    view.showEmptyCalendar();
                }
            }

            @Override
            public void onFailure( Call<CalendarEventEntity> call,  Throwable throwable) {
                view.showEmptyCalendar();
            }
        });
    }
}
