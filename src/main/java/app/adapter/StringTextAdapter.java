/*
 * Shows a list of plain strings, placing each entry from the base adapter's data into the row's
 * single TextView as it is.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemTextBinding;

public class StringTextAdapter extends BaseBindingAdapter<ItemTextBinding, String> {

    @Override
    public ItemTextBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemTextBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemTextBinding itemTextBinding = (ItemTextBinding) holder.binding;
        itemTextBinding.tvText.setText(data.get(position));
    }

}
