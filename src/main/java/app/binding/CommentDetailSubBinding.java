/*
 * Binds the root of item_comment_detail_sub together with four text views and one divider, each
 * looked up once by bind and then held in a final field. inflate only creates the tree and
 * optionally attaches it, then hands every lookup to bind. A layout that lacks any of the five ids
 * therefore fails the same way whichever entry point is used.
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

public final class CommentDetailSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeparate;

  @NonNull
  public final TextView tvSubComment;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any view class carrying view_divider passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewDivider;

  private CommentDetailSubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSeparate, @NonNull TextView tvSubComment, @NonNull TextView tvTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSeparate = tvSeparate;
    this.tvSubComment = tvSubComment;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so root is always the inflated layout's root, even when a parent
    // is given.
    View root = inflater.inflate(R.layout.item_comment_detail_sub, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailSubBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw, with id naming the view that
    // failed.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_separate;
      TextView tvSeparate = rootView.findViewById(id);
      if (tvSeparate == null) {
        break missingId;
      }

      id = R.id.tv_sub_comment;
      TextView tvSubComment = rootView.findViewById(id);
      if (tvSubComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Checked last, so a missing divider is reported only when all four text views were found.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CommentDetailSubBinding((ConstraintLayout) rootView, tvName, tvSeparate, tvSubComment,
          tvTime, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
