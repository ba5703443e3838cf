/*
 * Delayed step of opening a push notification: it pushes the stored fragment onto the activity
 * that PushNotificationOpenScreen holds.
 */
package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.ui.base.view.BaseFragment

internal class PushNotificationOpenScreenRunnable(private val outer: PushNotificationOpenScreen,
    private val fragment: BaseFragment) : Runnable {
  override fun run() {
    outer.activity.pushFragment(fragment)
  }
}
