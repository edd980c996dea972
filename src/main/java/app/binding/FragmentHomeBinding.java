/*
 * Binds the fragment_home layout to typed references for 28 child views under a NestedScrollView
 * root: ConstraintLayout blocks, the moon image, an included loading layout, a RecyclerView, text
 * views and plain View icons. inflate inflates the layout and passes its root to bind. bind looks
 * up each child by id in alphabetical order of the id names, with one nested null check per view,
 * and constructs the binding only when all are found. The first missing id ends the chain with a
 * NullPointerException naming it, so any existing instance has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 首页ViewBinding
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final NestedScrollView rootView;
  /**
   * Container bound from R.id.cl_fall; it is the first lookup in bind, so a layout without it
   * fails before any other view is checked.
   */
  @NonNull
  public final ConstraintLayout clFall;
  /**
   * 高度
   */
  @NonNull
  public final ConstraintLayout clHeight;
  /**
   * 方位布局
   */
  @NonNull
  public final ConstraintLayout clPosition;
  /**
   * Container bound from R.id.cl_sing, the fourth lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clSing;
  /**
   * 月亮图标
   */
  @NonNull
  public final ImageView ivMoon;
  /**
   * 加载布局
   */
  @NonNull
  public final DialogLoadingBinding layoutLoading;
  /**
   * RecyclerView
   */
  @NonNull
  public final RecyclerView rvLanet;
  /**
   * 首页头部
   */
  @NonNull
  public final ConstraintLayout tabHomeHeader;
  /**
   * Text view bound from R.id.tv_condes; it is looked up before tv_conditions because the chain
   * follows id-name order.
   */
  @NonNull
  public final TextView tvCondes;
  /**
   * Text view bound from R.id.tv_conditions.
   */
  @NonNull
  public final TextView tvConditions;
  /**
   * Text view bound from R.id.tv_conditions_suffix, checked right after tv_conditions.
   */
  @NonNull
  public final TextView tvConditionsSuffix;
  /**
   * 日期
   */
  @NonNull
  public final TextView tvDate;
  /**
   * Text view bound from R.id.tv_fall; bind checks it independently of clFall, so either one can
   * be the missing view reported.
   */
  @NonNull
  public final TextView tvFall;
  /**
   * 高度
   */
  @NonNull
  public final TextView tvHeight;
  /**
   * 定位城市
   */
  @NonNull
  public final TextView tvLocationCity;
  /**
   * 定位街道
   */
  @NonNull
  public final TextView tvLocationStreet;
  /**
   * 月亮亮度
   */
  @NonNull
  public final TextView tvMoonBright;
  /**
   * 月相
   */
  @NonNull
  public final TextView tvMoonPhase;
  /**
   * 方位
   */
  @NonNull
  public final TextView tvPosition;
  /**
   * Text view bound from R.id.tv_sing; like tvFall, it is found separately from the container
   * clSing.
   */
  @NonNull
  public final TextView tvSing;
  /**
   * 观星提示
   */
  @NonNull
  public final TextView tvStargazingTip;
  /**
   * 温度
   */
  @NonNull
  public final TextView tvTemperature;
  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;
  /**
   * 天气
   */
  @NonNull
  public final TextView tvWeather;
  /**
   * 星期
   */
  @NonNull
  public final TextView tvWeek;
  /**
   * 位置Icon
   */
  @NonNull
  public final View viewIconLocation;
  /**
   * 温度Icon
   */
  @NonNull
  public final View viewTemperatureIcon;
  /**
   * 天气Icon
   */
  @NonNull
  public final View viewWeatherIcon;

  /**
   * Parameters arrive in the same order as the lookups in bind. Several share a type
   * (ConstraintLayout, TextView, View), so swapping two arguments would still compile but would
   * bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
                              @NonNull ConstraintLayout clFall,
                              @NonNull ConstraintLayout clHeight,
                              @NonNull ConstraintLayout clPosition,
                              @NonNull ConstraintLayout clSing,
                              @NonNull ImageView ivMoon,
                              @NonNull DialogLoadingBinding layoutLoading,
                              @NonNull RecyclerView rvLanet,
                              @NonNull ConstraintLayout tabHomeHeader,
                              @NonNull TextView tvCondes,
                              @NonNull TextView tvConditions,
                              @NonNull TextView tvConditionsSuffix,
                              @NonNull TextView tvDate,
                              @NonNull TextView tvFall,
                              @NonNull TextView tvHeight,
                              @NonNull TextView tvLocationCity,
                              @NonNull TextView tvLocationStreet,
                              @NonNull TextView tvMoonBright,
                              @NonNull TextView tvMoonPhase,
                              @NonNull TextView tvPosition,
                              @NonNull TextView tvSing,
                              @NonNull TextView tvStargazingTip,
                              @NonNull TextView tvTemperature,
                              @NonNull TextView tvTime,
                              @NonNull TextView tvWeather,
                              @NonNull TextView tvWeek,
                              @NonNull View viewIconLocation,
                              @NonNull View viewTemperatureIcon,
                              @NonNull View viewWeatherIcon) {
    // Fields are final and set once here, so a binding always points at the views found by the
    // bind call that created it.
    this.rootView = rootView;
    this.clFall = clFall;
    this.clHeight = clHeight;
    this.clPosition = clPosition;
    this.clSing = clSing;
    this.ivMoon = ivMoon;
    this.layoutLoading = layoutLoading;
    this.rvLanet = rvLanet;
    this.tabHomeHeader = tabHomeHeader;
    this.tvCondes = tvCondes;
    this.tvConditions = tvConditions;
    this.tvConditionsSuffix = tvConditionsSuffix;
    this.tvDate = tvDate;
    this.tvFall = tvFall;
    this.tvHeight = tvHeight;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationStreet = tvLocationStreet;
    this.tvMoonBright = tvMoonBright;
    this.tvMoonPhase = tvMoonPhase;
    this.tvPosition = tvPosition;
    this.tvSing = tvSing;
    this.tvStargazingTip = tvStargazingTip;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
    this.viewIconLocation = viewIconLocation;
    this.viewTemperatureIcon = viewTemperatureIcon;
    this.viewWeatherIcon = viewWeatherIcon;
  }

  /**
   * Expects the root of an inflated fragment_home layout. findViewById searches the root and its
   * descendants, so passing some other view fails either on its first missing id or on the cast
   * below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is read only on the failure path.
    int id;
    // Plain labelled block used as a scope: any null result skips the remaining lookups and drops
    // to the throw after it.
    missingId:
    {
      // Lookups start here and continue in id-name order. If cl_fall and tv_week are both absent,
      // id is still R.id.cl_fall when control reaches the throw.
      id = R.id.cl_fall;
      ConstraintLayout clFall = rootView.findViewById(R.id.cl_fall);
      if (clFall != null) {
        id = R.id.cl_height;
        ConstraintLayout clHeight = rootView.findViewById(R.id.cl_height);
        if (clHeight != null) {
          id = R.id.cl_position;
          ConstraintLayout clPosition = rootView.findViewById(R.id.cl_position);
          if (clPosition != null) {
            id = R.id.cl_sing;
            ConstraintLayout clSing = rootView.findViewById(R.id.cl_sing);
            if (clSing != null) {
              id = R.id.iv_moon;
              ImageView ivMoon = rootView.findViewById(R.id.iv_moon);
              if (ivMoon != null) {
                id = R.id.layout_loading;
                // Found as a plain View because it is handed on to DialogLoadingBinding.bind
                // rather than stored directly.
                View layoutLoading = rootView.findViewById(R.id.layout_loading);
                if (layoutLoading != null) {
                  // Wrapped before the next id is set. An exception thrown inside that call
                  // propagates from here uncaught, and no missing-id message is built for it.
                  DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);
                  id = R.id.rv_lanet;
                  // RecyclerView bound from R.id.rv_lanet; the field keeps the id's spelling.
                  RecyclerView rvLanet = rootView.findViewById(R.id.rv_lanet);
                  if (rvLanet != null) {
                    // tab_home_header is a ConstraintLayout like the cl_ fields, but it comes
                    // after rv_lanet in the id-name order.
                    id = R.id.tab_home_header;
                    ConstraintLayout tabHomeHeader = rootView.findViewById(R.id.tab_home_header);
                    if (tabHomeHeader != null) {
                      id = R.id.tv_condes;
                      TextView tvCondes = rootView.findViewById(R.id.tv_condes);
                      if (tvCondes != null) {
                        id = R.id.tv_conditions;
                        TextView tvConditions = rootView.findViewById(R.id.tv_conditions);
                        if (tvConditions != null) {
                          id = R.id.tv_conditions_suffix;
                          TextView tvConditionsSuffix = rootView.findViewById(R.id.tv_conditions_suffix);
                          if (tvConditionsSuffix != null) {
                            id = R.id.tv_date;
                            TextView tvDate = rootView.findViewById(R.id.tv_date);
                            if (tvDate != null) {
                              id = R.id.tv_fall;
                              TextView tvFall = rootView.findViewById(R.id.tv_fall);
                              if (tvFall != null) {
                                id = R.id.tv_height;
                                TextView tvHeight = rootView.findViewById(R.id.tv_height);
                                if (tvHeight != null) {
                                  id = R.id.tv_location_city;
                                  TextView tvLocationCity = rootView.findViewById(R.id.tv_location_city);
                                  if (tvLocationCity != null) {
                                    id = R.id.tv_location_street;
                                    TextView tvLocationStreet = rootView.findViewById(R.id.tv_location_street);
                                    if (tvLocationStreet != null) {
                                      id = R.id.tv_moon_bright;
                                      TextView tvMoonBright = rootView.findViewById(R.id.tv_moon_bright);
                                      if (tvMoonBright != null) {
                                        id = R.id.tv_moon_phase;
                                        TextView tvMoonPhase = rootView.findViewById(R.id.tv_moon_phase);
                                        if (tvMoonPhase != null) {
                                          id = R.id.tv_position;
                                          TextView tvPosition = rootView.findViewById(R.id.tv_position);
                                          if (tvPosition != null) {
                                            id = R.id.tv_sing;
                                            TextView tvSing = rootView.findViewById(R.id.tv_sing);
                                            if (tvSing != null) {
                                              // tv_stargazing_tip sits between tv_sing and
                                              // tv_temperature in the order, so a missing tip is
                                              // reported before any temperature, time or weather
                                              // view is checked.
                                              id = R.id.tv_stargazing_tip;
                                              TextView tvStargazingTip = rootView.findViewById(R.id.tv_stargazing_tip);
                                              if (tvStargazingTip != null) {
                                                id = R.id.tv_temperature;
                                                TextView tvTemperature = rootView.findViewById(R.id.tv_temperature);
                                                if (tvTemperature != null) {
                                                  id = R.id.tv_time;
                                                  TextView tvTime = rootView.findViewById(R.id.tv_time);
                                                  if (tvTime != null) {
                                                    id = R.id.tv_weather;
                                                    TextView tvWeather = rootView.findViewById(R.id.tv_weather);
                                                    if (tvWeather != null) {
                                                      id = R.id.tv_week;
                                                      TextView tvWeek = rootView.findViewById(R.id.tv_week);
                                                      if (tvWeek != null) {
                                                        // The last three lookups use plain View, so a view
                                                        // of any type carrying these ids satisfies them.
                                                        id = R.id.view_icon_location;
                                                        View viewIconLocation = rootView.findViewById(R.id.view_icon_location);
                                                        if (viewIconLocation != null) {
                                                          id = R.id.view_temperature_icon;
                                                          View viewTemperatureIcon = rootView.findViewById(R.id.view_temperature_icon);
                                                          if (viewTemperatureIcon != null) {
                                                            id = R.id.view_weather_icon;
                                                            View viewWeatherIcon = rootView.findViewById(R.id.view_weather_icon);
                                                            if (viewWeatherIcon != null) {
                                                              // Reached only after all 28 lookups succeed; the
                                                              // cast demands a NestedScrollView root, matching
                                                              // getRoot's return type.
                                                              return new FragmentHomeBinding((NestedScrollView) rootView, clFall, clHeight, clPosition, clSing,
                                                                      ivMoon, binding_layoutLoading, rvLanet, tabHomeHeader, tvCondes, tvConditions,
                                                                      tvConditionsSuffix, tvDate, tvFall, tvHeight, tvLocationCity, tvLocationStreet,
                                                                      tvMoonBright, tvMoonPhase, tvPosition, tvSing, tvStargazingTip, tvTemperature, tvTime,
                                                                      tvWeather, tvWeek, viewIconLocation, viewTemperatureIcon, viewWeatherIcon);
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Converts the last id tried into its full resource name for the message; this runs only when
    // some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers need not catch it; it signals a
    // layout that does not match the fields of this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView root that bind casts. When
    // attachToParent is true, the root is added to parent before bind runs, so a bind failure
    // leaves the view already attached.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    // Returns the same scroll view that was cast in bind, typed as NestedScrollView rather than
    // View.
    return rootView;
  }
}
