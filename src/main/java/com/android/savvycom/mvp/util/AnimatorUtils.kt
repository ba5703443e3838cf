/*
 * Builds float PropertyValuesHolders for a View's rotation and its X or Y translation, each
 * running from the first value to the second, so several can be combined in one animator.
 */
package com.android.savvycom.mvp.util

import android.animation.PropertyValuesHolder
import android.view.View

object AnimatorUtils {

    fun rotation(from: Float, to: Float): PropertyValuesHolder =
        PropertyValuesHolder.ofFloat(View.ROTATION, from, to)

    fun translationX(from: Float, to: Float): PropertyValuesHolder =
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, from, to)

    fun translationY(from: Float, to: Float): PropertyValuesHolder =
        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, from, to)
}
