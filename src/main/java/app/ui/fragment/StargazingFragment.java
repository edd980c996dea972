/*
 * Shows up to fifteen days of forecast in a five-column grid. The list must be passed to
 * setWeathers before the view is created, because setupRecycler reads it once in onViewCreated; a
 * null or empty list leaves the RecyclerView with no adapter.
 */
package app.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.adapter.BaseBindingAdapter;
import app.adapter.FifteenDayWeatherAdapter;
import app.binding.FragmentForecastBinding;
import app.binding.ItemFifteenDayForecastBinding;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 十五天天气预报
 */
public class StargazingFragment extends BaseFragment {

    private FragmentForecastBinding binding;
    /**
     * Column count shared by the grid and by the row test in the item decoration.
     */
    private int columns = 5;

    private List<StargazingEntity.DataBeanXX.FifteenWeatherBean> weathers;

    public void setWeathers(List<StargazingEntity.DataBeanXX.FifteenWeatherBean> fifteenWeather) {
        this.weathers = fifteenWeather;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentForecastBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();

    }


    private void setupRecycler() {
        if (weathers != null && weathers.size() > 0) {
            BaseBindingAdapter<ItemFifteenDayForecastBinding, StargazingEntity.DataBeanXX.FifteenWeatherBean> adapter = new FifteenDayWeatherAdapter();
            //最多显示15天
            if (weathers.size() > 15) {
                // Longer lists are cut to their first fifteen entries, which fill three rows of
                // five.
                adapter.setData(weathers.subList(0, 15));
            } else {
                adapter.setData(weathers);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);
            binding.rvWeather.setLayoutManager(layoutManager);

            binding.rvWeather.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = layoutManager.getPosition(view);
                    //第一行以外的项加上边距
                    if (childAdapterPosition / columns > 0) {
                        outRect.top = SizeUtils.dp2px(23.0F);
                    }
                }
            });
            binding.rvWeather.setAdapter(adapter);
        }
    }


    @Override
    public void initData() {

    }

}
