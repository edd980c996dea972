/*
 * Connects the calendar screen layout to typed fields. inflate creates the view tree from
 * R.layout.activity_calendar, and bind finds each required child by id and keeps it in a final
 * field. The root must be a NestedScrollView and every listed child must exist, or bind fails
 * before any instance is made. Callers reach the views through the public fields and the root
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;
import com.haibin.calendarview.CalendarView;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot; bind casts the passed view to this
   * type, and a different root type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final CalendarView viewCalendar;

  /**
   * The four month and year views are typed as plain View, so only View methods such as
   * setOnClickListener are available on them without a cast.
   */
  @NonNull
  public final View viewLastMonth;

  @NonNull
  public final View viewLastYear;

  @NonNull
  public final View viewNextMonth;

  @NonNull
  public final View viewNextYear;

  private ActivityCalendarBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView rvEvent, @NonNull TextView tvCurrentMonth,
      @NonNull CalendarView viewCalendar, @NonNull View viewLastMonth, @NonNull View viewLastYear,
      @NonNull View viewNextMonth, @NonNull View viewNextYear) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llTitle = llTitle;
    this.rvEvent = rvEvent;
    this.tvCurrentMonth = tvCurrentMonth;
    this.viewCalendar = viewCalendar;
    this.viewLastMonth = viewLastMonth;
    this.viewLastYear = viewLastYear;
    this.viewNextMonth = viewNextMonth;
    this.viewNextYear = viewNextYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the layout root, and bind would then search the wrong view; the parent is
    // still used to build layout params.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the first view missing in this
    // order, and that is the one reported.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      CalendarView viewCalendar = rootView.findViewById(id);
      if (viewCalendar == null) {
        break missingId;
      }

      id = R.id.view_last_month;
      View viewLastMonth = rootView.findViewById(id);
      if (viewLastMonth == null) {
        break missingId;
      }

      id = R.id.view_last_year;
      View viewLastYear = rootView.findViewById(id);
      if (viewLastYear == null) {
        break missingId;
      }

      id = R.id.view_next_month;
      View viewNextMonth = rootView.findViewById(id);
      if (viewNextMonth == null) {
        break missingId;
      }

      id = R.id.view_next_year;
      View viewNextYear = rootView.findViewById(id);
      if (viewNextYear == null) {
        break missingId;
      }

      return new ActivityCalendarBinding((NestedScrollView) rootView, llDate, llTitle, rvEvent,
          tvCurrentMonth, viewCalendar, viewLastMonth, viewLastYear, viewNextMonth, viewNextYear);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
