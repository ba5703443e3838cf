/*
 * Picks the item a horizontal fling snaps to, going no further than the edge of what is visible,
 * so a fling advances about one screen instead of sliding freely.
 */
package com.android.savvycom.mvp.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne : LinearSnapHelper() {

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager, velocityX: Int,
        velocityY: Int
    ): Int {
        return if (layoutManager is LoopLayoutManager) {
            var position = layoutManager.findVisibleCenterItemPosition()
            // Only velocityX is read, and a speed of 600 or less in either direction keeps the
            // centre item: 800 picks the rightmost visible item and -601 the leftmost.
            if (velocityX < -600) {
                position = layoutManager.findVisibleLeftMostItemPosition()
            } else if (velocityX > 600) {
                position = layoutManager.findVisibleRightMostItemPosition()
            }

            return position
        } else if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            // With no snap view there is no target, and NO_POSITION tells the base SnapHelper not
            // to snap this fling.
            val centerView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

            val position = layoutManager.getPosition(centerView)
            var targetPosition = RecyclerView.NO_POSITION
            val firstVisibleItem =
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItem =
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            targetPosition = when {
                velocityX > 600 -> {
                    lastVisibleItem
                }
                velocityX < -600 -> {
                    firstVisibleItem
                }
                else -> position
            }
            return targetPosition
        } else {
            -1
        }
    }
}
