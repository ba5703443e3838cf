/*
 * Fetches a creator's tiers by delegating straight to the network API that BaseInteractor exposes
 * as appApi; the constructor only forwards the preferences and API helpers to that base class.
 */
package com.android.savvycom.mvp.ui.tier.manager.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class TierListInteractor @Inject internal constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(apiHelper = apiHelper, preferenceHelper = preferenceHelper),
    TierListMVPInteractor {

    /**
     * Returns the API's Observable unchanged, adding no scheduling or error handling, so
     * subscribers must apply those.
     */
    override fun getCreatorTiers(userID: Int): Observable<Response<List<Tier>>> {
        return appApi.getCreatorTiers(userID)
    }
}
