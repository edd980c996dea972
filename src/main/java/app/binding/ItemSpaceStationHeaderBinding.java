/*
 * Binds the item_space_station_header layout, which must contain the same twelve ids that
 * ItemSpaceStationBinding requires: three ConstraintLayouts, eight TextViews and a divider View.
 * The fields, constructor order and lookup order match that binding; only the inflated layout
 * resource differs. inflate passes the new tree to bind. bind builds the binding only if every id
 * resolves. Otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class ItemSpaceStationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The implicit cast in bind throws ClassCastException if cl_see_fall in the header layout is not
   * a ConstraintLayout; cl_see_middle and cl_see_sing follow the same rule.
   */
  @NonNull
  public final ConstraintLayout clSeeFall;

  @NonNull
  public final ConstraintLayout clSeeMiddle;

  @NonNull
  public final ConstraintLayout clSeeSing;

  @NonNull
  public final TextView tvBright;

  /**
   * Found after tv_bright, so tv_date is reported only when tv_bright and all three groups exist.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSeeFallPosition;

  @NonNull
  public final TextView tvSeeFallTime;

  @NonNull
  public final TextView tvSeeMiddlePosition;

  @NonNull
  public final TextView tvSeeMiddleTime;

  @NonNull
  public final TextView tvSeeSingPosition;

  @NonNull
  public final TextView tvSeeSingTime;

  /**
   * Plain View, so any widget carrying view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private ItemSpaceStationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeeFall, @NonNull ConstraintLayout clSeeMiddle,
      @NonNull ConstraintLayout clSeeSing, @NonNull TextView tvBright, @NonNull TextView tvDate,
      @NonNull TextView tvSeeFallPosition, @NonNull TextView tvSeeFallTime,
      @NonNull TextView tvSeeMiddlePosition, @NonNull TextView tvSeeMiddleTime,
      @NonNull TextView tvSeeSingPosition, @NonNull TextView tvSeeSingTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clSeeFall = clSeeFall;
    this.clSeeMiddle = clSeeMiddle;
    this.clSeeSing = clSeeSing;
    this.tvBright = tvBright;
    this.tvDate = tvDate;
    this.tvSeeFallPosition = tvSeeFallPosition;
    this.tvSeeFallTime = tvSeeFallTime;
    this.tvSeeMiddlePosition = tvSeeMiddlePosition;
    this.tvSeeMiddleTime = tvSeeMiddleTime;
    this.tvSeeSingPosition = tvSeeSingPosition;
    this.tvSeeSingTime = tvSeeSingTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceStationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceStationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the header layout resource, the only point where this class differs from
    // ItemSpaceStationBinding. false keeps inflation detached, and addView below attaches only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_space_station_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceStationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks fixes which id is reported. With cl_see_middle and view_divider both
      // missing, only cl_see_middle appears in the exception.
      id = R.id.cl_see_fall;
      ConstraintLayout clSeeFall = rootView.findViewById(id);
      if (clSeeFall == null) {
        break missingId;
      }

      id = R.id.cl_see_middle;
      ConstraintLayout clSeeMiddle = rootView.findViewById(id);
      if (clSeeMiddle == null) {
        break missingId;
      }

      id = R.id.cl_see_sing;
      ConstraintLayout clSeeSing = rootView.findViewById(id);
      if (clSeeSing == null) {
        break missingId;
      }

      id = R.id.tv_bright;
      TextView tvBright = rootView.findViewById(id);
      if (tvBright == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_see_fall_position;
      TextView tvSeeFallPosition = rootView.findViewById(id);
      if (tvSeeFallPosition == null) {
        break missingId;
      }

      id = R.id.tv_see_fall_time;
      TextView tvSeeFallTime = rootView.findViewById(id);
      if (tvSeeFallTime == null) {
        break missingId;
      }

      // The middle pair comes after the fall pair and before the sing pair, with position before
      // time in each pair.
      id = R.id.tv_see_middle_position;
      TextView tvSeeMiddlePosition = rootView.findViewById(id);
      if (tvSeeMiddlePosition == null) {
        break missingId;
      }

      id = R.id.tv_see_middle_time;
      TextView tvSeeMiddleTime = rootView.findViewById(id);
      if (tvSeeMiddleTime == null) {
        break missingId;
      }

      id = R.id.tv_see_sing_position;
      TextView tvSeeSingPosition = rootView.findViewById(id);
      if (tvSeeSingPosition == null) {
        break missingId;
      }

      id = R.id.tv_see_sing_time;
      TextView tvSeeSingTime = rootView.findViewById(id);
      if (tvSeeSingTime == null) {
        break missingId;
      }

      // Final lookup, reached only when the eleven earlier views were found.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_space_station_header is not a
      // ConstraintLayout.
      return new ItemSpaceStationHeaderBinding((ConstraintLayout) rootView, clSeeFall, clSeeMiddle,
          clSeeSing, tvBright, tvDate, tvSeeFallPosition, tvSeeFallTime, tvSeeMiddlePosition,
          tvSeeMiddleTime, tvSeeSingPosition, tvSeeSingTime, viewDivider);
    }
    // Reached only via the break, so id names the failed lookup, for example R.id.tv_bright,
    // resolved to its package:id/tv_bright name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
