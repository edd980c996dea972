/*
 * Binds one card per planet from the list given to setPlanets. Each card shows today's sing, fall
 * and description, the height, the position with a degree sign appended, the name, and an image
 * loaded by URL. The tab type set through setTabType is read only when a view holder is created.
 * When it equals TYPE_TAB_PLANET, the card gets the tab background, so setTabType must be called
 * before the list creates its holders.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.StarIndexEntity;

import app.binding.ItemPlanetBinding;
import app.util.ImageLoadUtils;

import java.util.List;

public class PlanetAdapter extends RecyclerView.Adapter<PlanetAdapter.PlanetViewHolder> {

    /**
     * Tab type value that switches cards to the tab background.
     */
    public static final String TYPE_TAB_PLANET = "type_tab_planet";

    /**
     * Public, and read directly by getItemCount, so it must be non-null before the list asks for
     * its count.
     */
    public List<StarIndexEntity.DataBean.LanetBean> planets;
    private String tabType;

    @NonNull
    @Override
    public PlanetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlanetBinding itemBinding = ItemPlanetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlanetViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanetViewHolder holder, int position) {
        holder.binding.tvSing.setText(planets.get(position).getToday().getSing());
        holder.binding.tvFall.setText(planets.get(position).getToday().getFall());
        holder.binding.tvHeight.setText(planets.get(position).getOrther().getHeight());
        // String concatenation adds the degree sign, so a position of 12 shows as "12°".
        holder.binding.tvPosition.setText(planets.get(position).getOrther().getPosition() + "°");
        holder.binding.tvDesc.setText(planets.get(position).getToday().getDesc());
        holder.binding.tvNameCn.setText(planets.get(position).getNameCn());


        ImageLoadUtils.loadImage(holder.binding.ivImage, planets.get(position).getImage());

    }

    @Override
    public int getItemCount() {
        return planets.size();
    }


    public void setPlanets(List<StarIndexEntity.DataBean.LanetBean> planets) {
        this.planets = planets;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public class PlanetViewHolder extends RecyclerView.ViewHolder {

        public ItemPlanetBinding binding;

        public PlanetViewHolder(@NonNull ItemPlanetBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // Checked once per holder and never again on bind. Changing tabType later leaves
            // existing cards styled as they were.
            if (TYPE_TAB_PLANET.equals(tabType)) {
                this.binding.getRoot().setBackgroundResource(R.drawable.shape_bg_item_tab_planet);
            }
        }
    }
}
