/*
 * Exercises a user's own posts list. Opening it needs login. It shows the user's topics, the
 * replies the user wrote under others' topics, and replies to the user's comments. Rows open their
 * topic and can be deleted, and the list pages until the server has no more. myPosts reaches the
 * list from tab 4's tv_posts entry and builds PostsActivity from the intent that tap started.
 */
package com.app.micai.tianwen.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.activity.DetailActivity;
import com.app.micai.tianwen.ui.activity.LoginActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.PostsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PostsTest extends CommunityTest {

    /**
     * Call this only after login; logged out, the same tap starts LoginActivity, as the first test
     * shows.
     */
    static PostsActivity myPosts() {
        MainActivity main = openTab(4);
        main.findViewById(R.id.tv_posts).performClick();
        return Robolectric.buildActivity(PostsActivity.class, next(main)).setup().get();
    }

    @Test
    public void myPostsShowThreeKindsOpenAndDelete() throws Exception {
        MainActivity main = openTab(4);
        main.findViewById(R.id.tv_posts).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        login("13800000001");
        PostsActivity posts = myPosts();
        RecyclerView list = posts.findViewById(R.id.rv_posts);
        // Four rows in three layouts: a reply under someone else's topic (tv_posts_others_title),
        // a reply to another's comment (tv_others_comment), and the user's own topic (tv_title).
        waitUntil(() -> count(list) == 4);
        assertEquals("看到了，真亮！", text(row(list, 0), R.id.tv_comment));
        assertEquals("今晚木星合月", text(row(list, 0), R.id.tv_posts_others_title));
        assertEquals("星云层次很好，用了什么滤镜？", text(row(list, 1), R.id.tv_others_comment));
        assertEquals("光害滤镜，城市里拍的。", text(row(list, 1), R.id.tv_comment));
        assertEquals("昨晚的猎户座大星云", text(row(list, 3), R.id.tv_title));

        // Tapping the own-topic row opens DetailActivity for topic 3.
        row(list, 3).performClick();
        Intent detail = next(posts);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getLongExtra("id", 0));

        // Deleting the post takes its comments with it on the server; the reply row then fails to go.
        row(list, 3).findViewById(R.id.view_del_posts).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        waitUntil(() -> count(list) == 3);
        // After the topic is deleted, the list drops to 3 rows and the server's detail reply for
        // id 3 says the topic no longer exists.
        assertTrue(post("topic/detail", "id", "3").contains("帖子不存在"));
        row(list, 1).findViewById(R.id.view_del_reply_comment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        waitUntil(() -> "删除失败，请重试".equals(toast()));
        // The failed delete leaves the row in place, with a toast.
        assertEquals(3, count(list));
        // The other reply can still be deleted: the list drops to 2 and the server's user/topic
        // list no longer contains it.
        row(list, 2).findViewById(R.id.view_del_reply_posts).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        waitUntil(() -> count(list) == 2);
        assertEquals("光害滤镜，城市里拍的。", text(row(list, 1), R.id.tv_comment));
        assertFalse(post("user/topic", "uid", "10001", "page", "1").contains("收藏了"));
    }

    @Test
    public void myPostsPageUntilTheLastPage() throws Exception {
        // Seven more topics from uid 10003 take its list past one page of ten rows.
        for (int i = 1; i <= 7; i++) {
            post("topic/push", "fromUid", "10003", "rootPid", "0", "content", "月面观测" + i);
        }
        login("13800000003");
        PostsActivity posts = myPosts();
        RecyclerView list = posts.findViewById(R.id.rv_posts);
        waitUntil(() -> count(list) == 10);
        // A long drag loads the second page; the count is taken then, and a further drag only
        // toasts and leaves it unchanged.
        swipe((View) list, -3000);
        waitUntil(() -> count(list) > 10);
        int all = count(list);
        swipe((View) list, -600);
        waitUntil(() -> "无更多数据".equals(toast()));
        assertEquals(all, count(list));
    }
}
