/*
 * Tests the main screen's start-up jobs against the test server and Robolectric shadows. These are
 * location consent and its branches, the per-minute time refresh, refreshing the saved user,
 * optional and forced updates with the APK download, the star-map web page and its JavaScript
 * bridge, and push payloads turned into notifications. State shared between steps lives in SPUtils
 * preferences, system properties and the server's latest-version setting. clear resets the city,
 * the API URL and the version after each test so they don't reach the next. events reads analytics
 * events back out of the log.
 */
package com.app.micai.tianwen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.micai.tianwen.AppTest;
import com.app.micai.tianwen.R;
import com.app.micai.tianwen.backend.BackendServer;
import com.app.micai.tianwen.entity.LoginEntity;
import com.app.micai.tianwen.service.DemoIntentService;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.SplashActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.presenter.ConfigPresenter;
import app.share.UserManager;
import app.ui.fragment.AppDownloadFragment;
import app.ui.fragment.StarIndexFragment;
import app.ui.fragment.StargazingFragment3;
import app.util.SdkInitializer;

/** The main screen's jobs: location, minute refresh, user refresh, version update, star map, push. */
public class MainScreenTest extends AppTest {
    /**
     * Both location permissions, granted or requested together.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String CHOICE = "ChoiceDialogFragment";
    /**
     * MIME type that install intents for a downloaded APK carry.
     */
    private static final String APK = "application/vnd.android.package-archive";
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @After
    public void clear() {
        System.clearProperty("location.city");
        System.setProperty("api.base.url", server.baseUrl());
        server.setLatestVersion(0, "", 0, "");
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs work queued during setup, so dialogs and fragments added
        // afterwards are present when the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A main screen without the location dialog, as on a later start the same day. */
    private static MainActivity launchLocated() {
        // Stamping "requestLoc" with now makes the screen treat the location question as already
        // asked today.
        SPUtils.getInstance().put("requestLoc", System.currentTimeMillis());
        return launch();
    }

    private static DialogFragment dialog(MainActivity main, String tag) {
        // Null when no fragment with that tag was added.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void tap(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the fragment tree: each fragment is checked, and if it doesn't match,
     * its child manager is searched; the first match wins and null means none.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }


    private static List<String> events(String id) {
        List<String> events = new ArrayList<>();
        // Only lines under the analytics tag that start with the event id are kept, each cut down
        // to the word after "status=": "xt_download_apk status=app_open" gives "app_open". A line
        // without "status=" is kept whole, since replaceAll then matches nothing.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            if (item.msg.startsWith(id)) events.add(item.msg.replaceAll(".*status=(\\w+).*", "$1"));
        }
        return events;
    }

    @Test
    public void allowingAsksForThePermissionThenTheFixReachesTheTabs() throws Exception {
        System.setProperty("location.city", "上海市");
        MainActivity main = launch();
        // Agreeing starts the permission request screen; it must resolve, and it is then built and
        // handed a granted result with the request code it asked with.
        tap(dialog(main, CHOICE), R.id.tv_agree);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertNotNull(app.getPackageManager().resolveActivity(ask, 0));
        Activity asking = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        shadowOf(app).grantPermissions(LOCATION);
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once the fix arrives, the city shows on the screen and in the location-city view.
        waitUntil(() -> main.getLastLocation() != null);
        assertEquals("上海市", main.getLastLocation().getCity());
        assertEquals("上海市", text(main, R.id.city_text));
        assertEquals("上海市", text(main, R.id.tv_location_city));
    }

    @Test
    public void locationBranches() throws Exception {
        MainActivity refused = launch();
        // Refusing starts no activity, falls back to "北京市", and stamps "requestLoc" with today.
        tap(dialog(refused, CHOICE), R.id.tv_not_agree);
        waitUntil(() -> refused.getLastLocation() != null);
        assertEquals("北京市", refused.getLastLocation().getCity());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(TimeUtils.isToday(SPUtils.getInstance().getLong("requestLoc")));

        // A second launch the same day shows no dialog but still gets a location.
        MainActivity sameDay = launch();
        assertNull(dialog(sameDay, CHOICE));
        waitUntil(() -> sameDay.getLastLocation() != null);

        // A stamp one day old (86,400,000 ms earlier) is not today, so the dialog comes back.
        SPUtils.getInstance().put("requestLoc", System.currentTimeMillis() - 86400000L);
        assertNotNull(dialog(launch(), CHOICE));

        // With "indexShowPos" at "0", no dialog shows and the permission screen starts directly.
        SPUtils.getInstance().put("indexShowPos", "0");
        assertNull(dialog(launch(), CHOICE));
        assertEquals(UtilsTransActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // With "indexShowPos" at "1" and the permissions already granted, no dialog shows and the
        // location arrives.
        SPUtils.getInstance().put("indexShowPos", "1");
        shadowOf(app).grantPermissions(LOCATION);
        MainActivity granted = launch();
        assertNull(dialog(granted, CHOICE));
        waitUntil(() -> granted.getLastLocation() != null);
    }

    @Test
    public void eachMinuteRefreshesTheHomeAndSightingTimes() throws Exception {
        MainActivity main = launchLocated();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        TextView home = find(fm, StarIndexFragment.class).requireView().findViewById(R.id.tv_time);
        TextView sighting = find(fm, StargazingFragment3.class).requireView().findViewById(R.id.tv_time);
        home.setText("");
        sighting.setText("");
        // The ACTION_TIME_TICK broadcast must refresh both views to the current HH:mm.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        assertEquals(now, home.getText().toString());
        assertEquals(now, sighting.getText().toString());
    }

    @Test
    public void startRefreshesTheLoggedInUser() throws Exception {
        List<Object> posted = new ArrayList<>();
        LiveEventBus.get("update_user_info").observeForever(posted::add);
        // Gson accepts the unquoted names here, so only the user id is saved.
        login(10001);
        launchLocated();
        // For uid 10001 the refresh posts one "update_user_info" event and fills in the name and
        // comment count from the server.
        waitUntil(() -> !posted.isEmpty());
        assertEquals("观星的小林", UserManager.getInstance().getUserName());
        assertEquals(2, UserManager.getInstance().getCommentCount());

        // For uid 99999 the refresh posts no further event, so the list stays at 1, and the saved
        // uid is kept.
        login(99999);
        launchLocated();
        settle();
        assertEquals(1, posted.size());
        assertEquals("99999", UserManager.getInstance().getUid());
    }

    private static void login(int uid) {
        UserManager.getInstance().saveLogin(new Gson().fromJson("{data:{userId:" + uid + "}}", LoginEntity.class));
    }

    @Test
    public void optionalUpdateShowsOnceADayAndInstallsTheDownload() throws Exception {
        // An optional version (type 1): its dialog shows the notes and can be cancelled.
        server.setLatestVersion(20220610, "1.2.1", 1, "修正若干问题");
        MainActivity main = launchLocated();
        waitUntil(() -> dialog(main, "UpdateDialog") != null);
        DialogFragment update = dialog(main, "UpdateDialog");
        assertEquals("修正若干问题", ((TextView) update.requireView().findViewById(R.id.tv_content)).getText().toString());
        assertTrue(shadowOf(update.getDialog()).isCancelable());
        // Updating shows a ProgressDialog; by the time the install intent starts, the progress is
        // at 100, the dialog has closed, and update_app.apk in the external cache is not empty.
        tap(update, R.id.btn_update);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(APK, shadowOf(app).getNextStartedActivity().getType());
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertTrue(new File(app.getExternalCacheDir(), "update_app.apk").length() > 0);

        // An optional update is offered once a day, so the next launch shows no dialog.
        MainActivity again = launchLocated();
        settle();
        assertNull(dialog(again, "UpdateDialog"));
    }

    @Test
    public void forcedUpdateShowsEveryTimeAndCannotBeDismissed() throws Exception {
        // A recent "show_update_time" doesn't hold back a forced version (type 2).
        SPUtils.getInstance().put("show_update_time", System.currentTimeMillis());
        server.setLatestVersion(20220701, "1.3.0", 2, "必须升级");
        SPUtils.getInstance().put("requestLoc", System.currentTimeMillis());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> dialog(screen.get(), "UpdateDialog") != null);
        // Turning the screen rebuilds the dialog, which keeps what it says.
        MainActivity main = screen.recreate().get();
        DialogFragment restored = dialog(main, "UpdateDialog");
        assertEquals("必须升级", ((TextView) restored.requireView().findViewById(R.id.tv_content)).getText().toString());
        Dialog update = restored.getDialog();
        assertFalse(shadowOf(update).isCancelable());
        assertFalse(shadowOf(update).isCancelableOnTouchOutside());
        // The back key leaves the forced dialog showing while the screen is finishing.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(update.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noDialogForTheCurrentVersionOrAFailedRequest() throws Exception {
        // Neither this server version nor a failed version request may produce an update dialog.
        server.setLatestVersion(20220609, "1.2.0", 1, "");
        MainActivity current = launchLocated();
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        MainActivity offline = launchLocated();
        settle();
        assertNull(dialog(current, "UpdateDialog"));
        assertNull(dialog(offline, "UpdateDialog"));
    }

    @Test
    public void aFailedUpdateDownloadSaysSo() throws Exception {
        // A second server on a free port answers the version check and is stopped before the tap,
        // so the download fails: the progress dialog closes, a toast says so, and nothing is
        // started.
        BackendServer gone = BackendServer.start(0);
        gone.setLatestVersion(20220610, "1.2.1", 1, "");
        System.setProperty("api.base.url", gone.baseUrl());
        MainActivity main = launchLocated();
        waitUntil(() -> dialog(main, "UpdateDialog") != null);
        gone.stop();
        tap(dialog(main, "UpdateDialog"), R.id.btn_update);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("下载失败,请重试", toast.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void starMapPageDownloadsInstallsAndReportsTheApp() throws Exception {
        String pkg = "com.example.starmap";
        // Loading the config must store "xt_down_url" before the launch, as the star-map tab's
        // page comes from the server.
        new ConfigPresenter().loadConfig();
        waitUntil(() -> !SPUtils.getInstance().getString("xt_down_url").isEmpty());
        MainActivity main = launchLocated();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = main.findViewById(R.id.webView);
        assertEquals(server.baseUrl() + "page/starmap.html", shadowOf(web).getLastLoadedUrl());
        // The page's bridge is registered under the name "app_js".
        AppDownloadFragment.AppJsBridge js = (AppDownloadFragment.AppJsBridge) shadowOf(web).getJavascriptInterface("app_js");
        assertFalse(js.isAppInstalled(pkg, "星图"));
        // A link to another site, whose script would reach the bridge too, is not opened.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page.html"));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "page/about.html"));

        // A download that breaks off: the progress notification shows, then goes.
        try (ServerSocket broken = new ServerSocket(0)) {
            js.downloadApk("http://127.0.0.1:" + broken.getLocalPort() + "/starmap.apk", "星图", pkg, 2048);
            Notification shown = shadowOf(notifications).getNotification(1);
            assertEquals(R.layout.layout_notification_download, shown.contentView.getLayoutId());
            assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        }
        waitUntil(() -> shadowOf(notifications).size() == 0);

        // A complete download starts the install intent and leaves no notification behind.
        js.downloadApk(server.baseUrl() + "files/starmap.apk", "星图", pkg, 2048);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(APK, shadowOf(app).getNextStartedActivity().getType());
        assertEquals(0, shadowOf(notifications).size());
        // Only the broadcast for pkg counts as its install, as the single "app_install" in the
        // event list shows.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        shadowOf(Looper.getMainLooper()).idle();

        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity for pkg makes isAppInstalled true and gives launchApp
        // something to start.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        assertTrue(js.isAppInstalled(pkg, "星图"));
        js.launchApp(pkg, "星图");
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
        // Expected event order: the broken download and its failure, the good download and its
        // completion, then install and open.
        assertEquals("[download, download_failed, download, download_completed, app_install, app_open]",
                events("xt_download_apk").toString());
    }

    private void push(String payload) {
        // The payload is passed as UTF-8 bytes, and one startCommand runs the service for it.
        Intent intent = new Intent(app, DemoIntentService.class).putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(DemoIntentService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void pushMessagesBecomeNotificationsThatOpenTheApp() throws Exception {
        SdkInitializer.init(app);
        push("{\"title\":\"今晚月全食\",\"content\":\"20:00 开始，东南方向\"}");
        // The pushed title and content become a notification on the "push" channel, and tapping it
        // opens SplashActivity.
        Notification first = shadowOf(notifications).getNotification(0);
        assertEquals("push", first.getChannelId());
        assertEquals("今晚月全食", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("20:00 开始，东南方向", first.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        // A second valid push replaces notification 0; an empty payload and broken JSON add
        // nothing, so one notification remains, with the newer title.
        push("{\"title\":\"英仙座流星雨\",\"content\":\"今晚极大\"}");
        push("");
        push("{title");
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("英仙座流星雨", shadowOf(notifications).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
