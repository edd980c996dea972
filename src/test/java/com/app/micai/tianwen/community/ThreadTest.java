/*
 * Follows a comment thread from the topic screen. Tapping comment row 1 opens
 * CommentDetailActivity, which lists the comment as a header with its replies. Replying needs
 * login. A reply can go to the comment or to a reply, and then names the replied-to user after
 * "@". send fills and submits whatever comment dialog was shown last.
 */
package com.app.micai.tianwen.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.activity.CommentDetailActivity;
import com.app.micai.tianwen.ui.activity.DetailActivity;
import com.app.micai.tianwen.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ThreadTest extends CommunityTest {

    @Test
    public void threadShowsRepliesAndTakesReplies() throws Exception {
        DetailActivity detail = DetailTest.detail(1);
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        waitUntil(() -> count(comments) == 3);
        row(comments, 1).performClick();
        CommentDetailActivity thread = Robolectric.buildActivity(CommentDetailActivity.class, next(detail)).setup().get();
        RecyclerView replies = thread.findViewById(R.id.rv_sub_comment);
        // Header plus two replies, matching "全部评论 (2)" in the header.
        waitUntil(() -> count(replies) == 3);
        View header = row(replies, 0);
        assertEquals("对焦用什么办法？", text(header, R.id.tv_comment));
        assertEquals("新手拍银河：参数和构图", text(header, R.id.tv_posts_title));
        assertEquals("全部评论 (2)", text(header, R.id.tv_all_comment_tip));
        assertEquals("银河摄影师", text(row(replies, 1), R.id.tv_name));
        // A reply to another reply shows "replier@replied-to" as its name.
        assertEquals("追月人@银河摄影师", text(row(replies, 2), R.id.tv_name));
        // Lists shorter than the screen ask for no further page.
        settle();
        assertNull(toast());
        // Logged out, tapping the comment starts LoginActivity instead of the dialog.
        header.findViewById(R.id.tv_comment).performClick();
        assertEquals(LoginActivity.class.getName(), next(thread).getComponent().getClassName());

        login("13800000001");
        header.findViewById(R.id.tv_comment).performClick();
        send("我用放大对焦");
        // New replies are appended at the end (row 3), unlike the detail screen's newest-first
        // comments.
        waitUntil(() -> count(replies) == 4);
        assertEquals("我用放大对焦", text(row(replies, 3), R.id.tv_sub_comment));
        assertEquals("观星的小林", text(row(replies, 3), R.id.tv_name));

        login("13800000002");
        // Logged in as another user, tapping row 3 replies to that reply; the header count goes to
        // 4.
        row(replies, 3).performClick();
        send("这样也行");
        waitUntil(() -> count(replies) == 5);
        assertEquals("银河摄影师@观星的小林", text(row(replies, 4), R.id.tv_name));
        assertEquals("全部评论 (4)", text(row(replies, 0), R.id.tv_all_comment_tip));
    }

    static void send(String text) {
        // Relies on the tap just before having opened the comment dialog, since the latest shown
        // dialog is taken.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        dialog.findViewById(R.id.btn_comment).performClick();
    }
}
