/*
 * Weather table made of two lists: a fixed vertical column of twelve row labels on the left, and
 * on the right a horizontal list with one item per QtzInfoBean from DailyForecastAdapter. The data
 * comes from setQtzInfo, which must be called before the view is created because onViewCreated
 * builds both lists at once. A null list leaves only the labels.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.adapter.BaseBindingAdapter;
import app.adapter.DailyForecastAdapter;
import app.adapter.StringAdapter;
import app.binding.FragmentQtzBinding;
import app.binding.ItemQtzLeftBinding;
import app.binding.ItemQtzRightBinding;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailFragment extends BaseFragment {

    private FragmentQtzBinding binding;
    /**
     * Set from outside before display and read only in setupQtzList, so changes after
     * onViewCreated do not reach the list.
     */
    private List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfo;

    @Override
    public void initData() {

    }

    private void setupViews() {

        setupLabelColumn();

        setupQtzList();

    }

    private void setupLabelColumn() {

        BaseBindingAdapter<ItemQtzLeftBinding, String> leftAdapter = new StringAdapter();

        List<String> infoList = new ArrayList<>();

        // Labels in top-to-bottom order, one per row of the table.
        infoList.add("日期");
        infoList.add("时间");
        infoList.add("云量");
        infoList.add("视宁度");
        infoList.add("透明度");
        infoList.add("温度");
        infoList.add("湿度");
        infoList.add("降水");
        infoList.add("不稳定度");
        infoList.add("风向");
        infoList.add("大风");
        infoList.add("月亮");

        leftAdapter.setData(infoList);

        LinearLayoutManager leftManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.rvQtzLeft.setLayoutManager(leftManager);

        binding.rvQtzLeft.setAdapter(leftAdapter);

    }

    private void setupQtzList() {

        if (qtzInfo == null) {
            return;
        }

        BaseBindingAdapter<ItemQtzRightBinding, StargazingEntity.DataBeanXX.QtzInfoBean> rightAdapter = new DailyForecastAdapter();

        rightAdapter.setData(qtzInfo);

        // The horizontal layout lets the forecast entries scroll sideways while the separate label
        // column stays fixed.
        LinearLayoutManager rightManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        binding.rvQtzRight.setLayoutManager(rightManager);

        binding.rvQtzRight.setAdapter(rightAdapter);

    }

    public void setQtzInfo(List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfo) {
        this.qtzInfo = qtzInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentQtzBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists are built here, after binding exists, because they write to binding's
        // RecyclerViews.
        setupViews();
    }

}
