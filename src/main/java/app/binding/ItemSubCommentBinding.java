/*
 * Inflates item_sub_comment, a LinearLayout holding a comment TextView and a name TextView, and
 * binds both by id, throwing if either is absent.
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

public final class ItemSubCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  /**
   * Order is comment then name; both are TextView, so swapped arguments would compile but bind the
   * wrong views.
   */
  private ItemSubCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; with no parent the inflater gives the root no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // tv_comment is checked before tv_name, so a row missing both reports tv_comment.
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSubCommentBinding((LinearLayout) rootView, tvComment, tvName);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry, which replaces
    // the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
