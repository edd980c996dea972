/*
 * Loads pages of comments for an item and posts new comments or replies as the current user.
 * loadComments sends id, page, cmt and uid, and loadMore decides whether results go to the
 * first-page view methods or the next-page ones. sendComment sends the content with toUid,
 * commentId, rootPid, focmt and the current user as fromUid. It then calls showSendResult or
 * showSendFailed. Both methods need attachView to be called first.
 */
package app.presenter;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.SendPostsEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentPresenter implements BasePresenter<app.presenter2.CommentPresenter> {

    private app.presenter2.CommentPresenter view;

    @Override
    public void attachView(app.presenter2.CommentPresenter view) {
        this.view = view;
    }

    public void loadComments(long id, int page, String cmt, boolean loadMore) {
        CommonParams params = new CommonParams();
        params.put("id", String.valueOf(id));
        params.put("page", String.valueOf(page));
        params.put("cmt", cmt);
        // The uid is read from UserManager at call time, so the request carries whichever user is
        // stored when loading starts.
        params.put("uid", UserManager.getInstance().getUid());
        ApiFactory.createService().getTopicComments(params.getParams()).enqueue(new Callback<CommentEntity>() {
            @Override
            public void onResponse(Call<CommentEntity> call, Response<CommentEntity> response) {
                CommentEntity entity = response.body();
                // Success needs HTTP 2xx and a parsed body; no code field in the body is checked
                // here.
                if (response.isSuccessful() && entity != null) {
                    if (loadMore) {
                        view.showMoreComment(entity.getData());
                    } else {
                        view.showComment(entity.getData());
                    }
                } else {
                    // Failures on a later page keep the list and call showMoreCommentsFailed; on
                    // the first page showCommentsFailed.
                    if (loadMore) {
                        view.showMoreCommentsFailed();
                    } else {
                        view.showCommentsFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentEntity> call, Throwable throwable) {
                // Network errors follow the same loadMore split as an unusable response.
                if (loadMore) {
                    view.showMoreCommentsFailed();
                } else {
                    view.showCommentsFailed();
                }
            }
        });
    }

    public void sendComment(String content, int toUid, long commentId, long rootPid, String focmt) {
        CommonParams params = new CommonParams();
        params.put("content", content);
        // Numeric ids go as decimal text, e.g. toUid 7 is sent as "7" and commentId 120 as "120".
        params.put("toUid", String.valueOf(toUid));
        params.put("commentId", String.valueOf(commentId));
        params.put("rootPid", String.valueOf(rootPid));
        params.put("fromUid", UserManager.getInstance().getUid());
        params.put("focmt", focmt);
        // The request goes to the pushTopic endpoint. On success the whole entity is handed to
        // showSendResult without checking a code field.
        ApiFactory.createService().pushTopic(params.getParams()).enqueue(new Callback<SendPostsEntity>() {
            @Override
            public void onResponse(Call<SendPostsEntity> call, Response<SendPostsEntity> response) {
                SendPostsEntity entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    view.showSendResult(entity);
                } else {
                    // Error and network failure both leave the input as it was.
                    view.showSendFailed();
                }
            }

            @Override
            public void onFailure(Call<SendPostsEntity> call, Throwable throwable) {
                view.showSendFailed();
            }
        });
    }
}
