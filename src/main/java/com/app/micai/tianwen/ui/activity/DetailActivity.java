/*
 * Shows one post, fetched by the long "id" intent extra, as a header with author, text, videos,
 * images and like count above a paged comment list, and handles collect, like, comment and share
 * actions. initData asks DetailPresenter for the post, and onDetailLoaded stores it, binds the
 * header and builds the comment list. Like and collect clicks disable their control and send an
 * add or cancel code. The presenter answers through the apply or failure callbacks, which
 * re-enable the control and update a local id set in SharedPreferences. A sent comment reloads
 * page 1 through showComment, and further pages arrive through onLoadMore and showMoreComment.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.DetailEntity;
import com.app.micai.tianwen.entity.SendPostsEntity;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import app.share.ShareMenuHelper;
import app.share.UserManager;
import app.adapter.BaseBindingAdapter;
import app.adapter.CommentAdapter;
import app.adapter.StringListAdapter;
import app.adapter.VideoAdapter;
import app.binding.CommentHeaderBinding;
import app.binding.DetailBinding;
import app.binding.ItemDetailImgsBinding;
import app.binding.ItemDetailVideoBinding;
import app.presenter2.CommentPresenter;
import app.presenter2.DetailPresenter;
import app.ui.callback.BaseView;
import app.ui.callback.CommentView;
import app.ui.base.OnViewClickListener;
import app.util.CommentDialog;
import app.util.ImageLoadUtils;
import app.util.StatusBarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DetailActivity extends BaseActivity implements BaseView, CommentView, PagingRecyclerView.OnLoadMoreListener {

    private DetailBinding detailBinding;
    private DetailPresenter detailPresenter;
    private CommentPresenter commentPresenter;
    private CommentDialog commentDialog;
    private CommentHeaderBinding headerBinding;
    private CommentAdapter commentAdapter;
    /**
     * The loaded post. It stays null until onDetailLoaded gets non-null data, and every action
     * handler checks it first.
     */
    private DetailEntity.DataBean detail;
    /**
     * Local like and collect states, read from the "praise_posts" and "collect_posts" id sets and
     * flipped by the apply callbacks. They pick the code for the next request.
     */
    private boolean collected,praised;
    /**
     * Shown like count. It starts from the server value and is changed only locally, by one per
     * successful like or cancel.
     */
    private int praiseCount;
    /**
     * Request codes passed to the presenter and handed back to the result and failure callbacks; 1
     * means add, 2 means cancel, for both like and collect. iconSize is in dp, converted through
     * SizeUtils.dp2px before use.
     */
    private int praiseCode = 1,cancelPraiseCode = 2,collectCode = 1,cancelCollectCode=2,iconSize=16;

    @Override
    public View createContentView() {
        // The header binding is made right after the main layout, so bindDetail and showComments
        // can fill it in later.
        detailBinding = DetailBinding.inflate(getLayoutInflater());
        initHeader();
        return detailBinding.getRoot();
    }

    private void initHeader() {
        // The header is inflated with attachToRoot false, so it is not added to the activity
        // layout; showComments hands it to CommentAdapter instead.
        headerBinding = CommentHeaderBinding.inflate(getLayoutInflater(), detailBinding.getRoot(), false);
    }

    @Override
    public void initViews() {
        detailPresenter = new DetailPresenter();
        detailPresenter.attachView(this);
       commentPresenter=new CommentPresenter();
       commentPresenter.attachView(this);

    }

    @Override
    public void initData() {
        showLoadingLayout(detailBinding.layoutLoading);
        // A missing extra sends -1L to the presenter unchanged.
        detailPresenter.loadDetail(getIntent().getLongExtra("id",-1l));
    }

    @Override
    public void initListeners() {
        detailBinding.commonTitle.setClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        //收藏
        detailBinding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detail==null)return;
                // Disabled so repeated taps cannot start overlapping requests; applyCollectResult
                // or onCollectFailure enables it again.
                detailBinding.llCollect.setEnabled(false);
                // A post already collected sends cancelCollectCode (2), otherwise collectCode (1);
                // the same code comes back to pick the result branch.
                detailPresenter.collectTopic(detail.getId(),
                        collected ? cancelCollectCode : collectCode);
            }
        });
        //评论
        detailBinding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UserManager.getInstance().isLogin()){
                    UserManager.getInstance().login(DetailActivity.this);
                    return;
                }
                // Ignored until the detail has loaded, since the comment needs the post.
                if(detail==null)return;
                // A new dialog is built on every tap, and the field keeps the latest one so
                // showSendResult can close it.
                commentDialog =new CommentDialog(DetailActivity.this, new CommentDialog.CommentSubmitListener() {
                    @Override
                    public void onSubmit(View v, String content) {
                        showLoading();
                     // The post's id fills both id arguments and the last argument is empty; the
                     // result comes back through showSendResult or showSendFailed.
                     commentPresenter.sendComment(content,detail.getAuthorUid(),detail.getId(),detail.getId(),"");
                    }
                });
                commentDialog.show();
            }
        });
        detailBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    @Override
    public void initParams() {
        StatusBarUtils.setStatusBarColor(this, R.color.color_status_community, R.color.color_d5d5d5);
        StatusBarUtils.setLightStatusBar(this, true);

    }

    @Override
    public void showSendFailed() {
        // The toast shows even while finishing; only the loading dialog is skipped then.
        ToastUtils.showShort("评论失败,请重试");
        if (isFinishing()) return;
        dismissLoading();
    }

    /**
     * 收藏失败回调
     */
    public void onCollectFailure(int code) {
        // Re-enabled first, so the user can retry after any failure code.
        detailBinding.llCollect.setEnabled(true);
        if (code == collectCode) {
            ToastUtils.showLong("收藏失败,请重试");
        } else if (code == cancelCollectCode) {
            ToastUtils.showLong("取消收藏失败,请重试");
        }

    }

    /**
     * 收藏图片，渲染结果
     */
    public void applyCollectResult(int code) {
        detailBinding.llCollect.setEnabled(true);
        // The stored set is copied and the copy is edited, because SharedPreferences requires that
        // the returned set not be modified; put then writes the whole set back. A code other than
        // 1 or 2 writes the set back unchanged.
        Set<String> collectPosts = SPUtils.getInstance("collect_posts").getStringSet("id");
        Set<String> temp = new HashSet<>();
        temp.addAll(collectPosts);
        if (code == collectCode) {
            // detail is non-null here, since the collect click only sends a request once the post
            // has loaded.
            temp.add(String.valueOf(detail.getId()));
            detailBinding.ivCollect.setBackgroundResource(R.drawable.ic_collected);
            ToastUtils.showLong("收藏成功");
            collected =true;
        }else if(code==cancelCollectCode){
            temp.remove(String.valueOf(detail.getId()));
            detailBinding.ivCollect.setBackgroundResource(R.drawable.ic_uncollect);
            ToastUtils.showLong("取消收藏成功");
            collected =false;
        }
        SPUtils.getInstance("collect_posts").put("id", temp);
    }

    /**
     * 点赞失败回调
     */
    public void onPraiseFailure(int code) {
        // Re-enabled so the like can be retried after a failed request.
        headerBinding.liked.setEnabled(true);
        if (code == praiseCode) {
            ToastUtils.showLong("点赞失败,请重试");
        } else if (code == cancelPraiseCode) {
            ToastUtils.showLong("取消点赞失败,请重试");
        }
    }

    /**
     * 点赞图片，渲染结果
     */
    public void applyPraiseResult(int code) {
        headerBinding.liked.setEnabled(true);
        // The praise set is copied before editing for the same reason as the collect set.
        Set<String> praisePosts = SPUtils.getInstance("praise_posts").getStringSet("id");
        Set<String> temp = new HashSet<>();
        temp.addAll(praisePosts);
        if (code == praiseCode) {
            temp.add(String.valueOf(detail.getId()));
            Drawable drawable = getDrawable(R.drawable.ic_liked);
            // setCompoundDrawables draws only within the drawable's bounds, so a 16dp square is
            // set first.
            drawable.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize));
            headerBinding.liked.setCompoundDrawables(drawable, null, null, null);
            ToastUtils.showLong("点赞成功");
            praised =true;
            // Pre-increment updates the field before display: a count of 5 shows 6, and a later
            // cancel shows 5 again.
            headerBinding.liked.setText(String.valueOf(++praiseCount));
        }else if (code == cancelPraiseCode) {
            temp.remove(String.valueOf(detail.getId()));
            Drawable drawable = getDrawable(R.drawable.ic_unliked);
            drawable.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize));
            headerBinding.liked.setCompoundDrawables(drawable, null, null, null);
            ToastUtils.showLong("取消点赞成功");
            praised =false;
            headerBinding.liked.setText(String.valueOf(--praiseCount));
        }
        SPUtils.getInstance("praise_posts").put("id", temp);
    }

    public void onDetailLoaded(DetailEntity.DataBean detail) {
        // Data arriving after the screen starts finishing is dropped.
        if (isFinishing()) return;
        hideLoadingLayout(detailBinding.layoutLoading);
        // On null data the loading layout is already hidden, detail stays null, and every action
        // stays inert.
        if (detail == null) return;
        this.detail = detail;
        bindDetail(detail);
        Set<String> collectPosts = SPUtils.getInstance("collect_posts").getStringSet("id");
        // Collect state comes from the local id set, not from the server.
        this.collected = collectPosts.contains(String.valueOf(detail.getId()));
        detailBinding.ivCollect.setBackgroundResource(collected?R.drawable.ic_collected:R.drawable.ic_uncollect);
        showComments(detail.getComments());
    }

    private void showComments(List<CommentEntity.DataBean.CommentListBean> comments) {
        // A null list leaves the comment list without an adapter.
        if (comments == null) return;
        // On a reload the existing adapter takes the new list and refreshes. Only the first call
        // builds the adapter, the 17dp spacing and paging, so the decoration is added once.
        if (commentAdapter != null) {
            commentAdapter.setData(comments);
            commentAdapter.notifyDataSetChanged();
        } else {
            commentAdapter = new CommentAdapter(headerBinding);
            commentAdapter.setData(comments);
            // The first image, or null when there are none, goes to the adapter as the post's
            // picture.
            String image= CollectionUtils.isNotEmpty(detail.getImgList())?detail.getImgList().get(0):null;
            commentAdapter.setPostInfo(detail.getId(), image, detail.getTitle());
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            detailBinding.rvComment.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = SizeUtils.dp2px(17.0F);
                }
            });
            // Passing this as the listener makes the paging list call onLoadMore when it needs the
            // next page.
            detailBinding.rvComment.setAdapterWithPaging(commentAdapter, manager, this);
        }
    }

    private void bindDetail(DetailEntity.DataBean detail) {
        headerBinding.liked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the field at click time, not the parameter, and praised picks
                // the code as in the collect click.
                if (DetailActivity.this.detail == null) return;
                //检查点赞
                headerBinding.liked.setEnabled(false);
                detailPresenter.praiseTopic(DetailActivity.this.detail.getId(),
                        praised ? cancelPraiseCode : praiseCode);
            }
        });
        ImageLoadUtils.loadCircleImage(headerBinding.headPortrait, detail.getAuthorAvatar());
        headerBinding.name.setText(detail.getAuthorName());
        headerBinding.time.setText(detail.getCurTimestamp());
        headerBinding.content.setText(detail.getContent());
        //加载点赞数和点赞图标
        praiseCount = detail.getPraiseNum();
        headerBinding.liked.setText(String.valueOf(praiseCount));
        Drawable drawable;
        // Like state is read from the local id set, like the collect state.
        praised = SPUtils.getInstance("praise_posts").getStringSet("id")
                .contains(String.valueOf(detail.getId()));
        drawable=getDrawable(praised? R.drawable.ic_liked:R.drawable.ic_unliked);
        drawable.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize));
        headerBinding.liked.setCompoundDrawables(drawable, null, null, null);
        // Videos are skipped when the list is null or empty, and images only when the list is
        // null.
        showVideos(detail.getVideoList());
        showImages(detail.getImgList());
        // The header count starts from the post's reply number and is replaced by the comment
        // count in showComment.
        headerBinding.commentNum.setText("（" + detail.getReplyNum() + "）");
    }

    /**
     * Builds a vertical list of image URLs in the header with 5dp spacing.
     */
    private void showImages(List<String> imgList) {
        if (imgList == null) return;
        BaseBindingAdapter<ItemDetailImgsBinding, String> imagesAdapter = new StringListAdapter();
        imagesAdapter.setData(imgList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        headerBinding.images.setLayoutManager(manager);
        headerBinding.images.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top=SizeUtils.dp2px(5.0F);
            }
        });
        headerBinding.images.setAdapter(imagesAdapter);
    }

    /**
     * Builds a vertical list of videos in the header with 5dp spacing.
     */
    private void showVideos(List<DetailEntity.VideoListBean> videoList) {
        if(CollectionUtils.isEmpty(videoList))return;
        BaseBindingAdapter<ItemDetailVideoBinding, DetailEntity.VideoListBean>
                videoAdapter = new VideoAdapter();
        videoAdapter.setData(videoList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        headerBinding.videos.setLayoutManager(manager);
        headerBinding.videos.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top=SizeUtils.dp2px(5.0F);
            }
        });
        headerBinding.videos.setAdapter(videoAdapter);
    }


    @Override
    public void onLoadMore(int pageNum) {
        // pageNum comes from the paging list; the final true here differs from the false used when
        // page 1 is reloaded after sending.
        commentPresenter.loadComments(detail.getId(),pageNum,"",true);
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so share flows started from share() get their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, back is consumed and the screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Jzvd.releaseAllVideos() is called on every pause.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void showMoreComment(CommentEntity.DataBean data) {
        // Null data or a null list is ignored and leaves the load-more state unchanged. An empty
        // page ends paging with a toast, and any other page completes the load and is appended.
        if (data != null && data.getCommentList() != null) {
            if (data.getCommentList().size() == 0) {
                detailBinding.rvComment.loadMoreEnd();
                ToastUtils.showLong("无更多数据");
                return;
            }
            detailBinding.rvComment.loadMoreComplete();
            commentAdapter.addData(data.getCommentList());
        }
    }

    @Override
    public void showComment(CommentEntity.DataBean data) {
        if(isFinishing())return;
        dismissLoading();
        if(data==null)return;
        // Paging is reset because this delivers a fresh first page, such as the reload after
        // sending.
        detailBinding.rvComment.resetLoadMore();
        headerBinding.commentNum.setText("（" + data.getCmtCount() + "）");
        showComments(data.getCommentList());
    }

    @Override
    public void showMoreCommentsFailed() {
        detailBinding.rvComment.loadMoreFail();
    }

    @Override
    public void showSendResult(SendPostsEntity sendPostsEntity) {
        ToastUtils.showShort("评论成功");
        if (isFinishing()) return;
        // Page 1 is reloaded so the new comment and count appear. The keyboard is hidden before
        // the dialog is dismissed.
        commentPresenter.loadComments(detail.getId(), 1, "", false);
        commentDialog.hideKeyboard();
        commentDialog.dismiss();
    }

    @Override
    public void showCommentsFailed() {
        if (isFinishing()) return;
        dismissLoading();
    }

    private void share(){
        // Share content comes from four strings in the default SPUtils store, so it does not
        // depend on the shown post.
        ShareMenuHelper shareHelper = new ShareMenuHelper(DetailActivity.this);
        shareHelper.setShareUrl(SPUtils.getInstance().getString("share_url"));
        shareHelper.setTitle(SPUtils.getInstance().getString("share_tile"));
        shareHelper.setDescription(SPUtils.getInstance().getString("share_dec"));
        shareHelper.setThumbUrl(SPUtils.getInstance().getString("share_img"));
        shareHelper.showDialog();
    }
}
