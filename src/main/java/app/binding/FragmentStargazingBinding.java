/*
 * Binds the fragment_stargazing layout, whose root is a NestedScrollView, to one immutable holder
 * of typed references to its required children. Among these is a nested DialogLoadingBinding for
 * the included loading layout. inflate builds the view tree and passes it to bind, which looks up
 * every child by ID in the fixed order below. bind stops at the first child it does not find and
 * throws a NullPointerException that names it. Only after all lookups succeed is the private
 * constructor called, so every public field of a returned instance is non-null. The holder changes
 * nothing on its own; callers set text, adapters and visibility through the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStargazingBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a NestedScrollView, so callers can use its scroll methods
     * without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each ConstraintLayout field is assigned from a generic findViewById call, which casts at the
     * assignment. A view with the right ID but a different class throws ClassCastException in bind
     * rather than the missing-view error.
     */
    @NonNull
    public final ConstraintLayout clForecast;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clHumidity;

    @NonNull
    public final ConstraintLayout clPmGrade;

    @NonNull
    public final ConstraintLayout clTemperature;

    @NonNull
    public final ConstraintLayout clWeather;

    @NonNull
    public final ImageView ivMoon;

    /**
     * Unlike the other fields, this holds a nested binding, not a view; the included loading
     * layout's children are reached through it.
     */
    @NonNull
    public final DialogLoadingBinding layoutLoading;

    @NonNull
    public final LinearLayout llLightPollution;

    /**
     * bind only finds the two RecyclerViews; adapters and layout managers are left for the caller
     * to set.
     */
    @NonNull
    public final RecyclerView rvCelestialCalendar;

    @NonNull
    public final RecyclerView rvStargazingIndex;

    /**
     * Held apart from vpForecast. Nothing in this class connects the tabs to the pager, so any
     * such link must be made by the caller.
     */
    @NonNull
    public final TabLayout tlForecast;

    /**
     * The TextView fields from tvCelestialCalendar to tvZodicalValue are each filled from the view
     * with the matching snake_case ID; for example, tvM31Value comes from tv_m31_value.
     */
    @NonNull
    public final TextView tvCelestialCalendar;

    @NonNull
    public final TextView tvCelestialCalendarAll;

    @NonNull
    public final TextView tvCondes;

    @NonNull
    public final TextView tvConditions;

    @NonNull
    public final TextView tvConditionsSuffix;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGalaxyValue;

    @NonNull
    public final TextView tvGroundValue;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLightPollution;

    @NonNull
    public final TextView tvLocationCity;

    @NonNull
    public final TextView tvLocationStreet;

    @NonNull
    public final TextView tvM31Value;

    @NonNull
    public final TextView tvM33Value;

    @NonNull
    public final TextView tvMoonBright;

    @NonNull
    public final TextView tvMoonPhase;

    @NonNull
    public final TextView tvPmGrade;

    @NonNull
    public final TextView tvSqmValue;

    @NonNull
    public final TextView tvStargazingIndexTip;

    @NonNull
    public final TextView tvStargazingTip;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvZodicalValue;

    /**
     * Typed only as View, so a widget of any class with these IDs passes the lookup; only their
     * absence makes bind fail.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewForecastDivider;

    @NonNull
    public final View viewIconLocation;

    /**
     * Must be CustomViewPager or a subclass of it; a view of any other class with this ID fails
     * the cast in bind.
     */
    @NonNull
    public final CustomViewPager vpForecast;

    /**
     * Private, so instances come only from bind, which passes one argument per field once every
     * lookup has succeeded. Adding a view to the layout means changing the field, this parameter
     * list, its assignment and the bind call together, keeping the argument order in step.
     */
    private FragmentStargazingBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clForecast, @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clHumidity, @NonNull ConstraintLayout clPmGrade,
            @NonNull ConstraintLayout clTemperature, @NonNull ConstraintLayout clWeather,
            @NonNull ImageView ivMoon, @NonNull DialogLoadingBinding layoutLoading,
            @NonNull LinearLayout llLightPollution, @NonNull RecyclerView rvCelestialCalendar,
            @NonNull RecyclerView rvStargazingIndex, @NonNull TabLayout tlForecast,
            @NonNull TextView tvCelestialCalendar, @NonNull TextView tvCelestialCalendarAll,
            @NonNull TextView tvCondes, @NonNull TextView tvConditions,
            @NonNull TextView tvConditionsSuffix, @NonNull TextView tvDate,
            @NonNull TextView tvGalaxyValue, @NonNull TextView tvGroundValue,
            @NonNull TextView tvHumidity, @NonNull TextView tvLevel,
            @NonNull TextView tvLightPollution, @NonNull TextView tvLocationCity,
            @NonNull TextView tvLocationStreet, @NonNull TextView tvM31Value,
            @NonNull TextView tvM33Value, @NonNull TextView tvMoonBright,
            @NonNull TextView tvMoonPhase, @NonNull TextView tvPmGrade,
            @NonNull TextView tvSqmValue, @NonNull TextView tvStargazingIndexTip,
            @NonNull TextView tvStargazingTip, @NonNull TextView tvTemperature,
            @NonNull TextView tvTime, @NonNull TextView tvWeather, @NonNull TextView tvWeek,
            @NonNull TextView tvZodicalValue, @NonNull View viewDivider,
            @NonNull View viewForecastDivider, @NonNull View viewIconLocation,
            @NonNull CustomViewPager vpForecast) {
        // Plain assignments to final fields, so a binding always refers to the views found when it
        // was built, even if the tree changes later.
        this.rootView = rootView;
        this.clForecast = clForecast;
        this.clHeader = clHeader;
        this.clHumidity = clHumidity;
        this.clPmGrade = clPmGrade;
        this.clTemperature = clTemperature;
        this.clWeather = clWeather;
        this.ivMoon = ivMoon;
        this.layoutLoading = layoutLoading;
        this.llLightPollution = llLightPollution;
        this.rvCelestialCalendar = rvCelestialCalendar;
        this.rvStargazingIndex = rvStargazingIndex;
        this.tlForecast = tlForecast;
        this.tvCelestialCalendar = tvCelestialCalendar;
        this.tvCelestialCalendarAll = tvCelestialCalendarAll;
        this.tvCondes = tvCondes;
        this.tvConditions = tvConditions;
        this.tvConditionsSuffix = tvConditionsSuffix;
        this.tvDate = tvDate;
        this.tvGalaxyValue = tvGalaxyValue;
        this.tvGroundValue = tvGroundValue;
        this.tvHumidity = tvHumidity;
        this.tvLevel = tvLevel;
        this.tvLightPollution = tvLightPollution;
        this.tvLocationCity = tvLocationCity;
        this.tvLocationStreet = tvLocationStreet;
        this.tvM31Value = tvM31Value;
        this.tvM33Value = tvM33Value;
        this.tvMoonBright = tvMoonBright;
        this.tvMoonPhase = tvMoonPhase;
        this.tvPmGrade = tvPmGrade;
        this.tvSqmValue = tvSqmValue;
        this.tvStargazingIndexTip = tvStargazingIndexTip;
        this.tvStargazingTip = tvStargazingTip;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
        this.tvWeather = tvWeather;
        this.tvWeek = tvWeek;
        this.tvZodicalValue = tvZodicalValue;
        this.viewDivider = viewDivider;
        this.viewForecastDivider = viewForecastDivider;
        this.viewIconLocation = viewIconLocation;
        this.vpForecast = vpForecast;
    }

    /**
     * Implements ViewBinding.getRoot with a narrowed return type, returning the same
     * NestedScrollView instance on every call.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStargazingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container layout params
        // and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStargazingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only supplies layout params for the root.
        // Attaching is done by addView below, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_stargazing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentStargazingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block
        // and its resource name is reported.
        int id;
        missingId: {
            id = R.id.cl_forecast;
            // findViewById searches rootView and all its descendants and returns the first match,
            // so each ID must occur once in this tree for its field to get the intended view.
            ConstraintLayout clForecast = rootView.findViewById(id);
            if (clForecast == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = rootView.findViewById(id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_humidity;
            ConstraintLayout clHumidity = rootView.findViewById(id);
            if (clHumidity == null) {
                break missingId;
            }

            id = R.id.cl_pm_grade;
            ConstraintLayout clPmGrade = rootView.findViewById(id);
            if (clPmGrade == null) {
                break missingId;
            }

            id = R.id.cl_temperature;
            ConstraintLayout clTemperature = rootView.findViewById(id);
            if (clTemperature == null) {
                break missingId;
            }

            id = R.id.cl_weather;
            ConstraintLayout clWeather = rootView.findViewById(id);
            if (clWeather == null) {
                break missingId;
            }

            id = R.id.iv_moon;
            ImageView ivMoon = rootView.findViewById(id);
            if (ivMoon == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            // Only the include's root is checked here; its own required children are checked by
            // DialogLoadingBinding.bind, which may throw its own error before any later view here
            // is checked.
            View layoutLoading = rootView.findViewById(id);
            if (layoutLoading == null) {
                break missingId;
            }
            DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

            // Lookups continue in the same order as the fields. When several views are absent,
            // only the first in this order is reported, so fixing one may reveal the next.
            id = R.id.ll_light_pollution;
            LinearLayout llLightPollution = rootView.findViewById(id);
            if (llLightPollution == null) {
                break missingId;
            }

            // The RecyclerView lookups get only the widgets. Item views later added to them also
            // lie under rootView, so a later bind on the same tree could match an item view that
            // reuses one of these IDs.
            id = R.id.rv_celestial_calendar;
            RecyclerView rvCelestialCalendar = rootView.findViewById(id);
            if (rvCelestialCalendar == null) {
                break missingId;
            }

            id = R.id.rv_stargazing_index;
            RecyclerView rvStargazingIndex = rootView.findViewById(id);
            if (rvStargazingIndex == null) {
                break missingId;
            }

            // TabLayout is the Material Components class; a view with this ID of any other class
            // throws ClassCastException at this assignment.
            id = R.id.tl_forecast;
            TabLayout tlForecast = rootView.findViewById(id);
            if (tlForecast == null) {
                break missingId;
            }

            id = R.id.tv_celestial_calendar;
            TextView tvCelestialCalendar = rootView.findViewById(id);
            if (tvCelestialCalendar == null) {
                break missingId;
            }

            id = R.id.tv_celestial_calendar_all;
            TextView tvCelestialCalendarAll = rootView.findViewById(id);
            if (tvCelestialCalendarAll == null) {
                break missingId;
            }

            // The ID names tv_condes and tv_conditions are also used by
            // ItemStargazingIndexBinding. R.id holds one value per name across all layouts, so
            // this lookup matches whichever view with that value lies under rootView.
            id = R.id.tv_condes;
            TextView tvCondes = rootView.findViewById(id);
            if (tvCondes == null) {
                break missingId;
            }

            id = R.id.tv_conditions;
            TextView tvConditions = rootView.findViewById(id);
            if (tvConditions == null) {
                break missingId;
            }

            id = R.id.tv_conditions_suffix;
            TextView tvConditionsSuffix = rootView.findViewById(id);
            if (tvConditionsSuffix == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_galaxy_value;
            TextView tvGalaxyValue = rootView.findViewById(id);
            if (tvGalaxyValue == null) {
                break missingId;
            }

            id = R.id.tv_ground_value;
            TextView tvGroundValue = rootView.findViewById(id);
            if (tvGroundValue == null) {
                break missingId;
            }

            id = R.id.tv_humidity;
            TextView tvHumidity = rootView.findViewById(id);
            if (tvHumidity == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_light_pollution;
            TextView tvLightPollution = rootView.findViewById(id);
            if (tvLightPollution == null) {
                break missingId;
            }

            id = R.id.tv_location_city;
            TextView tvLocationCity = rootView.findViewById(id);
            if (tvLocationCity == null) {
                break missingId;
            }

            id = R.id.tv_location_street;
            TextView tvLocationStreet = rootView.findViewById(id);
            if (tvLocationStreet == null) {
                break missingId;
            }

            id = R.id.tv_m31_value;
            TextView tvM31Value = rootView.findViewById(id);
            if (tvM31Value == null) {
                break missingId;
            }

            id = R.id.tv_m33_value;
            TextView tvM33Value = rootView.findViewById(id);
            if (tvM33Value == null) {
                break missingId;
            }

            id = R.id.tv_moon_bright;
            TextView tvMoonBright = rootView.findViewById(id);
            if (tvMoonBright == null) {
                break missingId;
            }

            id = R.id.tv_moon_phase;
            TextView tvMoonPhase = rootView.findViewById(id);
            if (tvMoonPhase == null) {
                break missingId;
            }

            id = R.id.tv_pm_grade;
            TextView tvPmGrade = rootView.findViewById(id);
            if (tvPmGrade == null) {
                break missingId;
            }

            id = R.id.tv_sqm_value;
            TextView tvSqmValue = rootView.findViewById(id);
            if (tvSqmValue == null) {
                break missingId;
            }

            id = R.id.tv_stargazing_index_tip;
            TextView tvStargazingIndexTip = rootView.findViewById(id);
            if (tvStargazingIndexTip == null) {
                break missingId;
            }

            id = R.id.tv_stargazing_tip;
            TextView tvStargazingTip = rootView.findViewById(id);
            if (tvStargazingTip == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            // tv_time, like view_divider, is also an ID in ItemSubCalendarEventBinding's layout,
            // so the same one-value-per-name rule applies to these lookups.
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = rootView.findViewById(id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tv_zodical_value;
            TextView tvZodicalValue = rootView.findViewById(id);
            if (tvZodicalValue == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_forecast_divider;
            View viewForecastDivider = rootView.findViewById(id);
            if (viewForecastDivider == null) {
                break missingId;
            }

            id = R.id.view_icon_location;
            View viewIconLocation = rootView.findViewById(id);
            if (viewIconLocation == null) {
                break missingId;
            }

            // This is the last child lookup; once it passes, every field is filled and only the
            // root cast below can still fail.
            id = R.id.vp_forecast;
            CustomViewPager vpForecast = rootView.findViewById(id);
            if (vpForecast == null) {
                break missingId;
            }

            // The root cast comes after all the child lookups, so a root that is not a
            // NestedScrollView throws ClassCastException only once every child has been found; a
            // missing child is reported first.
            return new FragmentStargazingBinding((NestedScrollView) rootView, clForecast, clHeader,
                    clHumidity, clPmGrade, clTemperature, clWeather, ivMoon, binding_layoutLoading,
                    llLightPollution, rvCelestialCalendar, rvStargazingIndex, tlForecast,
                    tvCelestialCalendar, tvCelestialCalendarAll, tvCondes, tvConditions,
                    tvConditionsSuffix, tvDate, tvGalaxyValue, tvGroundValue, tvHumidity, tvLevel,
                    tvLightPollution, tvLocationCity, tvLocationStreet, tvM31Value, tvM33Value,
                    tvMoonBright, tvMoonPhase, tvPmGrade, tvSqmValue, tvStargazingIndexTip,
                    tvStargazingTip, tvTemperature, tvTime, tvWeather, tvWeek, tvZodicalValue,
                    viewDivider, viewForecastDivider, viewIconLocation, vpForecast);
        }
        // Example: if every view up to tv_humidity is found but tv_level is absent, id was last
        // set to R.id.tv_level, so the message names tv_level even when later views such as
        // tv_time are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
