/*
 * Makes a frame layout square by taking the larger of the two measured sizes for both sides and
 * measuring children with exact specs.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // With ratio 1 and +0.5 rounding, a 300 by 200 spec gives widthWithRatio 200; width is not
        // smaller, so height becomes 300 and the result is 300 by 300.
        val widthWithRatio = (1 * height + 0.5).toInt()
        if (width < widthWithRatio) {
            width = widthWithRatio
        } else {
            height = (width / 1 + 0.5).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
