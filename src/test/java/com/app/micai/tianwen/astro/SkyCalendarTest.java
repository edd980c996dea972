/*
 * Tests of the sky page inside the stargazing tab and of the calendar activity. The sky helper
 * switches the inner tab and waits for the moon list and at least one space-station list. Arrow
 * taps then scroll the moon list, and assertCentre checks that the details below follow the centre
 * moon. pickDay drives the CalendarDialog's month view through its accessibility node provider and
 * returns the expected midnight, which the tests compare with the centre moon's time. Failure
 * cases route requests to a closed port, check that the loading dialog closes, and call restore to
 * recover.
 */
package com.app.micai.tianwen.astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.StarPlanetEntity;
import com.app.micai.tianwen.ui.activity.CalendarActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.adapter.MoonPhaseAdapter;
import app.ui.fragment.CalendarDialog;
import app.ui.fragment.MoonFragment;
import app.ui.fragment.StargazingFragment2;
import app.util.AstroUtils;

/** Issue 6: the sky page and the astronomy calendar. */
public class SkyCalendarTest extends AstroTest {
    /**
     * Milliseconds in 24 hours. Consecutive moons' timestamps must differ by exactly this.
     */
    private static final long DAY = 86400000L;

    /** Opens the 星空 page and waits for its moons and passes. */
    private static View sky(MainActivity main) throws Exception {
        ((TabLayout) page(main, StargazingFragment2.class).findViewById(R.id.tl_stargazing)).getTabAt(1).select();
        View v = page(main, MoonFragment.class);
        // Having an adapter on either space-station list is enough, so the wait does not need both
        // lists filled.
        waitUntil(() -> moons(v) != null && (((RecyclerView) v.findViewById(R.id.rv_space_station_cn)).getAdapter() != null
                || ((RecyclerView) v.findViewById(R.id.rv_space_station_international)).getAdapter() != null));
        return v;
    }

    private static MoonPhaseAdapter moons(View sky) {
        return (MoonPhaseAdapter) ((RecyclerView) sky.findViewById(R.id.rv_moon)).getAdapter();
    }

    /** Taps an arrow and lets the list scroll, snap and settle. */
    private static void tap(View sky, int arrow) {
        sky.findViewById(arrow).performClick();
        // Two seconds of looper time let the smooth scroll, the snap to a slot and the centre
        // update finish before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The centre moon's details are shown below the list; moons run one day apart. */
    private static void assertCentre(View sky, int position) {
        List<StarPlanetEntity.DataBean.MoonsInfoBean> list = moons(sky).getMoons();
        // The date label is compared with formatTime of the centre moon's timestamp, not with its
        // date string.
        assertEquals(AstroUtils.formatTime(list.get(position).getTime()), text(sky, R.id.planet_tv_date));
        assertEquals(list.get(position).getDesc(), text(sky, R.id.tv_desc));
        assertEquals(list.get(position).getSing() + list.get(position).getPosition(), text(sky, R.id.tv_sing) + text(sky, R.id.tv_position));
        // Every adjacent pair is checked, so after moons load at either end the whole list must
        // still be an unbroken run of days.
        for (int i = 1; i < list.size(); i++) {
            assertEquals(DAY, list.get(i).getTime() - list.get(i - 1).getTime());
        }
    }

    @Test
    public void skyShowsMoonsPlanetsAndPassesAndLoadsMoonsAtTheEnds() throws Exception {
        // One summary string per place, compared after the loop to show the data depends on the
        // place.
        String[] seen = new String[2];
        for (int i = 0; i < 2; i++) {
            View v = sky(main(3, true, PLACES[i]));
            assertEquals(7, moons(v).getItemCount());
            // At the start of the list the five slots show indexes 0 to 4, so the middle slot
            // holds index 2 of the seven.
            assertCentre(v, 2);
            RecyclerView moonList = v.findViewById(R.id.rv_moon);
            // The first child shows moon 0, so the list starts unscrolled.
            assertEquals(moons(v).getMoons().get(0).getDate(), text(moonList.getChildAt(0), R.id.tv_date));
            assertEquals(4, ((RecyclerView) v.findViewById(R.id.rv_planet)).getAdapter().getItemCount());
            RecyclerView rest = v.findViewById(R.id.rv_planet_simplify);
            assertEquals(3, rest.getAdapter().getItemCount());
            assertEquals("土星", text(rest.getChildAt(0), R.id.tv_name_cn));
            // Joins the city, the height and the first pass of each station list. passes adds ""
            // for a list that has no adapter.
            seen[i] = text(v, R.id.tv_location_city) + " " + text(v, R.id.tv_height) + passes(v, R.id.rv_space_station_cn) + passes(v, R.id.rv_space_station_international);

            // Five 59px slots leave a pixel of the 296px list: one step right leaves the first and
            // the last moon at the edges, so earlier moons load in front and later ones at the end.
            List<StarPlanetEntity.DataBean.MoonsInfoBean> before = new ArrayList<>(moons(v).getMoons());
            tap(v, R.id.view_date_right);
            // Seven new moons in front and seven at the end give 7 + 7 + 7 = 21.
            waitUntil(() -> moons(v).getItemCount() == 21);
            // The old seven move along by the seven inserted in front, to indexes 7 to 13. The end
            // index 14 of subList is exclusive.
            assertEquals(before, moons(v).getMoons().subList(7, 14));
            // The centre moved from index 2 to 3 of the old list, which is now 3 + 7 = 10.
            assertCentre(v, 10);
            tap(v, R.id.view_date_right);
            // A second step right moves the centre to 11 without another load.
            assertCentre(v, 11);
            tap(v, R.id.view_date_left);
            assertCentre(v, 10);
            // Stepping back to 10 loads nothing more, so the count stays 21.
            assertEquals(21, moons(v).getItemCount());
        }
        assertTrue(seen[0].startsWith("北京市 ") && seen[1].startsWith("昆明市 "));
        // "北京市 " and "昆明市 " are each four characters, so substring(4) drops the city and the space
        // and compares only the place-dependent values.
        assertNotEquals(seen[0].substring(4), seen[1].substring(4));
    }

    private static String passes(View sky, int id) {
        RecyclerView list = sky.findViewById(id);
        if (list.getAdapter() == null) {
            return "";
        }
        View first = list.getChildAt(0);
        // The middle-position label of the first pass must contain a "/".
        assertTrue(text(first, R.id.tv_see_middle_position).contains("/"));
        return text(first, R.id.tv_date) + text(first, R.id.tv_see_sing_time);
    }

    @Test
    public void aPickedDateReplacesTheMoons() throws Exception {
        MainActivity main = main(3, true);
        View v = sky(main);
        // Picks day 15 of the month the dialog shows. The result is that day's midnight, which the
        // centre moon at index 2 must take.
        long picked = pickDay(main, v, 15);
        waitUntil(() -> moons(v).getMoons().get(2).getTime() == picked);
        assertEquals(7, moons(v).getItemCount());
        assertCentre(v, 2);
        assertNoDialogShowing();

        // A failed load closes the loading dialog and keeps the moons; the next pick loads.
        failRequests();
        pickDay(main, v, 16);
        // The loading dialog is recognised by its loading view. It still opens even though the
        // request will fail.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.loading));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the failed load, the centre moon still holds the earlier pick.
        assertEquals(picked, moons(v).getMoons().get(2).getTime());
        assertNoDialogShowing();
        // Points the API back at the server so the next pick loads.
        restore();
        long next = pickDay(main, v, 17);
        waitUntil(() -> moons(v).getMoons().get(2).getTime() == next);
    }

    /** Taps the date and picks a day of the month the dialog shows; gives that day's local midnight. */
    private static long pickDay(MainActivity main, View sky, int day) {
        sky.findViewById(R.id.planet_tv_date).performClick();
        // Runs the fragment transaction so the CalendarDialog and its view exist.
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDialog dialog = (CalendarDialog) main.getSupportFragmentManager().findFragmentByTag("CalendarDialog");
        CalendarView calendar = dialog.requireView().findViewById(R.id.calendar_view);
        Calendar shown = Calendar.getInstance();
        // The CalendarView's current date gives the month it shows, and that month's year and
        // month build the returned time.
        shown.setTimeInMillis(calendar.getDate());
        // The day number is used as the virtual view id on the shown month page's accessibility
        // provider, and that node is clicked.
        shownMonth(calendar).getAccessibilityNodeProvider().performAction(day, AccessibilityNodeInfo.ACTION_CLICK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog must remove itself once a day is picked.
        assertFalse(dialog.isAdded());
        // Calendar.MONTH counts from zero, so one is added before it is passed to
        // AstroUtils.getTimeInMillis.
        return AstroUtils.getTimeInMillis(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH) + 1, day);
    }

    /** The month page the calendar shows (its pager scrolls to it). */
    private static View shownMonth(View view) {
        // Month pages sit side by side in a scrolling parent; the page whose left edge equals the
        // parent's scroll offset is the one shown. The class is matched by simple name.
        if (view.getClass().getSimpleName().equals("SimpleMonthView") && view.getLeft() == ((View) view.getParent()).getScrollX()) {
            return view;
        }
        // Depth-first over the children. The loop condition stops at once for a view that is not a
        // ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownMonth(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertNoDialogShowing() {
        // Every dialog shown so far, not only the latest, must be closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void calendarShowsTheEventsOfEachShownMonth() throws Exception {
        CalendarActivity cal = calendar(main(3, true));
        YearMonth month = YearMonth.now();
        assertMonth(cal, month);
        int[] taps = {R.id.view_next_month, R.id.view_last_year, R.id.view_last_month, R.id.view_next_year};
        // moves[i] is the month change for taps[i]: +1, -12, -1, +12. The changes add up to zero,
        // so the tour ends on the start month.
        int[] moves = {1, -12, -1, 12};
        for (int i = 0; i < taps.length; i++) {
            cal.findViewById(taps[i]).performClick();
            month = month.plusMonths(moves[i]);
            assertMonth(cal, month);
        }
    }

    /** The month's title, then one row per day with events, each on its weekday in that month. */
    private static void assertMonth(CalendarActivity cal, YearMonth month) throws Exception {
        RecyclerView days = shownDays(cal);
        // The title is year + "年" + month + "月" with the month unpadded, so month value 3 gives
        // "3月".
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月", text(cal.getWindow().getDecorView(), R.id.tv_current_month));
        String events = "";
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            // Every adapter position is read as a view holder, so every row of the month must be
            // laid out.
            View row = days.findViewHolderForAdapterPosition(i).itemView;
            int day = Integer.parseInt(text(row, R.id.tv_event_day));
            // getDayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting one indexes the
            // seven-character string, which starts with Monday.
            assertEquals("周" + "一二三四五六日".charAt(month.atDay(day).getDayOfWeek().getValue() - 1), text(row, R.id.tv_event_week));
            RecyclerView sub = row.findViewById(R.id.rv_event);
            for (int j = 0; j < sub.getAdapter().getItemCount(); j++) {
                events += text(sub.getChildAt(j), R.id.tv_event);
                // The divider is visible under each event of a day except the last, which is
                // INVISIBLE and so still keeps its space.
                assertEquals(j == sub.getAdapter().getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE, sub.getChildAt(j).findViewById(R.id.view_divider).getVisibility());
            }
        }
        // The gathered event text is the failure message. Each shown month must contain both "满月"
        // and "新月".
        assertTrue(events, events.contains("满月") && events.contains("新月"));
    }

    @Test
    public void aMonthWhoseRequestFailsShowsNoEventsAndTheCalendarStaysUsable() throws Exception {
        CalendarActivity cal = calendar(main(3, true));
        YearMonth month = YearMonth.now();
        assertMonth(cal, month);
        failRequests();
        cal.findViewById(R.id.view_next_month).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the failed load the day list is GONE rather than showing stale rows.
        assertEquals(View.GONE, cal.findViewById(R.id.rv_event).getVisibility());
        restore();
        cal.findViewById(R.id.view_next_month).performClick();
        // The failed month still counted as a move, so the next tap lands two months after the
        // start.
        assertMonth(cal, month.plusMonths(2));
    }
}
