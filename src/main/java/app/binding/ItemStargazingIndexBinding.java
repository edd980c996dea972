/*
 * Gives typed, non-null references to the ConstraintLayout root of the item_stargazing_index
 * layout and its three TextViews. inflate builds the tree and passes it to bind. bind looks up
 * each TextView by ID, throws a NullPointerException naming the first one it does not find, and
 * otherwise builds the holder.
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

public final class ItemStargazingIndexBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; bind casts the given root to that class after all
     * lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCondes;

    @NonNull
    public final TextView tvConditions;

    @NonNull
    public final TextView tvTitle;

    private ItemStargazingIndexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCondes,
            @NonNull TextView tvConditions, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCondes = tvCondes;
        this.tvConditions = tvConditions;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStargazingIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStargazingIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stargazing_index, parent, false);
        // Passing attachToParent as true requires a non-null parent, since attaching is done here
        // by addView rather than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStargazingIndexBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block
        // and its resource name is reported.
        int id;
        missingId: {
            id = R.id.tv_condes;
            // The assignment casts findViewById's generic result, so a view with this ID that is
            // not a TextView throws ClassCastException rather than the missing-view error.
            TextView tvCondes = rootView.findViewById(id);
            if (tvCondes == null) {
                break missingId;
            }

            id = R.id.tv_conditions;
            TextView tvConditions = rootView.findViewById(id);
            if (tvConditions == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemStargazingIndexBinding((ConstraintLayout) rootView, tvCondes,
                    tvConditions, tvTitle);
        }
        // Example: with tv_condes and tv_conditions found but tv_title absent, id holds
        // R.id.tv_title and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
