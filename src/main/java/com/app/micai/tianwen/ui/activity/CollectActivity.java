/*
 * Shows the signed-in user's saved items in a paging list. initData shows the loading dialog and
 * asks CollectPresenter for page 1 of the current uid. The presenter answers through showCollects,
 * showCollectEmpty or finishLoading. PagingRecyclerView calls onLoadMore with the next page
 * number, and the presenter replies through appendCollects or showCollectError, which update the
 * list's paging state.
 */
package com.app.micai.tianwen.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.entity.CollectListEntity;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.share.UserManager;
import app.adapter.CollectListAdapter;
import app.binding.ActivityCollectBinding;
import app.presenter2.CollectPresenter;
import app.ui.callback.CollectView;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity implements CollectView, PagingRecyclerView.OnLoadMoreListener {
    private ActivityCollectBinding binding;
    private CollectPresenter presenter;
    private CollectListAdapter adapter;

    @Override
    public View createContentView() {
        binding = ActivityCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        presenter = new CollectPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        showLoading();
        // Page numbering starts at 1.
        presenter.loadCollects(UserManager.getInstance().getUid(), 1);
    }

    @Override
    public void showCollects(List<CollectListEntity.DataBean> collects) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        if (collects == null) {
            return;
        }

        // Builds a fresh adapter and layout manager and hands both to the paging list, with this
        // activity as its load-more listener.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new CollectListAdapter();
        adapter.setData(collects);
        binding.rvCollect.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 13dp gap above each item.
                outRect.top = SizeUtils.dp2px(13.0F);
            }
        });

        binding.rvCollect.setAdapterWithPaging(adapter, manager, this);
    }

    @Override
    public void onLoadMore(int nextPage) {
        // nextPage comes from PagingRecyclerView, which tracks the pages already loaded.
        presenter.loadMoreCollects(UserManager.getInstance().getUid(), nextPage);
    }

    /**
     * An empty or missing page marks the end of paging; otherwise the page is appended. Assumes an
     * existing adapter.
     */
    @Override
    public void appendCollects(List<CollectListEntity.DataBean> collects) {
        if (CollectionUtils.isEmpty(collects)) {
            binding.rvCollect.loadMoreEnd();
            ToastUtils.showLong("无更多数据");
        } else {
            binding.rvCollect.loadMoreComplete();
            adapter.addData(collects);
        }
    }

    @Override
    public void finishLoading() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
    }

    @Override
    public void showCollectError() {
        // Marks only the current load-more attempt as failed; the loading dialog is not touched.
        binding.rvCollect.loadMoreFail();
    }

    @Override
    public void showCollectEmpty() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        // Shows the empty layout over the list once the dialog is gone.
        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
    }
}
