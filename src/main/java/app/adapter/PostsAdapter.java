/*
 * Shows a list of activity entries, where each entry's type picks one of three row layouts. Type 2
 * is a replied post, type 3 is a replied comment, and any other value is a plain post.
 * getItemViewType returns the entry's type and createBinding maps it to a binding. bindItem then
 * chooses its branch by checking the binding's class, so the two mappings must stay in agreement.
 * Each layout has one extra view whose taps go to the optional ItemClickListener with the row
 * position. A tap on the whole row opens the detail screen when the entry has a topic with a
 * non-zero id.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.entity.PostsEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;

import app.binding.ItemPostsBinding;
import app.binding.ItemReplyPostsBinding;
import app.binding.ReplyCommentItemBinding;
import app.ui.callback.ItemClickListener;
import app.util.ImageLoadUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class PostsAdapter extends BaseBindingAdapter<ViewBinding, PostsEntity.DataBean> {

    /**
     * View type codes compared with each entry's getType. Any other code, such as 1, falls through
     * to the plain post layout.
     */
    private int typeReplyPosts = 2;
    private int typeReplyComment = 3;

    /**
     * Receives taps on each layout's extra view. While it is null, those taps do nothing.
     */
    private ItemClickListener postClickListener;

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        // Code 2 picks the replied-post layout and code 3 the replied-comment layout. Everything
        // else inflates ItemPostsBinding.
        if (typeReplyPosts == viewType) {
            return ItemReplyPostsBinding.inflate(layoutInflater, viewGroup, attachToParent);
        }
        if (typeReplyComment == viewType) {
            return ReplyCommentItemBinding.inflate(layoutInflater, viewGroup, attachToParent);
        }
        return ItemPostsBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        PostsEntity.DataBean dataBean = data.get(position);
        ViewBinding binding = holder.binding;
        // The binding's class, fixed by createBinding from the view type, picks the branch, so a
        // row is never filled through another type's layout.
        if (binding instanceof ItemReplyPostsBinding) {
            // 第一种, 回复过的帖子
            ItemReplyPostsBinding replyPostsBinding = (ItemReplyPostsBinding) binding;
            ImageLoadUtils.loadCircleImage(replyPostsBinding.ivHeadPortrait, dataBean.getUserAvatar());
            replyPostsBinding.tvAuthorName.setText(dataBean.getUserName());
            // Time and text are joined by one space, so "t" and "x" show as "t x".
            replyPostsBinding.tvCommentTime.setText(dataBean.getTimeStamp() + " " + dataBean.getText());
            replyPostsBinding.tvComment.setText(dataBean.getCommentText());
            // An empty string is written when there is no topic, so a recycled row clears the old
            // title instead of keeping it.
            replyPostsBinding.tvPostsOthersTitle.setText(dataBean.getTopicInfo() != null ? dataBean.getTopicInfo().getTitle() : "");
            replyPostsBinding.viewDelReplyPosts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured when this row was bound.
                    notifyItemClick(view, position);
                }
            });
        } else if (binding instanceof ReplyCommentItemBinding) {
            // 第二种, 回复过的评论
            ReplyCommentItemBinding replyCommentItemBinding = (ReplyCommentItemBinding) binding;
            ImageLoadUtils.loadCircleImage(replyCommentItemBinding.ivHeadPortrait, dataBean.getUserAvatar());
            replyCommentItemBinding.tvAuthorName.setText(dataBean.getUserName());
            replyCommentItemBinding.tvCommentTime.setText(dataBean.getTimeStamp() + " " + dataBean.getText());
            replyCommentItemBinding.tvComment.setText(dataBean.getCommentText());
            replyCommentItemBinding.tvPostsOthersTitle.setText(dataBean.getTopicInfo() != null ? dataBean.getTopicInfo().getTitle() : "");
            // The commented-on text is empty when absent, so a recycled row shows no old text.
            replyCommentItemBinding.tvOthersComment.setText(dataBean.getCommentInfo() != null ? dataBean.getCommentInfo().getTitle() : "");
            replyCommentItemBinding.viewDelReplyComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyItemClick(view, position);
                }
            });
        } else {
            // 第三种, 普通的帖子
            ItemPostsBinding itemPostsBinding = (ItemPostsBinding) binding;
            ImageLoadUtils.loadCircleImage(itemPostsBinding.ivHeadPortrait, dataBean.getUserAvatar());
            itemPostsBinding.tvAuthorName.setText(dataBean.getUserName());
            itemPostsBinding.tvPublishTime.setText(dataBean.getTimeStamp() + " " + dataBean.getText());
            // Title, content and picture are all set from the topic when one exists. Without a
            // topic, all three are cleared or hidden, so a recycled row shows nothing of the
            // previous post.
            if (dataBean.getTopicInfo() != null) {
                itemPostsBinding.tvTitle.setText(dataBean.getTopicInfo().getTitle());
                itemPostsBinding.tvContent.setText(dataBean.getTopicInfo().getContent());
                List<String> imgInfoList = dataBean.getTopicInfo().getImgList();
                // Visibility is set before loading. A null or empty image list hides the picture,
                // and otherwise only the first image is loaded.
                itemPostsBinding.ivPostsPic.setVisibility(CollectionUtils.isNotEmpty(imgInfoList) ? View.VISIBLE : View.GONE);
                if (CollectionUtils.isNotEmpty(imgInfoList)) {
                    ImageLoadUtils.loadImage(itemPostsBinding.ivPostsPic, imgInfoList.get(0));
                }
            } else {
                itemPostsBinding.tvTitle.setText("");
                itemPostsBinding.tvContent.setText("");
                itemPostsBinding.ivPostsPic.setVisibility(View.GONE);
            }
            itemPostsBinding.viewDelPosts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyItemClick(view, position);
                }
            });
        }

        // Set for all three layouts after the branch. The tap opens the detail screen only when
        // the topic exists and its id is non-zero; otherwise it does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBean.getTopicInfo() != null && dataBean.getTopicInfo().getId() != 0) {
                    Intent intent = new Intent(view.getContext(), DetailActivity.class);
                    intent.putExtra("id", dataBean.getTopicInfo().getId());
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Shared by all three layouts' extra views, so the listener gets the same view-and-position
     * call whichever type was tapped.
     */
    private void notifyItemClick(View view, int position) {
        if (postClickListener != null) {
            postClickListener.onItemClick(view, position);
        }
    }

    /**
     * The entry's type doubles as the RecyclerView view type, which feeds createBinding and
     * decides the layout per row.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    public void setPostClickListener(ItemClickListener postClickListener) {
        this.postClickListener = postClickListener;
    }

}
