/*
 * Starts the third-party SDKs the app uses: analytics, push, Getui, feedback and social sharing.
 * init runs them in a fixed order. Every step except feedback takes
 * AppApplication.getAppContext(), so that context must be available first. preInitUmeng is a
 * separate entry point that only pre-initialises Umeng.
 */
package app.util;

import android.app.Application;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.app.micai.tianwen.AppApplication;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.sdk.GsManager;
import com.igexin.sdk.PushManager;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import com.blankj.utilcode.util.SPUtils;

public class SdkInitializer {

    /**
     * 友盟初始化
     */
    private static void initUmeng() {
        // The channel comes from ChannelUtils, which gives an empty string rather than null when
        // the manifest has none.
        UMConfigure.init(AppApplication.getAppContext(), "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 推送初始化，开启推送时才初始化
     */
    private static void initPush() {
        // Push starts unless the is_push preference is stored as false; with no stored value it
        // defaults to on.
        if (SPUtils.getInstance().getBoolean("is_push", true)) {
            PushManager.getInstance().initialize(AppApplication.getAppContext());
        }
    }

    /**
     * 个推初始化
     */
    private static void initGetui() {
        // The install channel is set before GsManager is initialised.
        GsConfig.setInstallChannel(ChannelUtils.getChannel());
        GsManager.getInstance().init(AppApplication.getAppContext());
    }

    /**
     * 意见反馈初始化
     */
    private static void initFeedback(Application application) {
        FeedbackAPI.init(application, "YOUR_FEEDBACK_APP_KEY", "YOUR_FEEDBACK_APP_SECRET");
    }

    /**
     * 各种分享平台初始化
     */
    private static void initSocialPlatforms() {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // The same authority string that FileProviderUtils builds; the QQ and Weibo lines below
        // repeat it.
        PlatformConfig.setWXFileProvider(AppApplication.getAppContext().getPackageName() + ".fileprovider");

        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider(AppApplication.getAppContext().getPackageName() + ".fileprovider");
        Tencent.setIsPermissionGranted(true);

        //新浪微博 appkey和appsecret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
        PlatformConfig.setSinaFileProvider(AppApplication.getAppContext().getPackageName() + ".fileprovider");
    }


    public static void init(Application application) {
        initUmeng(); //友盟
        initPush(); //推送
        initGetui(); //个推
        initFeedback(application); //意见反馈
        initSocialPlatforms(); //各种分享平台
    }

    public static void preInitUmeng() {
        // Passes the same app key and channel as initUmeng.
        UMConfigure.preInit(AppApplication.getAppContext(), "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel());
    }
}
