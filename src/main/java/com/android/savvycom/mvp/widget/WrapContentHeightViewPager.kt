/*
 * A ViewPager whose height follows one page and whose swiping can be switched off. onMeasure
 * measures the child at index currentItem with an unbounded height and then fixes the pager's own
 * height to that value. canSwipe gates both touch handling and touch interception.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {
    var canSwipe = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Sizes the pager to the measured height of the current page
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val child = getChildAt(currentItem)
        if (child != null) {
            child.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val h = child.measuredHeight
            // A child measuring 300 px gives an EXACTLY 300 spec; with no child there, the
            // parent's spec is passed on unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun canSwipe(canSwipe: Boolean) {
        this.canSwipe = canSwipe
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canSwipe) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (canSwipe) {
            super.onInterceptTouchEvent(ev)
        } else false
    }
}
