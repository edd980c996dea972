/*
 * Sets up app-wide state when the application starts. It first stores itself as a static context.
 * Then, only in the main process, it initializes MMKV, turns off the utility library's logging and
 * runs SdkInitializer's pre-init step. It runs the full init only when consent is stored, and it
 * registers a receiver for package-added broadcasts. Other processes get only the static context.
 */
package com.app.micai.tianwen;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.app.micai.tianwen.receiver.AppReceiver;
import com.tencent.mmkv.MMKV;

import app.util.SdkInitializer;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;

public class AppApplication extends Application {
    /**
     * Null until onCreate runs, so a call to getAppContext before then throws
     * NullPointerException. AppDatabase.getInstance depends on this value being set.
     */
    private static Context appContext;
    public static Context getAppContext() {
        return appContext.getApplicationContext();
    }

    private void configureSdk() {
        try {
            // library setup; a failure here must not stop the app from starting
            LogUtils.getConfig().setLogSwitch(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package-added broadcasts carry a package: data URI, and a filter with no data scheme
        // would not match them.
        intentFilter.addDataScheme("package");
        AppReceiver appReceiver = new AppReceiver();
        registerReceiver(appReceiver, intentFilter);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        boolean isMainProcess = ProcessUtils.isMainProcess();
        if(isMainProcess) {
            MMKV.initialize(getAppContext());
            configureSdk();
            SdkInitializer.preInitUmeng();
            boolean isAgree = SPUtils.getInstance().getBoolean("is_agree");
            // init runs only once the stored "is_agree" flag is true; until then only the
            // pre-init step has run.
            if (isAgree) {
                SdkInitializer.init(this);
            }
            registerPackageReceiver();
        }
    }
}
