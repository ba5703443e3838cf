/*
 * The presenter contract for the pending-request screen. It covers cancelling a user request,
 * rejecting an agency delegate request, and loading a user profile with a failure callback.
 */
package com.android.savvycom.mvp.ui.pending_request.presenter

import com.android.savvycom.mvp.data.network.response.AgencyRequestRes
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractor
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestView

interface PendingRequestPresenter : MVPPresenter<PendingRequestView, PendingRequestInteractor> {
    fun cancelRequest(requestInfo: UserRequestRes?)

    fun cancelDelegateRequest(requestInfo: AgencyRequestRes?)

    /**
     * The fail callback lets the caller react to an error without a dedicated view method.
     */
    fun getUserProfile(userID: Int, fail: () -> Unit)
}
