/*
 * Opens the profile that a deep link names. For the signed-in user it first loads the profile
 * through the presenter. For anyone else it pushes ProfileFragment at once and schedules
 * DeepLinkInvalidLinkRunnable 300 ms later.
 */
package com.android.savvycom.mvp.ui.main.view

import android.os.Handler

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment

internal class DeepLinkUserProfile(val activity: MainActivity) :
    Function2<Int, String, Unit> {
  override fun invoke(userId: Int, tab: String) {
    val loggedUser = AccountManager.getLoggedUser()
    // With no logged-in user, every id takes the else branch.
    if (loggedUser != null && userId == loggedUser.id) {
      activity.presenter.getUserProfile(userId,
          DeepLinkOwnProfileCallback(this, tab))
    } else {
      activity.pushFragment(ProfileFragment.newInstance(userId))
      Handler().postDelayed(DeepLinkInvalidLinkRunnable(this), 300)
    }
  }
}
