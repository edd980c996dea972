/*
 * Agreement dialog that the user can leave only through its two buttons, since back and outside
 * touches are turned off after the base class applies its defaults. Each button dismisses the
 * dialog and then reports to the ClickListener, but only when one is set; with no listener the
 * buttons do nothing. The two agreement links open the in-app web page, passing a fixed address as
 * the url extra.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AgreeDialogBinding;
import app.ui.callback.ClickListener;

import com.app.micai.tianwen.ui.activity.WebActivity;

/**
 * 用户协议与隐私政策弹窗
 */
public class PrivacyDialog extends BaseDialogFragment {

    private AgreeDialogBinding binding;
    private ClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AgreeDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, which made the dialog cancelable, so these two calls
        // take effect.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored and the dialog stays open.
                if (listener != null) {
                    dismiss();
                    listener.onCancelClick(v);
                }
            }
        });

        binding.notAgreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dismiss();
                    listener.onConfirmClick(v);
                }
            }
        });

        binding.userProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user agreement page in WebActivity; the dialog is not dismissed, so it
                // is still there when the user comes back.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", "https://help.example/static/about/user.html");
                startActivity(intent);
            }
        });

        binding.privacyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy page the same way, also leaving the dialog open.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url","https://help.example/static/agreement/private.html");
                startActivity(intent);
            }
        });

    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
