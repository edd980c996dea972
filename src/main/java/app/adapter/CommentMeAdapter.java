/*
 * Fills each row of a list of comment entries, reusing the ItemPraiseMeBinding row layout. For
 * each entry it loads the commenter's round avatar and shows the name, time and comment text. A
 * post preview block appears only when the entry carries a topic, and a quoted-reply block appears
 * only when the second-level comment text is non-empty. Tapping the post block opens the detail
 * screen with that topic's id. Rows are read by position from the data list held by the base
 * adapter.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemPraiseMeBinding;
import app.util.ImageLoadUtils;
import com.app.micai.tianwen.entity.CommentMeEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class CommentMeAdapter extends BaseBindingAdapter<ItemPraiseMeBinding, CommentMeEntity.DataBean> {

    @Override
    public ItemPraiseMeBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemPraiseMeBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemPraiseMeBinding itemPraiseMeBinding = (ItemPraiseMeBinding) holder.binding;
        CommentMeEntity.DataBean dataBean = data.get(position);
        ImageLoadUtils.loadCircleImage(itemPraiseMeBinding.ivHeadPortrait, dataBean.getUserAvatar());
        itemPraiseMeBinding.tvAuthorName.setText(dataBean.getUserName());
        itemPraiseMeBinding.tvTime.setText(dataBean.getTimeStamp());
        itemPraiseMeBinding.tvContent.setText(dataBean.getCommentText());

        // The post block shows only with a topic, so a recycled row shows no earlier post.
        CommentMeEntity.DataBean.TopicInfoBean topicInfo = dataBean.getTopicInfo();
        // Visibility is set on every bind, in both directions, because a recycled row may have
        // shown a post for its previous entry.
        itemPraiseMeBinding.llPostsInfo.setVisibility(topicInfo != null ? View.VISIBLE : View.GONE);
        if (topicInfo != null) {
            itemPraiseMeBinding.tvPostsTitle.setText(dataBean.getTopicInfo().getTitle());
            List<String> imgInfoList = topicInfo.getImgList();
            // Only the first image is shown. A null or empty list hides the picture view instead
            // of leaving the previous row's image in place.
            if (CollectionUtils.isNotEmpty(imgInfoList)) {
                ImageLoadUtils.loadImage(itemPraiseMeBinding.ivPostsPic, imgInfoList.get(0));
                itemPraiseMeBinding.ivPostsPic.setVisibility(View.VISIBLE);
            } else {
                itemPraiseMeBinding.ivPostsPic.setVisibility(View.GONE);
            }

            // The listener is set again on every bind and captures this row's topic, so a recycled
            // view opens the current row's post rather than an older one.
            itemPraiseMeBinding.llPostsInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(view.getContext(), DetailActivity.class);
                    intent.putExtra("id", topicInfo.getId());
                    view.getContext().startActivity(intent);
                }
            });
        }

        String commentInfo = dataBean.getSecCmtInfo();
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the reply block;
        // any other text shows it.
        if (TextUtils.isEmpty(commentInfo)) {
            itemPraiseMeBinding.llCommentInfo.setVisibility(View.GONE);
        } else {
            itemPraiseMeBinding.llCommentInfo.setVisibility(View.VISIBLE);
            itemPraiseMeBinding.tvComment.setText(commentInfo);
        }

    }

}
