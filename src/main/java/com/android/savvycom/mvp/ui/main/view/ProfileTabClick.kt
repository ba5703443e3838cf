package com.android.savvycom.mvp.ui.main.view

import android.os.Handler
import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

/**
 * Highlights bottom-bar item 5, then opens the profile 250 ms later.
 */
internal class ProfileTabClick(internal val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        showTab()
    }

    private fun showTab() {
        activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(5)
        // Runs after show(5), so the profile opens once item 5 is already highlighted.
        Handler().postDelayed(SetUpProfileClickDelay(this), 250L)
    }
}
