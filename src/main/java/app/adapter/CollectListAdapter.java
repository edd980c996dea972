package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.m0;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.CollectListEntity;
import com.app.micai.tianwen.ui.activity.DetailActivity;

import app.binding.ItemHistoryBinding;
import app.util.ImageLoadUtils;
import d.c.a.d.a1;
import d.c.a.d.f1;
import d.c.a.d.t;

import java.util.List;
import java.util.Set;

public class CollectListAdapter extends BaseBindingAdapter<ItemHistoryBinding, CollectListEntity.DataBean> {
    /**
     * The set is fetched once, when the adapter is constructed.
     */
    private Set<String> likedIds = a1.k("praise_posts").s("id");

    @Override
    public ItemHistoryBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemHistoryBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(@m0 BaseBindingAdapter.BaseViewHolder baseViewHolder, int position) {
        ItemHistoryBinding itemHistoryBinding = (ItemHistoryBinding) baseViewHolder.binding;
        final CollectListEntity.DataBean dataBean = this.items.get(position);
        List<String> imgList = dataBean.getImgList();
        // Only the first image is shown. Otherwise the view is GONE, so the text takes its space.
        if (!t.r(imgList)) {
            ImageLoadUtils.loadImage(itemHistoryBinding.image, imgList.get(0));
            itemHistoryBinding.image.setVisibility(0);
        } else {
            itemHistoryBinding.image.setVisibility(8);
        }
        itemHistoryBinding.authorName.setText(dataBean.getAuthorName());
        itemHistoryBinding.title.setText(dataBean.getTitle());
        itemHistoryBinding.time.setText(dataBean.getCurTimestamp());
        // Concatenation forces the String overload of setText instead of the resource-id one.
        itemHistoryBinding.praiseCount.setText("" + dataBean.getPraiseNum());
        ImageLoadUtils.loadCircleImage(itemHistoryBinding.avatar, dataBean.getAuthorAvatar());
        // Liked ids are held as strings, so the numeric id is converted before the lookup.
        Drawable drawable = baseViewHolder.itemView.getContext().getDrawable(this.likedIds.contains(String.valueOf(dataBean.getId())) ? R.drawable.ic_liked : R.drawable.ic_unliked);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // first or it may not appear at the intended size.
        drawable.setBounds(0, 0, f1.b(14.0f), f1.b(14.0f));
        itemHistoryBinding.praiseCount.setCompoundDrawables(drawable, null, null, null);
        // The listener is replaced on every bind, so a recycled row opens the item it now shows.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(baseViewHolder.itemView.getContext(), DetailActivity.class);
                intent.putExtra("id", dataBean.getId());
                baseViewHolder.itemView.getContext().startActivity(intent);
            }
        });
    }
}
