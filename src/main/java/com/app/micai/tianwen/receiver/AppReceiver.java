/*
 * Handles a broadcast whose data URI carries a package name. It records an analytics event only
 * when that package matches the one AppDownloadFragment last stored. The event carries the stored
 * app name and the install status constant.
 */
package com.app.micai.tianwen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.ui.fragment.AppDownloadFragment;

/**
 * Reports the install of the app last downloaded from the star map page.
 */
public class AppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // For a package URI the scheme-specific part is the bare package name; a broadcast with no
        // data yields null.
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        // Broadcasts for any other package are ignored, so only the package most recently stored
        // by AppDownloadFragment is reported.
        if (packageName == null || !packageName.equals(AppDownloadFragment.lastPackageName)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", AppDownloadFragment.lastAppName);
        map.put("status", AppDownloadFragment.EVENT_APP_INSTALL);
        // The event id is shared with the download reports; the status entry tells this install
        // event apart.
        MobclickAgent.onEventObject(context, "xt_download_apk", map);
    }
}
