package app.presenter2;

import com.app.micai.tianwen.entity.CalendarEventEntity;
import com.app.micai.tianwen.ui.activity.CalendarActivity;

/**
 * Passes calendar loads from CalendarActivity to the app.presenter.CalendarPresenter model. The
 * model receives this presenter in attachView and answers through showCalendar or
 * showEmptyCalendar, both of which render on the view.
 */
public class CalendarPresenter implements BasePresenter<CalendarActivity> {
    private CalendarActivity view;
    private app.presenter.CalendarPresenter model;

    @Override
    public void attachView(CalendarActivity view) {
        this.view = view;
        // The model exists only after this runs, so loadCalendar before attachView meets a null
        // model.
        model = new app.presenter.CalendarPresenter();
        model.attachView(this);
    }

    public void loadCalendar(long time) {
        model.loadCalendarEvents(time);
    }

    public void showCalendar(CalendarEventEntity.DataBean calendars) {
        view.renderCalendar(calendars);
    }

    public void showEmptyCalendar() {
        // The empty case renders null rather than an empty bean.
        view.renderCalendar(null);
    }
}
