/*
 * Binds the views of the dialog_fragment_agree layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate builds the view tree and hands its root to bind,
 * or a caller passes an already built tree straight to bind. bind finds each required child by id
 * and builds one immutable instance only when all seven are present. A missing child ends binding
 * with a NullPointerException naming that id, so a half-filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class AgreeDialogBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which hands back this exact root and not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gotoLayout;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView notAgreeButton;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userProtocol;

  private AgreeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout gotoLayout,
      @NonNull TextView agreeButton, @NonNull TextView content, @NonNull TextView notAgreeButton,
      @NonNull TextView privacyProtocol, @NonNull TextView title, @NonNull TextView userProtocol) {
    this.rootView = rootView;
    this.gotoLayout = gotoLayout;
    this.agreeButton = agreeButton;
    this.content = content;
    this.notAgreeButton = notAgreeButton;
    this.privacyProtocol = privacyProtocol;
    this.title = title;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to resolve against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and never the
    // parent. A given parent still supplies layout parameters for that root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_agree, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.ll_goto;
      LinearLayout gotoLayout = rootView.findViewById(id);
      if (gotoLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      TextView notAgreeButton = rootView.findViewById(id);
      if (notAgreeButton == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView privacyProtocol = rootView.findViewById(id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new AgreeDialogBinding((ConstraintLayout) rootView, gotoLayout, agreeButton, content,
          notAgreeButton, privacyProtocol, title, userProtocol);
    }
    // getResourceName gives a "package:id/name" string, so a missing tv_agree yields "Missing
    // required view with ID: <package>:id/tv_agree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
