package app.ui.fragment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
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

import b.b.m0;
import b.b.o0;

import com.app.micai.tianwen.AppApplication;
import com.app.micai.tianwen.R;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import app.binding.FragmentWebBinding;
import app.util.DownloadUtils;
import d.c.a.d.a1;
import d.c.a.d.d_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppDownloadFragment extends BaseFragment {

    private static boolean downloading;

    public static final String  STATUS_COMPLETED = "download_completed";
    public static final String  STATUS_FAILED = "download_failed";

    public static final String TAG_DOWNLOAD = "download";

    public static final String EVENT_APP_INSTALL = "app_install";
    public static final String EVENT_APP_OPEN = "app_open";

    public static String lastPackageName;
    public static String lastAppName;

    private FragmentWebBinding binding;

    private String url;

    private boolean pageError;

    @Override
    public void initData() {

    }

    @o0
    @Override
    public View onCreateView(@m0 LayoutInflater inflater, @o0 ViewGroup container, @o0 Bundle savedInstanceState) {
        binding = FragmentWebBinding.inflateWithAttach(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.webView != null) {
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
        }
    }

    @Override
    public void onViewCreated(@m0 View view, @o0 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPage();
    }

    private void loadPage() {

        url = a1.i().q("xt_down_url");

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
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(false);

        binding.webView.setWebViewClient(new WebViewClient() {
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

            return d_2.N(packageName);
        }

        /**
         * 打开应用
         */
        @JavascriptInterface
        public void launchApp(String packageName, String appName) {
            d_2.S(packageName);
            reportDownloadEvent(appName, EVENT_APP_OPEN);
        }
    }


    private int notificationId = 1;
    private Notification notification;
    private NotificationManager notificationManager;
    private b.i.d.p.g_2 notificationBuilder;

    private int progress = -1;

    private void startDownload(String url, String appName, String packageName) {

        if (getContext() == null) {
            return;
        }

        if (downloading) {
            ToastUtils.R("正在下载");
            return;
        }

        showNotification(getContext(), appName);

        downloading = true;

        // 每次新下载从头统计进度
        progress = -1;

        reportDownloadEvent(appName, TAG_DOWNLOAD);

        String fileName = new File(appName + ".apk").getName();

        DownloadUtils.download(url, AppApplication.getAppContext().getExternalCacheDir(), fileName, new DownloadUtils.DownloadListener() {
            @Override
            public void onFailure() {
                reportDownloadEvent(appName,  STATUS_FAILED);

                downloading = false;
                notificationManager.cancel(notificationId);
                ToastUtils.R("下载失败");
            }

            @Override
            public void onProgress(float currentProgress) {
                downloading = true;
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

                d_2.H(file);
            }
        });
    }

    private void showNotification(Context context, String appName) {

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(TAG_DOWNLOAD, "下载", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new b.i.d.p.g_2(context, TAG_DOWNLOAD);
        } else {
            notificationBuilder = new b.i.d.p.g_2(context);
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_download);
        remoteViews.setTextViewText(R.id.tv_download_name, "正在下载" + appName);
        remoteViews.setProgressBar(R.id.pb_download_progress, 100, 0, false);

        notificationBuilder.Q(remoteViews);
        notificationBuilder.r0(R.mipmap.ic_launcher);
        notificationBuilder.h0(true);

        notification = notificationBuilder.h();

        notificationManager.notify(notificationId, notification);

    }

    private void reportDownloadEvent(String appName, String action) {
        final Map<String, Object> map = new HashMap<>();
        map.put("app_name", appName);
        map.put("status", action);
        MobclickAgent.onEventObject(getContext(), "xt_download_apk", map);
    }

}
