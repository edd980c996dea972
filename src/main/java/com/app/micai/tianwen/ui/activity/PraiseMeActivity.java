package com.app.micai.tianwen.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.m0;

import com.app.micai.tianwen.entity.PraiseMeEntity;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;

import app.adapter.PraiseMeAdapter;
import app.binding.ActivityPraiseMeBinding;
import app.presenter2.PraiseMePresenter;
import app.ui.callback.BaseView;
import d.c.a.d.f1;
import d.c.a.d.t;

/**
 * Lists received likes. Paging is driven by PagingRecyclerView, which supplies the page number to
 * onLoadMore.
 */
public class PraiseMeActivity extends BaseActivity implements BaseView, PagingRecyclerView.OnLoadMoreListener {
    private ActivityPraiseMeBinding binding10;
    private PraiseMeAdapter adapter;
    private PraiseMePresenter presenter;

    @Override
    public View createContentView() {
        binding10 = ActivityPraiseMeBinding.inflate(getLayoutInflater());
        return binding10.getRoot();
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
        binding10.rvContent.stopLoading();
    }

    public void onMoreDataLoaded(PraiseMeEntity praiseMe) {
        // Unlike onDataLoaded, this does not check for null; an empty list marks the end of
        // paging.
        if (praiseMe.getData().size() == 0) {
            binding10.rvContent.setNoMoreData();
            ToastUtils.V("无更多数据");
        } else {
            binding10.rvContent.setHasMoreData();
            adapter.appendItems(praiseMe.getData());
        }
    }

    public void onDataLoaded(PraiseMeEntity praiseMe) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        // With no data the adapter is never set, so load more cannot fire.
        if (praiseMe == null || t.r(praiseMe.getData())) {
            return;
        }
        adapter = new PraiseMeAdapter();
        adapter.setItems(praiseMe.getData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding10.rvContent.n(new RecyclerView.n() {
            @Override
            public void g(@m0 Rect outRect, @m0 View view, @m0 RecyclerView parent, @m0 RecyclerView.a0 state) {
                super.g(outRect, view, parent, state);
                // Every item except the first one gets an 8dp top gap.
                if (layoutManager.s0(view) != 0) {
                    outRect.top = f1.b(8.0F);
                }
            }
        });
        binding10.rvContent.setAdapterWithPaging(adapter, layoutManager, this);
    }

    @Override
    public void onLoadMore(int page) {
        presenter.loadMorePraise(page);
    }

    public void dismissLoading3() {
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
        binding10.emptyLayout.getRoot().setVisibility(View.VISIBLE);
    }
}
