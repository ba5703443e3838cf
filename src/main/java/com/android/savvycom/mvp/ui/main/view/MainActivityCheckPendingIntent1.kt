package com.android.savvycom.mvp.ui.main.view

import android.os.Handler

import com.android.savvycom.mvp.ui.base.view.BaseFragment

internal class MainActivityCheckPendingIntent1(val activity: MainActivity) : Function1<BaseFragment, Unit> {
  override fun invoke(fragment: BaseFragment) {
    // Delays the push by 500 ms on this thread's looper instead of pushing during this call.
    Handler().postDelayed(MainActivityCheckPendingIntent1Runnable(this, fragment), 500)
  }
}
