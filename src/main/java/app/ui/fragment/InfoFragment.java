/*
 * Page with an empty layout and no data loading: it only inflates that layout, and initData does
 * nothing.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FragmentEmptyBinding;

/**
 * 空内容页面
 */
public class InfoFragment extends BaseFragment {

    private FragmentEmptyBinding binding;

    /**
     * Factory returning a plain instance with no arguments.
     */
    public static InfoFragment create() {
        return new InfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmptyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

}
