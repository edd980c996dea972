/*
 * Two-column list page that loads topics page by page, with pull-to-refresh and load-more on
 * scroll. A subclass implements loadPage to fetch the current value of page, then calls setItems
 * for the first page or a refresh, appendItems for later pages, or showLoadError on failure. The
 * loading flag and page counter are shared between the scroll listener and these callbacks: the
 * listener raises both before loadPage, and appendItems and showLoadError clear loading and step
 * page back when a page fails or brings no rows.
 */
package app.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.TopicIndexEntity;
import com.blankj.utilcode.util.ToastUtils;

import app.adapter.TopicIndexAdapter;
import app.binding.FragmentPagedListBinding;
import app.ui.callback.BaseView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页的基类
 */
public abstract class PagedListFragment extends BaseFragment implements BaseView {
    public FragmentPagedListBinding binding;
    private TopicIndexAdapter adapter;
    /**
     * Page number that loadPage should fetch, starting at 1; raised before each load-more request
     * and reset to 1 by a refresh that brings data.
     */
    public int page = 1;
    /**
     * True while a load-more request is out, so further scrolling cannot raise page twice; cleared
     * by appendItems and showLoadError.
     */
    private boolean loading;
    /**
     * Rows shown so far; each page's rows are appended here and this same list is handed to the
     * adapter.
     */
    private List<TopicIndexEntity.DataBean> items = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPagedListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 刷新的操作
     */
    public void onRefresh() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_9a9a9a));
        // Resets to the first page, and drops the rows of an earlier view, each time the view is
        // rebuilt.
        page = 1;
        items.clear();
        // The loading overlay stays until finishRefresh or setItems hides it.
        showLoading();
        // Pull-to-refresh calls the overridable onRefresh hook, which does nothing unless a
        // subclass overrides it.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PagedListFragment.this.onRefresh();
            }
        });
    }

    /**
     * 加载指定页码的数据
     */
    public abstract void loadPage();

    public void showLoading() {
        showView(binding.loadingBinding);
    }

    /**
     * 结束刷新
     *
     * @param isRefresh     是否刷新
     */
    public void finishRefresh(boolean isRefresh) {
        // Skipped when the activity is gone or finishing. The overlay is hidden on both paths; the
        // spinner only when isRefresh is true.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (isRefresh) {
            hideRefresh(false);
        }
        hideView(binding.loadingBinding);
    }

    /**
     * 隐藏 refresh
     *
     * @param b 是否刷新
     */
    private void hideRefresh(boolean b) {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * 加载失败的回调
     */
    public void showLoadError() {
        // Undoes the increment made before the request, so a later scroll asks for the same page
        // again; a failed request for page 3 leaves page at 2.
        ToastUtils.showLong("加载失败");
        loading = false;
        page--;
    }

    /**
     * 显示布局
     *
     * @param itemsBeans 控件item
     * @param isRefresh  是否刷新
     */
    public void setItems(List<TopicIndexEntity.DataBean> itemsBeans, boolean isRefresh) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        hideView(binding.loadingBinding);
        // The refresh branch replaces the data once an adapter exists; before that (the first
        // load failed) it builds the list as a first load does.
        if (isRefresh) {
            hideRefresh(true);
            if (items != null && itemsBeans != null && adapter != null) {
                page = 1;
                items.clear();
                items.addAll(itemsBeans);
                adapter.setData(items);
                adapter.notifyDataSetChanged();

            } else if (adapter == null) {
                setItems(itemsBeans, false);
            }
        } else {
            if (items != null && itemsBeans != null) {
                items.addAll(itemsBeans);
                // Each non-refresh call builds a new two-column grid and a new adapter over the
                // accumulated rows.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                binding.recyclerView.setLayoutManager(layoutManager);
                adapter = new TopicIndexAdapter();
                adapter.setData(items);
                binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every item gets an 8 dp top gap and a 5 dp left gap, converted to
                        // pixels.
                        outRect.top = SizeUtils.dp2px(8.0F);
                        outRect.left = SizeUtils.dp2px(5.0F);

                    }

                });
                binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 滑到最后一项时加载下一页
                            if (!loading && findLastVisible(layoutManager) == adapter.getData().size() - 1) {
                                loading = true;
                                page++;
                                loadPage();
                            }
                        }
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    private int findLastVisible(GridLayoutManager gridLayoutManager) {
        return gridLayoutManager.findLastVisibleItemPosition();
    }

    /**
     * 页码的添加
     *
     * @param itemsBeans 分页需要的部分
     */
    public void appendItems(List<TopicIndexEntity.DataBean> itemsBeans) {
        // Cleared first, so even a response that is ignored lets the next scroll load again.
        loading = false;
        if (adapter == null) {
            return;
        }
        // A null list counts as empty.
        int size = itemsBeans == null ? 0 : itemsBeans.size();
        if (size == 0) {
            // An empty or null page undoes the increment, so the same page is asked for again later.
            page--;
            ToastUtils.showLong("无更多数据");
            return;
        }
        items.addAll(itemsBeans);
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }
}
