package app.ui.callback;

import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.SendPostsEntity;

/**
 * 评论的视图回调
 */
public interface CommentView extends BaseView {


    /**
     * 显示评论内容
     *
     * @param data 评论列表
     */
    void showComment(CommentEntity.DataBean data);

    /**
     * 加载评论失败
     */
    void showCommentError();

    /**
     * 显示回复
     */
    void showReply(CommentEntity.DataBean data);

    /**
     * 评论为空状态
     */
    void showCommentEmpty();

    /**
     * 展示发帖内容
     */
    void showSendResult(SendPostsEntity data);

    /**
     * 状态回调
     */
    void finishSending();
}
