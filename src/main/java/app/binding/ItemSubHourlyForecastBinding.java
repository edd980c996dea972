/*
 * Inflates item_sub_hourly_forecast, a LinearLayout of eleven TextViews, and binds each into a
 * public final field. inflate creates the tree and calls bind. bind resolves the ids in
 * declaration order and builds the binding only when all eleven lookups are non-null; otherwise it
 * throws with the name of the first missing id. Since every field is a TextView, type casts cannot
 * catch a wrongly wired id, and only the ids keep the fields apart.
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

public final class ItemSubHourlyForecastBinding implements ViewBinding {
  /**
   * Root typed LinearLayout; bind casts to it, so changing the layout's root class needs this type
   * changed as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvDew;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindScale;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Twelve parameters, eleven of them TextViews in alphabetical field order; a swap still
   * compiles, so bind must pass them in this same order.
   */
  private ItemSubHourlyForecastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloud,
      @NonNull TextView tvDew, @NonNull TextView tvHumidity, @NonNull TextView tvPop,
      @NonNull TextView tvPrecip, @NonNull TextView tvPressure, @NonNull TextView tvTemperature,
      @NonNull TextView tvTime, @NonNull TextView tvWindDir, @NonNull TextView tvWindScale,
      @NonNull TextView tvWindSpeed) {
    this.rootView = rootView;
    this.tvCloud = tvCloud;
    this.tvDew = tvDew;
    this.tvHumidity = tvHumidity;
    this.tvPop = tvPop;
    this.tvPrecip = tvPrecip;
    this.tvPressure = tvPressure;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWindDir = tvWindDir;
    this.tvWindScale = tvWindScale;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, a ViewGroup, so callers can work with its children without a cast.
    return rootView;
  }

  @NonNull
  public static ItemSubHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's LayoutParams without adding it; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_hourly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubHourlyForecastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run alphabetically by field name, so on failure the reported id is the
      // alphabetically first missing one of the eleven.
      id = R.id.tv_cloud;
      TextView tvCloud = rootView.findViewById(id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_dew;
      TextView tvDew = rootView.findViewById(id);
      if (tvDew == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = rootView.findViewById(id);
      if (tvPrecip == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = rootView.findViewById(id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wind_dir;
      TextView tvWindDir = rootView.findViewById(id);
      if (tvWindDir == null) {
        break missingId;
      }

      id = R.id.tv_wind_scale;
      TextView tvWindScale = rootView.findViewById(id);
      if (tvWindScale == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = rootView.findViewById(id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // Example: if tv_pop and tv_time are both missing, three lookups succeed, id stops at
      // R.id.tv_pop, and tv_time is never queried.
      return new ItemSubHourlyForecastBinding((LinearLayout) rootView, tvCloud, tvDew, tvHumidity,
          tvPop, tvPrecip, tvPressure, tvTemperature, tvTime, tvWindDir, tvWindScale, tvWindSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though no null was dereferenced; the message carries
    // the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
