/*
 * Inflates and binds activity_praise_me, resolving a title bar, an included empty-state layout and
 * a paging list by id. For the included layout, bind finds its root view and wraps it with
 * EmptyLayoutBinding.bind, so the nested binding exists before the constructor runs. inflate
 * without a parent yields a detached tree for the caller to attach.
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
 * Binding for activity_praise_me; layoutEmpty is a nested binding for an included layout, not a
 * plain view.
 */
public final class ActivityPraiseMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final PagingRecyclerView rvContent;

  private ActivityPraiseMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull EmptyLayoutBinding layoutEmpty,
      @NonNull PagingRecyclerView rvContent) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.layoutEmpty = layoutEmpty;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_praise_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Typed as a plain View because it is passed on to EmptyLayoutBinding.bind rather than
      // stored as is.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This call runs before rv_content is checked, so it still happens when rv_content then
      // turns out to be missing and bind throws.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.rv_content;
      PagingRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Example: with common_title and layout_empty present but rv_content absent, id ends as
      // R.id.rv_content and only that name appears in the message.
      return new ActivityPraiseMeBinding((ConstraintLayout) rootView, commonTitle, binding_layoutEmpty,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
