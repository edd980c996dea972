/*
 * Drives one scripted pass through launch and prints the visible texts of each screen. It asserts
 * nothing itself, so it fails only on an exception or on a timeout from AppTest's wait helpers.
 * The steps must run in order: the splash creates the main screen's intent only after consent.
 * MainActivity is then built from that intent by hand, since Robolectric records started
 * activities without launching them.
 */
package com.app.micai.tianwen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.SplashActivity;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The README's start command: Robolectric, the app's host, launches the launcher activity against
 * the backend stand-in, accepts the consent and location dialogs as a user would, and prints what
 * each screen shows. Run it with -Dtest=StartApp (it is not one of the tests).
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("== backend stand-in at " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        print("launch (SplashActivity)", splash.getWindow().getDecorView());
        // Assumes the splash showed its dialog under this tag; if it did not, consent is null and
        // the next line throws.
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        print("consent dialog", consent.requireDialog().getWindow().getDecorView());
        // Clicks the agree view as a user tap would, so the dialog's own click handling runs.
        consent.requireView().findViewById(R.id.tv_agree).performClick();
        settle();
        // Advances the looper clock two seconds so main-thread work the splash posted with a delay
        // of up to that long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The intent the splash asked to start, carrying any extras it set for the main screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        settle();
        DialogFragment location = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ChoiceDialogFragment");
        // The location dialog may not appear; without it the permission steps are skipped.
        if (location != null) {
            print("location dialog", location.requireView());
            location.requireView().findViewById(R.id.tv_agree).performClick();
            // The system asks for the permission and the user allows it.
            Intent ask = shadowOf(main.getApplication()).getNextStartedActivity();
            // Starts the helper activity from the recorded intent so that it is the one making the
            // permission request.
            Activity asking = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // Grants the permissions first so that any check made while the result is handled sees
            // them as held.
            shadowOf(main.getApplication()).grantPermissions(permissions);
            // Answers with the request code the helper last used, so its result callback matches
            // its own request.
            asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, permissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // Selects each tab in turn and waits, so its page can load before its texts are printed.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            settle();
            // Labels the output with the tab's own label text, read from its custom view.
            print("main screen, tab " + ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_main_tab)).getText(),
                    ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView());
        }
        // Runs the main activity through the rest of its lifecycle so its teardown code runs too.
        controller.pause().stop().destroy();
    }


    /**
     * Prints the screen name, then each collected text on its own indented line below it.
     */
    private static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + screen + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false if the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty TextView texts count; Button and EditText are TextView subclasses and are
        // included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
