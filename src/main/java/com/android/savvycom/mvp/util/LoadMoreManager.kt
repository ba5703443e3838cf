package com.android.savvycom.mvp.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls startLoadMore when the list is scrolled down to its last row, unless a load is running
 * (isLoading) or the list has ended (isEnded). Callers keep the three fields up to date.
 */
abstract class LoadMoreManager(
    recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager
) {
    @JvmField
    var isLoading = false

    @JvmField
    var isEnded = false

    @JvmField
    var currentOffset = 0

    /**
     * Item count when the last load was started, so one end of the list starts one load per scroll gesture.
     */
    private var countAtLastLoad = -1

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) countAtLastLoad = -1
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0 || isLoading || isEnded) return
                val itemCount = layoutManager.itemCount
                if (itemCount != countAtLastLoad &&
                    layoutManager.findLastVisibleItemPosition() >= itemCount - 1
                ) {
                    countAtLastLoad = itemCount
                    startLoadMore(currentOffset)
                }
            }
        })
    }

    protected abstract fun startLoadMore(currentOffset: Int)
}
