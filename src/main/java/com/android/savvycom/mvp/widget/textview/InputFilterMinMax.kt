package com.android.savvycom.mvp.widget.textview

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number between min and max, inclusive.
 */
class InputFilterMinMax(min: String, max: String) : InputFilter {

    private val min: Long = min.toLong()
    private val max: Long = max.toLong()

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // An emptied field is allowed, so the user can clear it and type again.
        if (result.isEmpty()) return null
        val value = result.toLongOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
