/*
 * Binds the dialog_comment layout, whose root must be a LinearLayout, to its button and its edit
 * field. inflate creates the tree and delegates to bind. bind returns an instance only when both
 * ids are found, and otherwise throws naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class CommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commentButton;

  @NonNull
  public final EditText commentEdit;

  private CommentDialogBinding(@NonNull LinearLayout rootView, @NonNull Button commentButton,
      @NonNull EditText commentEdit) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentEdit = commentEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by inflate itself, so the attach step below is the only place the
    // parent gains the view.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // If btn_comment is absent, id stays at R.id.btn_comment and et_comment is never looked up.
    missingId: {
      id = R.id.btn_comment;
      Button commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText commentEdit = rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root handed to bind is of another
      // view class.
      return new CommentDialogBinding((LinearLayout) rootView, commentButton, commentEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
