package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.R

internal class MainActivityCheckPendingIntent8Runnable(private val activity1: MainActivityCheckPendingIntent8) : Runnable {
  override fun run() {
    // The message comes from a string resource, so it follows the device locale.
    activity1.activity.showError(activity1.activity.getString(R.string.popup_this_link_is_not_valid))
  }
}
