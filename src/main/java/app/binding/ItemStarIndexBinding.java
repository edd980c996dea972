/*
 * Binds the star index row layout: five texts, a plain divider View and a LinearLayout root. The
 * static inflate methods inflate the layout and hand its root to bind. bind finds each child by id
 * and returns an instance only when all six are present; otherwise it throws with the missing id's
 * name. The fields are final and set once, so a binding always reflects the view tree it was made
 * from.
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
 * Binding for R.layout.item_star_index.
 */
public final class ItemStarIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFall;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvNameCn;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSing;

    /**
     * Typed as View, not as a widget, because the line is only a drawn element with no text or
     * image API.
     */
    @NonNull
    public final View viewLine;

    private ItemStarIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFall,
            @NonNull TextView tvHeight, @NonNull TextView tvNameCn, @NonNull TextView tvPosition,
            @NonNull TextView tvSing, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvFall = tvFall;
        this.tvHeight = tvHeight;
        this.tvNameCn = tvNameCn;
        this.tvPosition = tvPosition;
        this.tvSing = tvSing;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStarIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStarIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately below, so the
        // result is the row itself.
        View root = inflater.inflate(R.layout.item_star_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStarIndexBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        // Lookups run in field order, and the first one returning null ends the block with its id
        // still set.
        missingId: {
            id = R.id.tv_fall;
            TextView tvFall = rootView.findViewById(id);
            if (tvFall == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = rootView.findViewById(id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_name_cn;
            TextView tvNameCn = rootView.findViewById(id);
            if (tvNameCn == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_sing;
            TextView tvSing = rootView.findViewById(id);
            if (tvSing == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reaching this line means every view was found; a non-LinearLayout root would fail in
            // the cast.
            return new ItemStarIndexBinding((LinearLayout) rootView, tvFall, tvHeight, tvNameCn,
                    tvPosition, tvSing, viewLine);
        }
        // The message carries the full resource name, so a layout that lacks the view is
        // identified by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
