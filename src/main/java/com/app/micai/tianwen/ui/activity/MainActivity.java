/*
 * Hosts five fragments in a ViewPager tied to a bottom TabLayout. Swiping is blocked, so only tab
 * taps change pages, and each page change recolors the status bar. initData starts a version check
 * and a user refresh, builds the fragments, and registers a minute-tick receiver that refreshes
 * two of them. It then either requests location permission, shows an explanation dialog, or starts
 * locating directly. Each location fix is stored in lastLocation and locationReceived and pushed
 * to three fragments. initFragments must run before the tab setup, the tick receiver and the
 * location listener, because all of them read the fragment fields.
 */
package com.app.micai.tianwen.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.CheckVersionEntity;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import app.binding.ActivityMainBinding;
import app.config.LocationHelper;
import app.presenter2.CheckVersionPresenter;
import app.presenter2.MainPresenter;
import app.ui.callback.BaseView;
import app.ui.callback.ClickListener;
import app.ui.callback.VersionView;
import app.ui.fragment.AppDownloadFragment;
import app.ui.fragment.ChoiceDialogFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.MineFragment;
import app.ui.fragment.StarIndexFragment;
import app.ui.fragment.StargazingFragment2;
import app.ui.fragment.UpdateDialog;
import app.util.StatusBarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements BaseView, VersionView {
    private ActivityMainBinding binding;
    private MainPresenter presenter;
    private StarIndexFragment homeFragment;
    private HomeFragment communityFragment;
    private AppDownloadFragment starMapFragment;
    private StargazingFragment2 stargazingFragment;
    private CheckVersionPresenter versionPresenter;
    /**
     * Index i of tabTitles, tabIcons and fragments describes the same tab, and each array holds
     * five entries; the tab loops use tabTitles.length and fragments.length as interchangeable
     * counts.
     */
    private String[] tabTitles = {"首页", "社区", "星图", "观星", "我的"};
    private int[] tabIcons = {
            R.drawable.ic_tab_home_selector, R.drawable.ic_tab_community_selector, R.drawable.ic_tab_planet_selector, R.drawable.ic_tab_stargazing_selector,
            R.drawable.ic_tab_user_center_selector};
    /**
     * Indexed by page position in onPageSelected; entry 0 also sets the initial status bar in
     * initParams, because the first page is shown without a page-selected callback.
     */
    private int[] tabColors = {
            R.color.color_status_home, R.color.color_status_community, R.color.color_status_stargazing,
            R.color.color_status_planet, R.color.color_status_user_center};
    private Fragment[] fragments;
    /**
     * Written only by LocationListener, so it stays false and lastLocation stays null until the
     * first fix arrives; both are exposed through public getters.
     */
    private boolean locationReceived;
    private BDLocation lastLocation;
    /**
     * Kept so onDestroy can unregister the same instance; it stays null if registerTimeReceiver
     * never ran, which the unregister guard allows for.
     */
    private TimeChangeReceiver timeChangeReceiver;

    @Override
    public View createContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        presenter = new MainPresenter();
        presenter.attachView(this);
        versionPresenter = new CheckVersionPresenter();
        versionPresenter.attachView(this);
    }

    @Override
    public void initData() {

        // The result comes back asynchronously through showVersion, which decides whether to show
        // the update dialog.
        versionPresenter.checkVersion();
        presenter.refreshUserInfo();

        // Must come before registerTimeReceiver and any locating, since the receiver and
        // LocationListener dereference homeFragment, communityFragment and stargazingFragment.
        initFragments();

        registerTimeReceiver();

        // If indexShowPos is "0", the permission request runs directly. Otherwise a stored
        // requestLoc of -1 shows the explanation dialog first. With the permission already held,
        // locating starts. When the stored time is not today, the dialog is shown again.
        if ("0".equals(SPUtils.getInstance().getString("indexShowPos", "1"))) {
            // requestLocation stores the current time under requestLoc before prompting, so a
            // later launch the same day takes the isToday branch below and does not show the
            // dialog again.
            requestLocation();
        } else if (SPUtils.getInstance().getLong("requestLoc") == -1L) {
            showLocationPermissionDialog();
        } else if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            startLocating();
        } else if (!TimeUtils.isToday(SPUtils.getInstance().getLong("requestLoc"))) {
            showLocationPermissionDialog();
        } else {
            startLocating();
        }
        // Runs after locating has been started; a location callback only touches fragment fields,
        // not the pager, so this order is not a problem.
        setupViewPagerAndTabs();
    }

    private void setupViewPagerAndTabs() {
        for (int i = 0; i < fragments.length; ++i) {
            binding.mainTabLayout.addTab(binding.mainTabLayout.newTab());
        }

        // The adapter returns the same prebuilt instances from the fragments array instead of
        // creating new ones, so the fields used by the receivers always point at the fragments the
        // pager shows.
        binding.mainViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            // 不销毁页面，保留已创建的 Fragment
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        });
        binding.mainViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // tabColors is looked up by page position; only position 1 passes true to
                // setLightStatusBar, and every other page passes false.
                StatusBarUtils.setStatusBarColor(MainActivity.this, tabColors[position], R.color.color_d5d5d5);
                if (position == 1) {
                    StatusBarUtils.setLightStatusBar(MainActivity.this, true);
                } else {
                    StatusBarUtils.setLightStatusBar(MainActivity.this, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 拦截触摸，禁止滑动切换页面
        binding.mainViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch means the ViewPager never sees a drag, so pages change
                // only when a tab selection calls setCurrentItem through setupWithViewPager.
                return true;
            }
        });

        //关联  tablayout  与  viewpager
        binding.mainTabLayout.setupWithViewPager(binding.mainViewPager, false);
        binding.mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_main_tab)).setTextColor(getResources().getColor(R.color.main_tab_title_unselected));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Map<String, Object> map = new HashMap<>();
                // Guards the title lookup so an out-of-range position still sends the analytics
                // event, just with an empty map.
                if (tab.getPosition() < tabTitles.length) {
                    map.put("tab_name", tabTitles[tab.getPosition()]);
                }
                // Every tab selection is reported under the event id main_bottom_tab, with the tab
                // title as the tab_name attribute.
                MobclickAgent.onEventObject(MainActivity.this, "main_bottom_tab", map);

                ((TextView) tab.getCustomView().findViewById(R.id.tv_main_tab)).setTextColor(getResources().getColor(R.color.main_tab_title_selected));
            }
        });
        // Custom views are attached after setupWithViewPager, because that call replaced the tabs
        // added earlier; getTabAt(i) returns the rebuilt tabs.
        for (int i = 0; i < tabTitles.length; ++i) {
            binding.mainTabLayout.getTabAt(i).setCustomView(createTabView(tabIcons[i], tabTitles[i], i));
        }
    }

    private void initFragments() {
        homeFragment = new StarIndexFragment();
        communityFragment = new HomeFragment();
        stargazingFragment = new StargazingFragment2();
        starMapFragment = new AppDownloadFragment();
        MineFragment mineFragment = new MineFragment();
        // Array order fixes the page positions: starMapFragment is page 2 and stargazingFragment
        // is page 3.
        fragments = new Fragment[]{homeFragment, communityFragment, starMapFragment, stargazingFragment, mineFragment};
    }

    private void registerTimeReceiver() {
        final IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK is broadcast once a minute and reaches only receivers registered in
        // code, which is why it is registered here rather than in the manifest.
        filter.addAction(Intent.ACTION_TIME_TICK);
        timeChangeReceiver = new TimeChangeReceiver();
        registerReceiver(timeChangeReceiver, filter);
    }

    public class TimeChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_TIME_TICK:
                    // Both calls run once a minute on the main thread while the activity is
                    // registered.
                    homeFragment.showLunarInfo();
                    stargazingFragment.refreshSighting();
                    break;
            }
        }
    }

    private void requestLocation() {
        SPUtils.getInstance().put("requestLoc", System.currentTimeMillis());

        PermissionUtils
                .permission("LOCATION")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        startLocating();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // The denial path also starts locating, so LocationHelper runs whether or
                        // not the permission was granted.
                        startLocating();
                    }
                })
                .request();
    }

    private void startLocating() {
        // A new LocationHelper is created on each call and is not kept in a field; results arrive
        // only through the LocationListener passed in.
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.init(getApplicationContext(), new LocationListener());
        locationHelper.start();
    }

    private void showLocationPermissionDialog() {
        ChoiceDialogFragment choiceDialog = new ChoiceDialogFragment();
        choiceDialog.setCallback(new ClickListener() {
            @Override
            public void onCancelClick(View clickedView) {
                // Refusing stores the time, then locates without a system permission prompt;
                // allowing goes through the permission request.
                SPUtils.getInstance().put("requestLoc", System.currentTimeMillis());
                startLocating();
            }

            @Override
            public void onConfirmClick(View clickedView) {
                // Confirming goes through requestLocation, which stores the request time and shows
                // the system prompt.
                requestLocation();
            }
        });
        choiceDialog.show(getSupportFragmentManager(), ChoiceDialogFragment.class.getSimpleName());
    }

    @Override
    public void initParams() {
        StatusBarUtils.setStatusBarColor(this, tabColors[0], R.color.color_d5d5d5);
        StatusBarUtils.setLightStatusBar(this, false);
    }

    private View createTabView(int icon, String title, int index) {
        // Inflated with a null parent because the TabLayout attaches the view itself when it
        // becomes the tab's custom view.
        View tabView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_main_tab, null);
        ImageView mainTabIcon = tabView.findViewById(R.id.iv_main_tab);
        TextView mainTabTitle = tabView.findViewById(R.id.tv_main_tab);
        // Tab 0 starts with the selected color because the pager opens on page 0 before any
        // tab-selected callback has fired.
        mainTabTitle.setTextColor(getResources().getColor(index == 0 ? R.color.main_tab_title_selected : R.color.main_tab_title_unselected));
        mainTabIcon.setBackgroundResource(icon);
        mainTabTitle.setText(title);
        return tabView;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onLoadError() {
    }

    /**
     * Lets fragments read the most recent fix; it returns null until isLocationReceived turns
     * true.
     */
    public BDLocation getLastLocation() {
        return lastLocation;
    }

    public boolean isLocationReceived() {
        return locationReceived;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterTimeReceiver();
    }

    private void unregisterTimeReceiver() {
        if (timeChangeReceiver != null) {
            // The null check covers the case where initData never registered the receiver.
            unregisterReceiver(timeChangeReceiver);
        }
    }

    public class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Each fix overwrites the previous one, and the same fix is pushed to all three
            // fragments; the community page only receives it through showCity.
            lastLocation = bdLocation;
            locationReceived = true;
            homeFragment.updateLocation(bdLocation);
            communityFragment.showCity(bdLocation);
            stargazingFragment.updateLocation(bdLocation);
        }
    }

    @Override
    public void showVersion(CheckVersionEntity version) {
        // A response without data shows nothing and leaves show_update_time unchanged.
        if (version.getData() == null) {
            return;
        }
        // updateType 0 means no dialog. Type 1 is shown at most once a day, by TimeUtils.isToday
        // on the last shown time. Any other value always shows the dialog.
        int updateType = version.getData().getUpdateType();
        if (updateType == 0) {
            return;
        } else if (updateType == 1) {
            // 当天已提示过则不再弹出
            if (TimeUtils.isToday(SPUtils.getInstance().getLong("show_update_time", -1L))) {
                return;
            }
        }
        // Reached for updateType 1 when no dialog has been shown today, and for any updateType
        // other than 0 or 1.
        UpdateDialog updateDialog = new UpdateDialog();
        updateDialog.setUpdateInfo(version.getData());
        updateDialog.show(getSupportFragmentManager(), UpdateDialog.class.getSimpleName());
        // The time is stored for every dialog shown. For example, a type 1 dialog shown in the
        // morning makes a later check the same day return at the isToday test. The default of -1
        // when nothing is stored makes isToday false, so the dialog shows.
        SPUtils.getInstance().put("show_update_time", System.currentTimeMillis());
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }
}
