/*
 * Gives typed, non-null references to the ConstraintLayout root of the item_sub_calendar_event
 * layout and its four children: two TextViews and two plain views. inflate builds the tree and
 * passes it to bind. bind looks up the children by ID in field order, throws a
 * NullPointerException naming the first one it does not find, and otherwise builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class ItemSubCalendarEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final TextView tvTime;

    /**
     * viewDivider and viewEventIc are typed only as View, so a widget of any class with their IDs
     * passes; only their absence makes bind fail.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewEventIc;

    private ItemSubCalendarEventBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEvent,
            @NonNull TextView tvTime, @NonNull View viewDivider, @NonNull View viewEventIc) {
        this.rootView = rootView;
        this.tvEvent = tvEvent;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
        this.viewEventIc = viewEventIc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params. Passing the eventual
        // container as parent to the other overload lets the root's layout_width and layout_height
        // take effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sub_calendar_event, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a child is missing, the exception is thrown with the root
            // already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubCalendarEventBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block
        // and its resource name is reported.
        int id;
        missingId: {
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

            id = R.id.view_event_ic;
            View viewEventIc = rootView.findViewById(id);
            if (viewEventIc == null) {
                break missingId;
            }

            // The root cast comes after the four lookups, so a root of another class throws
            // ClassCastException only when every child was found.
            return new ItemSubCalendarEventBinding((ConstraintLayout) rootView, tvEvent,
                    tvTime, viewDivider, viewEventIc);
        }
        // Example: if tv_event and tv_time are found but view_divider is absent, id holds
        // R.id.view_divider, so the message names it and view_event_ic is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
