/*
 * Fills rows of praise entries using the ItemPraiseMeBinding layout, which the comment list
 * adapter also uses. Each row shows the sender's round avatar and name from the "from" user
 * fields, the time, and the entry's text. A post preview block appears only when the entry has a
 * topic, showing the title and the first image if there is one. Tapping that block opens the
 * detail screen with the topic id. A quoted-comment block appears only when the entry's comment
 * text is non-empty.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.PraiseMeEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;

import app.binding.ItemPraiseMeBinding;
import app.util.ImageLoadUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class PraiseMeAdapter extends BaseBindingAdapter<ItemPraiseMeBinding, PraiseMeEntity.DataBean> {


    @Override
    public ItemPraiseMeBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemPraiseMeBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {

        ItemPraiseMeBinding itemPraiseMeBinding = (ItemPraiseMeBinding) holder.binding;
        PraiseMeEntity.DataBean dataBean = data.get(position);

        ImageLoadUtils.loadCircleImage(itemPraiseMeBinding.ivHeadPortrait, dataBean.getFromUserAvatar());
        itemPraiseMeBinding.tvAuthorName.setText(dataBean.getFromUserName());
        itemPraiseMeBinding.tvTime.setText(dataBean.getTimeStamp());
        // The content line shows the entry's getText value, not a comment field.
        itemPraiseMeBinding.tvContent.setText(dataBean.getText());

        // The post block shows only with a topic, so a recycled row shows no earlier post.
        PraiseMeEntity.DataBean.TopicInfoBean topicInfo = dataBean.getTopicInfo();
        // Visibility is set on every bind because a recycled row may still show the previous
        // entry's post block.
        itemPraiseMeBinding.llPostsInfo.setVisibility(topicInfo != null ? View.VISIBLE : View.GONE);
        if (topicInfo != null) {
            itemPraiseMeBinding.tvPostsTitle.setText(dataBean.getTopicInfo().getTitle());
            List<String> imgInfoList = topicInfo.getImgList();
            // Only the first image is loaded. A null or empty list hides the picture view.
            if (CollectionUtils.isNotEmpty(imgInfoList)) {
                ImageLoadUtils.loadImage(itemPraiseMeBinding.ivPostsPic, imgInfoList.get(0));
                itemPraiseMeBinding.ivPostsPic.setVisibility(View.VISIBLE);
            } else {
                itemPraiseMeBinding.ivPostsPic.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind and captures this row's topic, so the tap
            // opens the post of the entry currently shown.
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

        // Here the comment info is a plain String. A null or "" value hides the quoted block, and
        // any other text fills it.
        String commentInfo = dataBean.getCommentInfo();
        if (TextUtils.isEmpty(commentInfo)) {
            itemPraiseMeBinding.llCommentInfo.setVisibility(View.GONE);
        } else {
            itemPraiseMeBinding.llCommentInfo.setVisibility(View.VISIBLE);
            itemPraiseMeBinding.tvComment.setText(commentInfo);
        }

    }

}
