/*
 * Binds layout_main_tab, a ConstraintLayout root that holds one image and one text view. inflate
 * builds and optionally attaches the tree before delegating to bind. bind requires both views and
 * throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class MainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainTab;

  @NonNull
  public final TextView tvMainTab;

  private MainTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMainTab,
      @NonNull TextView tvMainTab) {
    this.rootView = rootView;
    this.ivMainTab = ivMainTab;
    this.tvMainTab = tvMainTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so root is this layout's root and not the parent. The parent, if
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // The image is looked up first, so when both views are absent only iv_main_tab is named.
    missingId: {
      id = R.id.iv_main_tab;
      ImageView ivMainTab = rootView.findViewById(id);
      if (ivMainTab == null) {
        break missingId;
      }

      id = R.id.tv_main_tab;
      TextView tvMainTab = rootView.findViewById(id);
      if (tvMainTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new MainTabBinding((ConstraintLayout) rootView, ivMainTab, tvMainTab);
    }
    // getResourceName turns the failing id into "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
