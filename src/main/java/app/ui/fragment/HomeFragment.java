package app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.b.m0;
import b.b.o0;

import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.SendPostsActivity;
import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;

import app.UserManager;
import app.binding.FragmentHomeBinding;
import app.ui.callback.BaseView;

import d.c.a.d.a1;

/**
 * 首页面
 */
public class HomeFragment extends BaseFragment implements BaseView {

    public static final String TYPE_TUTORIAL = "1";
    public static final String TYPE_NEWS = "2";

    public static final String SORT_DEFAULT = "1";
    public static final String SORT_HOT = "1";

    public static final String FILTER_NONE = "0";
    public static final String FILTER_ALL = "0";
    private FragmentHomeBinding binding;
    private String[] titles = new String[]{"教程", "最新", "推荐"};
    private Fragment[] pages;

    @o0
    @Override
    public View onCreateView(@m0 LayoutInflater inflater, @o0 ViewGroup container, @o0 Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@m0 View view, @o0 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The city shows only if MainActivity already has a location. Otherwise showCity must be
        // called later.
        if (getActivity() != null && getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isLocationReceived()) {
            showCity(((MainActivity) getActivity()).getLastLocation());
        }
        setupPager();
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    //未登录用户
                    UserManager.getInstance().login(getContext());
                    return;
                }
                Intent intent = new Intent(getContext(), SendPostsActivity.class);
                getContext().startActivity(intent);


            }
        });
    }

    private void setupPager() {
        //教程
        PostFragment tutorialFragment = new PostFragment();
        // Each PostFragment gets its type and second argument before it is attached.
        tutorialFragment.setPostArgs(TYPE_TUTORIAL, SORT_DEFAULT);
        //最新和推荐
        PostFragment latestFragment = new PostFragment();
        latestFragment.setPostArgs(TYPE_TUTORIAL, FILTER_NONE);
        PostFragment recommendFragment = new PostFragment();
        recommendFragment.setPostArgs(TYPE_NEWS, FILTER_NONE);
        pages = new Fragment[]{tutorialFragment, latestFragment, recommendFragment};
        for (int i = 0; i < pages.length; i++) {
            // Adds one blank tab per page. setupWithViewPager below then fills the tabs from the
            // adapter titles.
            binding.tabLayout.d(binding.tabLayout.C());
        }

        binding.viewPager.setAdapter(new b.o.b.n(getActivity().Q()) {
            @Override
            @m0
            public Fragment a(int position) {
                // pages, titles and the tab count all have 3 entries and must stay the same
                // length.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            @o0
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit equal to the page count keeps all three pages alive while switching.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        //绑定
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.c(new TabLayout.f_2() {
            @Override
            public void a(TabLayout.i_2 tab) {

            }

            @Override
            public void b(TabLayout.i_2 tab) {
                styleUnselectedTab(tab);
            }

            @Override
            public void c(TabLayout.i_2 tab) {
                styleSelectedTab(tab);
            }
        });
        //初始化各tab的样式
        for (int i = 0; i < pages.length; i++) {
            TabLayout.i_2 tab = binding.tabLayout.y(i);
            if (i == 0) {
                styleSelectedTab(tab);
            } else {
                styleUnselectedTab(tab);
            }
        }

        //默认显示第二页
        binding.viewPager.setCurrentItem(1);


    }


    /**
     * 未选中样式
     */
    public void styleUnselectedTab(TabLayout.i_2 tab) {
        if (tab == null || tab.l() == null) {
            return;
        }
        // Trimmed so the spans cover exactly the visible text.
        String tabText = tab.l().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);
        // 16 in dip units, because the second argument is true. The size matches styleSelectedTab,
        // so only color and weight change.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        spannableString.setSpan(foregroundColorSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.A(spannableString);
    }

    /**
     * 选中的tab配置
     */
    private void styleSelectedTab(TabLayout.i_2 tab) {
        if (tab == null || tab.l() == null) {
            return;
        }
        String tabText = tab.l().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
        spannableString.setSpan(foregroundColorSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.A(spannableString);
    }

    @Override
    public void initData() {

    }


    public void showCity(BDLocation lastLocation) {

        // The "indexShowPos" setting defaults to "1". Only "0" hides the city.
        if ("0".equals(a1.i().r("indexShowPos", "1"))) {
            return;
        } else if (binding != null && binding.cityText != null && lastLocation != null && lastLocation.getCity() != null) {
            binding.locationIcon.setVisibility(View.VISIBLE);
            binding.cityText.setVisibility(View.VISIBLE);
            binding.cityText.setText(lastLocation.getCity());
        }
    }

}
