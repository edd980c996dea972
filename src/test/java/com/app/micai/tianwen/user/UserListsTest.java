/*
 * Checks the user's list screens (collected topics, comments on my post and praises of it) against
 * the test server. Topics, comments, praises and collections by other users are made by posting
 * straight to the server, then the app's screens are opened and their RecyclerViews read.
 * scrollToEnd pages down until the no-more-data toast, rows reads one text per attached row from
 * the top, and toggleCollect flips a collection through the detail page. The last test binds the
 * two message adapters directly, without an activity, and the @After step points the app back at
 * the server after the unreachable-server test.
 */
package com.app.micai.tianwen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.CommentMeEntity;
import com.app.micai.tianwen.entity.PraiseMeEntity;
import com.app.micai.tianwen.ui.activity.CollectActivity;
import com.app.micai.tianwen.ui.activity.CommentMeActivity;
import com.app.micai.tianwen.ui.activity.DetailActivity;
import com.app.micai.tianwen.ui.activity.PraiseMeActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.BaseBindingAdapter;
import app.adapter.CommentMeAdapter;
import app.adapter.PraiseMeAdapter;
import app.share.UserManager;

public class UserListsTest extends UserTestBase {

    /** Scrolls the list to its end as a user would, until the stand-in's last page has come. */
    static void scrollToEnd(Activity a, int list) throws Exception {
        RecyclerView rv = a.findViewById(list);
        int before = ShadowToast.shownToastCount();
        // Each try scrolls down again to trigger the next page. The wait ends only on a toast
        // shown after the count was taken that reads 无更多数据, so an older identical toast cannot end
        // it early.
        waitUntil(() -> {
            rv.scrollBy(0, 10000);
            return ShadowToast.shownToastCount() > before && "无更多数据".equals(toast());
        });
    }

    /** The texts of one view in each row of the list, scrolled to its top. */
    static List<String> rows(Activity a, int list, int id) {
        RecyclerView rv = a.findViewById(list);
        // Scrolling back to the top makes the first child the first row; only rows attached as
        // children are read, so just the rows laid out at the top are returned.
        rv.scrollBy(0, -10000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), id).getText().toString());
        }
        return out;
    }

    /** Opens the topic's detail page as the feed would and taps collect there. */
    static void toggleCollect(long id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id);
        Activity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        View collect = detail.findViewById(R.id.ll_collect);
        // The id is stored as a string in the collect_posts set, so membership before the tap
        // tells which way the toggle goes, and the final wait ends once it has flipped.
        boolean was = SPUtils.getInstance("collect_posts").getStringSet("id").contains("" + id);
        // The tap is made only after the loading layout is no longer visible.
        waitUntil(() -> detail.findViewById(R.id.layout_loading).getVisibility() != View.VISIBLE);
        collect.performClick();
        waitUntil(() -> was != SPUtils.getInstance("collect_posts").getStringSet("id").contains("" + id));
    }

    @After
    public void serverBack() {
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Test
    public void unreachableServerEndsLoading() throws Exception {
        // With connections refused, each list screen must still dismiss the loading dialog it
        // showed on start.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        for (Class<? extends Activity> c : Arrays.asList(CollectActivity.class, CommentMeActivity.class, PraiseMeActivity.class)) {
            Robolectric.buildActivity(c).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            waitUntil(() -> !loading.isShowing());
        }
    }

    @Test
    public void collectedTopicsList() throws Exception {
        View mine = openMine();
        login(mine, "13800000003");
        Activity list = tap(mine, R.id.tv_collect);
        // A fresh user has no collections, so the empty view shows.
        waitUntil(() -> list.findViewById(R.id.view_empty).isShown());

        // Ten older collections from another client, then two on the detail page: two pages and a bit.
        for (int i = 0; i < 10; i++) {
            String reply = post("topic/push", "fromUid", "10001", "rootPid", "0", "content", "星空" + i);
            // The new topic's id is cut from the push reply's JSON with a regex and collected for
            // uid 10003, which must be this login's uid for the list below to reach twelve.
            post("topic/collect", "uid", "10003", "id", reply.replaceAll(".*\"id\":(\\d+).*", "$1"), "type", "1");
        }
        toggleCollect(1);
        toggleCollect(2);
        Activity list2 = tap(mine, R.id.tv_collect);
        RecyclerView rv = list2.findViewById(R.id.rv_collect);
        scrollToEnd(list2, R.id.rv_collect);
        // Ten posted plus topics 1 and 2 make twelve. The last row is 星空0, the first posted, and
        // the top two are topics 2 then 1, so the list runs newest collection first.
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("星空0", text(rv.getChildAt(rv.getChildCount() - 1), R.id.tv_title).getText().toString());
        assertEquals(Arrays.asList("用双筒镜看月面环形山", "新手拍银河：参数和构图"), rows(list2, R.id.rv_collect, R.id.tv_title).subList(0, 2));
        assertFalse(list2.findViewById(R.id.view_empty).isShown());
        rv.getChildAt(0).performClick();
        // The top row is topic 2, so its detail page gets id 2.
        assertEquals(2L, shadowOf(list2).getNextStartedActivity().getLongExtra("id", 0));
        // The last page stops paging: scrolling down again asks for nothing more.
        int toasts = ShadowToast.shownToastCount();
        rv.scrollBy(0, 10000);
        // The sleep gives any request the scroll might start time to reply before the main looper
        // is drained, so an extra page would show up in the counts.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(12, rv.getAdapter().getItemCount());

        // Uncollecting topic 2 leaves eleven rows, with topic 1 now at the top.
        toggleCollect(2);
        Activity list3 = tap(mine, R.id.tv_collect);
        scrollToEnd(list3, R.id.rv_collect);
        assertEquals(11, ((RecyclerView) list3.findViewById(R.id.rv_collect)).getAdapter().getItemCount());
        assertEquals("新手拍银河：参数和构图", rows(list3, R.id.rv_collect, R.id.tv_title).get(0));
    }

    @Test
    public void commentsAndPraisesOnMyPost() throws Exception {
        View mine = openMine();
        login(mine, "13700000001");
        // The uid comes from UserManager after login, so the topic below is posted as this user.
        String uid = UserManager.getInstance().getUid();
        Activity messages = tap(mine, R.id.tv_message);
        Activity comments = tap(root(messages), R.id.rl_comment_me);
        waitUntil(() -> comments.findViewById(R.id.view_empty).isShown());
        Activity praises = tap(root(messages), R.id.rl_praise_me);
        waitUntil(() -> praises.findViewById(R.id.view_empty).isShown());

        // Two other users each comment on the user's own topic and praise it, which should raise
        // the red dots.
        String reply = post("topic/push", "fromUid", uid, "rootPid", "0", "content", "第一次拍到的星轨");
        String id = reply.replaceAll(".*\"id\":(\\d+).*", "$1");
        for (String other : new String[]{"10002", "10003"}) {
            // commentId and rootPid both point at the new topic, so each comment is a reply to it.
            post("topic/push", "fromUid", other, "rootPid", id, "commentId", id, "content", "来自" + other + "的评论");
            post("topic/praise", "uid", other, "id", id, "type", "1");
        }

        mine = openMine();
        View dot = mine.findViewById(R.id.view_red_point);
        // The tab built anew fetches the counts, and the dot shows once they arrive.
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
        messages = tap(mine, R.id.tv_message);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.view_red_point_message_comment).getVisibility());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.view_red_point_message_praise).getVisibility());

        Activity comments2 = tap(root(messages), R.id.rl_comment_me);
        // Opening the comments screen hides its dot and clears the local comment count at once;
        // the server's count is then awaited to reach zero too.
        assertEquals(View.GONE, messages.findViewById(R.id.view_red_point_message_comment).getVisibility());
        assertEquals(0, UserManager.getInstance().getCommentCount());
        scrollToEnd(comments2, R.id.rv_content);
        // Newest first: 10003's comment sits above 10002's.
        assertEquals(Arrays.asList("来自10003的评论", "来自10002的评论"), rows(comments2, R.id.rv_content, R.id.tv_content));
        waitUntil(() -> post("user/index", "uid", uid).contains("\"comment\":0"));
        ((RecyclerView) comments2.findViewById(R.id.rv_content)).getChildAt(1).findViewById(R.id.ll_posts_info).performClick();
        assertEquals(Long.parseLong(id), shadowOf(comments2).getNextStartedActivity().getLongExtra("id", 0));

        Activity praises2 = tap(root(messages), R.id.rl_praise_me);
        assertEquals(View.GONE, messages.findViewById(R.id.view_red_point_message_praise).getVisibility());
        scrollToEnd(praises2, R.id.rv_content);
        // Praise rows list the praisers' author names, and opening the screen hides the praise
        // dot.
        assertEquals(Arrays.asList("追月人", "银河摄影师"), rows(praises2, R.id.rv_content, R.id.tv_author_name));
        waitUntil(() -> post("user/index", "uid", uid).contains("\"praise\":0"));

        ((RecyclerView) praises2.findViewById(R.id.rv_content)).getChildAt(0).findViewById(R.id.ll_posts_info).performClick();
        assertEquals(Long.parseLong(id), shadowOf(praises2).getNextStartedActivity().getLongExtra("id", 0));

        // Pausing and resuming the main activity updates the tab, and with both counts at zero its
        // dot is hidden.
        main.pause().resume();
        assertEquals(View.GONE, dot.getVisibility());
    }

    /** A row that showed a post, bound again to an entry whose post is missing, shows no post. */
    @Test
    public void aRowWithoutATopicShowsNoPost() {
        // The first entry has a topic; the second is an empty object, so Gson leaves its topicInfo
        // null.
        String rows = "[{\"topicInfo\": {\"id\": 1, \"title\": \"新手拍银河\"}}, {}]";
        PraiseMeAdapter praises = new PraiseMeAdapter();
        praises.setData(new Gson().fromJson(rows, new TypeToken<List<PraiseMeEntity.DataBean>>() {}.getType()));
        CommentMeAdapter comments = new CommentMeAdapter();
        comments.setData(new Gson().fromJson(rows, new TypeToken<List<CommentMeEntity.DataBean>>() {}.getType()));
        for (BaseBindingAdapter<?, ?> adapter : Arrays.asList(praises, comments)) {
            // The FrameLayout serves only as the parent for inflation. Binding the same holder to
            // the empty entry after the full one checks that the post block is hidden again and
            // does not keep the earlier row's state.
            BaseBindingAdapter.BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.onBindViewHolder(row, 0);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_posts_info).getVisibility());
            adapter.onBindViewHolder(row, 1);
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_posts_info).getVisibility());
        }
    }
}
