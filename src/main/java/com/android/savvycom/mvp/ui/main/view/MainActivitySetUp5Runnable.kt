package com.android.savvycom.mvp.ui.main.view

internal class MainActivitySetUp5Runnable(private val activity: MainActivitySetUp5) : Runnable {
  override fun run() {
    // Opens the home tab when this runnable is run.
    activity.activity.handleNavHomeClick()
  }
}
