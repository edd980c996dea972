/*
 * Shows the user's collected posts as rows with author, title, time, like count and an optional
 * cover image. The liked-post ids are read once when the adapter is created, and they decide which
 * like icon each row shows. Tapping a row opens DetailActivity for that post.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.CollectListEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;

import app.binding.ItemHistoryBinding;
import app.util.ImageLoadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;
import java.util.Set;

public class CollectListAdapter extends BaseBindingAdapter<ItemHistoryBinding, CollectListEntity.DataBean> {
    /**
     * Read once at construction, so likes stored later are not reflected until a new adapter is
     * built.
     */
    private Set<String> likedIds = SPUtils.getInstance("praise_posts").getStringSet("id");

    @Override
    public ItemHistoryBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemHistoryBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingAdapter.BaseViewHolder baseViewHolder, int position) {
        ItemHistoryBinding itemHistoryBinding = (ItemHistoryBinding) baseViewHolder.binding;
        final CollectListEntity.DataBean dataBean = this.data.get(position);
        List<String> imgList = dataBean.getImgList();
        // Both branches set visibility because a recycled row keeps the previous post's state.
        // Only the first image is shown.
        if (!CollectionUtils.isEmpty(imgList)) {
            ImageLoadUtils.loadImage(itemHistoryBinding.ivImage, imgList.get(0));
            itemHistoryBinding.ivImage.setVisibility(View.VISIBLE);
        } else {
            itemHistoryBinding.ivImage.setVisibility(View.GONE);
        }
        itemHistoryBinding.tvAuthorName.setText(dataBean.getAuthorName());
        itemHistoryBinding.tvTitle.setText(dataBean.getTitle());
        itemHistoryBinding.tvCurTime.setText(dataBean.getCurTimestamp());
        // Concatenating with an empty string turns the count into text; an int passed to setText
        // would be taken as a string resource id.
        itemHistoryBinding.tvPraiseCount.setText("" + dataBean.getPraiseNum());
        ImageLoadUtils.loadCircleImage(itemHistoryBinding.ivAvatar, dataBean.getAuthorAvatar());
        // Post ids are compared as strings because the stored set holds strings.
        Drawable drawable = baseViewHolder.itemView.getContext().getDrawable(this.likedIds.contains(String.valueOf(dataBean.getId())) ? R.drawable.ic_liked : R.drawable.ic_unliked);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to a
        // 14dp square first.
        drawable.setBounds(0, 0, SizeUtils.dp2px(14.0f), SizeUtils.dp2px(14.0f));
        itemHistoryBinding.tvPraiseCount.setCompoundDrawables(drawable, null, null, null);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(baseViewHolder.itemView.getContext(), DetailActivity.class);
                // DetailActivity receives the post id under the extra key id.
                intent.putExtra("id", dataBean.getId());
                baseViewHolder.itemView.getContext().startActivity(intent);
            }
        });
    }
}
