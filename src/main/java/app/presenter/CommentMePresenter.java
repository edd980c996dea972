/*
 * Loads a page of comments for the current user, whose uid is read from UserManager when the
 * request is made. The loadMore flag picks the view methods. When true, data goes to
 * showMoreComments and any failure to hideLoading. When false, data goes to handleComments and
 * failures to showCommentsFailed. Call attachView before loading.
 */
package app.presenter;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import com.app.micai.tianwen.entity.CommentMeEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentMePresenter implements BasePresenter<app.presenter2.CommentMePresenter> {

    private app.presenter2.CommentMePresenter view;

    @Override
    public void attachView(app.presenter2.CommentMePresenter view) {
        this.view = view;
    }

    public void loadCommentMe(int page, boolean loadMore) {
        CommonParams params = new CommonParams();
        params.put("uid", UserManager.getInstance().getUid());
        // String.valueOf turns the page into decimal text, e.g. 3 is sent as "3".
        params.put("page", String.valueOf(page));
        ApiFactory.createService().getCommentMe(params.getParams()).enqueue(new Callback<CommentMeEntity>() {
            @Override
            public void onResponse(Call<CommentMeEntity> call, Response<CommentMeEntity> response) {
                CommentMeEntity entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    // The anonymous callback can use loadMore because the parameter is effectively
                    // final.
                    if (loadMore) {
                        view.showMoreComments(entity.getData());
                    } else {
                        view.handleComments(entity.getData());
                    }
                } else {
                    if (loadMore) {
                        view.hideLoading();
                    } else {
                        view.showCommentsFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentMeEntity> call, Throwable throwable) {
                // Network errors follow the same loadMore split as the non-success branch above,
                // so the view gets the same call either way.
                if (loadMore) {
                    view.hideLoading();
                } else {
                    view.showCommentsFailed();
                }
            }
        });
    }
}
