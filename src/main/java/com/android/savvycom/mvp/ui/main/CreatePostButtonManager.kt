/*
 * Animates a ring of buttons out of a reference view and back into it. Showing makes the container
 * visible and flies each child of the arc layout from the reference view's spot to its own slot,
 * spinning two turns. Hiding plays that motion backwards and makes the container invisible when
 * the set ends. Both calls must get the same reference view and layouts.
 */
package com.android.savvycom.mvp.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton

import com.android.savvycom.mvp.util.AnimatorUtils
import com.ogaclejapan.arclayout.ArcLayout

object CreatePostButtonManager {
    /**
     * Only VISIBLE counts as shown; the INVISIBLE state left by hideMenu, or GONE, returns false.
     */
    fun isShow(menuLayout: FrameLayout): Boolean {
        return menuLayout.visibility == View.VISIBLE
    }

    fun showMenu(v: View, menuLayout: FrameLayout, arc_layout: ArcLayout, buttonCircle: AppCompatImageButton) {
        menuLayout.visibility = View.VISIBLE
        buttonCircle.isSelected = true

        val animList = mutableListOf<Animator>()

        var i = 0
        val len = arc_layout.childCount

        while (i < len) {
            val item = arc_layout.getChildAt(i)

            // Offsets are taken from v, not from buttonCircle: v.x = 500 and item.x = 300 give dx
            // = 200, so the item starts 200 px right of its slot.
            val animator = createShowItemAnimator(item, v)
            animList += animator
            i++
        }

        val animatorSet = AnimatorSet().apply {
            duration = 400
            interpolator = OvershootInterpolator()
            playTogether(animList)
        }

        animatorSet.start()
    }

    fun hideMenu(v: View, menuLayout: FrameLayout, arc_layout: ArcLayout, buttonCircle: AppCompatImageButton) {
        buttonCircle.isSelected = false

        val animList = mutableListOf<Animator>()

        // Hide items in reverse order
        var i = arc_layout.childCount - 1
        while (i >= 0) {
            val item = arc_layout.getChildAt(i)

            val animator = createHideItemAnimator(item, v)
            animList += animator
            i--
        }

        val animatorSet = AnimatorSet().apply {
            duration = 100
            interpolator = AnticipateInterpolator()
            playTogether(animList)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The container is hidden only once the whole set ends, so the items stay
                    // drawn while they fly back.
                    menuLayout.visibility = View.INVISIBLE
                }
            })
        }

        animatorSet.start()
        // The circle button disappears as soon as the animation starts, not when it ends.
        buttonCircle.visibility = View.GONE
    }

    private fun createShowItemAnimator(item: View, buttonCircle: View): Animator {

        // View.x includes the current translation, so dx is measured from the slot only while the
        // item's translation is zero.
        val dx = buttonCircle.x - item.x
        val dy = buttonCircle.y - item.y

        item.rotation = 0f
        item.translationX = dx
        item.translationY = dy

        val anim = ObjectAnimator.ofPropertyValuesHolder(
            item,
            AnimatorUtils.rotation(0f, 720f),
            AnimatorUtils.translationX(dx, 0f),
            AnimatorUtils.translationY(dy, 0f)
        )

        return anim
    }

    private fun createHideItemAnimator(item: View, buttonCircle: View): Animator {
        val dx = buttonCircle.x - item.x
        val dy = buttonCircle.y - item.y

        val anim = ObjectAnimator.ofPropertyValuesHolder(
            item,
            AnimatorUtils.rotation(720f, 0f),
            AnimatorUtils.translationX(0f, dx),
            AnimatorUtils.translationY(0f, dy)
        )

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Resetting translation returns the item to its slot, so the next show measures
                // its offsets from the layout position.
                item.translationX = 0f
                item.translationY = 0f
            }
        })

        return anim
    }
}
