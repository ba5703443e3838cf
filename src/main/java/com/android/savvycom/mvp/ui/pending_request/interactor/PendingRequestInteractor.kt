/*
 * Declares the network calls that withdraw a user's pending claim-profile, become-creator or
 * level-upgrade request.
 */
package com.android.savvycom.mvp.ui.pending_request.interactor

import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface PendingRequestInteractor : MVPInteractor {
    fun cancelRequestClaimProfile(): Observable<Response<Boolean>>

    fun cancelRequestBecomeCreator(): Observable<Response<Boolean>>

    /**
     * Only the upgrade cancellation needs a request id.
     */
    fun cancelRequestUpgradeLevel(requestId: Int): Observable<Response<Boolean>>
}
