/*
 * Runs 200 ms after a video post is chosen and re-selects the activity's current bottom-bar item
 * without animation. If currentIndex is null, it does nothing.
 */
package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

internal class CreatePostVideoRestoreDelay(private val consumer: CreatePostVideoConsumer<*>) : Runnable {
    override fun run() {
        consumer.activity.currentIndex?.let {
            consumer.activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(it, false)
        }
    }
}
