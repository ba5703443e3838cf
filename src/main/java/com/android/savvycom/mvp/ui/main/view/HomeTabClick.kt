package com.android.savvycom.mvp.ui.main.view

import android.os.Handler
import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

/**
 * Highlights bottom-bar item 1, then hands off to SetUpHomeClickDelay after a 250 ms delay.
 */
internal class HomeTabClick (internal val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        showTab()

    }

    private fun showTab() {
        activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(1)
        // Handler() binds to the calling thread's Looper, so the delay runs there.
        Handler().postDelayed(SetUpHomeClickDelay(this), 250L)
    }
}
