package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.b.m0;
import b.e0.c_2;

import java.util.List;

/**
 * Each holder keeps one view binding, and subclasses create it in inflateBinding.
 */
public abstract class BaseBindingAdapter<T extends c_2, E> extends RecyclerView.Adapter<BaseBindingAdapter.BaseViewHolder> {
    /**
     * setItems must run before the list is shown, because getItemCount and addItems use this
     * without a null check.
     */
    public List<E> items;

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public c_2 binding;

        public BaseViewHolder(@m0 c_2 binding) {
            super(binding.a());
            this.binding = binding;
        }
    }

    /**
     * Appends into the list given to setItems and redraws every row.
     */
    public void addItems(List<E> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public abstract T inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, int viewType);

    public void setItems(List<E> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @m0
    public BaseViewHolder onCreateViewHolder(@m0 ViewGroup parent, int viewType) {
        // Passes false for attaching, so the row is not attached to the parent here.
        return new BaseViewHolder(inflateBinding(LayoutInflater.from(parent.getContext()), parent, false, viewType));
    }
}
