package app.util;

import android.app.Activity;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar colour and icon mode; the fallback colour is for systems that can't show dark icons.
 */
public class StatusBarUtils {

    public static void setImmersive(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static void setStatusBarColor(Activity activity, int colorRes, int fallbackColorRes) {
        // Below API 23 (M), fallbackColorRes is used instead. Both are colour resource ids, not
        // colours.
        int res = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? colorRes : fallbackColorRes;
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, res));
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        // Passing light as true asks for dark icons on a light bar.
        BarUtils.setStatusBarLightMode(activity, light);
    }
}
