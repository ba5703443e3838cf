/*
 * Gets the signed-in user's profile after a deep link to their own page. It pushes
 * ManageFollowProfileFragment for that user, opened at the tab converted from the link's string.
 */
package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment
import com.android.savvycom.mvp.util.binding.common.CommonUtils

internal class DeepLinkOwnProfileCallback(
    private val outer: DeepLinkUserProfile,
    private val tab: String
) : Function1<User, Unit> {
  override fun invoke(it: User) {
    outer.activity.pushFragment(ManageFollowProfileFragment.newInstance(
        CommonUtils.covertTab(tab),
        it))
  }
}
