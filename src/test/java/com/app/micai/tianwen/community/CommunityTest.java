package com.app.micai.tianwen.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.micai.tianwen.AppTest;
import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.LoginEntity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;

import app.share.UserManager;
import app.ui.fragment.PostFragment;

/** Shared steps of the community tests: a user's own HTTP calls, login, the main screen's tabs. */
public abstract class CommunityTest extends AppTest {


    /** Logs the seed user with this mobile in by its SMS code, keeping the reply as the app does. */
    static void login(String mobile) throws IOException {
        // The server issues the SMS code on this send, so the code read on the next line exists
        // only after it.
        post("user/sendsms", "mobile", mobile);
        String reply = post("user/login", "mobile", mobile, "captcha", server.smsCode(mobile));
        UserManager.getInstance().saveLogin(new Gson().fromJson(reply, LoginEntity.class));
    }

    /**
     * Stamping requestLoc with now keeps the location dialog away, as on a later start the same
     * day.
     */
    static MainActivity openTab(int tab) {
        SPUtils.getInstance().put("requestLoc", System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(tab).select();
        return main;
    }

    /** The list of the community tab's page (0 教程, 1 最新, 2 推荐). */
    static RecyclerView feed(MainActivity main, int page) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((PostFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page)).binding.recyclerView;
    }

    /**
     * A list whose adapter is not set yet counts as empty, so polling can begin before the first
     * load.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Scrolls the list to the row and returns the row's view. */
    static View row(RecyclerView list, int position) {
        // The idle lets a layout pass bind the row. Without it the holder of a row not yet laid
        // out is null and the next line throws.
        list.scrollToPosition(position);
        advance(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A finger dragged dy pixels over the view (negative: up), then a second for it to settle. */
    static void swipe(View view, int dy) throws ReflectiveOperationException {
        advance(100);
        long t = SystemClock.uptimeMillis();
        // Upward drags start low and downward ones near the top. Ten moves of dy/10 follow: dy
        // -600 goes 320, 260, … down to -280.
        int y = dy < 0 ? 320 : 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + dy * i / 10, 0));
        }
        // Events are 10 ms apart, so the whole drag takes 110 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, y + dy, 0));
        // Nothing is drawn under Robolectric, so the end of the view animations the drag started is
        // delivered as a draw pass would.
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getAnimation() != null) {
                // Only children with a running animation get the end call; the rest are left as
                // they are.
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(group.getChildAt(i));
            }
        }
        // A second on the main looper lets the load or refresh the drag set off run and post its
        // result.
        advance(1000);
    }


    /**
     * Moves the main looper's clock forward and runs every task that falls due within that span.
     */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each call takes the started intent off the queue, so a second call returns the next one or
     * null.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
