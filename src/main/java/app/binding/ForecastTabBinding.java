/*
 * Binds layout_forecast_tab, a ConstraintLayout root with one required TextView, tv_forecast_tab.
 * inflate creates the tree and hands it to bind, which returns the binding or throws if the text
 * view is missing.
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

public final class ForecastTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvForecastTab;

  private ForecastTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvForecastTab) {
    this.rootView = rootView;
    this.tvForecastTab = tvForecastTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; attaching happens only below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_forecast_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastTabBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // The only lookup, so a failure always names tv_forecast_tab.
    missingId: {
      id = R.id.tv_forecast_tab;
      // A view with this id that is not a TextView throws ClassCastException on assignment instead
      // of reaching the null check.
      TextView tvForecastTab = rootView.findViewById(id);
      if (tvForecastTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ForecastTabBinding((ConstraintLayout) rootView, tvForecastTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
