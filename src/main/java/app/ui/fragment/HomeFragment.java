/*
 * Community page holding three post lists in a tab strip, plus a button for writing a post.
 * setupPager builds three PostFragment pages that differ only in their sort and category
 * arguments, binds them to the ViewPager and TabLayout, and keeps the selected tab's text bold
 * black and the others grey. On view creation it also shows the city of the host's last location,
 * unless the stored display setting turns that off. Posting sends users who are not logged in to
 * the login flow first.
 */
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
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.SendPostsActivity;
import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;

import app.share.UserManager;
import app.binding.FragmentCommunityBinding;
import app.ui.callback.BaseView;

import com.blankj.utilcode.util.SPUtils;

/**
 * 社区页面
 */
public class HomeFragment extends BaseFragment implements BaseView {

    /**
     * Sort values handed to PostFragment: latest first, or hot first.
     */
    public static final String SORT_LATEST = "1";
    public static final String SORT_HOT = "2";

    /**
     * Category values handed to PostFragment: the tutorial category, or 0 for all categories.
     */
    public static final String CATE_TUTORIAL = "1";
    public static final String CATE_ALL = "0";
    private FragmentCommunityBinding binding;
    /**
     * Tab titles matched to pages by index: position 0 is tutorial, 1 latest, 2 recommended.
     */
    private String[] titles = new String[]{"教程", "最新", "推荐"};
    private Fragment[] pages;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The city shows only when the host is MainActivity and it has already received a
        // location; otherwise the city views keep their layout visibility.
        if (getActivity() != null && getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isLocationReceived()) {
            showCity(((MainActivity) getActivity()).getLastLocation());
        }
        setupPager();
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in go to login and never reach the posting screen from
                // this tap.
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
        // Each PostFragment gets its sort and category before it is attached.
        tutorialFragment.setPostArgs(SORT_LATEST, CATE_TUTORIAL);
        //最新和推荐
        PostFragment latestFragment = new PostFragment();
        latestFragment.setPostArgs(SORT_LATEST, CATE_ALL);
        PostFragment recommendFragment = new PostFragment();
        recommendFragment.setPostArgs(SORT_HOT, CATE_ALL);
        // The order must match titles, since getPageTitle reads titles at the same position.
        pages = new Fragment[]{tutorialFragment, latestFragment, recommendFragment};
        for (int i = 0; i < pages.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit of 3 keeps all three pages' views alive, so switching tabs does not destroy a
        // neighbouring list.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        //绑定
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Restyles on each selection change: the tab left gets grey normal text and the new tab
        // bold black text.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleUnselectedTab(tab);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleSelectedTab(tab);
            }
        });
        //初始化各tab的样式
        for (int i = 0; i < pages.length; i++) {
            // Styles each tab once by hand because the listener reacts only to later changes; tab
            // 0 is styled as selected here, and the later switch to page 1 goes through the
            // listener, which restyles tabs 0 and 1.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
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
    public void styleUnselectedTab(TabLayout.Tab tab) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        // The text is rebuilt from its plain string, so spans from an earlier styling are dropped
        // rather than stacked. Each span covers the whole trimmed text; the size is 16 in dip
        // units because the second AbsoluteSizeSpan argument is true.
        String tabText = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        spannableString.setSpan(foregroundColorSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    /**
     * 选中的tab配置
     */
    private void styleSelectedTab(TabLayout.Tab tab) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        // Same as the unselected style except for black colour and bold weight; the size stays 16
        // dip, so only colour and weight change on selection.
        String tabText = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
        spannableString.setSpan(foregroundColorSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    @Override
    public void initData() {

    }


    public void showCity(BDLocation lastLocation) {

        // A stored indexShowPos of 0 hides the city; a missing value defaults to 1 and allows it.
        // Showing also needs a bound city view and a location with a non-null city name, and it
        // makes the icon and the text visible together.
        if ("0".equals(SPUtils.getInstance().getString("indexShowPos", "1"))) {
            return;
        } else if (binding != null && binding.cityText != null && lastLocation != null && lastLocation.getCity() != null) {
            binding.locationIcon.setVisibility(View.VISIBLE);
            binding.cityText.setVisibility(View.VISIBLE);
            binding.cityText.setText(lastLocation.getCity());
        }
    }

}
