package com.app.micai.tianwen.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.micai.tianwen.AppTest;
import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.SplashActivity;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ui.fragment.MineFragment;

/** Shared steps of the user center tests: the app's start, taps that open screens, login. */
public abstract class UserTestBase extends AppTest {
    /**
     * Set by openMine and read by helpers that look for the next started activity.
     */
    static ActivityController<MainActivity> main;

    /** Glide is a static singleton, so it would keep an earlier test's cache folder. */
    @Before
    public void freshGlide() {
        Glide.tearDown();
    }

    /** Starts the app as a consented user would and opens the mine tab; returns the tab's view. */
    static View openMine() throws Exception {
        // Consent is stored up front.
        SPUtils.getInstance().put("is_agree", true);
        SPUtils.getInstance().put("requestLoc", System.currentTimeMillis());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The about URL is stored once the splash screen's startup request returns.
        waitUntil(() -> !SPUtils.getInstance().getString("about_url").isEmpty());
        // The splash starts the main screen only after a delay of up to two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        ((TabLayout) main.get().findViewById(R.id.main_tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.requireView();
        }
        throw new AssertionError("no mine tab");
    }

    /** Taps the view and launches the activity its screen started. */
    static Activity tap(View v, int id) throws Exception {
        View target = v.findViewById(id);
        Activity from = (Activity) target.getContext();
        target.performClick();
        // Robolectric only records the started intent; the activity is built here with that same
        // intent, so extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen's own layout root. */
    static View root(Activity a) {
        // The first child of the content frame is the layout set by setContentView.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }


    static TextView text(View v, int id) {
        return v.findViewById(id);
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Logs in from the mine tab's login text with the code the stand-in sent. */
    static void login(View mine, String mobile) throws Exception {
        Activity login = tap(mine, R.id.tv_login);
        type(login, R.id.ed_phone_num, mobile);
        login.findViewById(R.id.btn_get_verification_code).performClick();
        // The code is sent asynchronously, so it is polled for on the server.
        waitUntil(() -> server.smsCode(mobile) != null);
        type(login, R.id.ed_verification_code, server.smsCode(mobile));
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes only on success.
        waitUntil(login::isFinishing);
    }
}
