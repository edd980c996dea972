/*
 * Binds a paged list layout: a RecyclerView, a SwipeRefreshLayout and an included loading view,
 * all under a FrameLayout root. bind resolves loading_binding first and passes that view to
 * DialogLoadingBinding.bind, so the nested binding exists before the list views are checked.
 * Callers get the nested binding instead of the raw included view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * Binding for R.layout.fragment_paged_list; loading_binding includes dialog_loading.
 */
public final class FragmentPagedListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the nested binding, so the included layout's children are reached through it and not
     * through separate fields here.
     */
    @NonNull
    public final DialogLoadingBinding loadingBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FragmentPagedListBinding(@NonNull FrameLayout rootView,
            @NonNull DialogLoadingBinding loadingBinding, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingBinding = loadingBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPagedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_paged_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagedListBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        missingId: {
            // The view found under this id becomes the root passed to the nested bind.
            id = R.id.loading_binding;
            View loadingBindingRoot = rootView.findViewById(id);
            if (loadingBindingRoot == null) {
                break missingId;
            }
            // Runs before recycler_view and refresh_layout are looked up. Any exception it throws
            // leaves this method before those checks and skips the message built below.
            DialogLoadingBinding loadingBinding = DialogLoadingBinding.bind(loadingBindingRoot);

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Searched from the same root as recycler_view. Nothing here requires one of them to
            // be inside the other.
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentPagedListBinding((FrameLayout) rootView, loadingBinding,
                    recyclerView, refreshLayout);
        }
        // Only ids checked directly in this method reach this message. Failures inside the nested
        // bind come from that call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
