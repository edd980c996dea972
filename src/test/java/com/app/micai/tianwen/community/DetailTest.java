/*
 * Drives the topic detail screen against the test server and polls with waitUntil, since every
 * reply arrives asynchronously. A logged-in user sees the topic header and its comments, toggles
 * praise and collection, and posts a comment through the dialog. A topic that fails to load gives
 * no comment dialog. Comments page in as the list is dragged up, until the server has none left.
 * Logged out, praise fails, the video row still gets its URL, sharing goes to an installed app,
 * and commenting leads to login.
 */
package com.app.micai.tianwen.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.activity.DetailActivity;

import com.app.micai.tianwen.CustomVideo;
import com.app.micai.tianwen.ui.activity.LoginActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends CommunityTest {

    /**
     * Builds a fully set-up detail screen with the topic id as a long "id" extra, the same key and
     * type that the feed's tap intent carries in FeedTest.
     */
    static DetailActivity detail(long id) {
        return Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void detailShowsTheTopicAndPraiseToggles() throws Exception {
        login("13800000002");
        DetailActivity activity = detail(1);
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        // Row 0 of rv_comment is the topic header and comments start at row 1, so 3 rows means the
        // header plus two top-level comments.
        waitUntil(() -> count(comments) == 3);
        View header = row(comments, 0);
        assertEquals("银河摄影师", text(header, R.id.tv_name));
        assertEquals("（4）", text(header, R.id.tv_comment_num));
        assertEquals("2", text(header, R.id.tv_liked));
        assertEquals(2, count(header.findViewById(R.id.rv_imgs)));
        assertEquals("对焦用什么办法？", text(row(comments, 1), R.id.tv_content));
        assertEquals(2, count(row(comments, 1).findViewById(R.id.rv_sub_comment)));
        // Praise is tapped twice on the same control: the count goes from 2 to 3 and then back to
        // 2, so it both likes and unlikes.
        header.findViewById(R.id.tv_liked).performClick();
        waitUntil(() -> "3".equals(text(header, R.id.tv_liked)));
        header.findViewById(R.id.tv_liked).performClick();
        waitUntil(() -> "2".equals(text(header, R.id.tv_liked)));
        View collect = activity.findViewById(R.id.iv_collect);
        activity.findViewById(R.id.ll_collect).performClick();
        // Under Robolectric the drawable's source resource is how the icon is told apart; the
        // server's collect list is then read back to confirm that the change reached it.
        waitUntil(() -> shadowOf(collect.getBackground()).getCreatedFromResId() == R.drawable.ic_collected);
        assertTrue(post("topic/getCollect", "uid", "10002", "page", "1").contains("新手拍银河"));
        activity.findViewById(R.id.ll_collect).performClick();
        waitUntil(() -> shadowOf(collect.getBackground()).getCreatedFromResId() == R.drawable.ic_uncollect);
        assertFalse(post("topic/getCollect", "uid", "10002", "page", "1").contains("新手拍银河"));

        activity.findViewById(R.id.cl_bottom).findViewById(R.id.tv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The send button starts disabled while the input is empty and is tapped only after text
        // is set.
        assertFalse(dialog.findViewById(R.id.btn_comment).isEnabled());
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("赤道仪用的什么型号？");
        dialog.findViewById(R.id.btn_comment).performClick();
        // The new comment lands at row 1, just under the header, so the newest comment is listed
        // first; the header's count goes from 4 to 5.
        waitUntil(() -> count(comments) == 4 && "赤道仪用的什么型号？".equals(text(row(comments, 1), R.id.tv_content)));
        assertEquals("（5）", text(header, R.id.tv_comment_num));
    }

    @Test
    public void noCommentBeforeTheTopicHasLoaded() throws Exception {
        login("13800000002");
        // Topic 999 is expected not to load; once the loading layer is gone, tapping comment must
        // open no comment dialog, so an earlier dialog without et_comment is also accepted.
        DetailActivity activity = detail(999);
        waitUntil(() -> activity.findViewById(R.id.layout_loading).getVisibility() != View.VISIBLE);
        activity.findViewById(R.id.cl_bottom).findViewById(R.id.tv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || dialog.findViewById(R.id.et_comment) == null);
    }

    @Test
    public void commentsPageUntilTheLastPage() throws Exception {
        // Eleven comments are pushed onto topic 4 so that it holds more than one page: the first
        // load gives the header plus 10 rows, which is 11, and the next page brings the oldest one
        // for 12.
        for (int i = 1; i <= 11; i++) {
            post("topic/push", "fromUid", "10003", "toUid", "10002", "commentId", "4", "rootPid", "4", "content", "去郊外" + i);
        }
        DetailActivity activity = detail(4);
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        waitUntil(() -> count(comments) == 11);
        // Comments come newest first: "去郊外11" is at row 1, and after paging "去郊外1" is at row 11.
        assertEquals("去郊外11", text(row(comments, 1), R.id.tv_content));
        // A long upward drag reaches the list's end and asks for the next page.
        swipe(comments, -3000);
        waitUntil(() -> count(comments) == 12);
        assertEquals("去郊外1", text(row(comments, 11), R.id.tv_content));
        swipe(comments, -600);
        // A further drag after the last page only shows the no-more-data toast.
        waitUntil(() -> "无更多数据".equals(toast()));
        int toasts = ShadowToast.shownToastCount();
        swipe(comments, -600);
        // One more drag must not repeat the toast; a real sleep gives any late reply time to
        // return before the toast count is compared.
        Thread.sleep(300);
        waitUntil(() -> true);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void videoShareAndLoggedOutComment() throws Exception {
        // The link saved under "share_url" is expected back as the shared text.
        String link = server.baseUrl() + "page/about.html";
        SPUtils.getInstance().put("share_url", link);
        DetailActivity activity = detail(3);
        ShadowPackageManager apps = shadowOf(activity.getPackageManager());
        // A fake package with a default ACTION_SEND text/plain activity is installed, so the share
        // button has an app to resolve to.
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        apps.installPackage(weixin);
        ComponentName share = new ComponentName("com.tencent.mm", "com.tencent.mm.ShareUI");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addActivityIfNotPresent(share);
        apps.addIntentFilterForActivity(share, filter);

        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        // Nobody is logged in here, so the praise tap fails with a toast and the count stays at 2.
        waitUntil(() -> count(comments) == 3);
        row(comments, 0).findViewById(R.id.tv_liked).performClick();
        waitUntil(() -> "点赞失败,请重试".equals(toast()));
        assertEquals("2", text(row(comments, 0), R.id.tv_liked));
        // The video view nested in the header's rv_videos must carry the full upload URL on the
        // test server.
        CustomVideo video = row(row(comments, 0).findViewById(R.id.rv_videos), 0).findViewById(R.id.view_video);
        assertEquals(server.baseUrl() + "upload/m42-timelapse.mp4", video.jzDataSource.getCurrentUrl());

        activity.findViewById(R.id.ll_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_wx).performClick();
        // The share intent is aimed at the installed package, with the saved link as EXTRA_TEXT.
        Intent sent = next(activity);
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals(link, sent.getStringExtra(Intent.EXTRA_TEXT));
        // The more button opens a share dialog too; the package behind the other share button
        // isn't installed, so only a toast follows.
        activity.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_qq).performClick();
        assertEquals("请先安装QQ客户端", toast());

        activity.findViewById(R.id.cl_bottom).findViewById(R.id.tv_comment).performClick();
        // Logged out, commenting starts LoginActivity instead of opening the dialog.
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
