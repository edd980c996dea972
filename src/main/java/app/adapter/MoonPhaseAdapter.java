/*
 * Shows a list of moon phases. Each cell holds the moon image, the date, and the phase name
 * followed by the brightness percentage. It extends RecyclerView.Adapter directly and keeps its
 * own LinkedList of entries. Each new view holder reads itemWidth in its constructor, so
 * setItemWidth must be called before the list creates holders. setMoons must be called before the
 * first getItemCount, which reads the list's size. An optional listener is called after every bind
 * with the row view and position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.StarPlanetEntity;

import app.binding.ItemMoonBinding;
import app.util.ImageLoadUtils;

import java.util.LinkedList;
import java.util.List;

public class MoonPhaseAdapter extends RecyclerView.Adapter<MoonPhaseAdapter.MoonViewHolder> {

    /**
     * Called at the end of onBindViewHolder, once the cell is filled. A null value skips the
     * callback.
     */
    private OnMoonBindListener onMoonBindListener;
    /**
     * Pixel width applied to both the cell and its square moon image. It is read only when a
     * holder is created, so changing it later affects only holders created after the change.
     */
    private int itemWidth;

    private LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> moons;

    public List<StarPlanetEntity.DataBean.MoonsInfoBean> getMoons() {
        return moons;
    }

    @NonNull
    @Override
    public MoonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMoonBinding itemBinding = ItemMoonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MoonViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MoonViewHolder holder, int position) {
        ImageLoadUtils.loadImage(holder.binding.ivMoon, moons.get(position).getImage());
        holder.binding.tvDate.setText(moons.get(position).getDate());
        // For example, a phase text P with bright 45 shows as "P(45%)".
        holder.binding.tvMoonPhase.setText(moons.get(position).getMoonPhase() + "(" + moons.get(position).getBright() + "%)");

        if (onMoonBindListener != null) {
            onMoonBindListener.onItemBind(holder.itemView, position);
        }
    }

    @Override
    public int getItemCount() {
        return moons.size();
    }

    public void setMoons(LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> moons) {
        this.moons = moons;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }


    public void setOnMoonBindListener(OnMoonBindListener onMoonBindListener) {
        this.onMoonBindListener = onMoonBindListener;
    }

    /**
     * Non-static, so the constructor can read the adapter's itemWidth.
     */
    public class MoonViewHolder extends RecyclerView.ViewHolder {

        public ItemMoonBinding binding;

        public MoonViewHolder(@NonNull ItemMoonBinding itemBinding) {
            super(itemBinding.getRoot());

            ViewGroup.LayoutParams layoutParams = itemBinding.getRoot().getLayoutParams();
            layoutParams.width = itemWidth;
            itemBinding.getRoot().setLayoutParams(layoutParams);

            // The moon image is forced square, with itemWidth on both sides.
            ViewGroup.LayoutParams ivLayoutParams = itemBinding.ivMoon.getLayoutParams();
            ivLayoutParams.width = itemWidth;
            ivLayoutParams.height = itemWidth;
            itemBinding.ivMoon.setLayoutParams(ivLayoutParams);

            this.binding = itemBinding;
        }
    }

    public interface OnMoonBindListener {
        void onItemBind(View view, int position);
    }

}
