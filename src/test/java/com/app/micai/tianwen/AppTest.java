package com.app.micai.tianwen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.micai.tianwen.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Runs the app under Robolectric against the backend stand-in started in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the system pick a free port; baseUrl gives the one chosen.
        server = BackendServer.start(0);
        // Set in @BeforeClass, before any test builds the app.
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs tasks posted to the main looper, such as reply callbacks from network threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is checked at least once before the deadline can fail the test.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Destroys the fragment's view and makes a new one, as a fragment coming back from the back stack. */
    public static void rebuildView(Fragment f) {
        // Each commitNow finishes its step, so the old view is destroyed before the new one is
        // made.
        f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
        f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
    }

    /** Lets any reply arrive when nothing visible marks it. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        // Keeps idling the looper for 1.5 s of wall time.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** A plain form POST to the stand-in, as another user's client would send it. */
    public static String post(String path, String... keysAndValues) throws IOException {
        StringBuilder form = new StringBuilder();
        // Arguments come in key, value pairs. Values are URL-encoded and keys are not, so
        // ("a","1","b","x y") gives a=1&b=x+y. An odd count throws.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // With output enabled, HttpURLConnection sends a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An error status throws IOException here rather than returning the body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The text of the last toast (utilcode shows it in its own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
