/*
 * Shared setup for the astronomy tests: each test opens MainActivity on a chosen tab, with the
 * location taken from "location.*" system properties and the API address from "api.base.url". The
 * @After step clears every location property and points the API back at server.baseUrl(), so a
 * place or a failRequests call never carries over into the next test. Tests can also call restore
 * partway through to recover after a forced failure. The other helpers find a fragment's view once
 * it exists, open the calendar from the stargazing tab, and wait for the calendar's month to load.
 */
package com.app.micai.tianwen.astro;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.AppTest;
import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.activity.CalendarActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.fragment.StargazingFragment3;

/** The astronomy tests' setup: the main screen on a tab, with a location fix at a place. */
public abstract class AstroTest extends AppTest {
    /**
     * The order matters: main pairs place values with keys by index, so a place lists latitude,
     * longitude, then the address parts in this order.
     */
    private static final String[] KEYS = {"lat", "lon", "province", "city", "district", "street"};
    /**
     * PLACES[0] sets no property, so the app's default location is used. PLACES[1] sets all six
     * keys.
     */
    static final String[][] PLACES = {{}, {"25.04", "102.71", "云南省", "昆明市", "五华区", "翠湖路"}};

    @After
    public void restore() {
        for (String key : KEYS) {
            System.clearProperty("location." + key);
        }
        System.setProperty("api.base.url", server.baseUrl());
    }

    /** Every request fails: the app asks a closed port. */
    static void failRequests() {
        // Nothing listens on port 1 of the loopback address, so every connection fails.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
    }

    /** The main screen on a tab; located: the fix comes without asking (place {} is Beijing). */
    static MainActivity main(int tab, boolean located, String... place) {
        for (int i = 0; i < place.length; i++) {
            System.setProperty("location." + KEYS[i], place[i]);
        }
        if (located) {
            // Storing the current time under "requestLoc" lets a located run get its location
            // without a prompt. When located is false this stays unset and the test must answer
            // the prompt itself.
            SPUtils.getInstance().put("requestLoc", System.currentTimeMillis());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(tab).select();
        return main;
    }

    static View page(MainActivity main, Class<? extends Fragment> type) throws Exception {
        // Fragments attach and inflate asynchronously, so this polls until a matching fragment
        // with a view exists, then searches again to get its view.
        waitUntil(() -> find(main.getSupportFragmentManager().getFragments(), type) != null);
        return find(main.getSupportFragmentManager().getFragments(), type).requireView();
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            // Depth-first search: a fragment of the type is taken as it is, a non-matching
            // fragment that is added is searched through its child manager, and one that is not
            // added is skipped.
            Fragment found = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            // A match whose view is not created yet is passed over, so page never calls
            // requireView on a fragment without a view.
            if (found != null && found.getView() != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the calendar by the 观星 tab's 全部 button. */
    static CalendarActivity calendar(MainActivity main) throws Exception {
        page(main, StargazingFragment3.class).findViewById(R.id.tv_celestial_calendar_all).performClick();
        // The click only records an intent; the calendar activity is built from that intent so it
        // gets the same extras.
        return Robolectric.buildActivity(CalendarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The calendar's list of days, once its month has loaded. */
    static RecyclerView shownDays(CalendarActivity cal) throws Exception {
        RecyclerView days = cal.findViewById(R.id.rv_event);
        // Both conditions must hold: the list is visible and the latest dialog, the loading one,
        // has closed. This assumes some dialog has already been shown.
        waitUntil(() -> days.getVisibility() == View.VISIBLE && !ShadowDialog.getLatestDialog().isShowing());
        return days;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
