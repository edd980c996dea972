/*
 * Lists the replies to one comment under a CommentDetailHeaderBinding header and shows name, text
 * and time for each reply. Taps are reported through an optional ItemClickListener with the
 * reply's data index, and getComments returns the same list, whose indexes match those positions.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.entity.CommentEntity;

import app.binding.CommentDetailHeaderBinding;
import app.binding.CommentDetailSubBinding;
import app.ui.callback.ItemClickListener;

import java.util.List;

public class ReplyAdapter extends HeaderListAdapter<CommentEntity.DataBean.CommentListBean, CommentDetailHeaderBinding> {
    /**
     * Optional; while it is null, taps on replies are ignored.
     */
    private ItemClickListener clickListener;

    public ReplyAdapter(CommentDetailHeaderBinding commentDetailHeaderBinding) {
        super(commentDetailHeaderBinding);
    }

    @Override
    public ViewBinding createItemBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return CommentDetailSubBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder baseViewHolder, final int position) {
        CommentEntity.DataBean.CommentListBean commentListBean = this.data.get(position);
        CommentDetailSubBinding commentDetailSubBinding = (CommentDetailSubBinding) baseViewHolder.binding;
        commentDetailSubBinding.tvName.setText(commentListBean.getAuthorName());
        // When focmt is 1 the name reads author@toUserName, for example A@B. Any other value shows
        // only the author.
        if (commentListBean.getFocmt() == 1) {
            commentDetailSubBinding.tvName.setText(commentListBean.getAuthorName() + "@" + commentListBean.getToUserName());
        } else {
            commentDetailSubBinding.tvName.setText(commentListBean.getAuthorName());
        }
        commentDetailSubBinding.tvSubComment.setText(commentListBean.getContent());
        commentDetailSubBinding.tvTime.setText(commentListBean.getCurTimestamp());
        // The last reply hides its divider.
        commentDetailSubBinding.viewDivider.setVisibility(position == this.data.size() - 1 ? View.GONE : View.VISIBLE);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // position is the data index, with the header row already excluded. The
                    // listener is read at tap time, so it may be set after binding.
                    clickListener.onItemClick(v, position);
                }
            }
        });
    }

    public List<CommentEntity.DataBean.CommentListBean> getComments() {
        // Returns the adapter's own list, not a copy, so changes made through it affect the rows.
        return this.data;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
