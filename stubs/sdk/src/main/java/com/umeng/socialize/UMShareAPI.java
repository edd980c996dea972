// Stand-in for the umeng share SDK: asks the package manager whether a platform's app is installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    static String packageOf(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.QQ) {
            return "com.tencent.mobileqq";
        }
        return platform == SHARE_MEDIA.SINA ? "com.sina.weibo" : "com.tencent.mm";
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(packageOf(platform), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ShareAction reports its outcome at once, so no result is awaited here.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
