/*
 * Loads a font resource by id and sets it as the given TextView's typeface.
 */
package com.android.savvycom.mvp.util

import android.content.Context
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

object FontUtils {

    fun setFont(tv: TextView, context: Context, fontPath: Int) {

        val bold = ResourcesCompat.getFont(context, fontPath)
        tv.typeface = bold
    }
}
