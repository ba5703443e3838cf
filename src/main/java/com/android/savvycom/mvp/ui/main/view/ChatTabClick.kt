/*
 * Handles a click on the chat label. It highlights bottom-bar item 4 at once, then after 250 ms
 * runs SetUpChatClickDelay, which opens chat through the activity.
 */
package com.android.savvycom.mvp.ui.main.view

import android.os.Handler
import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

internal class ChatTabClick(internal val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        showTab()
    }

    private fun showTab() {
        activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(4)
        Handler().postDelayed(SetUpChatClickDelay(this), 250L)
    }
}
