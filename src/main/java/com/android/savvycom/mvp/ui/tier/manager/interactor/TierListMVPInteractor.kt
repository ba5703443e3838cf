/*
 * Contract for the tier list data layer: one call that yields a creator's tiers, wrapped in
 * Response, as an RxJava Observable.
 */
package com.android.savvycom.mvp.ui.tier.manager.interactor

import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface TierListMVPInteractor : MVPInteractor {
    fun getCreatorTiers(userID: Int): Observable<Response<List<Tier>>>
}
