/*
 * Lists the current user's posts with page-based loading and deletion from a bottom sheet. page
 * starts at 1 and is incremented before each next-page request; it is decremented again on failure
 * or on an empty result, so the next scroll retries the same number. loadingMore blocks a second
 * request while one is pending. The adapter and scroll listener are created only by the first
 * non-empty load, and later callbacks use that adapter.
 */
package com.app.micai.tianwen.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.PostsEntity;
import com.blankj.utilcode.util.ToastUtils;

import app.adapter.PostsAdapter;
import app.binding.ActivityPostsBinding;
import app.presenter2.PostsPresenter;
import app.ui.callback.BaseView;
import app.ui.callback.ItemClickListener;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class PostsActivity extends BaseActivity implements BaseView {
    /**
     * Public, and it holds the number of the most recently requested page, including one still in
     * flight.
     */
    public int page = 1;
    private List<PostsEntity.DataBean> posts = new ArrayList<>();
    private PostsAdapter adapter;
    private PostsPresenter presenter;
    private ActivityPostsBinding binding;
    private boolean loadingMore;

    @Override
    public View createContentView() {
        binding = ActivityPostsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        presenter = new PostsPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        showLoading();
        presenter.loadPostsByUser(String.valueOf(page), false);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Rolls back the increment from loadNextPage. For example, if loading page 3 fails, page goes
     * back to 2 and the next idle scroll at the bottom asks for 3 again.
     */
    public void onLoadMoreFailed() {
        loadingMore = false;
        page -= 1;
    }

    public void onDeleteFailed(int position) {
        ToastUtils.showShort("删除失败，请重试");
        // The toast is shown even when the activity is finishing; only the view work is skipped.
        if (isFinishing()) {
            return;
        }
        dismissLoading();
    }

    public void onDeleteSuccess(int position) {
        ToastUtils.showShort("删除成功");
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        // position is the index captured when the delete dialog opened, so it must still match
        // posts when the server answers.
        posts.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinds the rows after the removed one so their click positions shift down. With 5 posts
        // and index 1 removed, the range starts at 1 and covers 3 items.
        adapter.notifyItemRangeChanged(position, posts.size() - position);
    }

    public void onMoreDataLoaded(PostsEntity postsEntity) {
        loadingMore = false;
        // An empty page undoes the increment and reports that there is no more data. loadingMore
        // was already cleared, so scrolling can ask for the same page again.
        if (postsEntity.getData() != null && postsEntity.getData().size() != 0) {
            posts.addAll(postsEntity.getData());
            adapter.setData(posts);
            adapter.notifyDataSetChanged();
        } else {
            page -= 1;
            ToastUtils.showLong("无更多数据");
        }
    }

    public void onDataLoaded(PostsEntity postsEntity) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        // An empty first page leaves adapter null and attaches no scroll listener, so no further
        // pages are ever requested.
        if (CollectionUtils.isEmpty(postsEntity.getData())) {
            showEmptyView();
        } else {
            posts.addAll(postsEntity.getData());
            adapter = new PostsAdapter();
            adapter.setData(posts);
            adapter.setPostClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View clickedView, int position) {
                    showDeleteDialog(position);
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvPosts.setLayoutManager(layoutManager);
            binding.rvPosts.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = SizeUtils.dp2px(8.0F);
                }
            });

            // 滚动停止且到达最后一项时加载下一页
            binding.rvPosts.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Loads only when scrolling stops and the last item is fully visible. With
                        // 10 posts, that is position 9.
                        if (!loadingMore && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                            loadNextPage();
                        }
                    }
                }
            });
            binding.rvPosts.setAdapter(adapter);
        }
    }

    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
    }

    private void showEmptyView() {
    }

    private void showDeleteDialog(final int position) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_del_posts);
        // design_bottom_sheet is the Material bottom-sheet container; clearing its background lets
        // the inflated layout's own background show.
        dialog.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showLoading();
                // Reads the post's comment id at tap time and passes the position along, so
                // onDeleteSuccess can remove the same row.
                presenter.deletePost(position, posts.get(position).getCommentId());
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void loadNextPage() {
        // Setting the flag before the request keeps repeated idle scroll events from starting a
        // second load for the next page.
        loadingMore = true;
        page += 1;
        presenter.loadPostsByUser(String.valueOf(page), true);
    }
}
