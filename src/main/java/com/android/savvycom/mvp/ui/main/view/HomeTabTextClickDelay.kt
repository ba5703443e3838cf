/*
 * Delayed second step of HomeTabTextClick: opens home through the same activity.
 */
package com.android.savvycom.mvp.ui.main.view

internal class HomeTabTextClickDelay(private val action: HomeTabTextClick) : Runnable {
  override fun run() {
    action.activity.handleNavHomeClick()
  }
}
