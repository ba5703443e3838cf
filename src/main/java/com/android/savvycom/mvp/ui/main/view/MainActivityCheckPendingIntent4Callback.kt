package com.android.savvycom.mvp.ui.main.view

internal class MainActivityCheckPendingIntent4Callback(
    private val notificationSpam: MainActivityCheckPendingIntent4) : Function1<String, Unit> {
  override fun invoke(count: String) {
    // postValue lets this callback deliver the new badge count from any thread.
    notificationSpam.activity.badgeNotificationLiveData.postValue(count)
  }
}
