/*
 * Builds a typed holder for the activity_posts layout. inflate creates the view tree and hands its
 * root to bind, which finds the title bar and the posts list by id and stops with an exception if
 * either is absent. Callers then read those views through the public final fields and show getRoot
 * on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.view.CommonTitle;

public final class ActivityPostsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, so a root of any other
   * class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final RecyclerView rvPosts;

  private ActivityPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull RecyclerView rvPosts) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvPosts = rvPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the root's layout params;
    // adding happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.rv_posts;
      RecyclerView rvPosts = rootView.findViewById(id);
      if (rvPosts == null) {
        break missingId;
      }

      // Example: if common_title is found but rv_posts is not, id holds R.id.rv_posts at the break
      // and the message names rv_posts.
      return new ActivityPostsBinding((ConstraintLayout) rootView, commonTitle, rvPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
