/*
 * Runs 250 ms after a bottom navigation tap. It clears MvpApp.performingClick so taps are accepted
 * again, then calls the MainActivity handler for the item's id.
 */
package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.MvpApp
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

internal class BottomNavigationMenuClickDelay(
    private val outer: BottomNavigationMenuClick,
    private val it: MeowBottomNavigation.Model
) : Runnable {
  override fun run() {
    MvpApp.performingClick = false
    // Ids 1 to 5 each map to one handler; any other id only clears the flag.
    when (it.id) {
      1 -> outer.activity.handleNavHomeClick()
      2 -> outer.activity.handleNavFeedClick()
      3 -> outer.activity.handleNavCreateClick()
      4 -> outer.activity.handleNavChatClick()
      5 -> outer.activity.handleNavProfileClick()
    }
  }
}
