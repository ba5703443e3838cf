/*
 * Takes the fragment for an opened push notification and, through
 * PushNotificationOpenScreenRunnable, pushes it onto MainActivity 500 ms later.
 */
package com.android.savvycom.mvp.ui.main.view

import android.os.Handler

import com.android.savvycom.mvp.ui.base.view.BaseFragment

internal class PushNotificationOpenScreen(val activity: MainActivity) : Function1<BaseFragment, Unit> {
  override fun invoke(fragment: BaseFragment) {
    Handler().postDelayed(PushNotificationOpenScreenRunnable(this, fragment), 500)
  }
}
