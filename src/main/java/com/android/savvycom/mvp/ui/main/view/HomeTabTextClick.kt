package com.android.savvycom.mvp.ui.main.view

import android.os.Handler
import com.android.savvycom.mvp.R
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

/**
 * Home tab text tapped: highlights bottom-bar item 1, then opens home 250 ms later.
 */
internal class HomeTabTextClick(val activity: MainActivity) : Function0<Unit> {
  override fun invoke() {
    activity.findViewById<MeowBottomNavigation>(R.id.bottomNavigation).show(1)
    Handler().postDelayed(HomeTabTextClickDelay(this), 250L)
  }
}
