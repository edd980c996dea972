/*
 * Title bar view that inflates its own layout into itself and wires two clicks: back finishes the
 * hosting Activity and the "more" icon forwards to an optional listener. Screens set the text
 * through setTitle and the listener through setClickListener, in any order.
 */
package com.app.micai.tianwen.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.LayoutTitleBinding;
import app.ui.base.OnViewClickListener;

/**
 * Title bar: back closes the screen, the "more" icon reports to the click listener.
 */
public class CommonTitle extends FrameLayout {
    private final LayoutTitleBinding binding;
    private OnViewClickListener clickListener;

    public CommonTitle(Context context) {
        this(context, null);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the title layout as this FrameLayout's child, so the bar's content lives inside
        // the custom view.
        binding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back does nothing when the view's context is not an Activity, for example a
                // wrapped context.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        binding.ivMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the icon are dropped until a listener is set.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }
}
