/*
 * Shows an hourly forecast as a table: a fixed vertical column of twelve row labels and a
 * horizontal list of weather items beside it. setWeatherList only stores the list; it is read once
 * in onViewCreated, so it must be set before the view is created, and later calls do not redraw.
 * With no list set, only the label column appears.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.adapter.BaseBindingAdapter;
import app.adapter.DailyWeatherAdapter;
import app.adapter.StringTextAdapter;
import app.binding.FragmentForecastHourlyBinding;
import app.binding.ItemDailyWeatherBinding;
import app.binding.ItemTextBinding;

import java.util.ArrayList;
import java.util.List;

public class WeatherFragment extends BaseFragment {

    private FragmentForecastHourlyBinding binding;
    private List<StargazingEntity.DataBeanXX.SeventyWeatherBean> weatherList;

    private void setupLists() {
        setupLabelColumn();
        setupHourlyList();
    }

    private void setupLabelColumn() {
        // Labels go in this fixed top-to-bottom order.
        BaseBindingAdapter<ItemTextBinding, String> stringTextAdapter = new StringTextAdapter();
        final List<String> items = new ArrayList<>();
        items.add("日期");
        items.add("时间");
        items.add("温度");
        items.add("风向");
        items.add("风力等级");
        items.add("风速");
        items.add("湿度");
        items.add("降水量");
        items.add("降水概率");
        items.add("大气压强");
        items.add("云量");
        items.add("露点温度");
        stringTextAdapter.setData(items);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        binding.rvHourlyForecastLeft.setLayoutManager(layoutManager);
        binding.rvHourlyForecastLeft.setAdapter(stringTextAdapter);
    }

    private void setupHourlyList() {
        // Without a list the right-hand list gets no adapter and stays empty.
        if (weatherList == null) {
            return;
        }

        BaseBindingAdapter<ItemDailyWeatherBinding,
                StargazingEntity.DataBeanXX.SeventyWeatherBean> dailyWeatherAdapter = new DailyWeatherAdapter();
        dailyWeatherAdapter.setData(weatherList);

        // Horizontal, so the forecast scrolls sideways while the label column stays put.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        binding.rvHourlyForecastRight.setLayoutManager(layoutManager);
        binding.rvHourlyForecastRight.setAdapter(dailyWeatherAdapter);
    }

    @Override
    public void initData() {
    }

    public void setWeatherList(List<StargazingEntity.DataBeanXX.SeventyWeatherBean> weathers) {
        // Stores the reference only; it takes effect at the next view creation.
        weatherList = weathers;
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        binding = FragmentForecastHourlyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLists();
    }
}
