/*
 * Paged topic list for one sort and category, loaded through TopicIndexPresenter: showLoading
 * fetches the current page, loadPage appends the next one, and onRefresh reloads page 1.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.presenter2.TopicIndexPresenter;

public class PostFragment extends PagedListFragment {

    private String sort;
    private String cateId;

    private TopicIndexPresenter presenter;

    /**
     * Must be called before the view is created, because onViewCreated and every load read these
     * values.
     */
    public void setPostArgs(String sort, String cateId) {
        this.sort = sort;
        this.cateId = cateId;
    }

    @Override
    public void initData() {

        presenter = new TopicIndexPresenter();

        presenter.attachView(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the latest-sorted, all-category list listens. The observer is tied to the view
        // lifecycle, so it is removed with the view and not added twice.
        if (HomeFragment.SORT_LATEST.equals(sort) && HomeFragment.CATE_ALL.equals(cateId))  {
            LiveEventBus.get("send_posts_success", Boolean.class)
                    .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            //发帖成功后从第一页刷新列表
                            presenter.loadTopicIndex(sort, cateId, 1, true);
                        }
                    });
        }
    }


    @Override
    public void showLoading() {
        super.showLoading();
        // Passes false as the last argument, unlike the page-1 reloads after a refresh or a new
        // post, which pass true.
        presenter.loadTopicIndex(sort, cateId, page, false);
    }

    @Override
    public void loadPage() {
        presenter.loadMoreTopics(sort, cateId, page);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.loadTopicIndex(sort, cateId, 1, true);
    }


}
