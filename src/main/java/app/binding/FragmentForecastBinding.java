/*
 * Gives typed access to R.layout.fragment_forecast_fifteen_day: a ConstraintLayout root and the
 * RecyclerView rv_weather. inflate creates the tree, adds it to a parent if asked, and passes the
 * root to bind, which checks the one required child.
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

public final class FragmentForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once the binding exists, since bind refuses to build it without this view.
   */
  @NonNull
  public final RecyclerView rvWeather;

  private FragmentForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWeather) {
    this.rootView = rootView;
    this.rvWeather = rvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forecast_fifteen_day, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_weather;
      RecyclerView rvWeather = rootView.findViewById(id);
      if (rvWeather == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a ConstraintLayout, even when
      // rv_weather was found.
      return new FragmentForecastBinding((ConstraintLayout) rootView, rvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
