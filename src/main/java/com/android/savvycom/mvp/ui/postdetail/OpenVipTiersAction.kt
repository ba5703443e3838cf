/*
 * For a hidden post that has a user, pushes a TierSelectFragment built from that user and the
 * post's VIP tiers, then logs a VIP_CLICK event from PostDetail.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment

private class OpenVipTiersAction(private val post: PostFeed, private val header: PostDetailHeader, private val fragment: BaseFragment) : Function0<Unit> {
  override fun invoke() {
    // A visible post, or one with no user, makes the whole action do nothing.
    if (post.isHidden && post.user != null) {
      post.user?.let { fragment.pushFragment(TierSelectFragment.newInstance(it, post.vipTiers)) }
      AnalyticsManager.logEvent("VIP_CLICK") {
        addParameter("ScreenName", "PostDetail")
        // The non-null assertion leans on the user check in the enclosing if.
        addParameter("VipUserID", post.user!!.id)
      }
    }
  }
}
