/*
 * Binds the activity_collect layout to typed fields. inflate inflates the layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks up the title, the included empty layout
 * and the paging list by id. It either returns a fully populated binding or throws, so every
 * public field is set once an instance exists; the root stays private behind getRoot.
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
import com.app.micai.tianwen.ui.view.CommonTitle;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;

/**
 * 收藏页
 */
public final class ActivityCollectBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * 标题栏
   */
  @NonNull
  public final CommonTitle commonTitle;
  /**
   * 空布局
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;
  /**
   * 收藏列表
   */
  @NonNull
  public final PagingRecyclerView rvCollect;

  /**
   * Private, so instances come only from bind, after all three child views have been found.
   */
  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull CommonTitle commonTitle,
                                 @NonNull EmptyLayoutBinding layoutEmpty,
                                 @NonNull PagingRecyclerView rvCollect) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.layoutEmpty = layoutEmpty;
    this.rvCollect = rvCollect;
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; when any lookup returns null, control
    // drops out of this block to the throw below, which reports that id. Example: title found but
    // layout_empty absent leaves id = R.id.layout_empty.
    missingId:
    {
      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(R.id.common_title);
      if (commonTitle != null) {
        id = R.id.layout_empty;
        View layoutEmpty = rootView.findViewById(R.id.layout_empty);
        if (layoutEmpty != null) {
          // The included layout is wrapped in its own binding before the next lookup, and any
          // exception from that call propagates uncaught.
          EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);
          id = R.id.rv_collect;
          PagingRecyclerView rvCollect = rootView.findViewById(R.id.rv_collect);
          if (rvCollect != null) {
            // The cast requires the root to be a ConstraintLayout; any other root type raises a
            // ClassCastException instead of returning a binding.
            return new ActivityCollectBinding((ConstraintLayout) rootView, commonTitle, binding_layoutEmpty, rvCollect);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflated root itself is returned; a non-null parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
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
