/*
 * Drives paging for a RecyclerView from scroll events. Each scroll compares the adapter item count
 * with the count last seen. When the last visible position is within visibleThreshold of the end
 * and the list cannot scroll further down, it advances the page and calls onLoadMore. The loading
 * flag then blocks further calls until the item count grows. resetState returns the page, count
 * and flag to their starting values.
 */
package com.android.savvycom.mvp.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    /**
     * Counts rows of items, and the constructor multiplies it by spanCount. With 3 spans the
     * threshold becomes 15 items.
     */
    private var visibleThreshold = 5

    private var currentPage = 0

    private var previousTotalItemCount = 0

    /**
     * Starts true, so the first growth from zero items only records the count and does not trigger
     * a load.
     */
    private var loading = true

    private val startingPageIndex = 0

    private var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: RecyclerView.LayoutManager) {
        mLayoutManager = layoutManager
        if (layoutManager is GridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        }
    }

    /**
     * Returns the largest position across the staggered spans, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            when {
                i == 0 -> maxSize = lastVisibleItemPositions[i]
                lastVisibleItemPositions[i] > maxSize ->
                    maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount
        var lastVisibleItemPosition = 0

        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it.
        // With any other layout manager the position stays 0.
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions =
                    (mLayoutManager as StaggeredGridLayoutManager)
                        .findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition =
                    (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition =
                    (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        // A shrinking count, as on a new data set, resets the page and the stored count. loading
        // is re-armed only when the count is zero.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // Example: the stored count is 0 and 20 items arrive. loading clears and 20 is stored as
        // the new count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Continuing the example with 20 items and threshold 5: last visible position 16 gives 16
        // + 5 = 21 > 20. If the list also cannot scroll down, the page becomes 1 and onLoadMore(1,
        // 20, view) runs.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount
            && !view.canScrollVertically(1)
        ) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Set after onLoadMore, so nothing triggers again until the count grows past 20.
            loading = true
        }
    }

    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(
        page: Int,
        totalItemsCount: Int,
        view: RecyclerView?,
    )
}
