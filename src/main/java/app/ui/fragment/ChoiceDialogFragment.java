/*
 * A two-button dialog on the DialogRequestPermissionBinding layout that only its buttons can
 * close. Each button dismisses it and then passes the clicked view to the optional ClickListener:
 * agree goes to onConfirmClick and not-agree to onCancelClick.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DialogRequestPermissionBinding;
import app.ui.callback.ClickListener;

public class ChoiceDialogFragment extends BaseDialogFragment {

    private DialogRequestPermissionBinding binding;

    private ClickListener callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRequestPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Together with the next line, this blocks the back key and outside taps, so the user must
        // make a choice.
        setCancelable(false);

        getDialog().setCanceledOnTouchOutside(false);

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes first, and with a null callback the click only closes the
                // dialog.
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

    /**
     * The callback is read at click time, so it may be set any time before a button is pressed.
     */
    public void setCallback(ClickListener callback) {
        this.callback = callback;
    }
}
