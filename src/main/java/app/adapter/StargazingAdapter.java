/*
 * Shows stargazing index cards, each with a percentage, a coloured condition label and a title.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.binding.ItemStargazingIndexBinding;

public class StargazingAdapter extends BaseBindingAdapter<ItemStargazingIndexBinding, StargazingEntity.DataBeanXX.StargaZingBean> {
    @Override
    public ItemStargazingIndexBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemStargazingIndexBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingAdapter.BaseViewHolder baseViewHolder, int position) {
        ItemStargazingIndexBinding itemStargazingIndexBinding = (ItemStargazingIndexBinding) baseViewHolder.binding;
        StargazingEntity.DataBeanXX.StargaZingBean stargaZingBean = this.data.get(position);
        // The value gets a percent sign, so 80 displays as 80%.
        itemStargazingIndexBinding.tvConditions.setText(stargaZingBean.getConditions() + "%");
        itemStargazingIndexBinding.tvCondes.setText(stargaZingBean.getCondes());
        // The color must be bare hex digits without the #, such as FF8800. Color.parseColor throws
        // IllegalArgumentException on anything it cannot parse.
        itemStargazingIndexBinding.tvCondes.setTextColor(Color.parseColor("#" + stargaZingBean.getColor()));
        itemStargazingIndexBinding.tvTitle.setText(stargaZingBean.getText());
    }
}
