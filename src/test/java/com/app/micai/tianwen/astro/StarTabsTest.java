/*
 * Tests of the home tab and the stargazing tab of MainActivity. The main tests run once for each
 * of the two PLACES, and their summaries must differ so the shown data depends on the location.
 * Pages are reached through AstroTest.page, and loading is awaited by polling a text field that is
 * only filled after data arrives. The stargazing test also walks the three forecast sub-tabs and
 * compares the calendar preview with the calendar activity's own rows. Other tests page through
 * the forecasts day by day, hold back the location to see the waiting state, fail every request,
 * and rebuild each page's view.
 */
package com.app.micai.tianwen.astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.StargazingEntity;
import com.app.micai.tianwen.ui.activity.CalendarActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.DailyForecastAdapter;
import app.adapter.DailyWeatherAdapter;
import app.adapter.HourlyWeatherAdapter;
import app.adapter.StargazingAdapter;
import app.ui.fragment.MoonFragment;
import app.ui.fragment.StarIndexFragment;
import app.ui.fragment.StargazingFragment;
import app.ui.fragment.StargazingFragment3;
import app.ui.fragment.WeatherDetailFragment;
import app.ui.fragment.WeatherFragment;
import app.util.AstroUtils;

/** Issue 5: the home tab and the stargazing tab. */
public class StarTabsTest extends AstroTest {

    @Test
    public void homeShowsClockPlaceIndexMoonAndPlanetsForTwoPlaces() throws Exception {
        String[] seen = new String[2];
        for (int i = 0; i < 2; i++) {
            MainActivity main = main(0, true, PLACES[i]);
            View v = page(main, StarIndexFragment.class);
            // Conditions text is filled when the load completes, after which the loading overlay
            // must be gone.
            waitUntil(() -> !text(v, R.id.tv_conditions).isEmpty());
            assertEquals(View.GONE, v.findViewById(R.id.layout_loading).getVisibility());
            // Date and weekday must match AstroUtils' values for today.
            assertEquals(AstroUtils.getDate(), text(v, R.id.tv_date));
            assertEquals(AstroUtils.getWeek(), text(v, R.id.tv_week));
            assertTrue(text(v, R.id.tv_temperature).endsWith(" ℃"));
            assertTrue(text(v, R.id.tv_moon_bright).endsWith("%") && text(v, R.id.tv_position).endsWith("°"));
            // The three texts are joined, so at least one of moon phase, condition and weather
            // must be non-empty.
            assertNotEquals("", text(v, R.id.tv_moon_phase) + text(v, R.id.tv_condes) + text(v, R.id.tv_weather));
            RecyclerView planets = v.findViewById(R.id.rv_lanet);
            assertEquals(7, planets.getAdapter().getItemCount());
            assertEquals("水星", text(planets.getChildAt(0), R.id.tv_name_cn));
            // The first planet's time must be two-digit hours and minutes, as in "05:42".
            assertTrue(text(planets.getChildAt(0), R.id.tv_sing).matches("\\d\\d:\\d\\d"));
            // City and street, then a space and the height, so split(" ")[1] gives the height for
            // the comparison below.
            seen[i] = text(v, R.id.tv_location_city) + text(v, R.id.tv_location_street) + " " + text(v, R.id.tv_height);

            // The minute tick refreshes the clock.
            ((TextView) v.findViewById(R.id.tv_time)).setText("");
            // Sent through the activity, the time-tick intent reaches whatever receiver the page
            // registered for it.
            main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            waitUntil(() -> text(v, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        }
        assertTrue(seen[0], seen[0].startsWith("北京市东城区东长安街 "));
        assertTrue(seen[1], seen[1].startsWith("昆明市五华区翠湖路 "));
        // The heights of the two places must differ.
        assertNotEquals(seen[0].split(" ")[1], seen[1].split(" ")[1]);
    }

    @Test
    public void stargazingShowsConditionsBortleAndForecastsForTwoPlaces() throws Exception {
        String[] seen = new String[2];
        for (int i = 0; i < 2; i++) {
            MainActivity main = main(3, true, PLACES[i]);
            View v = page(main, StargazingFragment3.class);
            waitUntil(() -> !text(v, R.id.tv_humidity).isEmpty());
            assertEquals(View.GONE, v.findViewById(R.id.layout_loading).getVisibility());
            assertTrue(text(v, R.id.tv_level).startsWith("级别"));
            RecyclerView grid = v.findViewById(R.id.rv_stargazing_index);
            // The adapter's data field is read directly, so expected values come from the same
            // beans the grid binds.
            StargazingEntity.DataBeanXX.StargaZingBean first = ((StargazingAdapter) grid.getAdapter()).data.get(0);
            assertEquals(6, grid.getAdapter().getItemCount());
            assertEquals(first.getConditions(), text(v, R.id.tv_conditions));
            assertEquals(first.getText(), text(grid.getChildAt(0), R.id.tv_title));
            // The bean's colour is hex without a leading '#', so one is added before parsing.
            assertEquals(Color.parseColor("#" + first.getColor()), ((TextView) grid.getChildAt(0).findViewById(R.id.tv_condes)).getCurrentTextColor());
            // Starts with the city and a space, so substring(4) below drops "北京市 " or "昆明市 ".
            seen[i] = text(v, R.id.tv_location_city) + " " + text(v, R.id.tv_temperature) + text(v, R.id.tv_level) + text(v, R.id.tv_sqm_value);

            TabLayout tabs = v.findViewById(R.id.tl_forecast);
            assertEquals(3, tabs.getTabCount());
            assertEquals("小时预报", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_forecast_tab)).getText().toString());
            // Tab 0 is shown first and must hold WeatherDetailFragment with a DailyForecastAdapter
            // before any tab is selected.
            assertEquals(DailyForecastAdapter.class, ((RecyclerView) page(main, WeatherDetailFragment.class).findViewById(R.id.rv_qtz_right)).getAdapter().getClass());
            tabs.getTabAt(1).select();
            View hourly = page(main, WeatherFragment.class);
            // Each row of the right-hand list is a day with its own nested hourly list; this is
            // the first day's list.
            RecyclerView hours = ((RecyclerView) hourly.findViewById(R.id.rv_hourly_forecast_right)).getChildAt(0).findViewById(R.id.rv_hourly);
            // The left column holds row labels; the ninth, at index 8, must be the
            // precipitation-probability label.
            View label = ((RecyclerView) hourly.findViewById(R.id.rv_hourly_forecast_left)).getChildAt(8);
            View pop = hours.getChildAt(0).findViewById(R.id.tv_pop);
            assertEquals("降水概率", text(label, R.id.tv_text));
            // The label and the first hour's value share the same window y, so the labels line up
            // with the value rows.
            assertEquals(top(label), top(pop));
            assertEquals(((HourlyWeatherAdapter) hours.getAdapter()).data.get(0).getPop(), ((TextView) pop).getText().toString());
            tabs.getTabAt(2).select();
            RecyclerView days = page(main, StargazingFragment.class).findViewById(R.id.rv_weather);
            assertEquals(15, days.getAdapter().getItemCount());
            assertTrue(text(days.getChildAt(0), R.id.tv_temperature).endsWith("℃"));

            // The 天象日历 preview lists the events of the calendar's month from today on.
            RecyclerView preview = v.findViewById(R.id.rv_celestial_calendar);
            List<String> rows = new ArrayList<>();
            // Only the preview rows that are laid out are read.
            for (int j = 0; j < preview.getChildCount(); j++) {
                View row = preview.getChildAt(j);
                rows.add(text(row, R.id.tv_day) + text(row, R.id.tv_time) + text(row, R.id.tv_event));
            }
            // calendar(main) opens the calendar with the preview's 全部 button, and comingEvents
            // builds rows in the same day, time, event order.
            assertEquals(comingEvents(calendar(main)), rows);
        }
        assertTrue(seen[0].startsWith("北京市 ") && seen[1].startsWith("昆明市 "));
        assertNotEquals(seen[0].substring(4), seen[1].substring(4));
    }

    private static int top(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // Index 1 of the window location is the y coordinate.
        return xy[1];
    }

    private static List<String> comingEvents(CalendarActivity cal) throws Exception {
        RecyclerView days = shownDays(cal);
        List<String> events = new ArrayList<>();
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            View row = days.findViewHolderForAdapterPosition(i).itemView;
            RecyclerView sub = row.findViewById(R.id.rv_event);
            // Days of the month before today's day number are skipped. This assumes the calendar
            // opens on the current month.
            if (Integer.parseInt(text(row, R.id.tv_event_day)) < LocalDate.now().getDayOfMonth()) {
                continue;
            }
            for (int j = 0; j < sub.getChildCount(); j++) {
                // Each row's text is day + "日" + time + event, to match the preview's text joined
                // from tv_day, tv_time and tv_event.
                events.add(text(row, R.id.tv_event_day) + "日" + text(sub.getChildAt(j), R.id.tv_time) + text(sub.getChildAt(j), R.id.tv_event));
            }
        }
        return events;
    }

    @Test
    public void forecastsPageByDay() throws Exception {
        MainActivity main = main(3, true);
        // Waits for the stargazing data before reading the forecast adapters.
        waitUntil(() -> !text(page(main, StargazingFragment3.class), R.id.tv_humidity).isEmpty());
        RecyclerView qtz = page(main, WeatherDetailFragment.class).findViewById(R.id.rv_qtz_right);
        // The daily forecast rows together must hold 24 hours, labelled by tv_hour.
        assertDays(qtz, ((DailyForecastAdapter) qtz.getAdapter()).data.size(), R.id.rv_qtz_sub, R.id.tv_hour, 24);
        ((TabLayout) page(main, StargazingFragment3.class).findViewById(R.id.tl_forecast)).getTabAt(1).select();
        RecyclerView hourly = page(main, WeatherFragment.class).findViewById(R.id.rv_hourly_forecast_right);
        List<StargazingEntity.DataBeanXX.SeventyWeatherBean> days = ((DailyWeatherAdapter) hourly.getAdapter()).data;
        RecyclerView firstDay = hourly.getChildAt(0).findViewById(R.id.rv_hourly);
        assertEquals(days.get(0).getData().get(0).getWindDir(), text(firstDay.getChildAt(0), R.id.tv_wind_dir));
        assertEquals(days.get(0).getDateFormat(), text(hourly.getChildAt(0), R.id.tv_date));
        // The hourly tab's rows together must hold 72 hours, labelled by tv_time.
        assertDays(hourly, days.size(), R.id.rv_hourly, R.id.tv_time, 72);
    }

    /** Each row is one day with that day's hours; the hours of all days add up to total. */
    private static void assertDays(RecyclerView rows, int count, int hoursId, int hourId, int total) {
        int hours = 0;
        String last = "";
        for (int i = 0; i < count; i++) {
            // RecyclerView only lays out visible rows, so each row is scrolled to and waited for
            // before its view holder is read.
            rows.scrollToPosition(i);
            waitUntilShown(rows, i);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            RecyclerView sub = row.findViewById(hoursId);
            // The old value of last is read before the assignment, so each row's date must differ
            // from the previous row's. The first row is compared with "".
            assertNotEquals(last, last = text(row, R.id.tv_date));
            // The first hour label is digits followed by "时" or ":00", as in "8时" or "08:00".
            assertTrue(text(sub.getChildAt(0), hourId).matches("\\d+(时|:00)"));
            hours += sub.getAdapter().getItemCount();
        }
        // Sums each day's hour count across all rows.
        assertEquals(total, hours);
    }

    private static void waitUntilShown(RecyclerView rows, int position) {
        try {
            waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        } catch (Exception e) {
            // waitUntil throws a checked Exception, so it is wrapped here to let assertDays call
            // it without declaring throws.
            throw new AssertionError(e);
        }
    }

    @Test
    public void beforeTheFixTheTabsWaitThenLoad() throws Exception {
        // located is false, so no "requestLoc" is stored and the location prompt appears.
        MainActivity main = main(3, false);
        View home = page(main, StarIndexFragment.class);
        View star = page(main, StargazingFragment3.class);
        for (View v : new View[]{home, star}) {
            assertEquals(View.VISIBLE, v.findViewById(R.id.layout_loading).getVisibility());
            assertEquals("", text(v, R.id.tv_conditions) + text(v, R.id.tv_location_city));
            // Only the date is filled before loading, since it comes from AstroUtils on the
            // device.
            assertEquals(AstroUtils.getDate(), text(v, R.id.tv_date));
        }
        DialogFragment ask = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ChoiceDialogFragment");
        // Declining the location choice still lets both pages load, with the default city.
        ask.requireView().findViewById(R.id.tv_not_agree).performClick();
        waitUntil(() -> !text(home, R.id.tv_conditions).isEmpty() && !text(star, R.id.tv_conditions).isEmpty());
        assertEquals("北京市", text(star, R.id.tv_location_city));
    }

    @Test
    public void failedRequestsLeaveTheTabsEmpty() throws Exception {
        // Requests are failed before the activity is built, so every first load fails.
        failRequests();
        MainActivity main = main(3, true);
        View home = page(main, StarIndexFragment.class);
        View star = page(main, StargazingFragment3.class);
        View sky = page(main, MoonFragment.class);
        // A failed load must also hide each page's loading overlay.
        waitUntil(() -> home.findViewById(R.id.layout_loading).getVisibility() == View.GONE
                && star.findViewById(R.id.layout_loading).getVisibility() == View.GONE
                && sky.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        // Each of the three pages still shows the default city, so the joined text is "北京市" three
        // times.
        assertEquals("北京市北京市北京市", text(home, R.id.tv_location_city) + text(star, R.id.tv_location_city) + text(sky, R.id.tv_location_city));
        assertEquals("", text(home, R.id.tv_conditions) + text(home, R.id.tv_weather) + text(home, R.id.tv_moon_phase));
        assertEquals("", text(star, R.id.tv_conditions) + text(star, R.id.tv_humidity) + text(star, R.id.tv_level));
        assertEquals("", text(sky, R.id.planet_tv_date) + text(sky, R.id.tv_desc));
        // No forecast tabs are created when there is no data.
        assertEquals(0, ((TabLayout) star.findViewById(R.id.tl_forecast)).getTabCount());
        for (int id : new int[]{R.id.rv_lanet, R.id.rv_stargazing_index, R.id.rv_moon, R.id.rv_planet, R.id.rv_space_station_cn}) {
            // Maps each list id to its page: rv_lanet to home, the index grid to stargazing, and
            // the rest to the sky page.
            View root = id == R.id.rv_lanet ? home : id == R.id.rv_stargazing_index ? star : sky;
            assertNull(((RecyclerView) root.findViewById(id)).getAdapter());
        }
    }

    @Test
    public void aRebuiltPageLoadsAgain() throws Exception {
        MainActivity main = main(3, true);
        for (Class<? extends Fragment> type : Arrays.asList(StarIndexFragment.class, StargazingFragment3.class, MoonFragment.class)) {
            // FragmentManager.findFragment returns the fragment that owns the page view.
            Fragment f = FragmentManager.findFragment(page(main, type));
            waitUntil(() -> f.requireView().findViewById(R.id.layout_loading).getVisibility() == View.GONE);
            // The view is rebuilt only after the first load finishes, so the page must load again
            // on its own.
            rebuildView(f);
            waitUntil(() -> f.requireView().findViewById(R.id.layout_loading).getVisibility() == View.GONE
                    && !text(f.requireView(), type == MoonFragment.class ? R.id.tv_desc : R.id.tv_conditions).isEmpty());
        }
    }
}
