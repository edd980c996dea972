/*
 * Shows the praise notifications in a PagingRecyclerView. The first page comes from loadPraiseMe
 * and arrives in onDataLoaded. Later pages are requested by the view through onLoadMore, and their
 * results go to onMoreDataLoaded, or to stopLoadMore on failure. An empty first result returns
 * without creating the adapter or attaching paging, so onLoadMore is never called in that case.
 */
package com.app.micai.tianwen.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.PraiseMeEntity;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;

import app.adapter.PraiseMeAdapter;
import app.binding.ActivityPraiseMeBinding;
import app.presenter2.PraiseMePresenter;
import app.ui.callback.BaseView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

public class PraiseMeActivity extends BaseActivity implements BaseView, PagingRecyclerView.OnLoadMoreListener {
    private ActivityPraiseMeBinding binding;
    private PraiseMeAdapter adapter;
    private PraiseMePresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivityPraiseMeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        presenter = new PraiseMePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        showLoading();
        presenter.loadPraiseMe();
    }

    @Override
    public void initListeners() {

    }

    public void stopLoadMore() {
        // Tells the paging view the request failed; the view decides when to retry.
        binding.rvContent.loadMoreFail();
    }

    public void onMoreDataLoaded(PraiseMeEntity praiseMe) {
        // An empty or missing list marks the end of paging.
        if (CollectionUtils.isEmpty(praiseMe.getData())) {
            binding.rvContent.loadMoreEnd();
            ToastUtils.showLong("无更多数据");
        } else {
            binding.rvContent.loadMoreComplete();
            // Appends rather than replaces; the adapter must already exist, which holds because
            // paging is attached only after onDataLoaded creates it.
            adapter.addData(praiseMe.getData());
        }
    }

    public void onDataLoaded(PraiseMeEntity praiseMe) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        if (praiseMe == null || CollectionUtils.isEmpty(praiseMe.getData())) {
            return;
        }
        adapter = new PraiseMeAdapter();
        adapter.setData(praiseMe.getData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets an 8dp top gap, so the list starts flush with
                // the top. The item at position 0 gets none, and position 1 gets the gap.
                if (layoutManager.getPosition(view) != 0) {
                    outRect.top = SizeUtils.dp2px(8.0F);
                }
            }
        });
        // Registers this activity as the load-more listener; the page number passed to onLoadMore
        // comes from the view.
        binding.rvContent.setAdapterWithPaging(adapter, layoutManager, this);
    }

    @Override
    public void onLoadMore(int page) {
        presenter.loadMorePraise(page);
    }

    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
    }

    public void showEmptyView() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        // Shows the empty layout included in the binding after hiding the loading indicator.
        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
    }
}
