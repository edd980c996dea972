package app.ui.callback;

import com.app.micai.tianwen.entity.CollectListEntity;

import java.util.List;

/**
 * 收藏列表的视图回调
 */
public interface CollectView extends BaseView {

    /**
     * 显示收藏列表的回调
     *
     * @param data 收藏列表
     */
    void showCollects(List<CollectListEntity.DataBean> data);

    /**
     * 收藏下拉加载更多
     *
     * @param collects 加载数据
     */
    void appendCollects(List<CollectListEntity.DataBean> collects);

    /**
     * 显示重新加载
     */
    void showCollectError();

    /**
     * 收藏为空状态
     */
    void showCollectEmpty();

    /**
     * 完成刷新
     */
    void finishLoading();
}
