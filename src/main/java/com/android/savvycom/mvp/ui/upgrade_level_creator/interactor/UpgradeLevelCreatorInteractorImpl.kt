/*
 * Implements the upgrade interactor by passing the injected preference and API helpers to the
 * social-account base class and forwarding upgrade requests straight to the API.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.UpgradeLevelParam
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractorImpl

import io.reactivex.Observable

import javax.inject.Inject

class UpgradeLevelCreatorInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi,
) : BaseSocialAccountInteractorImpl(preferenceHelper, apiHelper), UpgradeLevelCreatorInteractor {

    override fun requestUpgradeLevel(param: UpgradeLevelParam): Observable<Response<UserRequestRes>> {
        // Returns the API observable unchanged, with no scheduling or error mapping here; the
        // presenter's chain adds those stages.
        return appApi.requestUpgradeCreatorLevel(param)
    }
}
