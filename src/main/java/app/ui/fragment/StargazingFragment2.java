package app.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.b.m0;
import b.b.o0;

import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;

import app.binding.StargazingBinding;
import app.ui.callback.BaseView;

/**
 * Hosts two tabs: a stargazing page and a sky page backed by MoonFragment. Location and refresh
 * calls are forwarded to those pages.
 */
public class StargazingFragment2 extends BaseFragment implements BaseView {

    private StargazingBinding binding;
    /**
     * Indexed by page position, so it must stay the same length and order as pages.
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

        pages = new Fragment[2];
        pages[0] = sightingFragment;
        pages[1] = spaceFragment;

        // Adds one tab per page, and setupWithViewPager below rebuilds the tabs from the adapter
        // titles.
        for (int i = 0; i < pages.length; i++) {
            TabLayout.i_2 newTab = binding.tabLayout.C();
            binding.tabLayout.d(newTab);
        }

        // Uses the activity's fragment manager, so this fails if the fragment is not attached.
        binding.viewPager.setAdapter(new b.o.b.n(getActivity().Q()) {
            @Override
            @m0
            public Fragment a(int i) {
                return pages[i];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @o0
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // The tabs must be linked to the pager before the styles are applied, so the styles land
        // on the adapter's title tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.c(new TabLayout.f_2() {
            @Override
            public void a(TabLayout.i_2 tab) {
            }

            @Override
            public void b(TabLayout.i_2 tab) {
                applyUnselectedStyle(tab);
            }

            @Override
            public void c(TabLayout.i_2 tab) {
                applySelectedStyle(tab);
            }
        });

        // The listener only fires on changes, so the first tab starts with the selected 15sp style
        // and the rest with 14sp.
        for (int i = 0; i < pages.length; i++) {
            TabLayout.i_2 tab = binding.tabLayout.y(i);
            if (i == 0) {
                applySelectedStyle(tab);
            } else {
                applyUnselectedStyle(tab);
            }
        }
    }

    private void applySelectedStyle(TabLayout.i_2 tab) {
        if (tab == null || tab.l() == null) {
            return;
        }
        String title = tab.l().toString().trim();
        SpannableString spannableString = new SpannableString(title);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        // Replacing the tab text with a sized span is the only styling used. Selected tabs use 15
        // dip and unselected tabs use 14 dip.
        spannableString.setSpan(sizeSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.A(spannableString);
    }

    public void applyUnselectedStyle(TabLayout.i_2 tab) {
        if (tab == null || tab.l() == null) {
            return;
        }
        String title = tab.l().toString().trim();
        SpannableString spannableString = new SpannableString(title);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(sizeSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.A(spannableString);
    }

    @Override
    public void initData() {
    }

    @Override
    public
    @o0
    View onCreateView(@m0 LayoutInflater inflater,
                      @o0 ViewGroup container,
                      @o0 Bundle savedInstanceState) {
        binding = StargazingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@m0 View view, @o0 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
    }


    /**
     * Before setupTabs runs, both pages are null and the location is dropped.
     */
    public void updateLocation(BDLocation location) {
        if (sightingFragment != null) {
            sightingFragment.onLocationReceived(location);
        }

        if (spaceFragment != null) {
            spaceFragment.updateLocation(location);
        }
    }

    public void refreshSighting() {
        if (sightingFragment != null) {
            sightingFragment.refreshDateInfo();
        }
    }

}
