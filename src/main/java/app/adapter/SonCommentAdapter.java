/*
 * Renders the inline replies nested under one comment, with a name and text for each reply.
 * CommentAdapter gives it at most the first three replies.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.CommentEntity;

import app.binding.ItemSubCommentBinding;

/**
 * Binds in onBindViewHolder directly, so the base bindItem hook is not used here.
 */
public class SonCommentAdapter extends BaseBindingAdapter<ItemSubCommentBinding, CommentEntity.DataBean.CommentListBean.SonCmtBean> {
    @Override
    public ItemSubCommentBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemSubCommentBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingAdapter.BaseViewHolder baseViewHolder, int position) {
        ItemSubCommentBinding itemSubCommentBinding = (ItemSubCommentBinding) baseViewHolder.binding;
        CommentEntity.DataBean.CommentListBean.SonCmtBean sonCmtBean = this.data.get(position);
        // A focmt of 1 adds the target to the name, so author A replying to B shows as A@B. Other
        // values show only A.
        if (sonCmtBean.getFocmt() == 1) {
            itemSubCommentBinding.tvName.setText(sonCmtBean.getAuthorName() + "@" + sonCmtBean.getToUserName());
        } else {
            itemSubCommentBinding.tvName.setText(sonCmtBean.getAuthorName());
        }
        itemSubCommentBinding.tvComment.setText(sonCmtBean.getContent());
    }
}
