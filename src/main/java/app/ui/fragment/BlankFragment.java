package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.m0;
import b.b.o0;

import app.binding.FragmentSpaceStationBinding;

public class BlankFragment extends BaseFragment {

    private FragmentSpaceStationBinding binding;

    @Override
    public void initData() {

    }

    @o0
    @Override
    public View onCreateView(@m0 LayoutInflater inflater, @o0 ViewGroup container, @o0 Bundle savedInstanceState) {
        binding = FragmentSpaceStationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
