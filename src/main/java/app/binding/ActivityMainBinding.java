/*
 * Gives typed, non-null references to the ConstraintLayout root of the activity_main layout and
 * its three required children, divider, main_tab_layout and main_view_pager. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first one it does not find; otherwise it calls the private
 * constructor, so a returned instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, whose return type is narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout mainTabLayout;

    @NonNull
    public final CustomViewPager mainViewPager;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull TabLayout mainTabLayout, @NonNull CustomViewPager mainViewPager) {
        this.rootView = rootView;
        this.divider = divider;
        this.mainTabLayout = mainTabLayout;
        this.mainViewPager = mainViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add getRoot() to its hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only lets the inflater build layout params for the root. Attaching is
        // done by addView below, so passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block
        // and its resource name is reported.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.main_tab_layout;
            TabLayout mainTabLayout = rootView.findViewById(id);
            if (mainTabLayout == null) {
                break missingId;
            }

            id = R.id.main_view_pager;
            CustomViewPager mainViewPager = rootView.findViewById(id);
            if (mainViewPager == null) {
                break missingId;
            }

            // This cast runs after all three lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException rather than the missing-view error.
            return new ActivityMainBinding((ConstraintLayout) rootView, divider, mainTabLayout,
                    mainViewPager);
        }
        // Example: if divider is found but main_tab_layout is not, id still holds
        // R.id.main_tab_layout, so its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
