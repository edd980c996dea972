/*
 * Puts one string per row into the tvName text view of an ItemQtzLeftBinding item, reading the
 * adapter's data list at the given position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemQtzLeftBinding;

public class StringAdapter extends BaseBindingAdapter<ItemQtzLeftBinding,String>{

    @Override
    public ItemQtzLeftBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, int viewType) {
        return ItemQtzLeftBinding.inflate(inflater, viewGroup, attachToRoot);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The cast matches the binding type that createBinding returns.
        ItemQtzLeftBinding binding = (ItemQtzLeftBinding)holder.binding;
        binding.tvName.setText(data.get(position));
    }

}
