/*
 * Callbacks through which the presenter returns the Instagram access token and the account's
 * social links to the screen.
 */
package com.android.savvycom.mvp.ui.basesocialaccount.view

import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.ui.base.view.MVPView

interface BaseSocialAccountView : MVPView {
    fun onGetInstagramAccessTokenSucess(accessToken: String)

    fun onGetSocialLinksSuccess(socialLinks: ArrayList<SocialLink>)

}
