package app.ui.callback;

import com.app.micai.tianwen.entity.CheckVersionEntity;

/**
 * 版本检查的视图回调
 */
public interface VersionView extends BaseView {

    /**
     * 加载失败的通知
     */
    void onLoadError();

    /**
     * 显示最新版本消息
     *
     * @param version 版本实体
     */
    void showVersion(CheckVersionEntity version);
}
