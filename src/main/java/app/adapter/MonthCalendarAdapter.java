/*
 * Shows a month calendar as one row per day with its date and weekday. Each row holds a nested
 * vertical list of that day's events, built from a new CalendarEventAdapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.CalendarEventEntity;

import app.binding.ItemCalendarEventBinding;

public class MonthCalendarAdapter extends BaseBindingAdapter<ItemCalendarEventBinding, CalendarEventEntity.DataBean.MonthCalBean> {
    @Override
    public ItemCalendarEventBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemCalendarEventBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingAdapter.BaseViewHolder baseViewHolder, int position) {
        ItemCalendarEventBinding itemCalendarEventBinding = (ItemCalendarEventBinding) baseViewHolder.binding;
        // The day number is turned into text so that setText does not treat it as a resource id.
        itemCalendarEventBinding.tvEventDay.setText("" + this.data.get(position).getDay());
        itemCalendarEventBinding.tvEventWeek.setText(this.data.get(position).getWeek());
        // A fresh nested adapter and layout manager are attached on every bind, because a recycled
        // row would otherwise keep another day's events.
        CalendarEventAdapter calendarEventAdapter = new CalendarEventAdapter();
        calendarEventAdapter.setData(this.data.get(position).getEvents());
        itemCalendarEventBinding.rvEvent.setLayoutManager(new LinearLayoutManager(baseViewHolder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        itemCalendarEventBinding.rvEvent.setAdapter(calendarEventAdapter);
    }
}
