/*
 * Forwards a badge count string into the activity's LiveData; postValue accepts background
 * threads.
 */
package com.android.savvycom.mvp.ui.main.view

internal class BadgeCountCallback(
    private val outer: PushNotificationMarkRead) : Function1<String, Unit> {
  override fun invoke(count: String) {
    outer.activity.badgeNotificationLiveData.postValue(count)
  }
}
