package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.MvpApp
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

internal class MainActivitySetUp10Runnable(
    private val mainActivitySetUp10: MainActivitySetUp10,
    private val it: MeowBottomNavigation.Model
) : Runnable {
  override fun run() {
    // Clears the flag before dispatching, so the next tap is accepted even if a handler throws.
    MvpApp.performingClick = false
    // Ids 1 to 5 map to home, feed, create, chat and profile, and any other id does nothing.
    when (it.id) {
      1 -> mainActivitySetUp10.activity.handleNavHomeClick()
      2 -> mainActivitySetUp10.activity.handleNavFeedClick()
      3 -> mainActivitySetUp10.activity.handleNavCreateClick()
      4 -> mainActivitySetUp10.activity.handleNavChatClick()
      5 -> mainActivitySetUp10.activity.handleNavProfileClick()
    }
  }
}
