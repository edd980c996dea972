/*
 * Binds the community feed. Each row shows the topic title, a cover image, the author's round
 * avatar and name, and the praise count. The cover comes from the first video's image when that is
 * non-empty, otherwise from the first picture. The image view is hidden when neither yields a URL.
 * Tapping a row opens the detail screen with the topic id, then saves a History record built from
 * the same cover URL, so the history list shows the cover the feed showed.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemCommunityContentBinding;
import app.presenter.HistoryPresenter;
import app.util.ImageLoadUtils;
import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.History;
import com.app.micai.tianwen.entity.TopicIndexEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class TopicIndexAdapter extends BaseBindingAdapter<ItemCommunityContentBinding, TopicIndexEntity.DataBean> {

    /**
     * For example, with no videos and images [a, b] the result is a. A video whose image URL is
     * null or "" also falls back to the first picture.
     */
    private String getCoverUrl(TopicIndexEntity.DataBean dataBean) {
        String coverUrl = getVideoCoverUrl(dataBean);
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = getImageUrl(dataBean);
        }
        return coverUrl;
    }

    /**
     * Returns null when the image list is null or empty.
     */
    private String getImageUrl(TopicIndexEntity.DataBean dataBean) {
        String imageUrl = null;
        if (CollectionUtils.isNotEmpty(dataBean.getImgList())) {
            imageUrl = dataBean.getImgList().get(0);
        }
        return imageUrl;
    }

    /**
     * Only the first video is consulted. Its image URL may itself be null, which getCoverUrl
     * treats as empty.
     */
    private String getVideoCoverUrl(TopicIndexEntity.DataBean dataBean) {
        String coverUrl = null;
        if (CollectionUtils.isNotEmpty(dataBean.getVideoList())) {
            TopicIndexEntity.VideoListBean videoListBean = dataBean.getVideoList().get(0);
            coverUrl = videoListBean.getImgUrl();
        }
        return coverUrl;
    }

    /**
     * Returns the list the adapter binds from, not a copy.
     */
    public List<TopicIndexEntity.DataBean> getData() {
        return data;
    }

    @Override
    public ItemCommunityContentBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemCommunityContentBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemCommunityContentBinding itemBinding = (ItemCommunityContentBinding) holder.binding;

        TopicIndexEntity.DataBean dataBean = data.get(position);
        itemBinding.tvTitle.setText(dataBean.getTitle());
        String coverUrl = getCoverUrl(dataBean);
        // A null or empty cover hides the image view, so a recycled row does not show an older
        // cover.
        if (TextUtils.isEmpty(coverUrl)) {

            itemBinding.ivContent.setVisibility(View.GONE);
        } else {
            // The placeholder drawable fills the view while the cover loads.
            ImageLoadUtils.loadImagePlaceholder(itemBinding.ivContent, coverUrl, R.drawable.ic_community_list_placeholder);
            itemBinding.ivContent.setVisibility(View.VISIBLE);
        }
        ImageLoadUtils.loadCircleImage(itemBinding.ivHeadPortrait, dataBean.getAuthorAvatar());
        itemBinding.tvAuthorName.setText(dataBean.getAuthorName());

        // Appending "" turns the count into text, so 12 becomes "12". An int passed to setText
        // would be read as a string resource id.
        itemBinding.tvLikedNum.setText(dataBean.getPraiseNum() + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(holder.itemView.getContext(), DetailActivity.class);
                intent.putExtra("id", dataBean.getId());
                holder.itemView.getContext().startActivity(intent);

                // Saved after the detail screen is started. The record stores the current time in
                // milliseconds, and its cover URL may be null when the row had no cover.
                HistoryPresenter.saveHistory(new History(dataBean.getId(), coverUrl, dataBean.getTitle(), dataBean.getContent(), dataBean.getAuthorName(), dataBean.getAuthorAvatar(), dataBean.getCurTimestamp(), System.currentTimeMillis()));
            }
        });
    }
}
