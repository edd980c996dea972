package com.app.micai.tianwen.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks its listener for the next page when the user scrolls down to its end,
 * until a page ends the list. The screens report each page's outcome through the loadMore* calls.
 */
public class PagingRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }

    private OnLoadMoreListener loadMoreListener;
    /**
     * The last page loaded; requests ask for page + 1.
     */
    private int page = 1;
    /**
     * Set while a request is out. The end can be reached both by scrolling and by going idle, and
     * this stops a second request.
     */
    private boolean loading;
    private boolean hasMore = true;

    public PagingRecyclerView(Context context) {
        super(context);
    }

    public PagingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapterWithPaging(Adapter adapter, LayoutManager layoutManager, OnLoadMoreListener listener) {
        // Reset first, so the old list's page and end state don't carry over.
        resetLoadMore();
        loadMoreListener = listener;
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Upward scrolls never ask.
        if (dy > 0) {
            loadMoreAtEnd();
        }
    }

    /** A drag that stops at the end asks too, though the list could not move any further. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            loadMoreAtEnd();
        }
    }

    private void loadMoreAtEnd() {
        // canScrollVertically(1) is false once the bottom is reached.
        if (loadMoreListener != null && hasMore && !loading && !canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore(page + 1);
        }
    }

    /** The page came with rows: the next one may follow. */
    public void loadMoreComplete() {
        // Example: page 1 is loaded, page 2 is requested and delivered, page becomes 2, and the
        // next request asks for 3.
        page++;
        loading = false;
    }

    /** The page was empty: the list has ended. */
    public void loadMoreEnd() {
        loading = false;
        hasMore = false;
    }

    /** The page failed: the same page is asked again on the next scroll. */
    public void loadMoreFail() {
        loading = false;
    }

    /** The first page was (re)loaded. */
    public void resetLoadMore() {
        page = 1;
        loading = false;
        hasMore = true;
    }
}
