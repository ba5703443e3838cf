/*
 * Carries out the tier preview's data work. createTier passes the tier straight to the app API and
 * returns its Observable unchanged, which leaves threading, progress and error handling to the
 * subscriber. It gets preferences and API access through BaseInteractor.
 */
package com.android.savvycom.mvp.ui.tier.preview.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class TierPreviewInteractor @Inject
constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi): BaseInteractor(preferenceHelper, apiHelper), TierPreviewMVPInteractor {

    override fun createTier(createTierParam: Tier): Observable<Response<Void>> = appApi.createTier(createTierParam)

}
