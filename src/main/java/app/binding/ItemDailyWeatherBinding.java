/*
 * Binds a daily forecast entry: a date label and an inner RecyclerView under a LinearLayout root.
 * bind checks the two ids and either returns the binding or throws, naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * Binding for R.layout.item_daily_weather.
 */
public final class ItemDailyWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is kept. No adapter or layout manager is set for the inner list here.
     */
    @NonNull
    public final RecyclerView rvHourly;

    @NonNull
    public final TextView tvDate;

    private ItemDailyWeatherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHourly,
            @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.rvHourly = rvHourly;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach=false keeps bind working on this layout's root. The parent only supplies
        // LayoutParams unless attaching is requested.
        View root = inflater.inflate(R.layout.item_daily_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyWeatherBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        // rv_hourly is checked first, so when both ids are missing the message names rv_hourly.
        missingId: {
            id = R.id.rv_hourly;
            RecyclerView rvHourly = rootView.findViewById(id);
            if (rvHourly == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root.
            return new ItemDailyWeatherBinding((LinearLayout) rootView, rvHourly, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
