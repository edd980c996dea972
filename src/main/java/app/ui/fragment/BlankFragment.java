/*
 * Displays the FragmentSpaceStationBinding layout and nothing else: initData is empty, and the
 * inflated root is returned with no listeners or data.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.FragmentSpaceStationBinding;

public class BlankFragment extends BaseFragment {

    private FragmentSpaceStationBinding binding;

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment system adds the returned view itself.
        binding = FragmentSpaceStationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
