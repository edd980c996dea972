package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.presenter2.TopicIndexPresenter;

public class PostFragment extends PagedListFragment {

    private String postType;
    private String postStatus;

    private TopicIndexPresenter presenter;

    public void setPostArgs(String postType, String postStatus) {
        this.postType = postType;
        this.postStatus = postStatus;
    }

    @Override
    public void initData() {

        presenter = new TopicIndexPresenter();

        presenter.attachView(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if ("1".equals(postType) && "0".equals(postStatus))  {
            LiveEventBus.get("send_posts_success", Boolean.class)
                    .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            //发帖成功后从第一页刷新列表
                            presenter.loadTopicIndex(postType, postStatus, 1, true);
                        }
                    });
        }
    }


    @Override
    public void showLoading() {
        super.showLoading();
        presenter.loadTopicIndex(postType, postStatus, page, false);
    }

    @Override
    public void loadPage() {
        presenter.loadMoreTopics(postType, postStatus, page);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.loadTopicIndex(postType, postStatus, 1, true);
    }


}
