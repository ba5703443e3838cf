/*
 * Receives a fragment from a deep link and, through DeepLinkOpenScreenRunnable, pushes it onto
 * MainActivity 500 ms later.
 */
package com.android.savvycom.mvp.ui.main.view

import android.os.Handler

import com.android.savvycom.mvp.ui.base.view.BaseFragment

internal class DeepLinkOpenScreen(val activity: MainActivity) : Function1<BaseFragment, Unit> {
  override fun invoke(fragment: BaseFragment) {
    Handler().postDelayed(DeepLinkOpenScreenRunnable(this, fragment), 500)
  }
}
