package com.android.savvycom.mvp.ui.main.view

import android.os.Handler

import com.android.savvycom.mvp.ui.base.view.BaseFragment

internal class MainActivityCheckPendingIntent9(val activity: MainActivity) : Function1<BaseFragment, Unit> {
  override fun invoke(fragment: BaseFragment) {
    // Delays the push by 500 ms instead of pushing during this call.
    Handler().postDelayed(MainActivityCheckPendingIntent9Runnable(this, fragment), 500)
  }
}
