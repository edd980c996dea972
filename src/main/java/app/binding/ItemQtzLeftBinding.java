/*
 * Binds the item_qtz_left layout, a ConstraintLayout root with one name text view. inflate
 * inflates it and passes the root to bind, which requires R.id.tv_name and throws a
 * NullPointerException naming that id if it is absent.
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

/**
 * 左侧条目View Binding
 */
public final class ItemQtzLeftBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    private ItemQtzLeftBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemQtzLeftBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only be R.id.tv_name on the failure path; the block keeps
        // the same shape as the bindings that check several views.
        missingId:
        {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName != null) {
                // The root must be a ConstraintLayout for this cast.
                return new ItemQtzLeftBinding((ConstraintLayout) rootView, tvName);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemQtzLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQtzLeftBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // false keeps the item root as the returned view; the parent only contributes layout
        // params, and adding it is done by hand below.
        View root = inflater.inflate(R.layout.item_qtz_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
