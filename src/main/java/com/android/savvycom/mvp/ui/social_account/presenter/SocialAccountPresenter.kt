/*
 * Declares the social account actions the view can ask for. Every method returns Unit, and results
 * come back through SocialAccountView callbacks.
 */
package com.android.savvycom.mvp.ui.social_account.presenter

import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter
import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractor
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountView

interface SocialAccountPresenter : BaseSocialAccountPresenter<SocialAccountView, SocialAccountInteractor> {
    fun requestBecomeCreator(infoRequest: UserInfoRequest)

    /**
     * idToClaim is nullable here, unlike in the interactor, and a null id makes the call do
     * nothing.
     */
    fun requestClaimProfile(idToClaim: Int?, infoRequest: UserInfoRequest)

    fun getCreatorLevel()
}
