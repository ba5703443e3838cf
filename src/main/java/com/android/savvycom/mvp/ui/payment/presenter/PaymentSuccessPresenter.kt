/*
 * Injectable wrapper that forwards a purchased-tier lookup to TierNotificationPurchasedUseCase,
 * passing the view, id and callback through unchanged.
 */
package com.android.savvycom.mvp.ui.payment.presenter

import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.usecase.TierNotificationPurchasedUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView

import javax.inject.Inject

class PaymentSuccessPresenter @Inject constructor() {

    @Inject
    lateinit var tierNotificationPurchased: TierNotificationPurchasedUseCase

    /**
     * The success callback defaults to a no-op. The use case must already be injected, or the
     * lateinit read throws.
     */
    fun getTierNotificationPurchased(view: MVPView?, id: String, success: (TierDetail) -> Unit = {}) {
        tierNotificationPurchased.getTierNotificationPurchased(view, id, success)
    }

}
