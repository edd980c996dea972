/*
 * Lists comments addressed to the current user, with paging. initData loads page 1 with the flag
 * false. Later pages come from onLoadMore with the flag true. setItems builds the list from the
 * first page and appendItems adds later pages. finishLoadMore, showEmptyState and onRequestEnd
 * cover failed load-more, no results, and a finished request.
 */
package com.app.micai.tianwen.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.micai.tianwen.entity.CommentMeEntity;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.adapter.CommentMeAdapter;
import app.binding.CommentMeBinding;
import app.presenter2.CommentMePresenter;
import app.ui.callback.BaseView;

import java.util.List;

/**
 * 评论我的
 */

public class CommentMeActivity extends BaseActivity implements BaseView, PagingRecyclerView.OnLoadMoreListener {
    private CommentMeBinding binding;
    private CommentMePresenter presenter;
    private CommentMeAdapter adapter;

    @Override
    public View createContentView() {
        binding = CommentMeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        presenter = new CommentMePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        showLoading();
        // false marks the first-page load. onLoadMore passes true for later pages.
        presenter.loadCommentMe(1, false);
    }

    @Override
    public void onLoadMore(int nextPage) {
        presenter.loadCommentMe(nextPage, true);
    }

    public void finishLoadMore() {
        // Marks the current load-more attempt as failed in the paging list.
        binding.rvContent.loadMoreFail();
    }

    public void setItems(List<CommentMeEntity.DataBean> items) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        if (items == null) {
            return;
        }
        // Creates a new adapter and layout manager on every call and hands them to the paging list
        // with this activity as its listener.
        adapter = new CommentMeAdapter();
        adapter.setData(items);
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvContent.setAdapterWithPaging(adapter, manager, this);
    }

    /**
     * Paging end is signalled by an empty or missing page; assumes that setItems has run.
     */
    public void appendItems(List<CommentMeEntity.DataBean> items) {
        // An empty or null page ends paging and shows a no-more-data toast. Otherwise the page is
        // appended to the adapter that setItems created.
        if (CollectionUtils.isEmpty(items)) {
            binding.rvContent.loadMoreEnd();
            ToastUtils.showLong("无更多数据");
        } else {
            binding.rvContent.loadMoreComplete();
            adapter.addData(items);
        }
    }

    public void showEmptyState() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the loading dialog; the list is left as it is.
     */
    public void onRequestEnd() {
        if (isFinishing()){
            return;
        }
        dismissLoading();
    }
}
