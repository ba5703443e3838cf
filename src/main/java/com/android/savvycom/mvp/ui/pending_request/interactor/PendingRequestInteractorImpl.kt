/*
 * Implements the pending-request interactor by passing each cancellation straight to the appApi
 * inherited from BaseInteractor. It adds no caching or transformation, so scheduling and error
 * handling are left to the presenter.
 */
package com.android.savvycom.mvp.ui.pending_request.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class PendingRequestInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), PendingRequestInteractor {
    /**
     * Claim-profile and become-creator cancellations take no id, so the API endpoints have no
     * request to look up.
     */
    override fun cancelRequestClaimProfile(): Observable<Response<Boolean>> {
        return appApi.cancelRequestClaimProfile()
    }

    override fun cancelRequestBecomeCreator(): Observable<Response<Boolean>> {
        return appApi.cancelRequestBecomeCreator()
    }

    override fun cancelRequestUpgradeLevel(requestId: Int): Observable<Response<Boolean>> {
        // Maps onto the API's upgrade-creator-level endpoint with the request id unchanged.
        return appApi.cancelRequestUpgradeCreatorLevel(requestId)
    }
}
