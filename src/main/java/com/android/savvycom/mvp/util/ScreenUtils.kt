/*
 * Converts dp to pixels with the display density and reads the screen width in pixels, both from
 * the context's display metrics.
 */
package com.android.savvycom.mvp.util

import android.content.Context
import android.util.TypedValue

object ScreenUtils {

    fun dp2Px(context: Context, dp: Int): Float {
        // E.g. at density 2.0, 8 dp gives 16f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        )
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
