/*
 * Shows a list of images, one per URL string in the base adapter's data. Each URL is loaded into
 * the row's image view through ImageLoadUtils, and no other field is bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemDetailImgsBinding;
import app.util.ImageLoadUtils;

public class StringListAdapter extends BaseBindingAdapter<ItemDetailImgsBinding, String> {

    @Override
    public ItemDetailImgsBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemDetailImgsBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemDetailImgsBinding detailImgsBinding = (ItemDetailImgsBinding) holder.binding;
        ImageLoadUtils.loadImage(detailImgsBinding.ivItemDetailImg, data.get(position));
    }

}
