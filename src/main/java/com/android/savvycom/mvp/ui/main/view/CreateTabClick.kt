/*
 * Handles a click on the create label. It highlights bottom-bar item 3 at once, then after 250 ms
 * runs SetUpCreateClickDelay, which opens the create-post arc menu.
 */
package com.android.savvycom.mvp.ui.main.view

import android.os.Handler
import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

internal class CreateTabClick(internal val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        showTab()
    }

    private fun showTab() {
        activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(3)
        Handler().postDelayed(SetUpCreateClickDelay(this), 250L)
    }
}
