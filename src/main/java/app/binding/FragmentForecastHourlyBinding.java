/*
 * Binds the fragment_forecast_hourly layout, whose ConstraintLayout root holds a left and a right
 * RecyclerView. inflate inflates the layout and forwards the root to bind. bind looks up the left
 * list and then the right list, and constructs the binding only when both exist. A missing list
 * makes bind throw a NullPointerException naming that list's resource id.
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

/**
 * 每小时预报Fragment ViewBinding
 */
public final class FragmentForecastHourlyBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 左侧列表
     */
    @NonNull
    public final RecyclerView rvHourlyForecastLeft;
    /**
     * 右侧列表
     */
    @NonNull
    public final RecyclerView rvHourlyForecastRight;

    private FragmentForecastHourlyBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RecyclerView rvHourlyForecastLeft,
                                          @NonNull RecyclerView rvHourlyForecastRight) {
        this.rootView = rootView;
        this.rvHourlyForecastLeft = rvHourlyForecastLeft;
        this.rvHourlyForecastRight = rvHourlyForecastRight;
    }

    @NonNull
    public static FragmentForecastHourlyBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, and falling out of this block after a null result leads to
        // the throw with that id. So a missing left list is reported even if the right one is
        // missing too, because the right one is then never looked up.
        missingId:
        {
            id = R.id.rv_hourly_forecast_left;
            RecyclerView rvHourlyForecastLeft = rootView.findViewById(R.id.rv_hourly_forecast_left);
            if (rvHourlyForecastLeft != null) {
                id = R.id.rv_hourly_forecast_right;
                RecyclerView rvHourlyForecastRight = rootView.findViewById(R.id.rv_hourly_forecast_right);
                if (rvHourlyForecastRight != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new FragmentForecastHourlyBinding((ConstraintLayout) rootView, rvHourlyForecastLeft,
                            rvHourlyForecastRight);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentForecastHourlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForecastHourlyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; a non-null parent still
        // supplies layout params, and the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_forecast_hourly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
