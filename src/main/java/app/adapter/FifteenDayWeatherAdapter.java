/*
 * Binds one row per day of the forecast list: the date, the weather text, a weather icon loaded
 * from its URL, and the temperature. All four values are read straight from the day's entry in the
 * base adapter's data list. No view is hidden or reset beyond these four fields.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemFifteenDayForecastBinding;
import app.util.ImageLoadUtils;
import com.app.micai.tianwen.entity.StargazingEntity;

public class FifteenDayWeatherAdapter extends BaseBindingAdapter<ItemFifteenDayForecastBinding, StargazingEntity.DataBeanXX.FifteenWeatherBean> {

    @Override
    public ItemFifteenDayForecastBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemFifteenDayForecastBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemFifteenDayForecastBinding itemFifteenDayForecastBinding = (ItemFifteenDayForecastBinding) holder.binding;
        itemFifteenDayForecastBinding.tvDate.setText(data.get(position).getDate());
        itemFifteenDayForecastBinding.tvWeather.setText(data.get(position).getWeather());
        // The icon is fetched by URL through the image helper, not looked up from local resources.
        ImageLoadUtils.loadImage(itemFifteenDayForecastBinding.ivIconWeather, data.get(position).getWeatherIcon());
        itemFifteenDayForecastBinding.tvTemperature.setText(data.get(position).getTemp());
    }

}
