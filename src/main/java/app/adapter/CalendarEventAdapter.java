/*
 * Lists the events of one calendar day and shows each event's text and time. MonthCalendarAdapter
 * creates one of these per day and passes it that day's events.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.CalendarEventEntity;

import app.binding.ItemSubCalendarEventBinding;

public class CalendarEventAdapter extends BaseBindingAdapter<ItemSubCalendarEventBinding, CalendarEventEntity.DataBean.MonthCalBean.EventsBean> {
    @Override
    public ItemSubCalendarEventBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemSubCalendarEventBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingAdapter.BaseViewHolder baseViewHolder, int position) {
        ItemSubCalendarEventBinding itemSubCalendarEventBinding = (ItemSubCalendarEventBinding) baseViewHolder.binding;
        // Only the last event hides its divider, and INVISIBLE keeps its space. With three events,
        // positions 0 and 1 show the divider and position 2 does not.
        itemSubCalendarEventBinding.viewDivider.setVisibility(position == this.data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        itemSubCalendarEventBinding.tvEvent.setText(this.data.get(position).getText());
        itemSubCalendarEventBinding.tvTime.setText(this.data.get(position).getTime());
    }
}
