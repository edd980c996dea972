/*
 * Robolectric tests of the first launch: the splash screen shows a consent dialog, found by its
 * fragment tag, and each test presses one of its two buttons. Declining finishes the splash and
 * leaves "is_agree" false. Agreeing stores "is_agree", waits for the config URLs to reach
 * preferences, then follows the splash's next started intent into MainActivity and checks its five
 * tabs. The second launch in that test finds no dialog because "is_agree" is already stored in
 * preferences.
 */
package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.SplashActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class StartTest extends AppTest {

    /**
     * Returns null when no fragment has the tag, which the repeat-launch check relies on. The cast
     * assumes the tagged fragment is a DialogFragment.
     */
    private static DialogFragment consentDialog(SplashActivity splash) {
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
    }

    @Test
    public void notAgreeingClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs pending main-looper work so the dialog is added and has a view before requireView
        // is called.
        shadowOf(Looper.getMainLooper()).idle();
        consentDialog(splash).requireView().findViewById(R.id.tv_not_agree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("is_agree"));
    }

    @Test
    public void agreeingStoresConsentLoadsConfigAndOpensTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        consentDialog(splash).requireView().findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("is_agree"));
        // The config load is asynchronous, so the test waits for one stored URL before checking
        // that another points at server.baseUrl().
        waitUntil(() -> !SPUtils.getInstance().getString("about_url").isEmpty());
        assertTrue(SPUtils.getInstance().getString("private_agreement_url").startsWith(server.baseUrl()));

        // Moves the main looper's clock two seconds ahead so the splash's delayed start of the
        // next screen runs. getNextStartedActivity then returns that intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the captured intent keeps any extras the splash set.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        TabLayout tabs = main.get().findViewById(R.id.main_tab_layout);
        assertEquals(5, tabs.getTabCount());
        String[] titles = {"首页", "社区", "星图", "观星", "我的"};
        for (int i = 0; i < 5; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_main_tab);
            assertEquals(titles[i], title.getText().toString());
        }
        // Selecting the last tab, index 4, must move the pager to page 4, so tabs and pages stay
        // in step.
        tabs.getTabAt(4).select();
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) main.get().findViewById(R.id.main_view_pager)).getCurrentItem());

        // A second launch asks nothing.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Null because "is_agree" was stored by the earlier click, so no dialog fragment is added.
        assertNull(consentDialog(again));
        assertNotNull(again);
    }
}
