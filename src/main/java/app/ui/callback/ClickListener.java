package app.ui.callback;

import android.view.View;

/**
 * 弹窗按钮的点击回调
 */
public interface ClickListener {

    /**
     * 确认时的点击
     */
    void onConfirmClick(View view);

    /**
     * 取消时的点击
     */
    void onCancelClick(View view);


}
