/*
 * Ends a slide-down: when the animation ends it clears the animation, sets the view to GONE and
 * disables it. The start and repeat callbacks do nothing.
 */
package com.android.savvycom.mvp.ui.main.view

import android.view.View
import android.view.animation.Animation

class SlideDownAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view.clearAnimation()
        view.visibility = View.GONE
        view.isEnabled = false

    }
}
