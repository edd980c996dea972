package app.ui.callback;

import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.SendPostsEntity;

/**
 * 评论的视图回调
 */
public interface CommentView extends BaseView {


    /**
     * 显示更多评论
     *
     * @param data 评论列表
     */
    void showMoreComment(CommentEntity.DataBean data);

    /**
     * 发送评论失败
     */
    void showSendFailed();

    /**
     * 显示第一页评论
     */
    void showComment(CommentEntity.DataBean data);

    /**
     * 加载更多评论失败
     */
    void showMoreCommentsFailed();

    /**
     * 展示发帖内容
     */
    void showSendResult(SendPostsEntity data);

    /**
     * 加载评论失败
     */
    void showCommentsFailed();
}
