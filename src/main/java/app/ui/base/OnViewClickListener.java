/*
 * Callback that receives the clicked View through its single onClick method.
 */
package app.ui.base;

import android.view.View;

//View的点击事件
public interface OnViewClickListener {
    void onClick(View view);
}
