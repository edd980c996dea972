/*
 * Shows one comment, passed as the comment_extra parcelable, as a header above its paged replies.
 * Signed-in users can reply to the comment itself or to any reply; others are sent to login. The
 * header binding is inflated in createContentView and given to ReplyAdapter, so it scrolls with
 * the list. Page 1 arrives through showComment and later pages through showMoreComment. A
 * successful send reloads page 1. If the extra is missing, initData returns early and commentExtra
 * stays null.
 */
package com.app.micai.tianwen.ui.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.CommentExtraEntity;
import com.app.micai.tianwen.entity.SendPostsEntity;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;

import app.share.UserManager;
import app.adapter.ReplyAdapter;
import app.binding.ActivityCommentDetailBinding;
import app.binding.CommentDetailHeaderBinding;
import app.presenter2.CommentPresenter;
import app.ui.callback.BaseView;
import app.ui.callback.CommentView;
import app.ui.callback.ItemClickListener;
import app.util.CommentDialog;
import app.util.ImageLoadUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 评论详情
 */
public class CommentDetailActivity extends BaseActivity implements BaseView, CommentView, PagingRecyclerView.OnLoadMoreListener {
    private ActivityCommentDetailBinding binding;
    private CommentPresenter presenter;
    private ReplyAdapter adapter;
    private CommentDetailHeaderBinding headerBinding;
    /**
     * Set only in initData. The click handlers, load-more and send callbacks all read it, so they
     * depend on the extra being present.
     */
    private CommentExtraEntity commentExtra;
    private CommentDialog replyDialog;

    @Override
    public View createContentView() {
        binding = ActivityCommentDetailBinding.inflate(getLayoutInflater());
        // Inflated here, before initListeners, because initListeners sets click handlers on
        // headerBinding views.
        initHeader();
        return binding.getRoot();
    }

    private void initHeader() {
        // The root is passed only to supply layout params. attachToRoot is false because the
        // adapter places the header view itself.
        headerBinding = CommentDetailHeaderBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
    }

    @Override
    public void initViews() {
        presenter = new CommentPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // Tapping the header comment and tapping the bottom bar start the same reply flow. When
        // not signed in, both go to login instead.
        headerBinding.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    showReplyInput("回复" + commentExtra.getAuthorName() + "的评论");
                } else {
                    UserManager.getInstance().login(CommentDetailActivity.this);
                }
            }
        });
        binding.flBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    showReplyInput("回复" + commentExtra.getAuthorName() + "的评论");
                } else {
                    UserManager.getInstance().login(CommentDetailActivity.this);
                }
            }
        });
    }

    /**
     * A new dialog is built each time. It is kept in replyDialog so that showSendResult can close
     * it after a successful send.
     */
    private void showReplyInput(String hint) {
        replyDialog = new CommentDialog(this, new CommentDialog.CommentSubmitListener() {
            @Override
            public void onSubmit(View dialogView, String input) {
                showLoading();
                // A reply to the top comment targets the commentator uid and comment id, and
                // passes "" as the last argument. Replies to a reply pass "1" there instead.
                presenter.sendComment(input, commentExtra.getCommentatorUid(),
                        commentExtra.getCommentId(), commentExtra.getPostsId(), "");
            }
        });
        replyDialog.setHint(hint);
        replyDialog.show();
    }

    @Override
    public void initData() {
        // Assigns and tests in one step. Without the extra, no header is bound and nothing is
        // loaded.
        if ((commentExtra = getIntent().getParcelableExtra("comment_extra")) == null) {
            return;
        }
        bindHeader();
        // The false flag marks a first-page load, which arrives through showComment; true flags
        // load-more, which arrives through showMoreComment.
        presenter.loadComments(commentExtra.getCommentId(), 1, "1", false);
    }

    private void bindHeader() {
        ImageLoadUtils.loadCircleImage(headerBinding.headPortrait, commentExtra.getAuthorUrl());
        headerBinding.authorName.setText(commentExtra.getAuthorName());
        headerBinding.commentTime.setText(commentExtra.getCommentTime() + " 发表了评论");
        headerBinding.comment.setText(commentExtra.getCommentContent());

        String postsImg = commentExtra.getPostsImg();
        // An empty image URL hides the post image instead of loading it.
        if (TextUtils.isEmpty(postsImg)) {
            headerBinding.postsImage.setVisibility(View.GONE);
        } else {
            ImageLoadUtils.loadImage(headerBinding.postsImage, postsImg);
        }
        headerBinding.postsTitle.setText(commentExtra.getPostsTitle());
    }

    @Override
    public void showSendFailed() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        ToastUtils.showShort("评论失败,请重试");
    }

    @Override
    public void onLoadMore(int nextPage) {
        // Same comment id and "1" as the first load. The true flag routes the result to
        // showMoreComment.
        presenter.loadComments(commentExtra.getCommentId(), nextPage, "1", true);
    }

    @Override
    public void showMoreComment(CommentEntity.DataBean comment) {
        if (comment == null) {
            return;
        }
        // A null page or list is ignored, leaving the paging state as it was.
        if (comment.getCommentList() == null) {
            return;
        }

        // An empty page ends paging and tells the user there is no more data.
        if (comment.getCommentList().size() == 0) {
            binding.rvSubComment.loadMoreEnd();
            ToastUtils.showLong("无更多数据");
        } else {
            binding.rvSubComment.loadMoreComplete();
            // Assumes showComment has already created the adapter.
            adapter.addData(comment.getCommentList());
        }
    }

    @Override
    public void showComment(CommentEntity.DataBean comment) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();

        if (comment == null) {
            return;
        }

        if (comment.getCommentList() == null) {
            return;
        }

        headerBinding.allCommentTip.setText("全部评论 (" + comment.getCmtCount() + ")");
        // Resets paging before the data is replaced, so that a reload after sending starts
        // load-more again from page 2.
        binding.rvSubComment.resetLoadMore();
        // Reloads reuse the adapter, so the click listener and item decoration are installed only
        // once.
        if (adapter != null) {
            adapter.setData(comment.getCommentList());
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ReplyAdapter(headerBinding);
            adapter.setData(comment.getCommentList());
            adapter.setClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The reply is captured as final so that the submit callback sends that
                    // reply's author uid and id.
                    final CommentEntity.DataBean.CommentListBean commentListBean = adapter.getComments().get(position);
                    replyDialog = new CommentDialog(CommentDetailActivity.this, new CommentDialog.CommentSubmitListener() {
                        @Override
                        public void onSubmit(View dialogView, String input) {
                            presenter.sendComment(input, commentListBean.getAuthorUid(),
                                    commentListBean.getId(), commentExtra.getPostsId(), "1");
                        }
                    });
                    replyDialog.setHint("回复" + commentListBean.getAuthorName() + "的评论");
                    replyDialog.show();
                }
            });
            final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvSubComment.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Position 0 gets no top gap, and every later item gets 16dp. For example, the
                    // item at position 1 is pushed down 16dp.
                    if (manager.getPosition(view) != 0) {
                        outRect.top = SizeUtils.dp2px(16.0F);
                    }
                }
            });
            binding.rvSubComment.setAdapterWithPaging(adapter, manager, this);
        }
    }

    @Override
    public void showMoreCommentsFailed() {
        binding.rvSubComment.loadMoreFail();
    }

    @Override
    public void showSendResult(SendPostsEntity sendPosts) {
        // The toast shows even when the activity is finishing. Reloading page 1 through
        // showComment then hides the loading dialog started by the header reply path.
        ToastUtils.showShort("评论成功");
        if (isFinishing()) {
            return;
        }
        presenter.loadComments(commentExtra.getCommentId(), 1, "1", false);

        // replyDialog holds the most recently created dialog, whichever reply path opened it.
        if (replyDialog != null) {
            replyDialog.hideKeyboard();
            replyDialog.dismiss();
        }
    }

    @Override
    public void showCommentsFailed() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
    }


}
