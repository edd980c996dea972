/*
 * Binds the fragment_planet layout, whose root is a NestedScrollView, to 33 typed fields so
 * callers reach each view without their own lookups. inflate creates the tree and passes its root
 * to bind. bind walks the 33 ids in a fixed order, and three of them are include roots that are
 * wrapped in nested bindings: one loading layout and two space station headers. If every id is
 * found, the private constructor stores them; otherwise bind throws naming the first id that was
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class PlanetBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView so callers get the
   * scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clFall;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clMoon;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clSing;

  @NonNull
  public final ConstraintLayout clSpaceStationCn;

  @NonNull
  public final ConstraintLayout clSpaceStationInternational;

  /**
   * Holds a binding of the included loading layout rather than a raw view; the inner views of that
   * layout are reached through it.
   */
  @NonNull
  public final DialogLoadingBinding layoutLoading;

  /**
   * Two fields share the ItemSpaceStationHeaderBinding type. Each is built from its own include
   * root, found under a different id, so the two header bindings start from separate subtrees.
   */
  @NonNull
  public final ItemSpaceStationHeaderBinding layoutSpaceStationCn;

  @NonNull
  public final ItemSpaceStationHeaderBinding layoutSpaceStationInternational;

  @NonNull
  public final TextView planetTvDate;

  @NonNull
  public final TextView planetTvMoon;

  /**
   * The binding only locates the RecyclerView fields; it sets no adapter or layout manager on
   * them, which is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvMoon;

  @NonNull
  public final RecyclerView rvPlanet;

  @NonNull
  public final RecyclerView rvPlanetSimplify;

  @NonNull
  public final RecyclerView rvSpaceStationCn;

  @NonNull
  public final RecyclerView rvSpaceStationInternational;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvLocationStreet;

  @NonNull
  public final TextView tvPlanetTip;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvSpaceStationCnState;

  @NonNull
  public final TextView tvSpaceStationCnTip;

  @NonNull
  public final TextView tvSpaceStationInternationalState;

  @NonNull
  public final TextView tvSpaceStationTipInternational;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewDateLeft;

  @NonNull
  public final View viewDateRight;

  @NonNull
  public final View viewIconLocation;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor checks nothing itself and only stores the values.
   */
  private PlanetBinding(
      @NonNull NestedScrollView rootView, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clFall, @NonNull ConstraintLayout clHeight,
      @NonNull ConstraintLayout clMoon, @NonNull ConstraintLayout clPosition,
      @NonNull ConstraintLayout clSing, @NonNull ConstraintLayout clSpaceStationCn,
      @NonNull ConstraintLayout clSpaceStationInternational,
      @NonNull DialogLoadingBinding layoutLoading,
      @NonNull ItemSpaceStationHeaderBinding layoutSpaceStationCn,
      @NonNull ItemSpaceStationHeaderBinding layoutSpaceStationInternational,
      @NonNull TextView planetTvDate, @NonNull TextView planetTvMoon, @NonNull RecyclerView rvMoon,
      @NonNull RecyclerView rvPlanet, @NonNull RecyclerView rvPlanetSimplify,
      @NonNull RecyclerView rvSpaceStationCn, @NonNull RecyclerView rvSpaceStationInternational,
      @NonNull TextView tvDesc, @NonNull TextView tvFall, @NonNull TextView tvHeight,
      @NonNull TextView tvLocationCity, @NonNull TextView tvLocationStreet,
      @NonNull TextView tvPlanetTip, @NonNull TextView tvPosition, @NonNull TextView tvSing,
      @NonNull TextView tvSpaceStationCnState, @NonNull TextView tvSpaceStationCnTip,
      @NonNull TextView tvSpaceStationInternationalState,
      @NonNull TextView tvSpaceStationTipInternational, @NonNull View viewDateLeft,
      @NonNull View viewDateRight, @NonNull View viewIconLocation) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clFall = clFall;
    this.clHeight = clHeight;
    this.clMoon = clMoon;
    this.clPosition = clPosition;
    this.clSing = clSing;
    this.clSpaceStationCn = clSpaceStationCn;
    this.clSpaceStationInternational = clSpaceStationInternational;
    this.layoutLoading = layoutLoading;
    this.layoutSpaceStationCn = layoutSpaceStationCn;
    this.layoutSpaceStationInternational = layoutSpaceStationInternational;
    this.planetTvDate = planetTvDate;
    this.planetTvMoon = planetTvMoon;
    this.rvMoon = rvMoon;
    this.rvPlanet = rvPlanet;
    this.rvPlanetSimplify = rvPlanetSimplify;
    this.rvSpaceStationCn = rvSpaceStationCn;
    this.rvSpaceStationInternational = rvSpaceStationInternational;
    this.tvDesc = tvDesc;
    this.tvFall = tvFall;
    this.tvHeight = tvHeight;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationStreet = tvLocationStreet;
    this.tvPlanetTip = tvPlanetTip;
    this.tvPosition = tvPosition;
    this.tvSing = tvSing;
    this.tvSpaceStationCnState = tvSpaceStationCnState;
    this.tvSpaceStationCnTip = tvSpaceStationCnTip;
    this.tvSpaceStationInternationalState = tvSpaceStationInternationalState;
    this.tvSpaceStationTipInternational = tvSpaceStationTipInternational;
    this.viewDateLeft = viewDateLeft;
    this.viewDateRight = viewDateRight;
    this.viewIconLocation = viewIconLocation;
  }

  /**
   * Returns the view that bind was given, narrowed to NestedScrollView by the cast in bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout width and height attributes have no container to
    // resolve against, so they are dropped until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root itself, which bind
    // requires. Attaching happens below only when asked, and attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. Every break leaves the block with id still set to the view
    // that was not found, and only a complete pass returns. For example, if cl_moon and tv_sing
    // are both missing, the first break happens at cl_moon, and that name is reported.
    missingId: {
      id = R.id.cl_date;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type, so a match of another class throws ClassCastException instead of breaking out.
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_fall;
      ConstraintLayout clFall = rootView.findViewById(id);
      if (clFall == null) {
        break missingId;
      }

      id = R.id.cl_height;
      ConstraintLayout clHeight = rootView.findViewById(id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_moon;
      ConstraintLayout clMoon = rootView.findViewById(id);
      if (clMoon == null) {
        break missingId;
      }

      id = R.id.cl_position;
      ConstraintLayout clPosition = rootView.findViewById(id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.cl_sing;
      ConstraintLayout clSing = rootView.findViewById(id);
      if (clSing == null) {
        break missingId;
      }

      id = R.id.cl_space_station_cn;
      ConstraintLayout clSpaceStationCn = rootView.findViewById(id);
      if (clSpaceStationCn == null) {
        break missingId;
      }

      id = R.id.cl_space_station_international;
      ConstraintLayout clSpaceStationInternational = rootView.findViewById(id);
      if (clSpaceStationInternational == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Only the include root is fetched here, as a plain View, and the nested binding is then
      // built on it. Any failure inside that nested bind propagates out of this method before the
      // remaining ids are checked.
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.layout_space_station_cn;
      View layoutSpaceStationCn = rootView.findViewById(id);
      if (layoutSpaceStationCn == null) {
        break missingId;
      }
      // This header binding receives only the subtree rooted at layout_space_station_cn, kept
      // apart from the international header's subtree that is bound below.
      ItemSpaceStationHeaderBinding binding_layoutSpaceStationCn = ItemSpaceStationHeaderBinding
          .bind(layoutSpaceStationCn);

      id = R.id.layout_space_station_international;
      View layoutSpaceStationInternational = rootView.findViewById(id);
      if (layoutSpaceStationInternational == null) {
        break missingId;
      }
      // This header has the same type as the one above but its root is found under a different id,
      // so it is a different view and the two bindings never share a root.
      ItemSpaceStationHeaderBinding binding_layoutSpaceStationInternational =
          ItemSpaceStationHeaderBinding.bind(layoutSpaceStationInternational);

      id = R.id.planet_tv_date;
      TextView planetTvDate = rootView.findViewById(id);
      if (planetTvDate == null) {
        break missingId;
      }

      id = R.id.planet_tv_moon;
      TextView planetTvMoon = rootView.findViewById(id);
      if (planetTvMoon == null) {
        break missingId;
      }

      id = R.id.rv_moon;
      // The match is checked only against RecyclerView, so a subclass placed in the layout under
      // this id would also be accepted.
      RecyclerView rvMoon = rootView.findViewById(id);
      if (rvMoon == null) {
        break missingId;
      }

      id = R.id.rv_planet;
      RecyclerView rvPlanet = rootView.findViewById(id);
      if (rvPlanet == null) {
        break missingId;
      }

      id = R.id.rv_planet_simplify;
      RecyclerView rvPlanetSimplify = rootView.findViewById(id);
      if (rvPlanetSimplify == null) {
        break missingId;
      }

      id = R.id.rv_space_station_cn;
      RecyclerView rvSpaceStationCn = rootView.findViewById(id);
      if (rvSpaceStationCn == null) {
        break missingId;
      }

      id = R.id.rv_space_station_international;
      RecyclerView rvSpaceStationInternational = rootView.findViewById(id);
      if (rvSpaceStationInternational == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      TextView tvFall = rootView.findViewById(id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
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

      id = R.id.tv_planet_tip;
      TextView tvPlanetTip = rootView.findViewById(id);
      if (tvPlanetTip == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = rootView.findViewById(id);
      if (tvSing == null) {
        break missingId;
      }

      id = R.id.tv_space_station_cn_state;
      TextView tvSpaceStationCnState = rootView.findViewById(id);
      if (tvSpaceStationCnState == null) {
        break missingId;
      }

      id = R.id.tv_space_station_cn_tip;
      TextView tvSpaceStationCnTip = rootView.findViewById(id);
      if (tvSpaceStationCnTip == null) {
        break missingId;
      }

      id = R.id.tv_space_station_international_state;
      TextView tvSpaceStationInternationalState = rootView.findViewById(id);
      if (tvSpaceStationInternationalState == null) {
        break missingId;
      }

      id = R.id.tv_space_station_tip_international;
      TextView tvSpaceStationTipInternational = rootView.findViewById(id);
      if (tvSpaceStationTipInternational == null) {
        break missingId;
      }

      id = R.id.view_date_left;
      // Plain View lookups accept any class of view with this id, so these last three can fail
      // only through a missing id, never through ClassCastException.
      View viewDateLeft = rootView.findViewById(id);
      if (viewDateLeft == null) {
        break missingId;
      }

      id = R.id.view_date_right;
      View viewDateRight = rootView.findViewById(id);
      if (viewDateRight == null) {
        break missingId;
      }

      id = R.id.view_icon_location;
      View viewIconLocation = rootView.findViewById(id);
      if (viewIconLocation == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast assumes a NestedScrollView root and
      // throws ClassCastException otherwise, since rootView is typed only as View.
      return new PlanetBinding((NestedScrollView) rootView, clDate, clFall, clHeight, clMoon,
          clPosition, clSing, clSpaceStationCn, clSpaceStationInternational,
          binding_layoutLoading, binding_layoutSpaceStationCn,
          binding_layoutSpaceStationInternational, planetTvDate, planetTvMoon, rvMoon, rvPlanet,
          rvPlanetSimplify, rvSpaceStationCn, rvSpaceStationInternational, tvDesc, tvFall,
          tvHeight, tvLocationCity, tvLocationStreet, tvPlanetTip, tvPosition, tvSing,
          tvSpaceStationCnState, tvSpaceStationCnTip, tvSpaceStationInternationalState,
          tvSpaceStationTipInternational, viewDateLeft, viewDateRight, viewIconLocation);
    }
    // id holds the last id assigned before the break; getResourceName maps it to a
    // package:type/entry string, so the exception message names the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
