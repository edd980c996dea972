package app.presenter;

import com.app.micai.tianwen.entity.PostsEntity;
import com.app.micai.tianwen.entity.ResultEntity;

import app.stars.client.core.UserManager;
import app.network.api.ApiFactory;
import app.network.api.CommonParams;
import app.stars.client.core.view.PostsView;

import j.d_2;
import j.f_2;
import j.t;

public class PostPresenter implements BasePresenter<PostsView> {

    private PostsView view;

    @Override
    public void attachView(PostsView view) {
        this.view = view;
    }

    /**
     * Only a result code of 0 counts as collected; a well-formed response with any other code is
     * reported as failed for the same position.
     */
    public void updateCommentState(final int position, long commentId) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("uid", UserManager.getInstance().getUid());
        commonParams.put("cid", String.valueOf(commentId));
        d_2<ResultEntity> call = ApiFactory.createService().updateComment(commonParams.getParams());
        call.P(new f_2<ResultEntity>() {
            @Override
            public void a(d_2<ResultEntity> call, t<ResultEntity> response) {
                ResultEntity entity = response.a();
                if (response.g() && entity != null && entity.getCode() == 0) {
                    view.showCollect(position);
                } else {
                    view.showCollectFailed(position);
                }
            }

            @Override
            public void b(d_2<ResultEntity> call, Throwable throwable) {
                view.showCollectFailed(position);
            }
        });
    }

    /**
     * The more flag picks the outcome: on success it appends instead of replacing, and on network
     * failure it only hides loading instead of showing the failed state.
     */
    public void loadPosts(String page, final boolean more) {
        CommonParams commonParams = new CommonParams();
        commonParams.put("uid", UserManager.getInstance().getUid());
        commonParams.put("page", page);
        d_2<PostsEntity> call = ApiFactory.createService().getPosts(commonParams.getParams());
        call.P(new f_2<PostsEntity>() {
            @Override
            public void a(d_2<PostsEntity> call, t<PostsEntity> response) {
                PostsEntity postsEntity = response.a();
                // An empty or unsuccessful response calls nothing on the view, so a loading
                // indicator started by the caller is not hidden on this path.
                if (response.g() && postsEntity != null) {
                    if (more) {
                        view.showMorePosts(postsEntity);
                    } else {
                        view.showPosts(postsEntity);
                    }
                }
            }

            @Override
            public void b(d_2<PostsEntity> call, Throwable throwable) {
                if (more) {
                    view.hideLoading();
                } else {
                    view.showPostsFailed();
                }
            }
        });
    }
}
