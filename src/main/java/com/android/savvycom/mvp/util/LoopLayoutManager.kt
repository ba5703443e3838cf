package com.android.savvycom.mvp.util

import android.graphics.PointF
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal layout whose items repeat without end: after the last item comes the first again,
 * in both directions.
 */
class LoopLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Adapter position and left edge of the left-most laid-out view.
     */
    private var anchorPosition = 0
    private var anchorLeft: Int? = null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        getChildAt(0)?.let {
            anchorPosition = getPosition(it)
            anchorLeft = getDecoratedLeft(it)
        }
        anchorPosition = Math.floorMod(anchorPosition, itemCount)
        detachAndScrapAttachedViews(recycler)
        addViewAtEnd(recycler, anchorPosition, anchorLeft ?: paddingLeft)
        fill(recycler)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (childCount == 0) return 0
        offsetChildrenHorizontal(-dx)
        fill(recycler)
        recycleOutOfBounds(recycler)
        return dx
    }

    /**
     * Adds views after the last one and before the first one until the width is covered.
     */
    private fun fill(recycler: RecyclerView.Recycler) {
        var last = getChildAt(childCount - 1) ?: return
        while (getDecoratedRight(last) < width - paddingRight) {
            val view = addViewAtEnd(recycler, nextPosition(getPosition(last)), getDecoratedRight(last))
            if (getDecoratedMeasuredWidth(view) <= 0) break
            last = view
        }
        var first = getChildAt(0) ?: return
        while (getDecoratedLeft(first) > paddingLeft) {
            val view = recycler.getViewForPosition(previousPosition(getPosition(first)))
            addView(view, 0)
            measureChildWithMargins(view, 0, 0)
            val right = getDecoratedLeft(first)
            val viewWidth = getDecoratedMeasuredWidth(view)
            layoutDecoratedWithMargins(
                view, right - viewWidth, paddingTop, right,
                paddingTop + getDecoratedMeasuredHeight(view)
            )
            if (viewWidth <= 0) break
            first = view
        }
    }

    private fun addViewAtEnd(recycler: RecyclerView.Recycler, position: Int, left: Int): View {
        val view = recycler.getViewForPosition(position)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        layoutDecoratedWithMargins(
            view, left, paddingTop, left + getDecoratedMeasuredWidth(view),
            paddingTop + getDecoratedMeasuredHeight(view)
        )
        return view
    }

    private fun recycleOutOfBounds(recycler: RecyclerView.Recycler) {
        for (index in childCount - 1 downTo 0) {
            val child = getChildAt(index) ?: continue
            if (getDecoratedRight(child) < 0 || getDecoratedLeft(child) > width) {
                removeAndRecycleView(child, recycler)
            }
        }
    }

    private fun nextPosition(position: Int): Int = (position + 1) % itemCount

    private fun previousPosition(position: Int): Int = Math.floorMod(position - 1, itemCount)

    override fun scrollToPosition(position: Int) {
        anchorPosition = position
        anchorLeft = paddingLeft
        removeAllViews()
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        val direction = if (targetPosition < findVisibleCenterItemPosition()) -1f else 1f
        return PointF(direction, 0f)
    }

    /**
     * The position of the view whose centre is nearest the centre of the list.
     */
    fun findVisibleCenterItemPosition(): Int {
        val center = width / 2
        var nearest: View? = null
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
            if (nearest == null ||
                abs(childCenter - center) < abs((getDecoratedLeft(nearest) + getDecoratedRight(nearest)) / 2 - center)
            ) {
                nearest = child
            }
        }
        return nearest?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    fun findVisibleLeftMostItemPosition(): Int {
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            if (getDecoratedRight(child) > paddingLeft) return getPosition(child)
        }
        return RecyclerView.NO_POSITION
    }

    fun findVisibleRightMostItemPosition(): Int {
        for (index in childCount - 1 downTo 0) {
            val child = getChildAt(index) ?: continue
            if (getDecoratedLeft(child) < width - paddingRight) return getPosition(child)
        }
        return RecyclerView.NO_POSITION
    }

    override fun onSaveInstanceState(): Parcelable? {
        val first = getChildAt(0) ?: return null
        val last = getChildAt(childCount - 1) ?: return null
        return SavedState(getPosition(first), getPosition(last))
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            anchorPosition = state.startPosition
            anchorLeft = paddingLeft
            requestLayout()
        }
    }
}
