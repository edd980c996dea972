/*
 * Inflates a fixed layout through its binding and shows it as is, with no data, presenter or
 * listeners; initData does nothing and newInstance passes no arguments.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FragmentEmptyBinding;

public class EmptyFragment extends BaseFragment {

    private FragmentEmptyBinding binding;

    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEmptyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
