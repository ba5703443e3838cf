/*
 * Sends a request to cancel one tier's recurring membership to the injected TierUseCase, passing
 * the view and success callback through unchanged.
 */
package com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership

import com.android.savvycom.mvp.data.usecase.TierUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import javax.inject.Inject

class ListTierVipMembershipPresenter @Inject constructor() {

    @Inject
    lateinit var tierUseCase: TierUseCase

    fun putTierCancelMembership(view: MVPView, id: String, success: () -> Unit) {
        tierUseCase.putCancelMembershipRecurring(view, id, success)
    }
}
