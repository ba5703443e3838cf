/*
 * A RecyclerView scroll listener that tracks vertical scroll direction to toggle a show/hide
 * state, and asks the subclass for the next page once the last item is visible. onScrolled only
 * updates isShow. show or hide runs later, when the scroll state changes.
 */
package com.android.savvycom.mvp.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class HomePaginationScrollListener(var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Distance moved in the direction that would flip the state. It resets to zero on each flip.
     */
    var scrollDist = 0
    val MINIMUM = 25
    var isVisible: Boolean = false
    var isShow: Boolean = false

    init {
        isVisible = true
        isShow = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Hide needs more than 200 px of scrolling down, and show needs more than MINIMUM of
        // scrolling up. This check runs before the current dy is added: with dy 120 then 100,
        // scrollDist reaches 220 and the flip happens on the following callback.
        if (isVisible && scrollDist > 200) {
            scrollDist = 0
            isVisible = false
            isShow = false
        } else if (!isVisible && scrollDist < -MINIMUM) {
            scrollDist = 0
            isVisible = true
            isShow = true
        }
        // && binds tighter than ||, so only movement in the direction that would flip the state is
        // counted.
        if (isVisible && dy > 0 || !isVisible && dy < 0) {
            scrollDist += dy
        }
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            // With 20 items and last visible position 19, 20 <= 20 calls loadMoreItems. It fires
            // on every scroll event until isLoading returns true.
            if (totalItemCount <= lastVisibleItem + 1) {
                loadMoreItems()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (isShow) show() else hide()
    }

    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun show()

    abstract fun hide()
}
