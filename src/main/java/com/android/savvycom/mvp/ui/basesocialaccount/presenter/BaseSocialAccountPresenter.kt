/*
 * Presenter contract for loading, connecting and disconnecting social links in two parallel sets,
 * the user's own links and claim links, plus exchanging a token URL and parameters for an
 * Instagram access token.
 */
package com.android.savvycom.mvp.ui.basesocialaccount.presenter

import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView

interface BaseSocialAccountPresenter<V : BaseSocialAccountView, I : BaseSocialAccountInteractor> :
    MVPPresenter<V, I> {
    fun getSocialMediaConnection()

    fun getClaimSocialMediaConnection()

    /**
     * A null accessToken is accepted here; in that case the implementation sends no request.
     */
    fun connectSocial(socialType: String, accessToken: String?)

    fun disconnectSocial(socialType: String)

    fun connectClaimSocial(socialType: String, accessToken: String?)

    fun disconnectClaimSocial(socialLink: SocialLink?)

    fun getInstagramAccessToken(tokenUrl: String, params: Map<String, String>)
}
