/*
 * Binds one hourly row: an hour label, a temperature label and seven ImageViews for metrics such
 * as cloud cover, seeing and transparency. bind searches nine ids in a fixed order and creates the
 * binding only when all nine are found. Because the views are kept as final fields, callers can
 * set images and text on a row without repeating the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * Binding for R.layout.hourly_item.
 */
public final class HourlyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * None of the seven ImageView fields holds data of its own. What each one shows is set by
     * whoever holds the binding.
     */
    @NonNull
    public final ImageView ivCloudCover;

    @NonNull
    public final ImageView ivHumidity;

    @NonNull
    public final ImageView ivLiftedIndex;

    @NonNull
    public final ImageView ivPrecipitation;

    @NonNull
    public final ImageView ivSeeing;

    @NonNull
    public final ImageView ivTransparency;

    @NonNull
    public final ImageView ivWindSpeed;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvTemperature;

    /**
     * The parameter order matches bind's lookup order, and bind passes its checked views straight
     * through.
     */
    private HourlyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloudCover,
            @NonNull ImageView ivHumidity, @NonNull ImageView ivLiftedIndex,
            @NonNull ImageView ivPrecipitation, @NonNull ImageView ivSeeing,
            @NonNull ImageView ivTransparency, @NonNull ImageView ivWindSpeed,
            @NonNull TextView tvHour, @NonNull TextView tvTemperature) {
        this.rootView = rootView;
        this.ivCloudCover = ivCloudCover;
        this.ivHumidity = ivHumidity;
        this.ivLiftedIndex = ivLiftedIndex;
        this.ivPrecipitation = ivPrecipitation;
        this.ivSeeing = ivSeeing;
        this.ivTransparency = ivTransparency;
        this.ivWindSpeed = ivWindSpeed;
        this.tvHour = tvHour;
        this.tvTemperature = tvTemperature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row whose root has no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach=false here means bind always receives this layout's root, even when the caller
        // asks for attaching.
        View root = inflater.inflate(R.layout.hourly_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HourlyItemBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        // Example: if iv_seeing and tv_hour are both absent, the block exits at iv_seeing, the
        // fifth lookup, so tv_hour is never searched.
        missingId: {
            id = R.id.iv_cloud_cover;
            ImageView ivCloudCover = rootView.findViewById(id);
            if (ivCloudCover == null) {
                break missingId;
            }

            id = R.id.iv_humidity;
            ImageView ivHumidity = rootView.findViewById(id);
            if (ivHumidity == null) {
                break missingId;
            }

            id = R.id.iv_lifted_index;
            ImageView ivLiftedIndex = rootView.findViewById(id);
            if (ivLiftedIndex == null) {
                break missingId;
            }

            id = R.id.iv_precipitation;
            ImageView ivPrecipitation = rootView.findViewById(id);
            if (ivPrecipitation == null) {
                break missingId;
            }

            id = R.id.iv_seeing;
            ImageView ivSeeing = rootView.findViewById(id);
            if (ivSeeing == null) {
                break missingId;
            }

            id = R.id.iv_transparency;
            ImageView ivTransparency = rootView.findViewById(id);
            if (ivTransparency == null) {
                break missingId;
            }

            id = R.id.iv_wind_speed;
            ImageView ivWindSpeed = rootView.findViewById(id);
            if (ivWindSpeed == null) {
                break missingId;
            }

            // The two TextViews come last, so a missing image id is always reported ahead of a
            // missing text id.
            id = R.id.tv_hour;
            TextView tvHour = rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new HourlyItemBinding((LinearLayout) rootView, ivCloudCover, ivHumidity,
                    ivLiftedIndex, ivPrecipitation, ivSeeing, ivTransparency, ivWindSpeed, tvHour,
                    tvTemperature);
        }
        // id still holds the last id assigned before the break, which is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
