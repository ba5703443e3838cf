package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.ui.base.view.BaseFragment

internal class MainActivityCheckPendingIntent9Runnable(
    private val activity1: MainActivityCheckPendingIntent9,
    private val fragment: BaseFragment
) : Runnable {
  override fun run() {
    // Runs once the posted delay elapses and pushes the fragment held since posting.
    activity1.activity.pushFragment(fragment)
  }
}
