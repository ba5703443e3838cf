/*
 * Declares the interactor contract the tier preview presenter depends on: submitting a tier yields
 * an Observable of a response with no body.
 */
package com.android.savvycom.mvp.ui.tier.preview.interactor

import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface TierPreviewMVPInteractor: MVPInteractor {
    fun createTier(createTierParam: Tier): Observable<Response<Void>>
}
