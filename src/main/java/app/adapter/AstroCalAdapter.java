/*
 * Shows a list of astronomy calendar events, one row per event with its day, time and description.
 * The caller hands the list over through setEvents, and RecyclerView then reads its size and binds
 * each row from it through the generated item binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.StargazingEntity;

import app.binding.ItemAstroCalBinding;

import java.util.List;

public class AstroCalAdapter extends RecyclerView.Adapter<AstroCalAdapter.AstroViewHolder> {
    /**
     * Must be set through setEvents before the list is laid out, because getItemCount reads its
     * size without a null check.
     */
    private List<StargazingEntity.DataBeanXX.AstroCalBean> events;

    public class AstroViewHolder extends RecyclerView.ViewHolder {
        public ItemAstroCalBinding binding;

        public AstroViewHolder(@NonNull ItemAstroCalBinding itemAstroCalBinding) {
            super(itemAstroCalBinding.getRoot());
            this.binding = itemAstroCalBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AstroViewHolder astroViewHolder, int position) {
        // Only the first row hides its divider. INVISIBLE keeps the divider's space, so row
        // heights stay equal.
        astroViewHolder.binding.viewDivider.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // The day number gets the suffix 日, so day 5 shows as 5日.
        astroViewHolder.binding.tvDay.setText(this.events.get(position).getDay() + "日");
        astroViewHolder.binding.tvTime.setText(this.events.get(position).getTime());
        astroViewHolder.binding.tvEvent.setText(this.events.get(position).getEvent());
    }

    @Override
    @NonNull
    public AstroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AstroViewHolder(ItemAstroCalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setEvents(List<StargazingEntity.DataBeanXX.AstroCalBean> events) {
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return this.events.size();
    }
}
