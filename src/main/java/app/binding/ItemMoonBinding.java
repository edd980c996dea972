/*
 * Binds a moon-phase row of one ImageView and two labels, for date and phase, under a LinearLayout
 * root. bind resolves the three ids in order and either builds the binding or throws for the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * Binding for R.layout.item_moon.
 */
public final class ItemMoonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is kept. The image it shows is set by callers.
     */
    @NonNull
    public final ImageView ivMoon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoonPhase;

    private ItemMoonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoon,
            @NonNull TextView tvDate, @NonNull TextView tvMoonPhase) {
        this.rootView = rootView;
        this.ivMoon = ivMoon;
        this.tvDate = tvDate;
        this.tvMoonPhase = tvMoonPhase;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoonBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row without LayoutParams derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach=false ensures bind receives the row root. Attaching happens in the next step, and
        // only when asked for.
        View root = inflater.inflate(R.layout.item_moon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoonBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        // Example: if iv_moon is found but tv_date is not, id is R.id.tv_date at the break, and
        // tv_moon_phase is never searched.
        missingId: {
            id = R.id.iv_moon;
            ImageView ivMoon = rootView.findViewById(id);
            if (ivMoon == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_moon_phase;
            TextView tvMoonPhase = rootView.findViewById(id);
            if (tvMoonPhase == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root.
            return new ItemMoonBinding((LinearLayout) rootView, ivMoon, tvDate, tvMoonPhase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
