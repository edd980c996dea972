/*
 * Binds the community layout: a city label, a location icon, a send control, a TabLayout and a
 * ViewPager. Both inflate paths end in bind, which resolves the five children in the order they
 * are declared. The binding is built only when every one of them is present.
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
import androidx.viewpager.widget.ViewPager;

import com.app.micai.tianwen.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_community, the community tab.
 */
public final class FragmentCommunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityText;

    /**
     * Typed as View, so location_icon matches whatever widget class the layout declares.
     */
    @NonNull
    public final View locationIcon;

    /**
     * Bound as a TextView, so callers can use TextView methods on it without casting.
     */
    @NonNull
    public final TextView sendButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentCommunityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
            @NonNull View locationIcon, @NonNull TextView sendButton, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.cityText = cityText;
        this.locationIcon = locationIcon;
        this.sendButton = sendButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without LayoutParams derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach=false so that bind receives this layout's root. Attaching,
        // when asked for, happens in the next step.
        View root = inflater.inflate(R.layout.fragment_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        missingId: {
            id = R.id.city_text;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.location_icon;
            View locationIcon = rootView.findViewById(id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.send_button;
            TextView sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            // The TabLayout and the ViewPager are only looked up here. Nothing in this class
            // connects them.
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null, and the root cast needs a
            // LinearLayout.
            return new FragmentCommunityBinding((LinearLayout) rootView, cityText, locationIcon,
                    sendButton, tabLayout, viewPager);
        }
        // Example: if view_pager is missing, id is R.id.view_pager when the block breaks, and that
        // is the only name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
