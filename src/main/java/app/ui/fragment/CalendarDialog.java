/*
 * Date picker dialog: the first day the user selects in the calendar goes to the optional
 * listener, and the dialog then closes.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DialogCalendarBinding;

/**
 * 选择日期的弹窗
 */
public class CalendarDialog extends BaseDialogFragment {

    private DialogCalendarBinding binding;
    private DateListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // The listener is optional; the dialog dismisses whether or not one is set. The
                // month comes straight from CalendarView, so it counts from 0, with January as 0.
                if(listener != null){
                    listener.onSelectedDayChange(view,year,month,dayOfMonth);
                }
                dismiss();

            }
        });

    }

    public void setListener(DateListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the raw CalendarView values; set it with setListener before the user can pick a
     * day.
     */
    public interface DateListener {
        void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth);
    }
}
