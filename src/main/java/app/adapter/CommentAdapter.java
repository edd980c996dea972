/*
 * Lists a post's comments under a fixed header, each with author, content, time and up to three
 * nested replies. HeaderListAdapter passes bindItem the data index, not the row index. Each bind
 * builds a fresh SonCommentAdapter and hands it to bindSonComments, which fills and attaches the
 * nested list. Tapping a comment opens CommentDetailActivity with the comment plus the post id,
 * title and url stored by setPostInfo.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.CommentExtraEntity;
import com.app.micai.tianwen.ui.activity.CommentDetailActivity;

import app.binding.CommentHeaderBinding;
import app.binding.CommentItemBinding;
import app.util.ImageLoadUtils;

import java.util.List;

public class CommentAdapter extends HeaderListAdapter<CommentEntity.DataBean.CommentListBean, CommentHeaderBinding> {
    /**
     * Cap on the replies shown inline. Longer lists show a tip with the full count instead.
     */
    private int maxSonCount = 3;
    private long postId;
    /**
     * Holds only the adapter of the most recently bound comment; bindItem replaces it before each
     * bindSonComments call.
     */
    private SonCommentAdapter sonAdapter;
    private String sourceTitle;
    private String sourceUrl;

    public CommentAdapter(CommentHeaderBinding commentHeaderBinding) {
        super(commentHeaderBinding);
    }

    private void bindSonComments(final CommentItemBinding commentItemBinding, final List<CommentEntity.DataBean.CommentListBean.SonCmtBean> list) {
        int size = list.size();
        commentItemBinding.llSubComment.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // With no replies the container is hidden and nothing else is set up.
        if (size <= 0) {
            return;
        }
        if (size > this.maxSonCount) {
            // For example, with 5 replies the first 3 are shown through a subList view and the tip
            // states the total of 5.
            this.sonAdapter.setData(list.subList(0, this.maxSonCount));
            commentItemBinding.tvAllCommentTip.setVisibility(View.VISIBLE);
            commentItemBinding.tvAllCommentTip.setText("查看全部" + size + "条评论");
        } else {
            this.sonAdapter.setData(list);
            commentItemBinding.tvAllCommentTip.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are attached on every bind because the row may have
        // been recycled from another comment.
        commentItemBinding.rvSubComment.setLayoutManager(new LinearLayoutManager(commentItemBinding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
        commentItemBinding.rvSubComment.setAdapter(this.sonAdapter);
        // Forward touches on the nested list to the item so the whole item stays clickable
        commentItemBinding.rvSubComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                commentItemBinding.getRoot().onTouchEvent(event);
                // Returning true consumes the event, so the nested list does not handle touches
                // itself.
                return true;
            }
        });
    }

    @Override
    public ViewBinding createItemBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return CommentItemBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder baseViewHolder, int position) {
        CommentItemBinding commentItemBinding = (CommentItemBinding) baseViewHolder.binding;
        // The last comment hides its divider, and GONE also removes the divider's space.
        commentItemBinding.viewDivider.setVisibility(position == this.data.size() - 1 ? View.GONE : View.VISIBLE);
        final CommentEntity.DataBean.CommentListBean commentListBean = this.data.get(position);
        ImageLoadUtils.loadCircleImage(commentItemBinding.ivHeadPortrait, commentListBean.getAuthorAvatar());
        commentItemBinding.tvAuthorName.setText(commentListBean.getAuthorName());
        commentItemBinding.tvContent.setText(commentListBean.getContent());
        commentItemBinding.tvCommentTime.setText(commentListBean.getCurTimestamp());
        this.sonAdapter = new SonCommentAdapter();
        bindSonComments(commentItemBinding, commentListBean.getSonCmt());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(baseViewHolder.itemView.getContext(), CommentDetailActivity.class);
                // postId, sourceTitle and sourceUrl are read at tap time, so setPostInfo may be
                // called after binding. Until it is called, postId is 0 and the two strings are
                // null.
                intent.putExtra("comment_extra", new CommentExtraEntity(commentListBean.getId(), postId, commentListBean.getAuthorUid(), commentListBean.getAuthorAvatar(), commentListBean.getAuthorName(), commentListBean.getCurTimestamp(), commentListBean.getContent(), sourceTitle, sourceUrl));
                baseViewHolder.itemView.getContext().startActivity(intent);
            }
        });
    }

    public void setPostInfo(long postId, String title, String url) {
        this.sourceTitle = title;
        this.sourceUrl = url;
        this.postId = postId;
    }
}
