/*
 * Shows a download page in a WebView and gives its script the AppJsBridge object as "app_js", so
 * the page can start APK downloads, check whether a package is installed and launch apps. The page
 * address is read from SPUtils under "xt_down_url". A download goes through DownloadUtils into the
 * external cache directory, with one ongoing custom notification that is updated as progress rises
 * and cancelled on success or failure. Download starts, results and app launches are reported to
 * MobclickAgent. A static flag allows only one download at a time across all instances.
 */
package app.ui.fragment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.app.micai.tianwen.AppApplication;
import com.app.micai.tianwen.R;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import app.binding.FragmentWebBinding;
import app.util.DownloadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppDownloadFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance. It is set when a download starts or reports
     * progress and cleared on success or failure; while it is true, startDownload only shows a
     * toast.
     */
    private static boolean downloading;

    public static final String  STATUS_COMPLETED = "download_completed";
    public static final String  STATUS_FAILED = "download_failed";

    public static final String TAG_DOWNLOAD = "download";

    public static final String EVENT_APP_INSTALL = "app_install";
    public static final String EVENT_APP_OPEN = "app_open";

    /**
     * Set only in onSuccess, just before the installer starts. It is public and static, so code
     * outside this fragment can read which app was downloaded last.
     */
    public static String lastPackageName;
    public static String lastAppName;

    private FragmentWebBinding binding;

    /**
     * Page address loaded by loadPage; shouldOverrideUrlLoading compares the host of every link
     * against this value.
     */
    private String url;

    private boolean pageError;

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWebBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.webView != null) {
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPage();
    }

    private void loadPage() {

        url = SPUtils.getInstance().getString("xt_down_url");

        // With no stored address the WebView stays unconfigured and blank and the bridge is never
        // added, so no page can call downloadApk.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        WebSettings settings = binding.webView.getSettings();
        // 设置支持JS
        settings.setJavaScriptEnabled(true);
        // 添加自定义JS对象，网页中可以直接调用
        binding.webView.addJavascriptInterface(new AppJsBridge(), "app_js");
        // 禁用缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            // Returning true cancels the navigation. For a page on host A, a link to host B
            // compares unequal and is dropped, while a link on host A returns false and loads in
            // this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // The page's script reaches the download bridge, so only the download page's own
                // site is opened here.
                return !TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载失败才显示错误页面
                if (pageError) {
                    binding.errorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                pageError = true;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        binding.webView.loadUrl(url);

    }

    public class AppJsBridge {

        /**
         * 下载
         */
        @JavascriptInterface
        public void downloadApk(String url, String appName, String packageName, long appSize) {

            if (TextUtils.isEmpty(url)) {
                return;
            }

            startDownload(url, appName, packageName);

        }

        /**
         * app是否安装
         * @param packageName 包名
         * @param appName 应用名称
         */
        @JavascriptInterface
        public boolean isAppInstalled(String packageName, String appName) {

            return AppUtils.isAppInstalled(packageName);
        }

        /**
         * 打开应用
         */
        @JavascriptInterface
        public void launchApp(String packageName, String appName) {
            AppUtils.launchApp(packageName);
            reportDownloadEvent(appName, EVENT_APP_OPEN);
        }
    }


    /**
     * The id is fixed, so the single download notification is created, updated and cancelled under
     * the same id.
     */
    private int notificationId = 1;
    private Notification notification;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Last whole percent shown. Starting at -1 lets the first callback, even one at 0%, pass the
     * cp > progress test.
     */
    private int progress = -1;

    private void startDownload(String url, String appName, String packageName) {

        if (getContext() == null) {
            return;
        }

        if (downloading) {
            ToastUtils.showShort("正在下载");
            return;
        }

        // The notification must exist before the download starts, because the listener callbacks
        // use notification and notificationManager.
        showNotification(getContext(), appName);

        downloading = true;

        // 每次新下载从头统计进度
        progress = -1;

        reportDownloadEvent(appName, TAG_DOWNLOAD);

        // getName keeps only the last path part, so an appName such as "a/b" becomes the file
        // "b.apk" placed directly in the cache directory.
        String fileName = new File(appName + ".apk").getName();

        DownloadUtils.download(url, AppApplication.getAppContext().getExternalCacheDir(), fileName, new DownloadUtils.DownloadListener() {
            @Override
            public void onFailure() {
                reportDownloadEvent(appName,  STATUS_FAILED);

                downloading = false;
                notificationManager.cancel(notificationId);
                ToastUtils.showShort("下载失败");
            }

            @Override
            public void onProgress(float currentProgress) {
                downloading = true;
                // currentProgress is a fraction: 0.456 gives cp 45, and a later 0.459 also gives
                // 45 and is skipped, so the notification is reposted only when the whole percent
                // rises.
                int cp = (int) (currentProgress * 100);
                if (cp > progress) {
                    progress = cp;
                    notification.contentView.setTextViewText(R.id.tv_download_progress, "下载进度：" + cp + "%");
                    notification.contentView.setProgressBar(R.id.pb_download_progress, 100, cp, false);
                    notificationManager.notify(notificationId, notification);
                }
            }

            @Override
            public void onSuccess(File file) {
                reportDownloadEvent(appName,  STATUS_COMPLETED);

                downloading = false;
                notificationManager.cancel(notificationId);

                lastPackageName = packageName;
                lastAppName = appName;

                AppUtils.installApp(file);
            }
        });
    }

    private void showNotification(Context context, String appName) {

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Android O and later require a channel, and this one uses the id TAG_DOWNLOAD; creating
        // it again on a later download keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(TAG_DOWNLOAD, "下载", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(context, TAG_DOWNLOAD);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        // The custom layout starts with the app name and an empty bar out of 100; onProgress later
        // fills in the percent text and the bar.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_download);
        remoteViews.setTextViewText(R.id.tv_download_name, "正在下载" + appName);
        remoteViews.setProgressBar(R.id.pb_download_progress, 100, 0, false);

        notificationBuilder.setCustomContentView(remoteViews);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // Ongoing stops the user from swiping the notification away, so it disappears only when
        // onFailure or onSuccess cancels it.
        notificationBuilder.setOngoing(true);

        notification = notificationBuilder.build();

        notificationManager.notify(notificationId, notification);

    }

    /**
     * Sends the event "xt_download_apk" with the app name and a status: TAG_DOWNLOAD on start,
     * STATUS_FAILED, STATUS_COMPLETED, or EVENT_APP_OPEN on launch.
     */
    private void reportDownloadEvent(String appName, String action) {
        final Map<String, Object> map = new HashMap<>();
        map.put("app_name", appName);
        map.put("status", action);
        MobclickAgent.onEventObject(getContext(), "xt_download_apk", map);
    }

}
