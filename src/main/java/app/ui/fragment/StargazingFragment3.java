/*
 * Stargazing screen that shows the current time, date and location. Once StargazingPresenter
 * answers through showData, it fills in weather, moon, observing indices, three forecast tabs, the
 * astronomical calendar and the BoTeReInfo section. onViewCreated shows the loading layout and
 * either uses a location MainActivity already has or waits for onLocationReceived to be called
 * from outside. The first location per view triggers a single presenter load; later locations only
 * update the location text. showData hides the loading layout and fills each section only when its
 * part of the response is present.
 */
package app.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.StargazingEntity;
import com.app.micai.tianwen.ui.activity.CalendarActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;

import app.adapter.AstroCalAdapter;
import app.adapter.BaseBindingAdapter;
import app.adapter.StargazingAdapter;
import app.binding.FragmentStargazingBinding;
import app.binding.ItemStargazingIndexBinding;
import app.presenter2.StargazingPresenter;
import app.ui.callback.BaseView;
import app.util.AstroUtils;
import app.util.ImageLoadUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 观星
 */
public class StargazingFragment3 extends BaseFragment implements BaseView {

    private FragmentStargazingBinding binding;

    private StargazingPresenter presenter;

    /**
     * Titles by position. They must stay in the same order as the fragments array built in
     * setupTabs, because getPageTitle and the custom tab views both index by position.
     */
    private String[] tabTitles = {"晴天钟", "小时预报","15日天气预报"};

    /**
     * Rebuilt on each setupTabs call and read by the pager adapter for the page count and the
     * pages.
     */
    private Fragment[] fragments;

    /**
     * Guards the single presenter load per view; it is reset in onViewCreated and set by the first
     * onLocationReceived call.
     */
    private boolean locationReceived;

    @Override
    public void initData() {
        presenter = new StargazingPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStargazingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view has empty fields, so it loads again.
        locationReceived = false;

        // If the activity received a location before this view existed, it is used now; otherwise
        // the load waits for a later onLocationReceived.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isLocationReceived()) {
                onLocationReceived(((MainActivity) getActivity()).getLastLocation());
            }
        }

        refreshDateInfo();

        binding.tvCelestialCalendarAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CalendarActivity.class);
                startActivity(intent);
            }
        });

        // The loading layout stays visible until showData hides it.
        showView(binding.layoutLoading);

    }

    public void onLocationReceived(BDLocation location) {

        // A call made before onCreateView has run is dropped without setting locationReceived, so
        // a load can still start from onViewCreated.
        if (binding== null) {
            return;
        }

        if (!locationReceived) {
            locationReceived = true;

            // A null location still uses up the single load, so a real location that arrives later
            // only updates the text below and does not reload.
            if (location == null) {
                presenter.loadStargazing(Double.MIN_VALUE, Double.MIN_VALUE, null, null, null);
            } else {
                presenter.loadStargazing(location.getLongitude(), location.getLatitude(), location.getProvince(), location.getCity(), location.getDistrict());
            }
        }

        //显示位置
        if (location != null) {

            if (location.getCity() != null) {
                binding.tvLocationCity.setText(location.getCity());
            }

            String district = location.getDistrict();
            String street = location.getStreet();

            // District and street are joined with no separator, so district D and street S show as
            // "DS". With both null, or with city null, the old text stays.
            if (district != null && street != null) {
                binding.tvLocationStreet.setText(district + street);
            } else if (district != null) {
                binding.tvLocationStreet.setText(district);
            } else if (street != null) {
                binding.tvLocationStreet.setText(street);
            }
        }
    }

    public void refreshDateInfo() {

        // Public and guarded so it can be called before the view exists, in which case it does
        // nothing.
        if (binding==null) {
            return;
        }

        binding.tvTime.setText(AstroUtils.getTime());
        binding.tvWeek.setText(AstroUtils.getWeek());
        binding.tvDate.setText(AstroUtils.getDate());
    }

    public void showData(StargazingEntity stargazingEntity) {

        // With a missing or finishing activity it returns before hiding the loading layout.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Hidden before the null checks, so an empty or null response still removes the loading
        // layout.
        hideView(binding.layoutLoading);

        if (stargazingEntity == null) {
            return;
        }

        StargazingEntity.DataBeanXX dataBeanXX = stargazingEntity.getData();

        if (dataBeanXX == null) {
            return;
        }

        if (dataBeanXX.getWeather() != null) {
            binding.tvWeather.setText(dataBeanXX.getWeather().getText());
            binding.tvTemperature.setText(dataBeanXX.getWeather().getTemp() + "℃");
            binding.tvHumidity.setText(dataBeanXX.getWeather().getHumidity());
            binding.tvPmGrade.setText(dataBeanXX.getWeather().getPmGrade());
        }

        if (dataBeanXX.getMoon()!= null) {
            ImageLoadUtils.loadImage(binding.ivMoon, dataBeanXX.getMoon().getImage());
            binding.tvMoonBright.setText(dataBeanXX.getMoon().getBright() + "%");
            binding.tvMoonPhase.setText(dataBeanXX.getMoon().getMoonPhase());
        }

        //观星建议
        //观测条件
        List<StargazingEntity.DataBeanXX.StargaZingBean> starList = dataBeanXX.getStargaZing();
        if (starList != null && starList.size() > 0) {
            // The first entry supplies the headline conditions; the string concatenation turns the
            // value of getConditions into text for setText.
            binding.tvConditions.setText(starList.get(0).getConditions() + "");
            binding.tvCondes.setText(starList.get(0).getCondes());

            setupStarList(starList);
        }

        // Runs even when parts of the data are null; each child fragment gets its own list, which
        // may be null.
        setupTabs(dataBeanXX);

        setupAstroCal(dataBeanXX.getAstroCal());

        //博特尔暗空分级
        if (dataBeanXX.getBoTeReInfo() != null) {
            showBoTeInfo(dataBeanXX.getBoTeReInfo());
        }

    }

    private void setupTabs(StargazingEntity.DataBeanXX dataBeanXX) {

        // WeatherDetailFragment stores this list and reads it in onViewCreated, so it must be set
        // here before the pager attaches the page.
        WeatherDetailFragment weatherDetailFragment = new WeatherDetailFragment();
        weatherDetailFragment.setQtzInfo(dataBeanXX.getQtzInfo());

        WeatherFragment weatherFragment = new WeatherFragment();
        weatherFragment.setWeatherList(dataBeanXX.getSeventyWeather());

        StargazingFragment stargazingFragment = new StargazingFragment();
        stargazingFragment.setWeathers(dataBeanXX.getFifteenWeather());

        fragments  = new Fragment[] { weatherDetailFragment, weatherFragment, stargazingFragment };

        //每个页面添加一个Tab
        for (int i = 0; i < fragments.length; i++) {
            binding.tlForecast.addTab(binding.tlForecast.newTab());
        }

        // Pages are children of this fragment, held by getChildFragmentManager, and titles come
        // from tabTitles at the same index.
        binding.vpForecast.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });


        // 禁止手势滑动切换页面
        binding.vpForecast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops swiping, so pages change only when a tab is tapped.
                return true;
            }
        });

        //设置TabLayout
        binding.tlForecast.setupWithViewPager(binding.vpForecast, false);

        binding.tlForecast.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            // getCustomView is not null here because the loop below gives every tab a custom view.
            // Unselected tabs get 11sp and the unselected color; the selected tab gets 13sp and
            // white.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView title = tabView.findViewById(R.id.tv_forecast_tab);

                title.setTextSize(11);
                title.setTextColor(getResources().getColor(R.color.forecast_tab_title_unselected));

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView title = tabView.findViewById(R.id.tv_forecast_tab);

                title.setTextColor(getResources().getColor(R.color.white));
                title.setTextSize(13);

            }
        });

        // Must run after setupWithViewPager, which creates the tabs from the adapter; each tab's
        // custom view replaces its default title.
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tlForecast.getTabAt(i).setCustomView(createTabView(tabTitles[i], i));
        }

    }

    private View createTabView(String title, int position) {

        View v = LayoutInflater.from(getContext().getApplicationContext())
                .inflate(R.layout.layout_forecast_tab, null);

        TextView titleTextview = v.findViewById(R.id.tv_forecast_tab);

        // Tab 0 starts selected, so it gets the selected style (white, 13sp) and the others get
        // the unselected style (11sp), matching what the listener sets later.
        int colorId = position == 0 ? R.color.white : R.color.forecast_tab_title_unselected;

        titleTextview.setTextColor(getResources().getColor(colorId));

        titleTextview.setTextSize(position == 0 ? 13 : 11);

        titleTextview.setText(title);

        return v;
    }

    private void setupAstroCal(List<StargazingEntity.DataBeanXX.AstroCalBean> astroCalBeanList) {
        // A null list leaves the calendar list as it was.
        if (astroCalBeanList == null) {
            return;
        }

        AstroCalAdapter adapter = new AstroCalAdapter();
        adapter.setEvents(astroCalBeanList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.rvCelestialCalendar.setLayoutManager(manager);

        binding.rvCelestialCalendar.setAdapter(adapter);
    }


    private void showBoTeInfo(StargazingEntity.DataBeanXX.BoTeReInfoBean boTeReInfo) {

        StargazingEntity.DataBeanXX.BoTeReInfoBean.TLevelBean levelBean = boTeReInfo.getTLevel();
        if (levelBean != null) {
            String level = levelBean.getLevel();
            String grade = levelBean.getGrade();
            // Missing parts become empty: level "4" with a null grade shows as "级别4/".
            level = level == null ? "" : level;
            grade = grade == null ? "" : grade;
            binding.tvLevel.setText("级别" + level + "/" + grade);
            binding.tvSqmValue.setText(boTeReInfo.getTLevel().getSqm());
        }


        StargazingEntity.DataBeanXX.BoTeReInfoBean.TClassBean tClassBean = boTeReInfo.getTClass();
        // These values are written only when TClass is present; a missing TLevel or TClass leaves
        // its text untouched.
        if (tClassBean != null) {
            binding.tvGroundValue.setText(tClassBean.getGround());
            binding.tvM33Value.setText(tClassBean.getM33());
            binding.tvM31Value.setText(tClassBean.getM31());
            binding.tvGalaxyValue.setText(tClassBean.getGalaxy());
            binding.tvZodicalValue.setText(tClassBean.getZodical());
        }

    }

    private void setupStarList(List<StargazingEntity.DataBeanXX.StargaZingBean> starList) {
        BaseBindingAdapter<ItemStargazingIndexBinding, StargazingEntity.DataBeanXX.StargaZingBean> adapter = new StargazingAdapter();
        adapter.setData(starList);

        // Three items per row; the decoration below puts 13dp, converted to pixels, to the right
        // of each item.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);

        binding.rvStargazingIndex.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = SizeUtils.dp2px(13);
            }
        });

        binding.rvStargazingIndex.setLayoutManager(layoutManager);

        binding.rvStargazingIndex.setAdapter(adapter);
    }

}
