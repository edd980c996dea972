/*
 * Inflates activity_send_posts and binds six views of differing widget types into public final
 * fields. bind checks their ids in a fixed order and stops at the first lookup that returns null,
 * so a tree missing several views reports only the earliest. Callers use inflate for a fresh tree
 * or bind for one inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class ActivitySendPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etContent;

  /**
   * findViewById's generic result is cast to HorizontalScrollView at the assignment in bind, so a
   * view with this id but another class throws ClassCastException there.
   */
  @NonNull
  public final HorizontalScrollView ivContainer;

  @NonNull
  public final LinearLayout llPicContainer;

  /**
   * Declared as plain View, so any widget class carrying the view_close id satisfies the lookup.
   */
  @NonNull
  public final View viewClose;

  private ActivitySendPostsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addPic,
      @NonNull Button btnSend, @NonNull EditText etContent,
      @NonNull HorizontalScrollView ivContainer, @NonNull LinearLayout llPicContainer,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.ivContainer = ivContainer;
    this.llPicContainer = llPicContainer;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_posts, parent, false);
    // attachToParent true needs a non-null parent; the view is added only after inflation so the
    // parent's layout params already apply.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.addPic;
      ImageView addPic = rootView.findViewById(id);
      if (addPic == null) {
        break missingId;
      }

      // Each lookup overwrites id before it runs, so at a break id always holds the id that just
      // failed.
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivContainer;
      HorizontalScrollView ivContainer = rootView.findViewById(id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.ll_picContainer;
      LinearLayout llPicContainer = rootView.findViewById(id);
      if (llPicContainer == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = rootView.findViewById(id);
      if (viewClose == null) {
        break missingId;
      }

      // Example: if et_content is absent, addPic and btnSend are found, id becomes
      // R.id.et_content, the break skips the last three lookups, and the message names et_content
      // even if ll_picContainer is also missing.
      return new ActivitySendPostsBinding((ConstraintLayout) rootView, addPic, btnSend, etContent,
          ivContainer, llPicContainer, viewClose);
    }
    // getResourceName turns the int id into a readable package:type/entry name; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
