package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * Each holder keeps one view binding, and subclasses create it in inflateBinding.
 */
public abstract class BaseBindingAdapter<T extends ViewBinding, E> extends RecyclerView.Adapter<BaseBindingAdapter.BaseViewHolder> {
    /**
     * setData must run before the list is shown, because getItemCount and addData use this
     * without a null check.
     */
    public List<E> data;

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public ViewBinding binding;

        public BaseViewHolder(@NonNull ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Appends into the list given to setData and redraws every row.
     */
    public void addData(List<E> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public abstract T createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType);

    public void setData(List<E> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attaching, so the row is not attached to the parent here.
        return new BaseViewHolder(createBinding(LayoutInflater.from(parent.getContext()), parent, false, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Binds one row; adapters that override onBindViewHolder bind there instead.
     */
    public void bindItem(@NonNull BaseViewHolder holder, int position) {
    }
}
