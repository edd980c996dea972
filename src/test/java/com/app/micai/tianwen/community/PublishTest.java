/*
 * Covers the post editor. takePhotos saves images from the test server into the public Pictures
 * folder, where the picker lists them. pick drives the picker screen and hands its result back to
 * the editor. The tests publish text with two photos and find the post in the feed and on the
 * server. They also show that the editor needs login, refuses empty text and a tenth photo, and
 * stays open when publishing fails. restoreServer puts the API URL back after each test, because
 * one test points it at an address that can't be reached.
 */
package com.app.micai.tianwen.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.DetailEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;
import com.app.micai.tianwen.ui.activity.LoginActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.SendPostsActivity;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

public class PublishTest extends CommunityTest {

    /** Photos in the public Pictures folder, where the picker finds them. */
    static void takePhotos(int n) throws Exception {
        // mkdirs makes sure the folder exists before writing; photo i is fetched from the server's
        // img path and saved as IMG_i.png.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            Files.write(new File(dir, "IMG_" + i + ".png").toPath(), new URL(server.baseUrl() + "img/night-" + i + ".png").openStream().readAllBytes());
        }
    }

    /** Taps add, picks the first n photos in the picker and hands its result back. */
    static void pick(SendPostsActivity send, int n) {
        send.findViewById(R.id.addPic).performClick();
        Intent request = next(send);
        // The picker is built from the very intent the editor started, so its result can be routed
        // back under that request with receiveResult.
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, request).setup().get();
        // The picker's views are reached by position: child 1 of its root layout is the photo list
        // and child 0 the control that confirms the choice.
        LinearLayout root = (LinearLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView photos = (ListView) root.getChildAt(1);
        // Clicking items 0 to n-1 selects the first n photos; with n = 10 and a limit of 9, only
        // nine end up kept.
        for (int i = 0; i < n; i++) {
            photos.performItemClick(null, i, i);
        }
        root.getChildAt(0).performClick();
        shadowOf(send).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void publishingTwoPhotosAndTextShowsThePostInTheFeed() throws Exception {
        takePhotos(3);
        login("13800000001");
        MainActivity main = openTab(1);
        RecyclerView latest = feed(main, 1);
        // Five rows before publishing and six after, with the new post on top.
        waitUntil(() -> count(latest) == 5);
        main.findViewById(R.id.send_button).performClick();
        SendPostsActivity send = Robolectric.buildActivity(SendPostsActivity.class, next(main)).setup().get();
        pick(send, 2);
        LinearLayout pics = send.findViewById(R.id.ll_picContainer);
        waitUntil(() -> pics.getChildCount() == 2);
        ((EditText) send.findViewById(R.id.et_content)).setText("今晚的银河\n拍了两张");
        send.findViewById(R.id.btn_send).performClick();
        // Sending finishes the editor and starts DetailActivity for the new topic; that id is used
        // to read the post back from the server.
        waitUntil(send::isFinishing);
        Intent detail = next(send);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        waitUntil(() -> count(latest) == 6 && "今晚的银河".equals(text(row(latest, 0), R.id.tv_title)));
        DetailEntity.DataBean post = new Gson().fromJson(post("topic/detail", "id",
                String.valueOf(detail.getLongExtra("id", 0))), DetailEntity.class).getData();
        assertEquals(10001, post.getAuthorUid());
        assertEquals(2, post.getImgList().size());
        byte[] photo = new URL(post.getImgList().get(0)).openStream().readAllBytes();
        // & 255 turns the signed bytes into 0 to 255 before they are combined: first byte 0xff and
        // second 0xd8 give 0xff | 0xd8 << 8 = 0xd8ff.
        assertEquals(0xd8ff, (photo[0] & 255) | (photo[1] & 255) << 8);
    }

    @Test
    public void theEditorIsLoginGatedAndRefusesEmptyTextAndATenthPhoto() throws Exception {
        // Ten photos, one more than the editor takes.
        takePhotos(10);
        MainActivity main = openTab(4);
        // Logged out, the send-post entry on tab 4 starts LoginActivity; after login the same tap
        // opens the editor.
        main.findViewById(R.id.fl_send_posts).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        login("13800000003");
        main.findViewById(R.id.fl_send_posts).performClick();
        SendPostsActivity send = Robolectric.buildActivity(SendPostsActivity.class, next(main)).setup().get();
        // With empty content, sending only shows the toast and starts nothing.
        send.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入内容", toast());
        assertEquals(null, next(send));

        pick(send, 10);
        LinearLayout pics = send.findViewById(R.id.ll_picContainer);
        waitUntil(() -> pics.getChildCount() == 9);
        // With nine photos in place, tapping add shows the limit toast and starts no picker.
        send.findViewById(R.id.addPic).performClick();
        assertEquals("最多支持上传9张图片", toast());
        assertEquals(null, next(send));
        // Tapping a thumbnail removes it at once from both the container and selectedImages,
        // taking 9 to 8.
        pics.getChildAt(0).performClick();
        assertEquals(8, pics.getChildCount());
        assertEquals(8, send.selectedImages.size());

        ((EditText) send.findViewById(R.id.et_content)).setText("八张星轨");
        // With the API unreachable, sending shows the failure toast and the editor stays open.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        send.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> "发布失败，请重试".equals(toast()));
        assertFalse(send.isFinishing());
    }

    @After
    public void restoreServer() {
        System.setProperty("api.base.url", server.baseUrl());
    }
}
