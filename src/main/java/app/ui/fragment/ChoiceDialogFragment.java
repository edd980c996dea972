package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.m0;
import b.b.o0;

import app.binding.DialogRequestPermissionBinding;
import app.ui.callback.ClickListener;

public class ChoiceDialogFragment extends BaseDialogFragment {

    private DialogRequestPermissionBinding binding;

    private ClickListener callback;

    @o0
    @Override
    public View onCreateView(@m0 LayoutInflater inflater, @o0 ViewGroup container, @o0 Bundle savedInstanceState) {
        binding = DialogRequestPermissionBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@m0 View view, @o0 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);

        getDialog().setCanceledOnTouchOutside(false);

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback != null) {
                    callback.onConfirmClick(view);
                }
            }
        });

        binding.tvNotAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback != null) {
                    callback.onCancelClick(view);
                }
            }
        });

    }

    public void setCallback(ClickListener callback) {
        this.callback = callback;
    }
}
