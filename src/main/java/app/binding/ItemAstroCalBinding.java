/*
 * Binds one astronomy calendar row: day, event and time labels plus a divider under a LinearLayout
 * root. bind resolves the four ids in order. It builds the binding only when none is missing;
 * otherwise it throws with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * Binding for R.layout.item_astro_cal.
 */
public final class ItemAstroCalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as View, so any widget class with id view_divider satisfies the lookup. How it looks
     * is left to callers.
     */
    @NonNull
    public final View viewDivider;

    private ItemAstroCalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
            @NonNull TextView tvEvent, @NonNull TextView tvTime, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvEvent = tvEvent;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAstroCalBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no LayoutParams taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAstroCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams here. Adding the view to it happens in the next
        // step, and only on request.
        View root = inflater.inflate(R.layout.item_astro_cal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAstroCalBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        // Example: with tv_event missing, tv_day succeeds, id becomes R.id.tv_event, the lookup
        // returns null, and the break skips tv_time and view_divider.
        missingId: {
            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_event;
            TextView tvEvent = rootView.findViewById(id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root.
            return new ItemAstroCalBinding((LinearLayout) rootView, tvDay, tvEvent, tvTime,
                    viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
