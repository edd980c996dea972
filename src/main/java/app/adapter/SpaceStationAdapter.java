/*
 * Shows space station passes, one row per entry, with the date, the brightness, and a time plus a
 * "position/height" text for each of the Sing, Middle and Fall groups. The list comes in through
 * setSpaceStations. The RecyclerView then pulls rows through getItemCount, onCreateViewHolder and
 * onBindViewHolder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.entity.SpaceStationEntity;

import app.binding.ItemSpaceStationBinding;

import java.util.List;

/**
 * 空间站
 */
public class SpaceStationAdapter extends RecyclerView.Adapter<SpaceStationAdapter.SpaceStationViewHolder> {

    /**
     * Holds the caller's list reference as passed; it stays null until setSpaceStations runs.
     */
    private List<SpaceStationEntity.DataBean.SpaceStationBean> spaceStations;

    @Override
    public void onBindViewHolder(@NonNull SpaceStationViewHolder holder, int position) {
        SpaceStationEntity.DataBean.SpaceStationBean spaceStationBean = spaceStations.get(position);
        // A null entry returns early, so that row keeps whatever text it showed before.
        if (spaceStationBean == null)return;
        holder.binding.tvDate.setText(spaceStationBean.getDate());
        holder.binding.tvBright.setText(spaceStationBean.getBright());
        holder.binding.tvSeeSingTime.setText(spaceStationBean.getSingTime());
        // Position and height are joined with a slash: position "A" and height "B" give "A/B", and
        // a null part prints as "null".
        holder.binding.tvSeeSingPosition.setText(spaceStationBean.getSingPosition() + "/" + spaceStationBean.getSingHeight());
        holder.binding.tvSeeMiddleTime.setText(spaceStationBean.getMiddleTime());
        holder.binding.tvSeeMiddlePosition.setText(spaceStationBean.getMiddlePosition() + "/" + spaceStationBean.getMiddleHeight());
        holder.binding.tvSeeFallTime.setText(spaceStationBean.getFallTime());
        holder.binding.tvSeeFallPosition.setText(spaceStationBean.getFallPosition() + "/" + spaceStationBean.getFallHeight());
    }

    @NonNull
    @Override
    public SpaceStationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSpaceStationBinding itemSpaceStationBinding = ItemSpaceStationBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new SpaceStationViewHolder(itemSpaceStationBinding);
    }

    /**
     * Only stores the reference; no change notification is sent from here.
     */
    public void setSpaceStations(List<SpaceStationEntity.DataBean.SpaceStationBean> spaceStations) {
        this.spaceStations = spaceStations;
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list must be set before the RecyclerView asks for a count.
        return spaceStations.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach each view without lookups; its root
     * becomes the item view.
     */
    public class SpaceStationViewHolder extends RecyclerView.ViewHolder{
        private ItemSpaceStationBinding binding;
        public SpaceStationViewHolder(@NonNull ItemSpaceStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
