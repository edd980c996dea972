/*
 * Drives the app's mine tab through Robolectric against the test server held by the base classes,
 * covering login and logout, the settings screen, feedback and the privacy page. Each test starts
 * from openMine, then taps views and checks which activity the tap started, which toast appeared
 * or what a view now shows; tap builds the started activity so the next step can act on it. Server
 * replies are awaited with waitUntil, while countdowns are moved on by idling the main looper's
 * clock. The @After step restores the server's version data and base URL, which the settings test
 * changes, so later tests see the defaults.
 */
package com.app.micai.tianwen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.activity.FeedbackActivity;
import com.app.micai.tianwen.ui.activity.WebActivity;
import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.share.UserManager;

public class UserCenterTest extends UserTestBase {

    /** The screen a mine entry starts, by its class's simple name. */
    static String opens(View mine, int id) {
        mine.findViewById(id).performClick();
        // Each call takes the next started intent from the main activity's queue, so it only sees
        // screens started from there. The regex drops everything up to the last dot, e.g.
        // ".ui.activity.LoginActivity" becomes "LoginActivity".
        return shadowOf(main.get()).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static View settings(View mine) throws Exception {
        // Returns the settings screen's layout root so its rows and buttons can be found on it
        // directly.
        return root(tap(mine, R.id.fl_setting));
    }

    @After
    public void resetServer() {
        // The fourth argument is the text the update dialog shows, as the settings test checks;
        // here it is reset to empty along with the version.
        server.setLatestVersion(0, "", 1, "");
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Test
    public void twoUsersLogInAndOut() throws Exception {
        View mine = openMine();
        // Logged out, the login text shows and the user block is hidden.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_user_info).getVisibility());
        // These four entries need a login, so while logged out each must open the login screen,
        // while history opens for anyone.
        int[] gated = {R.id.tv_collect, R.id.tv_posts, R.id.tv_message, R.id.fl_send_posts};
        for (int id : gated) {
            assertEquals("LoginActivity", opens(mine, id));
        }
        assertEquals("HistoryActivity", opens(mine, R.id.tv_history));

        ImageView avatar = mine.findViewById(R.id.iv_head_portrait);
        // Each pair is a phone number and the nickname the server is expected to return for it;
        // two rounds show that a second login works after a logout.
        String[][] users = {{"13800000001", "观星的小林"}, {"13912345678", "星友5678"}};
        for (String[] user : users) {
            // Waiting until the default avatar has loaded, and keeping it, lets the later wait
            // tell when the user's own image has replaced it.
            waitUntil(() -> avatar.getDrawable() != null);
            Drawable defaultAvatar = avatar.getDrawable();
            login(mine, user[0]);
            assertEquals("登录成功", toast());
            assertEquals(View.GONE, mine.findViewById(R.id.tv_login).getVisibility());
            assertEquals(user[1], text(mine, R.id.tv_author_name).getText().toString());
            waitUntil(() -> avatar.getDrawable() != null && avatar.getDrawable() != defaultAvatar);
            String[] screens = {"CollectActivity", "PostsActivity", "MessageActivity", "SendPostsActivity"};
            // Logged in, the same gated entries open their own screens, matched by position in the
            // screens array.
            for (int i = 0; i < gated.length; i++) {
                assertEquals(screens[i], opens(mine, gated[i]));
            }

            View settings = settings(mine);
            settings.findViewById(R.id.btn_logout).performClick();
            // Logout both closes the settings screen and clears the login in UserManager, after
            // which the tab is back in its logged-out state.
            assertTrue(((Activity) settings.getContext()).isFinishing());
            assertFalse(UserManager.getInstance().isLogin());
            assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login).getVisibility());
            assertEquals(View.GONE, mine.findViewById(R.id.ll_user_info).getVisibility());
        }
        // A logged-out user has no logout button.
        assertEquals(View.GONE, settings(mine).findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void loginChecksNumberAndCode() throws Exception {
        View mine = openMine();
        Activity login = tap(mine, R.id.tv_login);
        TextView getCode = login.findViewById(R.id.btn_get_verification_code);
        // With no phone number the code request is refused with a toast and the button stays
        // enabled.
        getCode.performClick();
        assertEquals("请输入手机号", toast());
        assertTrue(getCode.isEnabled());

        type(login, R.id.ed_phone_num, "13800000002");
        getCode.performClick();
        // A number starts the 60 second countdown at once and disables the button, before the
        // server's reply arrives.
        assertEquals("60s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        waitUntil(() -> "验证码发送成功".equals(toast()));
        // The countdown runs on the main looper's clock: one second takes it from 60s to 59s, and
        // another 60 seconds runs it past its end, which restores the label and re-enables the
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // With no code typed, login is refused before any request.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", toast());
        // Appending a digit to the code the server sent makes it wrong, so login fails, the screen
        // stays open and the tab keeps its login text.
        type(login, R.id.ed_verification_code, server.smsCode("13800000002") + "9");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "登录失败".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void settingsPushCacheRateAboutAndUpdate() throws Exception {
        View mine = openMine();
        // 3 * 1048576 / 2 gives 1572864 bytes, a 1.5 MB file written into the image disk cache
        // folder before settings opens, so the shown size is not zero.
        File cache = new File(mine.getContext().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(cache, "junk"), "rw")) {
            f.setLength(3 * 1048576 / 2);
        }
        View settings = settings(mine);
        AppCompatActivity screen = (AppCompatActivity) settings.getContext();

        TextView size = text(settings, R.id.tv_cache_size);
        // One free digit after 1.5 leaves room for other cached bytes. Clearing shows 0.00MB at
        // once, while the file itself disappears later, hence the wait.
        assertTrue(size.getText().toString().matches("1\\.5\\dMB"));
        settings.findViewById(R.id.layout_clear_cache).performClick();
        assertEquals("0.00MB", size.getText().toString());
        waitUntil(() -> !new File(cache, "junk").exists());

        // Push starts on; each tap flips the label, the push library's state and the saved is_push
        // flag, which is read with a default of true.
        TextView push = text(settings, R.id.tv_push_state);
        assertEquals("开", push.getText().toString());
        settings.findViewById(R.id.layout_push).performClick();
        assertEquals("关", push.getText().toString());
        assertFalse(PushManager.getInstance().isPushTurnedOn(screen));
        assertFalse(SPUtils.getInstance().getBoolean("is_push", true));
        settings.findViewById(R.id.layout_push).performClick();
        assertEquals("开", push.getText().toString());
        assertTrue(PushManager.getInstance().isPushTurnedOn(screen));

        settings.findViewById(R.id.layout_rate).performClick();
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.app.micai.tianwen", rate.getDataString());

        Activity about = tap(settings, R.id.layout_about);
        // The about page loads the URL saved under about_url during the start in openMine.
        assertEquals(SPUtils.getInstance().getString("about_url"), shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());

        // Nothing listens on port 1 of localhost, so the update check fails with its error toast;
        // the base URL is then restored.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        settings.findViewById(R.id.layout_check_update).performClick();
        waitUntil(() -> "检测版本失败,请重试".equals(toast()));
        System.setProperty("api.base.url", server.baseUrl());
        // 20220609 gives the up-to-date toast and no dialog, while 20220610 opens the UpdateDialog
        // fragment showing the text passed as the fourth argument.
        server.setLatestVersion(20220609, "1.2.0", 1, "");
        settings.findViewById(R.id.layout_check_update).performClick();
        waitUntil(() -> "当前已经是最新版本".equals(toast()));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
        server.setLatestVersion(20220610, "1.3.0", 1, "修复问题");
        settings.findViewById(R.id.layout_check_update).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        assertEquals("修复问题", text(dialog.requireView(), R.id.tv_content).getText().toString());
    }

    @Test
    public void feedbackAndPrivacyPage() throws Exception {
        View mine = openMine();
        // The feedback screen hosts the feedback library's fragment in its content container,
        // attached to the view tree.
        FeedbackActivity feedback = (FeedbackActivity) tap(mine, R.id.fl_feedback);
        Fragment form = feedback.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(form instanceof FeedbackAPI.FeedbackFragment);
        assertNotNull(form.getView().getParent());
        // The form's first child is used as the text box and its second as the send button; each
        // send must log its text under the Feedback tag, in order.
        ViewGroup box = (ViewGroup) form.getView();
        for (String sent : new String[]{"星图加载有点慢", "希望增加流星雨提醒"}) {
            ((EditText) box.getChildAt(0)).setText(sent);
            box.getChildAt(1).performClick();
        }
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Feedback")) {
            logged.add(item.msg);
        }
        assertEquals(Arrays.asList("星图加载有点慢", "希望增加流星雨提醒"), logged);

        // The privacy page loads the URL saved under private_agreement_url.
        WebActivity web = (WebActivity) tap(mine, R.id.fl_private_agreement);
        WebView view = web.findViewById(R.id.webView);
        String url = SPUtils.getInstance().getString("private_agreement_url");
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // With a page behind it, only the back key goes back to it.
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).pushEntryToHistory(url + "#top");
        // A volume key must leave goBack uncalled, while one back key calls it exactly once.
        web.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(0, shadowOf(view).getGoBackInvocations());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        // The WebView engine's callbacks, as a page load would make them.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "隐私政策");
        // A received title shows the title bar with that text.
        assertEquals(View.VISIBLE, web.findViewById(R.id.common_title).getVisibility());
        assertEquals("隐私政策", text(web.findViewById(R.id.common_title), R.id.tv_title).getText().toString());
        // A finished load alone keeps the error view hidden, but a load error followed by a
        // finished load shows it.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        assertEquals(View.GONE, web.findViewById(R.id.error_view).getVisibility());
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "net", url);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        assertEquals(View.VISIBLE, web.findViewById(R.id.error_view).getVisibility());
    }
}
