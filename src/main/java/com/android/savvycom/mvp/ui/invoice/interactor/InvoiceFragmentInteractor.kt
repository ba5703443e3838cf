/*
 * Turns invoice payment arguments into request objects and passes them to AppApi, returning the
 * API's Observable unchanged. Nothing is subscribed, cached or scheduled here, so the caller
 * decides threading and disposal. Each method tags its request with a fixed PaymentType, which is
 * how the tier and auto-song requests are told apart.
 */
package com.android.savvycom.mvp.ui.invoice.interactor

import com.android.savvycom.mvp.data.model.PaymentType
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.AutoSongParam
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.data.network.request.PaymentAutoSongRequestParam
import com.android.savvycom.mvp.data.network.request.PaymentRequestParam
import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * appApi is inherited from BaseInteractor, which receives both injected helpers; the preferences
 * helper is not read by either method here.
 */
class InvoiceFragmentInteractor @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi) : BaseInteractor(preferenceHelper, apiHelper), InvoiceFragmentMVPInteractor {

    /**
     * The first argument fills PaymentRequestParam's first slot; the seventh slot is always TIER
     * from this path.
     */
    override fun paymentRequest(tierId: Long, packageCode: String, country: String, paymentMethod: String, callbackUrl: String, invoiceParam: InvoiceParam?, customerNote: String): Observable<Response<PaymentRequestResponse>> {
        // The interface calls this first parameter orderID, and the presenter passes the order's
        // ID into it.
        return appApi
            .paymentRequest(PaymentRequestParam(tierId, packageCode, country, paymentMethod, callbackUrl, invoiceParam, PaymentType.TIER, customerNote))
    }

    /**
     * Only plan.id and plan.transactionId go into AutoSongParam; the fifth request argument is
     * always AUTOSONG_PLAN.
     */
    override fun autoSongPaymentRequest(plan: Plan, country: String, paymentMethod: String, callbackUrl: String, invoiceParam: InvoiceParam?): Observable<Response<PaymentRequestResponse>> {
        // No customer note is accepted on this path, unlike paymentRequest. In both requests
        // invoiceParam may be null and is forwarded as given.
        return appApi
            .autoSongPaymentRequest(PaymentAutoSongRequestParam(country, paymentMethod, callbackUrl, invoiceParam, PaymentType.AUTOSONG_PLAN,
                AutoSongParam(plan.id, plan.transactionId, "")))
    }

}
