/*
 * Fills one hourly cell of the inner list that DailyForecastAdapter creates for each day row. The
 * hour and the temperature are set as text. Each of the other seven readings from the same entry
 * is passed to ImageLoadUtils.loadImage for its own image view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.binding.HourlyItemBinding;
import app.util.ImageLoadUtils;

/**
 * 逐小时预报
 */
public class HourlyForecastAdapter extends BaseBindingAdapter<HourlyItemBinding, StargazingEntity.DataBeanXX.QtzInfoBean.DataBean> {
    @Override
    public HourlyItemBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, int viewType) {
        return HourlyItemBinding.inflate(inflater, viewGroup, attachToRoot);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
       // The cast holds because createBinding in this class returns a HourlyItemBinding for every
       // view type.
       HourlyItemBinding binding = (HourlyItemBinding)holder.binding;
       StargazingEntity.DataBeanXX.QtzInfoBean.DataBean dataBean = data.get(position);
       binding.tvHour.setText(dataBean.getHourformat());
        ImageLoadUtils.loadImage(binding.ivCloudCover,dataBean.getCloudcover());
        ImageLoadUtils.loadImage(binding.ivSeeing,dataBean.getSeeing());
        ImageLoadUtils.loadImage(binding.ivTransparency,dataBean.getTransparency());
        binding.tvTemperature.setText(dataBean.getTemp());
        ImageLoadUtils.loadImage(binding.ivHumidity,dataBean.getRh2m());
        ImageLoadUtils.loadImage(binding.ivPrecipitation,dataBean.getPrecType());
        ImageLoadUtils.loadImage(binding.ivLiftedIndex,dataBean.getLiftedIndex());
        ImageLoadUtils.loadImage(binding.ivWindSpeed,dataBean.getSpeed());
    }
}
