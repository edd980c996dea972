/*
 * Base dialog fragment that, once its view exists, applies the outside-touch rule, then the window
 * look, then the cancel rule, each read from an overridable hook. Subclasses change behaviour by
 * overriding the hooks rather than the lifecycle: by default the dialog cancels on an outside
 * touch and on back, and its window wraps its content.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 弹窗的基类
 */
public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * 点击外部事件是否取消
     *
     * @return 返回true
     */
    public boolean isCancelOnTouchOutside() {
        return true;
    }

    /**
     * 获取窗体的高度
     *
     * @return {@link WindowManager.LayoutParams#WRAP_CONTENT}
     */
    public int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 获取窗体的宽度
     *
     * @return {@link WindowManager.LayoutParams#WRAP_CONTENT}
     */
    public int getWindowWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 设置点击其余地方是否要取消
     */
    private void applyCancelOnTouchOutside() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
        }
    }

    /**
     * 设置窗体的参数
     */
    public void applyWindowParams() {
        // Clears the window background and decor padding so only the layout's own content shows,
        // then centres the window and sizes it from the width and height hooks. Needs the dialog
        // to exist, which holds by onViewCreated.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = getWindowWidth();
        lp.height = getWindowHeight();
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks are read here each time the view is created; a subclass that calls
        // setCancelable after super replaces the value set at the end of this method.
        applyCancelOnTouchOutside();
        applyWindowParams();
        //dialog设置是否可以取消
        setCancelable(isCancelable());
    }

    /**
     * dialog是否可以取消
     *
     * @return 返回true
     */
    public boolean isCancelable() {
        return true;
    }
}
