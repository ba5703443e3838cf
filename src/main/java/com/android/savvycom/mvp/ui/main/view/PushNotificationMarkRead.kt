/*
 * Marks a push notification read through the presenter. Integer.parseInt throws on a non-numeric
 * id string.
 */
package com.android.savvycom.mvp.ui.main.view

internal class PushNotificationMarkRead(val activity: MainActivity) :
    Function1<String, Unit> {
  override fun invoke(it: String) {
    activity.presenter.markAsReadNotification(Integer.parseInt(it), BadgeCountCallback(this))
  }
}
