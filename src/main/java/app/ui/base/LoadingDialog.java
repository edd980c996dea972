/*
 * Wraps one lazily built loading Dialog. The first show call creates it with the loading style and
 * layout, and later calls reuse it. dismiss does nothing until the dialog exists.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.app.micai.tianwen.R;

/**
 * 通用作用的加载中
 */
public class LoadingDialog {

    private Dialog dialog;

    private void createDialog(Context context) {
        dialog = new Dialog(context, R.style.LoadingDialogStyle);
        Window window = dialog.getWindow();
        window.setDimAmount(0); //去掉背景变暗
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show(Context context) {
        // The context only matters on the first call; later calls reuse the dialog built for that
        // first context.
        if (dialog == null) {
            createDialog(context);
        }
        dialog.show();
    }

    /**
     * @param cancelable 点击dialog或者返回键
     */
    public void show(Context context, boolean cancelable) {
        if (dialog == null) {
            createDialog(context);
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

}
