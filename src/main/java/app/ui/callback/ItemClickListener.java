/*
 * Reports a tap on a list row, with the row's view and its position.
 */
package app.ui.callback;

import android.view.View;

/**
 * 列表项的点击回调
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);
}
