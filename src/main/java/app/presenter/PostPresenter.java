/*
 * Sends requests for the current user's own posts: loading a page of them and deleting one. Both
 * methods read the user id from UserManager at call time, enqueue an asynchronous call and report
 * the outcome to the view set by attachView. attachView must be called first, because every
 * callback uses the view. The position passed to deletePost is handed back unchanged, so the view
 * can tell which list item the result is for.
 */
package app.presenter;

import com.app.micai.tianwen.entity.PostsEntity;
import com.app.micai.tianwen.entity.ResultEntity;

import app.share.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.presenter2.PostsPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostPresenter implements BasePresenter<PostsPresenter> {

    private PostsPresenter view;

    @Override
    public void attachView(PostsPresenter view) {
        this.view = view;
    }

    /**
     * Only a result code of 0 counts as deleted; a well-formed response with any other code is
     * reported as failed for the same position.
     */
    public void deletePost(final int position, long commentId) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("uid", UserManager.getInstance().getUid());
        // commentId is sent as its decimal string under the key "cid".
        commonParams.put("cid", String.valueOf(commentId));
        Call<ResultEntity> call = ApiFactory.createService().deleteTopic(commonParams.getParams());
        call.enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                ResultEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showDeleteSuccess(position);
                } else {
                    view.showDeleteFailed(position);
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable throwable) {
                view.showDeleteFailed(position);
            }
        });
    }

    /**
     * page is sent as given. more decides whether a successful result is passed to showMorePosts
     * or to showPosts.
     */
    public void loadPosts(String page, final boolean more) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("uid", UserManager.getInstance().getUid());
        commonParams.put("page", page);
        Call<PostsEntity> call = ApiFactory.createService().getUserTopics(commonParams.getParams());
        call.enqueue(new Callback<PostsEntity>() {
            @Override
            public void onResponse(Call<PostsEntity> call, Response<PostsEntity> response) {
                PostsEntity postsEntity = response.body();
                if (response.isSuccessful() && postsEntity != null) {
                    if (more) {
                        view.showMorePosts(postsEntity);
                    } else {
                        view.showPosts(postsEntity);
                    }
                }
            }

            // On a network failure, a load-more only hides the loading indicator, so posts already
            // shown remain, while a first load shows the failed state.
            @Override
            public void onFailure(Call<PostsEntity> call, Throwable throwable) {
                if (more) {
                    view.hideLoading();
                } else {
                    view.showPostsFailed();
                }
            }
        });
    }
}
