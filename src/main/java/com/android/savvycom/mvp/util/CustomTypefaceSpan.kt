/*
 * A span that applies a concrete Typeface object, rather than a family name, to both drawing and
 * measuring so the two stay consistent. Bold or italic that the previous typeface had but the new
 * one lacks is faked on the paint.
 */
package com.android.savvycom.mvp.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val newType: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        if (old == null) {
            oldStyle = 0
        } else {
            oldStyle = old.style
        }

        // This keeps the bits set in the old style but not in tf. An old BOLD_ITALIC (3) with a
        // NORMAL (0) tf gives 3, so fake bold and a -0.25 skew both apply. A null old typeface
        // counts as 0, which fakes nothing.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }

}
