/*
 * Binds a compact row per planet from the list passed to setPlanets: the name, today's sing and
 * fall values, the height and the position. The divider (viewLine) is invisible on the first row
 * only and visible on every other row. setPlanets must be called before the list asks for its
 * count, because getItemCount reads the list directly.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.StarIndexEntity;

import app.binding.ItemStarIndexBinding;

import java.util.List;

public class StarIndexAdapter extends RecyclerView.Adapter<StarIndexAdapter.StarIndexViewHolder> {

    /**
     * Set only through setPlanets. It must be non-null before the first count or bind.
     */
    private List<StarIndexEntity.DataBean.LanetBean> planets;

    @NonNull
    @Override
    public StarIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStarIndexBinding itemBinding = ItemStarIndexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StarIndexViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull StarIndexViewHolder holder, int position) {
        // INVISIBLE hides the line but keeps its space, unlike GONE. For example, row 0 hides it
        // and row 1 shows it. It is set both ways on every bind so a recycled row is correct.
        holder.binding.viewLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.binding.tvNameCn.setText(planets.get(position).getNameCn());
        holder.binding.tvSing.setText(planets.get(position).getToday().getSing());
        holder.binding.tvFall.setText(planets.get(position).getToday().getFall());

        holder.binding.tvHeight.setText(planets.get(position).getOrther().getHeight());
        holder.binding.tvPosition.setText(planets.get(position).getOrther().getPosition());

    }

    @Override
    public int getItemCount() {
        return planets.size();
    }


    public void setPlanets(List<StarIndexEntity.DataBean.LanetBean> planets) {
        this.planets = planets;
    }

    public class StarIndexViewHolder extends RecyclerView.ViewHolder {

        private ItemStarIndexBinding binding;

        public StarIndexViewHolder(@NonNull ItemStarIndexBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
