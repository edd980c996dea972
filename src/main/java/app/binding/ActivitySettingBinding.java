/*
 * Wraps the inflated settings layout and gives callers direct references to its eight required
 * child views and its LinearLayout root. Both inflate overloads end in bind, which searches the
 * view tree for one id at a time. bind either builds the binding or throws, naming the first id it
 * could not find. The constructor is private, so every instance comes from bind and none of its
 * fields is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * Binding for R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final TextView layoutAbout;

    @NonNull
    public final TextView layoutCheckUpdate;

    @NonNull
    public final LinearLayout layoutClearCache;

    @NonNull
    public final LinearLayout layoutPush;

    @NonNull
    public final TextView layoutRate;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvPushState;

    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
            @NonNull TextView layoutAbout, @NonNull TextView layoutCheckUpdate,
            @NonNull LinearLayout layoutClearCache, @NonNull LinearLayout layoutPush,
            @NonNull TextView layoutRate, @NonNull TextView tvCacheSize,
            @NonNull TextView tvPushState) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.layoutAbout = layoutAbout;
        this.layoutCheckUpdate = layoutCheckUpdate;
        this.layoutClearCache = layoutClearCache;
        this.layoutPush = layoutPush;
        this.layoutRate = layoutRate;
        this.tvCacheSize = tvCacheSize;
        this.tvPushState = tvPushState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets attach=false but still receives parent, so it can size the
        // root's LayoutParams. Attaching is done by hand below, so bind gets the layout's own root
        // and not the parent, which inflate would return if it attached.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        // Each step stores its id before searching. A break therefore leaves id holding exactly
        // the view that was missing, and the steps after it never run.
        missingId: {
            id = R.id.btn_logout;
            Button btnLogout = rootView.findViewById(id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.layout_about;
            TextView layoutAbout = rootView.findViewById(id);
            if (layoutAbout == null) {
                break missingId;
            }

            id = R.id.layout_check_update;
            TextView layoutCheckUpdate = rootView.findViewById(id);
            if (layoutCheckUpdate == null) {
                break missingId;
            }

            id = R.id.layout_clear_cache;
            LinearLayout layoutClearCache = rootView.findViewById(id);
            if (layoutClearCache == null) {
                break missingId;
            }

            id = R.id.layout_push;
            LinearLayout layoutPush = rootView.findViewById(id);
            if (layoutPush == null) {
                break missingId;
            }

            id = R.id.layout_rate;
            TextView layoutRate = rootView.findViewById(id);
            if (layoutRate == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = rootView.findViewById(id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_push_state;
            TextView tvPushState = rootView.findViewById(id);
            if (tvPushState == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, layoutAbout,
                    layoutCheckUpdate, layoutClearCache, layoutPush, layoutRate, tvCacheSize,
                    tvPushState);
        }
        // Example: if layout_about is absent, the break leaves id at R.id.layout_about, and the
        // message ends with its package:type/entry name, id/layout_about.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
