/*
 * Builds on BaseBindingAdapter by choosing the view type from the position and routing creation
 * and binding. The header type returns the stored binding, every other type asks
 * createItemBinding, and binding skips the header.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Adapter whose first row is a fixed header binding; item positions are shifted by one.
 */
public abstract class HeaderListAdapter<E, H extends ViewBinding> extends BaseBindingAdapter<ViewBinding, E> {
    /**
     * A single binding instance, so the list can show only this one header view. It is never
     * bound, only displayed as it was built.
     */
    private H headerBinding;
    private final int TYPE_HEADER = 1;
    private final int TYPE_ITEM = 2;

    public HeaderListAdapter(H header) {
        this.headerBinding = header;
    }

    public abstract void bindItem(@NonNull BaseViewHolder baseViewHolder, int position);

    public abstract ViewBinding createItemBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType);

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        if (viewType == this.TYPE_HEADER) {
            return this.headerBinding;
        }
        return createItemBinding(inflater, parent, attachToParent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return this.TYPE_HEADER;
        }
        return this.TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingAdapter.BaseViewHolder baseViewHolder, int position) {
        if (position == 0) {
            return;
        }
        bindItem(baseViewHolder, position - 1);
    }

    @Override
    public int getItemCount() {
        if (this.data == null) {
            return 1;
        }
        // The count includes the header. Null data gives 1 row and three items give 4, and row 2
        // then binds data index 1.
        return this.data.size() + 1;
    }
}
