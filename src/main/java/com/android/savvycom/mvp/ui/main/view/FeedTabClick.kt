/*
 * Handles a click on the feed label. It highlights bottom-bar item 2 at once, then after 250 ms
 * runs SetUpFeedClickDelay, which opens the feed tab.
 */
package com.android.savvycom.mvp.ui.main.view

import android.os.Handler
import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

internal class FeedTabClick(internal val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        showTab()
    }

    private fun showTab() {
        activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(2)
        Handler().postDelayed(SetUpFeedClickDelay(this), 250L)
    }
}
