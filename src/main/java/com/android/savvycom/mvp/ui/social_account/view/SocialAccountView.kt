/*
 * Callbacks the social-account presenter calls on its view when a request or the creator-level
 * fetch succeeds.
 */
package com.android.savvycom.mvp.ui.social_account.view

import com.android.savvycom.mvp.data.network.response.RatioRes
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView

interface SocialAccountView : BaseSocialAccountView {

    fun onRequestBecomeCreatorSuccess()

    fun onRequestClaimProfileSuccess()

    fun onGetCreatorSuccess(levels: ArrayList<RatioRes>)
}
