/*
 * Handles a tap on a bottom navigation item. It drops the tap while another is pending, highlights
 * the chosen item, and 250 ms later hands it to BottomNavigationMenuClickDelay.
 */
package com.android.savvycom.mvp.ui.main.view

import android.os.Handler

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

internal class BottomNavigationMenuClick (val activity: MainActivity) :
    Function1<MeowBottomNavigation.Model, Unit> {
  override fun invoke(it: MeowBottomNavigation.Model) {
    // The shared MvpApp.performingClick flag stays true until the delayed runnable clears it, so a
    // second tap within 250 ms returns here.
    if (MvpApp.performingClick) {
      return
    }

    // Prevent double click bottom navigation
    MvpApp.performingClick = true
    activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(it.id)
    Handler().postDelayed(BottomNavigationMenuClickDelay(this, it), 250L)
  }
}
