/*
 * Hosts two child pages, a StargazingFragment3 and a MoonFragment, in a view pager linked to a tab
 * layout, and passes location and refresh calls down to them. setupTabs runs on each view creation
 * and makes new page instances. The selected tab's title is drawn at 15 dp and the others at 14
 * dp. updateLocation and refreshSighting do nothing until setupTabs has created the pages.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;

import app.binding.StargazingBinding;
import app.ui.callback.BaseView;

public class StargazingFragment2 extends BaseFragment implements BaseView {

    private StargazingBinding binding;
    /**
     * Indexed like pages: entry 0 titles the first page and entry 1 the second.
     */
    private String[] titles = {"观星", "星空"};
    private Fragment[] pages;

    private StargazingFragment3 sightingFragment;
    private MoonFragment spaceFragment;

    private void setupTabs() {

        //观星
        sightingFragment = new StargazingFragment3();

        //星空
        spaceFragment = new MoonFragment();

        // The order here fixes which title and tab each page gets.
        pages = new Fragment[2];
        pages[0] = sightingFragment;
        pages[1] = spaceFragment;

        for (int i = 0; i < pages.length; i++) {
            TabLayout.Tab newTab = binding.tlStargazing.newTab();
            binding.tlStargazing.addTab(newTab);
        }

        // Uses this fragment's child fragment manager, as the pager is nested in the main pager.
        binding.vpStargazing.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int i) {
                // Returns the held instances, so each page is the same fragment that
                // updateLocation and refreshSighting reach.
                return pages[i];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // Links the tabs to the pager; tab text then comes from getPageTitle.
        binding.tlStargazing.setupWithViewPager(binding.vpStargazing);

        binding.tlStargazing.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyUnselectedStyle(tab);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applySelectedStyle(tab);
            }
        });

        // The listener fires only on later changes, so the starting styles are set here, with tab
        // 0 as the selected one.
        for (int i = 0; i < pages.length; i++) {
            TabLayout.Tab tab = binding.tlStargazing.getTabAt(i);
            if (i == 0) {
                applySelectedStyle(tab);
            } else {
                applyUnselectedStyle(tab);
            }
        }
    }

    private void applySelectedStyle(TabLayout.Tab tab) {
        // A tab with no text is left unstyled.
        if (tab == null || tab.getText() == null) {
            return;
        }
        // The span covers the whole trimmed title, e.g. a two-character title gets the span over 0
        // to 2.
        String title = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(title);
        // The true flag makes 15 a size in dp, not pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(sizeSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    public void applyUnselectedStyle(TabLayout.Tab tab) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        String title = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(title);
        // Same as the selected style but at 14 dp.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(sizeSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    @Override
    public void initData() {
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        binding = StargazingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
    }


    /**
     * Forwards to both pages; each page's own checks decide what to do if its view isn't ready
     * yet.
     */
    public void updateLocation(BDLocation location) {
        if (sightingFragment != null) {
            sightingFragment.onLocationReceived(location);
        }

        if (spaceFragment != null) {
            spaceFragment.updateLocation(location);
        }
    }

    /**
     * Does nothing before setupTabs has made the sighting page.
     */
    public void refreshSighting() {
        if (sightingFragment != null) {
            sightingFragment.refreshDateInfo();
        }
    }

}
