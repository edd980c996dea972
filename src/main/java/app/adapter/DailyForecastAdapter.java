/*
 * Binds each day entry to a row that shows its formatted date and a nested horizontal list of that
 * day's hourly entries. On every bind, the day's hour list goes to a fresh HourlyForecastAdapter,
 * so the inner list always matches the current position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.binding.HourlyItemBinding;
import app.binding.ItemQtzRightBinding;

/**
 * 逐日预报
 */
public class DailyForecastAdapter extends BaseBindingAdapter<ItemQtzRightBinding,StargazingEntity.DataBeanXX.QtzInfoBean>{
    @Override
    public ItemQtzRightBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, int viewType) {
        return ItemQtzRightBinding.inflate(inflater, viewGroup, attachToRoot);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ItemQtzRightBinding binding = (ItemQtzRightBinding) holder.binding;
        binding.tvDate.setText(data.get(position).getDateFormat());
        // A new inner adapter and layout manager are built on each bind, so a recycled row gets
        // the hours of its new position rather than those of the day it showed before.
        BaseBindingAdapter<HourlyItemBinding,StargazingEntity.DataBeanXX.QtzInfoBean.DataBean>adapter = new HourlyForecastAdapter();
        adapter.setData(data.get(position).getData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvQtzSub.setLayoutManager(layoutManager);
        binding.rvQtzSub.setAdapter(adapter);
    }
}
