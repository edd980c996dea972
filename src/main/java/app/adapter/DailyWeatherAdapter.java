/*
 * Shows one row per forecast day, holding its date and a horizontal nested list of that day's
 * hourly entries. Every bind builds a fresh HourlyWeatherAdapter from that day's hourly data. It
 * also gives the row's RecyclerView a new horizontal layout manager, so a recycled row never keeps
 * the hours of another day.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import app.binding.ItemDailyWeatherBinding;
import app.binding.ItemSubHourlyForecastBinding;
import com.app.micai.tianwen.entity.StargazingEntity;

public class DailyWeatherAdapter extends BaseBindingAdapter<ItemDailyWeatherBinding, StargazingEntity.DataBeanXX.SeventyWeatherBean> {

    @Override
    public ItemDailyWeatherBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemDailyWeatherBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemDailyWeatherBinding itemDailyWeatherBinding = (ItemDailyWeatherBinding) holder.binding;
        itemDailyWeatherBinding.tvDate.setText(data.get(position).getDateFormat());

        BaseBindingAdapter<ItemSubHourlyForecastBinding, StargazingEntity.DataBeanXX.SeventyWeatherBean.DataBeanX> hourlyWeatherAdapter = new HourlyWeatherAdapter();
        // The nested adapter takes the day's own hourly list through the base adapter's setData
        // before it is attached.
        hourlyWeatherAdapter.setData(data.get(position).getData());
        // With reverseLayout false, the hours run left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        itemDailyWeatherBinding.rvHourly.setLayoutManager(layoutManager);
        itemDailyWeatherBinding.rvHourly.setAdapter(hourlyWeatherAdapter);
    }

}
