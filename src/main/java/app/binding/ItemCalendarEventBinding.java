/*
 * Inflates item_calendar_event, a ConstraintLayout row with a nested ConstraintLayout, a
 * RecyclerView and two TextViews, and binds them into public final fields. The three-argument
 * inflate suits a list adapter: passing the list as parent with attachToParent false gives the row
 * proper layout params and leaves adding it to the list. bind checks the four ids in order and
 * throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class ItemCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same class as the root but a separate child found by its own id; the cast of rootView in bind
   * does not touch it.
   */
  @NonNull
  public final ConstraintLayout clEventDay;

  /**
   * Nested list inside the row; bind only finds it, so setting its adapter and layout manager is
   * left to callers.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvEventDay;

  @NonNull
  public final TextView tvEventWeek;

  private ItemCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventDay, @NonNull RecyclerView rvEvent,
      @NonNull TextView tvEventDay, @NonNull TextView tvEventWeek) {
    this.rootView = rootView;
    this.clEventDay = clEventDay;
    this.rvEvent = rvEvent;
    this.tvEventDay = tvEventDay;
    this.tvEventWeek = tvEventWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but findViewById searches only under root, so the results do
    // not depend on attaching.
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cl_event_day;
      ConstraintLayout clEventDay = rootView.findViewById(id);
      if (clEventDay == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_day;
      TextView tvEventDay = rootView.findViewById(id);
      if (tvEventDay == null) {
        break missingId;
      }

      id = R.id.tv_event_week;
      TextView tvEventWeek = rootView.findViewById(id);
      if (tvEventWeek == null) {
        break missingId;
      }

      // Example: a row lacking tv_event_week passes three lookups, then id is R.id.tv_event_week,
      // the block is left, and no binding is constructed.
      return new ItemCalendarEventBinding((ConstraintLayout) rootView, clEventDay, rvEvent,
          tvEventDay, tvEventWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
