/*
 * Watches a RecyclerView that uses a LinearLayoutManager and asks for more data when scrolling
 * comes to rest near the end or near the start of the list. onScrolled only records which edge is
 * in reach, in two flags. onScrollStateChanged acts on those flags when the list goes idle: it
 * raises the page counter, sets loadMore and calls onLoadMore or onLoadMoreNew. Nothing in this
 * class clears loadMore, so the caller must call setLoadMore(false) when a load ends or no further
 * load is triggered. setLoading(true) and setEndData(true) stop both methods from acting.
 */
package com.android.savvycom.mvp.widget;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollRecycleListener extends RecyclerView.OnScrollListener {
    public static String TAG = EndlessScrollRecycleListener.class.getSimpleName();

    private int previousTotal = 0;
    private boolean loadMore = false; // true while a load-more request is pending
    /**
     * With a threshold of 0, the end case fires only when the last item is on screen, and the
     * start case only when item 0 is the first one visible.
     */
    private int visibleThreshold = 0;
    private int current_page = 1;
    private int current_page_new = 1;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private boolean loading = false;
    private boolean endData = false;

    private boolean isLoadMoreNew = false;
    private boolean isLoadMorePass = false;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setEndData(boolean endData) {
        this.endData = endData;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        // The adapter must be set and the layout manager must be a LinearLayoutManager; otherwise
        // the calls and the cast below throw.
        if (!loading && !endData && view.getAdapter().getItemCount() != 0) {
            visibleItemCount = view.getChildCount();
            totalItemCount = view.getLayoutManager().getItemCount();
            firstVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();

            if (!loadMore) {
                // Example: with 20 items, 5 children on screen and first visible position 15, 20 -
                // 5 <= 15 holds, so the next page is flagged.
                if (totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                    isLoadMoreNew = false;
                    isLoadMorePass = true;
                } else if (visibleItemCount > 0) {
                    if (firstVisibleItem - visibleThreshold <= 0) {
                        isLoadMoreNew = true;
                        isLoadMorePass = false;
                    } else {
                        isLoadMoreNew = false;
                        isLoadMorePass = false;
                    }
                }
            }
        } else {
            Log.e("onScrolled", "current is end or loading data");
            return;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // when scrolling stops near the end or the start, load the next or the new data
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadMore && !loading && !endData) {
            // current_page starts at 1, so the first end-of-list load calls onLoadMore(2).
            if (isLoadMorePass) {
                current_page = current_page + 1;
                loadMore = true;
                onLoadMore(current_page);
            } else if (isLoadMoreNew) {
                current_page_new = current_page_new + 1;
                loadMore = true;
                onLoadMoreNew();
            }
        }
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * Called to load the next page when the list is scrolled to its end.
     */
    public abstract void onLoadMore(int pages);

    /**
     * Called when the list is scrolled back to the start of the data.
     */
    public void onLoadMoreNew() {
    }
}
