/*
 * Shows the starry-sky tab: a horizontal moon-phase strip whose five visible slots are scaled
 * around a centre item, a planet grid with an overflow list, and two space-station lists.
 * onViewCreated wires the view, and updateLocation starts the star-planet and station requests on
 * moonPresenter, which initData creates and attaches. showStarPlanet and showMoons rebuild the
 * strip through setupMoonList, whose scroll listener restyles the slots and asks for earlier or
 * later phases when either end is reached. showMoonsAtStart and appendMoons grow moonList in
 * place. Each data method writes to binding, so the view must exist when results arrive.
 */
package app.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.app.micai.tianwen.entity.MoonEntity;
import com.app.micai.tianwen.entity.SpaceStationEntity;
import com.app.micai.tianwen.entity.StarIndexEntity;
import com.app.micai.tianwen.entity.StarPlanetEntity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.baidu.location.BDLocation;

import app.adapter.MoonPhaseAdapter;
import app.adapter.PlanetAdapter;
import app.adapter.SpaceStationAdapter;
import app.adapter.StarIndexAdapter;
import app.binding.PlanetBinding;
import app.presenter2.StarPlanetPresenter;
import app.ui.callback.BaseView;
import app.util.AstroUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 星空
 */
public class MoonFragment extends BaseFragment implements BaseView {

    private PlanetBinding binding;
    private StarPlanetPresenter moonPresenter;
    /**
     * Rebuilt on each setupMoonList call; loadMoreAtEnds and showMoonInfo read the moons back from
     * it.
     */
    private MoonPhaseAdapter moonAdapter;
    /**
     * The list handed to the adapter; showMoonsAtStart and appendMoons add to it in place and pass
     * it to setMoons again before notifying.
     */
    private LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> moonList;
    /**
     * One fifth of the strip width, so five slots fill it, e.g. 1080 px gives 216 px per slot.
     */
    private int itemWidth;
    /**
     * One instance, attached again on every setup; a LinearSnapHelper settles a scroll with the
     * item nearest the centre centred, which here is the middle of the five slots.
     */
    private LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Made for each new view in onViewCreated; the list then reuses it for every setup.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Reset in onViewCreated; guards updateLocation so the requests go out once per view.
     */
    private boolean locationSet;
    /**
     * Once set as the last visible slot is first bound, further calls are ignored until a new list
     * (showStarPlanet, showMoons) clears it.
     */
    private boolean scrolling;
    /**
     * Kept so the next setupMoonList call can remove it before adding its replacement.
     */
    private RecyclerView.OnScrollListener moonScrollListener;

    @Override
    public void initData() {
        moonPresenter = new StarPlanetPresenter();
        moonPresenter.attachView(this);
    }

    private void enlargeCenterView(View view) {
        // Full size and full opacity, pivot at the slot's middle, e.g. 108 for a 216-px slot.
        applyTransform(view, itemWidth / 2, 0, 1, 1, 1);
    }

    private void scaleEdgeView(View view, float pivotX) {
        // Outermost slots: 47% size and 20% alpha; pivotX fixes the edge that stays put, itemWidth
        // for the left slot so it shrinks toward its right edge, 0 for the right slot so it
        // shrinks toward its left, both toward the centre.
        applyTransform(view, pivotX, 0, 0.47F, 0.47F, 0.2F);
    }

    private void shrinkSideView(View view) {
        // Slots next to the centre: 70% size and half opacity, shrinking evenly about their
        // middle.
        applyTransform(view, itemWidth / 2, 0, 0.7F, 0.7F, 0.5F);
    }

    private void applyTransform(View view,
                                float pivotX,
                                float pivotY,
                                float scaleX,
                                float scaleY,
                                float alpha) {
        // findViewByPosition returns null for positions that are not laid out, e.g. past the end
        // of a short list, so missing slots are skipped.
        if (view == null) {
            return;
        }
        view.setPivotX(pivotX);
        // pivotY 0 keeps every slot's top edge on the same line whatever its scale.
        view.setPivotY(pivotY);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setAlpha(alpha);
    }

    /**
     * The first four planets go into a two-column grid and the rest into a vertical list, e.g.
     * seven planets give four grid cells and three list rows.
     */
    private void showPlanets(List<StarIndexEntity.DataBean.LanetBean> planets) {
        if (planets == null) {
            return;
        }

        List<StarIndexEntity.DataBean.LanetBean> topFourPlanets = null;
        List<StarIndexEntity.DataBean.LanetBean> remainingPlanets = null;
        // With exactly four or fewer planets the overflow list is not touched and keeps whatever
        // it showed before.
        if (planets.size() > 4) {
            // subList returns views of planets, not copies.
            topFourPlanets = planets.subList(0, 4);
            remainingPlanets = planets.subList(4, planets.size());
        } else {
            topFourPlanets = planets;
        }

        PlanetAdapter planetAdapter = new PlanetAdapter();
        planetAdapter.setPlanets(topFourPlanets);
        planetAdapter.setTabType(PlanetAdapter.TYPE_TAB_PLANET);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvPlanet.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                          @NonNull View view,
                          @NonNull RecyclerView parent,
                          @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 9 dp of space above every grid cell.
                outRect.top = SizeUtils.dp2px(9.0F);
            }
        });
        binding.rvPlanet.setLayoutManager(layoutManager);
        binding.rvPlanet.setAdapter(planetAdapter);

        if (remainingPlanets != null) {
            StarIndexAdapter simpleListAdapter = new StarIndexAdapter();
            simpleListAdapter.setPlanets(remainingPlanets);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                    RecyclerView.VERTICAL, false);
            binding.rvPlanetSimplify.setLayoutManager(linearLayoutManager);
            binding.rvPlanetSimplify.setAdapter(simpleListAdapter);
        }
    }

    private void showSpaceStations(RecyclerView list,
                                   List<SpaceStationEntity.DataBean.SpaceStationBean> stations) {
        // A null or empty list leaves the target list with its previous adapter.
        if (stations == null || stations.size() == 0) {
            return;
        }
        SpaceStationAdapter mAdapter = new SpaceStationAdapter();
        mAdapter.setSpaceStations(stations);
        list.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        list.setAdapter(mAdapter);
    }

    /**
     * Must run after the list has been laid out so that width is nonzero. Each call replaces the
     * scroll listener of the call before.
     */
    private void setupMoonList(final int width) {

        // With no moons the strip is left unset and none of the click listeners below are
        // installed.
        if (moonList == null) {
            return;
        }
        moonAdapter = new MoonPhaseAdapter();
        moonAdapter.setMoons(moonList);
        moonAdapter.setItemWidth(width);

        // Reuses the manager made in onViewCreated, only switching it to horizontal.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMoon.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(binding.rvMoon);
        binding.rvMoon.setAdapter(moonAdapter);

        // Removing first keeps a single scroll listener on the strip when setup runs again.
        binding.rvMoon.removeOnScrollListener(moonScrollListener);
        moonScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once the scroll has stopped and the snap has settled, so slots are
                // restyled and ends checked once per gesture.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateVisibleItems();
                    loadMoreAtEnds();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        binding.rvMoon.addOnScrollListener(moonScrollListener);

        // Styles the first five slots by adapter position as they are bound on the initial layout;
        // after that, styling is left to updateVisibleItems.
        moonAdapter.setOnMoonBindListener(new MoonPhaseAdapter.OnMoonBindListener() {
            @Override
            public void onItemBind(View view, int position) {
                if (scrolling) {
                    return;
                }

                // Positions 0 to 4 map to the slots left to right, the same layout
                // updateVisibleItems gives with firstVisible at 0.
                if (position == 0) {
                    scaleEdgeView(view, itemWidth);
                } else if (position == 1) {
                    shrinkSideView(view);
                } else if (position == 2) {
                    enlargeCenterView(view);
                } else if (position == 3) {
                    shrinkSideView(view);
                } else if (position == 4) {
                    // Binding position 4 means all five initial slots exist; the flag stops
                    // recycled views being restyled by absolute position, and index 2, the centre,
                    // supplies the info text.
                    scrolling = true;
                    scaleEdgeView(view, 0);
                    showMoonInfo(2);
                }
            }
        });

        binding.planetTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarDialog calendarDialog = new CalendarDialog();
                calendarDialog.setListener(new CalendarDialog.DateListener() {
                    @Override
                    public void onSelectedDayChange(CalendarView view, int year, int month, int day) {
                        showLoadingDialog();
                        // month arrives zero-based, as in CalendarView, hence the +1: March comes
                        // in as 2 and is formatted as 3.
                        moonPresenter.loadMoon(AstroUtils.formatDate(year, month + 1, day));
                    }
                });
                calendarDialog.show(getActivity().getSupportFragmentManager(), CalendarDialog.class.getSimpleName());
            }
        });

        binding.viewDateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the strip one slot width, so the neighbour becomes the centre; the idle
                // callback then restyles and refreshes the info.
                binding.rvMoon.smoothScrollBy(-itemWidth, 0);
            }
        });

        binding.viewDateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rvMoon.smoothScrollBy(itemWidth, 0);
            }
        });
    }

    // Loads more moon phases when the list is scrolled to either end
    private void loadMoreAtEnds() {
        // Both ends can fire in one call when the whole list fits, e.g. with five moons the first
        // visible is 0 and the last is 4, so both requests go out.
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if (firstVisible == 0) {
            showLoadingDialog();
            // The earlier request is keyed by the time of item 0.
            moonPresenter.loadEarlierMoons(moonAdapter.getMoons().get(0).getTime());
        }
        // For an empty adapter getItemCount() - 1 is -1, the same value as NO_POSITION, so the
        // first test keeps get(lastVisible) from running with no item.
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible == moonAdapter.getItemCount() - 1) {
            showLoadingDialog();
            moonPresenter.loadLaterMoons(moonAdapter.getMoons().get(lastVisible).getTime());
        }
    }

    private void updateVisibleItems() {
        // The first fully visible item is taken as the left slot, e.g. 7 makes 9 the centre whose
        // info is shown.
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        View view0 = layoutManager.findViewByPosition(firstVisible);
        scaleEdgeView(view0, itemWidth);

        View view1 = layoutManager.findViewByPosition(firstVisible + 1);
        shrinkSideView(view1);

        View view2 = layoutManager.findViewByPosition(firstVisible + 2);
        enlargeCenterView(view2);

        View view3 = layoutManager.findViewByPosition(firstVisible + 3);
        shrinkSideView(view3);

        View view4 = layoutManager.findViewByPosition(firstVisible + 4);
        scaleEdgeView(view4, 0);

        showMoonInfo(firstVisible + 2);
    }

    private void showMoonInfo(int position) {

        // Guards short lists: with fewer than three moons position 2 does not exist and the labels
        // keep their text.
        if (moonAdapter.getMoons() == null || moonAdapter.getMoons().size() <= position) {
            return;
        }

        StarPlanetEntity.DataBean.MoonsInfoBean moonInfo = moonAdapter.getMoons().get(position);
        binding.planetTvDate.setText(moonInfo.getDate());
        binding.tvDesc.setText(moonInfo.getDesc());
        binding.tvSing.setText(moonInfo.getSing());
        binding.tvFall.setText(moonInfo.getFall());
        binding.tvHeight.setText(moonInfo.getHeight());
        binding.tvPosition.setText(moonInfo.getPosition());
        // This later write replaces the raw date set above with the formatted time.
        binding.planetTvDate.setText(AstroUtils.formatTime(moonInfo.getTime()));
    }

    public void onMoonFailed() {
        // When the activity is gone or finishing nothing is touched; otherwise only the loading
        // dialog is closed, leaving the strip as it was.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoadingDialog();
    }

    public void showMoonsAtStart(MoonEntity moonEntity) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        dismissLoadingDialog();
        // New phases go in front of the existing ones, so the notified range starts at 0 and spans
        // the number added.
        moonList.addAll(0, moonEntity.getData().getMoonsInfo());
        moonAdapter.setMoons(moonList);
        moonAdapter.notifyItemRangeInserted(0, moonEntity.getData().getMoonsInfo().size());
    }

    public void onMoonError() {
        // Same handling as onMoonFailed: close the dialog and keep the current strip.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoadingDialog();
    }

    public void onMoonNoData() {
        // Same handling as onMoonFailed: close the dialog and keep the current strip.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoadingDialog();
    }

    public void appendMoons(MoonEntity moonEntity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        moonList.addAll(moonEntity.getData().getMoonsInfo());
        moonAdapter.setMoons(moonList);
        // The new rows start at the old size, the count before addAll.
        moonAdapter.notifyItemRangeInserted(moonAdapter.getItemCount() - moonEntity.getData().getMoonsInfo().size(), moonEntity.getData().getMoonsInfo().size());
    }

    public void showMoons(MoonEntity moonEntity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        // Unlike showStarPlanet this reads the width immediately, so the strip must already be
        // laid out or itemWidth becomes 0.
        itemWidth = binding.rvMoon.getWidth() / 5;
        moonList = moonEntity.getData().getMoonsInfo();
        // Cleared so the bind listener styles the first five slots of the new list.
        scrolling = false;
        setupMoonList(itemWidth);
    }

    public void updateLocation(BDLocation location) {

        if (binding == null) {
            return;
        }

        if (!locationSet) {
            locationSet = true;
            // Without a location both coordinates fall back to Double.MIN_VALUE, and the requests
            // still go out once.
            double longitude = location == null ? Double.MIN_VALUE : location.getLongitude();
            double latitude = location == null ? Double.MIN_VALUE : location.getLatitude();
            // Requests run once per view, so moonPresenter must already exist from initData.
            moonPresenter.loadStarPlanet(longitude, latitude);
            moonPresenter.loadStation(longitude, latitude);
        }

        // The location labels refresh on every call, even after the requests have been sent.
        if (location != null) {

            if (location.getCity() != null) {
                binding.tvLocationCity.setText(location.getCity());
            }

            String district = location.getDistrict();
            String address = location.getStreet();
            // District and street are joined with no separator; if only one is present it is shown
            // alone, and if neither is, the old text stays.
            if (district != null && address != null) {
                binding.tvLocationStreet.setText(district + address);
            } else if (district != null) {
                binding.tvLocationStreet.setText(district);
            } else if (address != null) {
                binding.tvLocationStreet.setText(address);
            }
        }
    }

    public void showSpaceStations(SpaceStationEntity spaceStationEntity) {
        // Missing data leaves both station lists unchanged.
        if (spaceStationEntity == null || spaceStationEntity.getData() == null) {
            return;
        }
        SpaceStationEntity.DataBean dataBean = spaceStationEntity.getData();
        // Each list is filled on its own, so one empty list does not stop the other.
        showSpaceStations(binding.rvSpaceStationCn, dataBean.getTiangongSeeStation());
        showSpaceStations(binding.rvSpaceStationInternational, dataBean.getIssSeeStation());
    }

    public void showStarPlanet(final StarPlanetEntity starPlanet) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The loading layout is hidden before the null check, so it also goes away when no data
        // came back.
        hideView(binding.layoutLoading);

        if (starPlanet == null || starPlanet.getData() == null) {
            return;
        }

        // Posted so it runs after the strip has been laid out and getWidth() is nonzero.
        binding.rvMoon.post(new Runnable() {
            @Override
            public void run() {
                itemWidth = binding.rvMoon.getWidth() / 5;
                moonList = starPlanet.getData().getMoonsInfo();
                scrolling = false;
                setupMoonList(itemWidth);
            }
        });

        // Planets are shown right away; only the moon strip waits for layout.
        showPlanets(starPlanet.getData().getPlanetInfo());
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        binding = PlanetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        locationSet = false;
        // A new manager per view, because a LayoutManager can be attached to only one RecyclerView
        // and a recreated view brings a new list.
        layoutManager = new LinearLayoutManager(getContext());

        // Replays a location MainActivity received before this view existed, since updateLocation
        // ignores calls while binding is null.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.isLocationReceived()) {
                updateLocation(mainActivity.getLastLocation());
            }
        }

        // Stays visible until showStarPlanet hides it.
        showView(binding.layoutLoading);
    }
}
