/*
 * When run, shows an error with the localized invalid-link string, read from resources at run
 * time.
 */
package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.R

internal class DeepLinkInvalidLinkRunnable(private val outer: DeepLinkUserProfile) : Runnable {
  override fun run() {
    outer.activity.showError(outer.activity.getString(R.string.popup_this_link_is_not_valid))
  }
}
