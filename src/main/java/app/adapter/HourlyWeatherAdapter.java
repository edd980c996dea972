/*
 * Binds one entry of a day's hourly forecast into a compact cell: hour, temperature, wind
 * direction, wind scale, wind speed, humidity, pop, pressure, cloud and dew. It serves as the
 * nested horizontal list inside each DailyWeatherAdapter row, which supplies the data through
 * setData. Each value goes into its TextView exactly as returned, with no formatting or units
 * added here.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemSubHourlyForecastBinding;
import com.app.micai.tianwen.entity.StargazingEntity;

public class HourlyWeatherAdapter extends BaseBindingAdapter<ItemSubHourlyForecastBinding, StargazingEntity.DataBeanXX.SeventyWeatherBean.DataBeanX> {

    @Override
    public ItemSubHourlyForecastBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemSubHourlyForecastBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemSubHourlyForecastBinding itemSubHourlyForecastBinding = (ItemSubHourlyForecastBinding) holder.binding;
        // The entry is looked up once and then reused for all ten fields.
        StargazingEntity.DataBeanXX.SeventyWeatherBean.DataBeanX dataBeanX = data.get(position);
        itemSubHourlyForecastBinding.tvTime.setText(dataBeanX.getHour());
        itemSubHourlyForecastBinding.tvTemperature.setText(dataBeanX.getTemp());
        itemSubHourlyForecastBinding.tvWindDir.setText(dataBeanX.getWindDir());
        itemSubHourlyForecastBinding.tvWindScale.setText(dataBeanX.getWindScale());
        itemSubHourlyForecastBinding.tvWindSpeed.setText(dataBeanX.getWindSpeed());
        itemSubHourlyForecastBinding.tvHumidity.setText(dataBeanX.getHumidity());
        itemSubHourlyForecastBinding.tvPop.setText(dataBeanX.getPop());
        itemSubHourlyForecastBinding.tvPressure.setText(dataBeanX.getPressure());
        itemSubHourlyForecastBinding.tvCloud.setText(dataBeanX.getCloud());
        itemSubHourlyForecastBinding.tvDew.setText(dataBeanX.getDew());
    }

}
