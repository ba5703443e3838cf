/*
 * This is the second step of DrawerCloseAction: it highlights profile item 5, then asks the
 * activity to switch tabs, which guests see as a login prompt.
 */
package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

internal class DrawerProfileDelay(private val action: DrawerCloseAction) : Runnable {
    override fun run() {
        action.activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(5)
        action.activity.handleNavProfileClick()
    }
}
