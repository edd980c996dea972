/*
 * Binds activity_web, a ConstraintLayout root that holds a CommonTitle bar, an error view and a
 * WebView. inflate creates the tree and passes it to bind. bind resolves the three ids in order
 * and returns the binding, or throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.view.CommonTitle;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Typed as a plain View, so the lookup accepts any view class carrying error_view.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitle commonTitle,
      @NonNull View errorView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.errorView = errorView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so root is the layout's own root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break lands on the throw with id set to the lookup that returned null.
    missingId: {
      id = R.id.common_title;
      // The generic findViewById casts to CommonTitle on assignment, so a view of another class
      // with this id throws ClassCastException rather than breaking out.
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = com.umeng.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new WebViewBinding((ConstraintLayout) rootView, commonTitle, errorView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
