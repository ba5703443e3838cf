/*
 * Closes the start-side drawer, then after 250 ms runs DrawerProfileDelay, which highlights
 * bottom-bar item 5 and asks the activity to open the profile tab.
 */
package com.android.savvycom.mvp.ui.main.view

import android.os.Handler
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.android.savvycom.mvp.R

internal class DrawerCloseAction (internal val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        closeDrawer()
    }

    private fun closeDrawer() {
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        Handler().postDelayed(DrawerProfileDelay(this), 250L)
    }
}
