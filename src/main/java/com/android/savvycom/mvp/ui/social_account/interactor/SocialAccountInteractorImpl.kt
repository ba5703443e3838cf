/*
 * Implements the social account calls by passing each one unchanged to the appApi held by
 * BaseSocialAccountInteractorImpl, which gets the preferences and API through this constructor.
 */
package com.android.savvycom.mvp.ui.social_account.interactor

import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractorImpl

import javax.inject.Inject

class SocialAccountInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseSocialAccountInteractorImpl(preferenceHelper, apiHelper), SocialAccountInteractor {

    /**
     * The return types are inferred from AppApi and must match the Observable types declared in
     * SocialAccountInteractor.
     */
    override fun requestBecomeCreator(infoRequest: UserInfoRequest) =
        appApi.requestBecomeCreator(infoRequest)

    override fun requestClaimProfile(idToClaim: Int, infoRequest: UserInfoRequest) =
        appApi.requestClaimProfile(idToClaim, infoRequest)

    override fun getCreatorLevel() = appApi.getCreatorLevel()
}
