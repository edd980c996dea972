/*
 * Checks the community feed on the main screen. Its three pages load, the latest page gets more
 * rows on an upward drag and reloads on a downward one, and tapping a row opens that topic. A
 * rebuilt view, or a failed first load that is then refreshed, shows each topic once. Opening
 * topics writes them to the local history, newest first and without repeats. The city comes from
 * the "location.city" system property, which clearCity removes after each test.
 */
package com.app.micai.tianwen.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.AppDatabase;
import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.History;
import com.app.micai.tianwen.ui.activity.DetailActivity;
import com.app.micai.tianwen.ui.activity.HistoryActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.Executors;

public class FeedTest extends CommunityTest {

    @After
    public void clearCity() {
        System.clearProperty("location.city");
    }

    @Test
    public void feedListsPagesRefreshesAndOpensATopic() throws Exception {
        // The property sets the city that the location step reports; city_text on the main screen
        // shows it.
        System.setProperty("location.city", "杭州市");
        // Ten new topics push the latest page past its first ten rows: 10 load at first, a drag
        // brings 15, and the seed topic ends up last.
        for (int i = 1; i <= 10; i++) {
            post("topic/push", "fromUid", "10002", "rootPid", "0", "content", "晚间观测记录" + i);
        }
        MainActivity main = openTab(1);
        RecyclerView latest = feed(main, 1);
        waitUntil(() -> count(latest) == 10 && count(feed(main, 0)) == 2 && count(feed(main, 2)) == 10);
        assertEquals("杭州市", text(main.getWindow().getDecorView(), R.id.city_text));
        assertEquals("晚间观测记录10", text(row(latest, 0), R.id.tv_title));
        assertEquals("新手拍银河：参数和构图", text(row(feed(main, 0), 1), R.id.tv_title));

        // The drag goes to the list's parent; dragging up loads the second page.
        swipe((View) latest.getParent(), -600);
        waitUntil(() -> count(latest) == 15);
        assertEquals("新手拍银河：参数和构图", text(row(latest, 14), R.id.tv_title));
        swipe((View) latest.getParent(), -600);
        // Asking for a third page finds nothing: the toast shows and the count stays at 15.
        waitUntil(() -> "无更多数据".equals(toast()));
        assertEquals(15, count(latest));

        post("topic/push", "fromUid", "10003", "rootPid", "0", "content", "刚拍到的土星环");
        // Scrolling to row 0 first puts the list at the top, so the downward drag reloads instead
        // of scrolling.
        row(latest, 0);
        swipe((View) latest.getParent(), 600);
        // The reload goes back to a single page of 10 rows, with the topic pushed after loading
        // now on top.
        waitUntil(() -> count(latest) == 10 && "刚拍到的土星环".equals(text(row(latest, 0), R.id.tv_title)));

        row(latest, 0).performClick();
        Intent detail = next(main);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tap's intent carries the topic's id as a long "id" extra, the one DetailActivity is
        // built from in DetailTest.
        assertEquals(24, detail.getLongExtra("id", 0));
    }

    @Test
    public void aRebuiltOrRefreshedFeedShowsEachTopicOnce() throws Exception {
        MainActivity main = openTab(1);
        waitUntil(() -> count(feed(main, 1)) > 0);
        int shown = count(feed(main, 1));
        Fragment latest = FragmentManager.findFragment(feed(main, 1));
        // Rebuilding the fragment's view must not add the same topics again, so the count after
        // the rebuild must equal the count before.
        rebuildView(latest);
        waitUntil(() -> count(feed(main, 1)) > 0);
        assertEquals(shown, count(feed(main, 1)));

        // A first load that fails leaves the list empty until a pull to refresh fills it.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        MainActivity offline = openTab(1);
        settle();
        System.setProperty("api.base.url", server.baseUrl());
        swipe((View) feed(offline, 1).getParent(), 600);
        waitUntil(() -> count(feed(offline, 1)) == shown);
    }

    @Test
    public void historyListsOpenedTopicsNewestFirstOnce() throws Exception {
        MainActivity main = openTab(1);
        RecyclerView latest = feed(main, 1);
        waitUntil(() -> count(latest) > 1);
        String first = text(row(latest, 0), R.id.tv_title);
        String second = text(row(latest, 1), R.id.tv_title);
        // Taps 0, 1, 0 each write a history entry, and the loop waits until the newest entry has
        // the tapped title. Because the first row is opened again last, it must come first, the
        // second row next, and the first title must appear only once.
        for (int tap : new int[]{0, 1, 0}) {
            String title = text(row(latest, tap), R.id.tv_title);
            row(latest, tap).performClick();
            assertEquals(DetailActivity.class.getName(), next(main).getComponent().getClassName());
            waitUntil(() -> history().size() > 0 && title.equals(history().get(0).title));
            advance(1000);
        }
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(4).select();
        main.findViewById(R.id.tv_history).performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, next(main)).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_history);
        waitUntil(() -> count(list) > 1);
        assertEquals(first, text(row(list, 0), R.id.tv_title));
        assertEquals(second, text(row(list, 1), R.id.tv_title));
        assertEquals(1, history().stream().filter(h -> first.equals(h.title)).count());
    }

    /**
     * The DAO read runs on its own single thread, and the caller blocks on the future for the
     * result.
     */
    private static List<History> history() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance().historyDao().getAll()).get();
    }
}
