/*
 * Shows a vertical list of History records. initViews creates and attaches a HistoryPresenter,
 * initData asks it to load, and it delivers the list to showHistory.
 */
package com.app.micai.tianwen.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.entity.History;

import app.adapter.BaseBindingAdapter;
import app.adapter.HistoryAdapter;
import app.binding.ActivityHistoryBinding;
import app.binding.ItemHistoryBinding;
import app.presenter2.HistoryPresenter;
import app.ui.callback.BaseView;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class HistoryActivity extends BaseActivity implements BaseView {

    private ActivityHistoryBinding historyBinding;
    private HistoryPresenter historyPresenter;

    @Override
    public View createContentView() {
        historyBinding = ActivityHistoryBinding.inflate(getLayoutInflater());
        return historyBinding.getRoot();
    }

    @Override
    public void initViews() {
        historyPresenter = new HistoryPresenter();
        historyPresenter.attachView(this);
    }

    @Override
    public void initData() {
        historyPresenter.loadHistory();
    }

    /**
     * Builds the list from scratch: a new layout manager and a HistoryAdapter with the given
     * records, plus a 13dp top gap for each item. Results that arrive while the screen is
     * finishing, or a null list, are ignored; an empty list gives an empty view.
     */
    public  void showHistory(List<History> histories){
        if (isFinishing()) return;
        if (histories == null) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        historyBinding.rvHistory.setLayoutManager(layoutManager);
        BaseBindingAdapter<ItemHistoryBinding, History> historyBaseBindingAdapter = new HistoryAdapter();
        historyBaseBindingAdapter.setData(histories);
        historyBinding.rvHistory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top= SizeUtils.dp2px(13.0F);
            }
        });
        historyBinding.rvHistory.setAdapter(historyBaseBindingAdapter);
    }


    @Override
    public void initListeners() {

    }
}
