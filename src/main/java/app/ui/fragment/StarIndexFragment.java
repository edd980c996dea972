/*
 * Shows the star-index home page: clock and date text, location labels, and the stargazing
 * conditions, weather, moon and planet data. onViewCreated shows the loading layout, clears
 * cityLocated and replays any location MainActivity already holds. updateLocation then asks
 * presenter for the index once, and showStarIndex fills the views and hides the loading layout.
 * presenter is created and attached in initData and must exist before the first usable location
 * arrives.
 */
package app.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.entity.StarIndexEntity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.baidu.location.BDLocation;

import app.adapter.PlanetAdapter;
import app.binding.FragmentHomeBinding;
import app.presenter2.StarIndexPresenter;
import app.ui.callback.BaseView;
import app.util.AstroUtils;
import app.util.ImageLoadUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 星空指数
 */
public class StarIndexFragment extends BaseFragment implements BaseView {

    private StarIndexPresenter presenter;
    /**
     * Set on the first usable location so the star index loads only once per view.
     * Later locations only refresh the city and street text.
     */
    private boolean cityLocated;

    private FragmentHomeBinding binding;

    @Override
    public void initData() {
        presenter = new StarIndexPresenter();
        presenter.attachView(this);
    }

    public void updateLocation(BDLocation location) {

        // A null location returns here, so nothing loads and cityLocated stays false until a
        // non-null location comes in.
        if (binding == null || location == null) {
            return;
        }

        if (!cityLocated) {

            cityLocated = true;

            if (location == null) {
                presenter.loadStarIndex(Double.MIN_VALUE, Double.MIN_VALUE);
            } else {
                presenter.loadStarIndex(location.getLongitude(), location.getLatitude());
            }
        }

        if (location != null) {

            // The location labels refresh on every call, not only the first.
            if (location.getCity() != null) {
                binding.tvLocationCity.setText(location.getCity());
            }

            String district = location.getDistrict();
            String address = location.getStreet();
            // District and street are joined with no separator; with only one present it is shown
            // alone, and with neither the old text stays.
            if (district != null && address != null) {
                binding.tvLocationStreet.setText(district + address);
            } else if (district != null) {
                binding.tvLocationStreet.setText(district);
            } else if (address != null) {
                binding.tvLocationStreet.setText(address);
            }
        }
    }


    /**
     * Filled once per view from AstroUtils; nothing here refreshes the clock afterwards.
     */
    public void showLunarInfo() {

        if (binding == null) {
            return;
        }

        binding.tvTime.setText(AstroUtils.getTime());
        binding.tvWeek.setText(AstroUtils.getWeek());
        binding.tvDate.setText(AstroUtils.getDate());
    }


    public void hideLoading() {
        hideView(binding.layoutLoading);
    }

    public void showStarIndex(StarIndexEntity.DataBean starIndexBean) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Hidden before the null check, so the loading layout also goes away when no data came
        // back.
        hideView(binding.layoutLoading);

        if (starIndexBean == null) {
            return;
        }

        //显示观星指数
        if (starIndexBean.getStargaZing() != null) {
            // Concatenating with an empty string turns the value into text whatever the getter
            // returns.
            binding.tvConditions.setText(starIndexBean.getStargaZing().getConditions() + "");
            binding.tvCondes.setText(starIndexBean.getStargaZing().getCondes());
        }

        //显示天气
        if (starIndexBean.getWeather() != null) {

            binding.tvWeather.setText(starIndexBean.getWeather().getText());
            // The unit is appended, e.g. a temp of 18 shows as "18 ℃".
            binding.tvTemperature.setText(starIndexBean.getWeather().getTemp() + " ℃");
        }

        //显示月亮
        if (starIndexBean.getMoon() != null) {

            // Without the null check the concatenation would print "null%".
            if (starIndexBean.getMoon().getBright() != null) {
                binding.tvMoonBright.setText(starIndexBean.getMoon().getBright() + "%");
            }

            binding.tvMoonPhase.setText(starIndexBean.getMoon().getMoonPhase());
            binding.tvSing.setText(starIndexBean.getMoon().getSing());
            binding.tvFall.setText(starIndexBean.getMoon().getFall());
            binding.tvHeight.setText(starIndexBean.getMoon().getHeight());

            if (starIndexBean.getMoon().getPosition() != null) {
                // Same pattern as brightness: a value of 30 shows as "30°", and null leaves the
                // label unchanged.
                binding.tvPosition.setText(starIndexBean.getMoon().getPosition() + "°");
            }

            ImageLoadUtils.loadImage(binding.ivMoon, starIndexBean.getMoon().getImage());
        }

        //显示行星

        if (starIndexBean.getLanet() != null) {
            // All planets go into one two-column grid, with a 9 dp gap above each cell.
            PlanetAdapter planetAdapter = new PlanetAdapter();
            planetAdapter.setPlanets(starIndexBean.getLanet());

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            binding.rvLanet.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(rect, view, parent, state);
                    rect.top = SizeUtils.dp2px(9.0F);
                }
            });

            binding.rvLanet.setLayoutManager(gridLayoutManager);
            binding.rvLanet.setAdapter(planetAdapter);
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showView(binding.layoutLoading);
        // Cleared on each new view, so the star index loads again for every view.
        cityLocated = false;

        // Replays a location MainActivity received before this view existed.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.isLocationReceived()) {
                updateLocation(mainActivity.getLastLocation());
            }
        }

        showLunarInfo();
    }

}
