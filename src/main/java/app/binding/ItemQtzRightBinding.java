/*
 * Binds the item_qtz_right layout: a ConstraintLayout root holding a date layout, its date text
 * and a nested RecyclerView. inflate inflates the layout, optionally adds it to parent, and hands
 * the root to bind. bind looks up ll_date, rv_qtz_sub and tv_date in that order. Any missing view
 * stops the chain, and bind throws a NullPointerException with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 右侧条目View Binding
 */
public final class ItemQtzRightBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 日期布局
     */
    @NonNull
    public final LinearLayout llDate;
    /**
     * 子列表
     */
    @NonNull
    public final RecyclerView rvQtzSub;
    /**
     * 日期
     */
    @NonNull
    public final TextView tvDate;

    /**
     * Only bind calls this, and only with three non-null views.
     */
    private ItemQtzRightBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LinearLayout llDate,
                                @NonNull RecyclerView rvQtzSub,
                                @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.rvQtzSub = rvQtzSub;
        this.tvDate = tvDate;
    }

    @NonNull
    public static ItemQtzRightBinding bind(@NonNull View rootView) {
        int id;
        // If ll_date exists but rv_qtz_sub does not, control leaves here with id =
        // R.id.rv_qtz_sub, and tv_date is never looked up.
        missingId:
        {
            id = R.id.ll_date;
            LinearLayout llDate = rootView.findViewById(R.id.ll_date);
            if (llDate != null) {
                id = R.id.rv_qtz_sub;
                RecyclerView rvQtzSub = rootView.findViewById(R.id.rv_qtz_sub);
                if (rvQtzSub != null) {
                    id = R.id.tv_date;
                    TextView tvDate = rootView.findViewById(R.id.tv_date);
                    if (tvDate != null) {
                        // The cast assumes the root is a ConstraintLayout.
                        return new ItemQtzRightBinding((ConstraintLayout) rootView, llDate, rvQtzSub, tvDate);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemQtzRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQtzRightBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated with attachToRoot false so the returned root can be bound; attaching is done
        // after inflation when requested.
        View root = inflater.inflate(R.layout.item_qtz_right, parent, false);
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
