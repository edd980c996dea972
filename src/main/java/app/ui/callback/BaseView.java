package app.ui.callback;

/**
 * 视图回调的基础接口
 */
public interface BaseView {
}
