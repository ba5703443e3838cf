/*
 * Implements PaymentInteractor by forwarding each call to the appApi inherited from
 * BaseInteractor, adding no caching, threading or error handling of its own. Lookups pass their
 * arguments straight through, taking tier.id where a Tier is given. The two payment methods build
 * the request body objects the API expects from their flat parameters. The Observables come back
 * unchanged, so subscribers receive the API's results and errors directly.
 */
package com.android.savvycom.mvp.ui.payment.interactor

import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.AutoSongParam
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.data.network.request.PaymentAutoSongRequestParam
import com.android.savvycom.mvp.data.network.request.PaymentRequestParam
import com.android.savvycom.mvp.data.network.response.Invoices
import com.android.savvycom.mvp.data.network.response.PaymentProvider
import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierPackages
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

class PaymentInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
)
    : BaseInteractor(
    preferenceHelper = preferenceHelper,
    apiHelper = apiHelper
),
    PaymentInteractor {

    /**
     * Only the tier's id reaches the API, and other Tier fields are ignored.
     */
    override fun getTierDetails(tier: Tier): Observable<Response<Tier>> {
        return appApi.getTierDetails(tier.id)
    }

    override fun getUserProfile(id: Int): Observable<Response<User>> {
        return appApi.getUserProfile(id)
    }

    override fun getTierPackages(tier: Tier): Observable<Response<List<TierPackages>>> {
        return appApi.getTierPackages(tier.id)
    }

    override fun getPaymentProvidersAutoSong(countryCode: String): Observable<Response<List<PaymentProvider>>> {
        return appApi.getPaymentProvidersAutoSong(countryCode)
    }

    /**
     * tierId is passed as a String here, while paymentRequest takes the tier id as a Long.
     */
    override fun getPaymentProvidersTier(
        countryCode: String,
        tierId: String
    ): Observable<Response<List<PaymentProvider>>> {
        return appApi.getPaymentProvidersTier(countryCode, tierId)
    }

    /**
     * Packs the seven arguments into one PaymentRequestParam, and invoiceParam is passed on as is
     * even when null.
     */
    override fun paymentRequest(
        tierId: Long,
        packageCode: String, country: String,
        paymentMethod: String,
        callbackUrl: String,
        invoiceParam: InvoiceParam?,
        customerNote: String
    ): Observable<Response<PaymentRequestResponse>> {
        // The names change on the way to the request: callbackUrl becomes callback.
        return appApi.paymentRequest(
            PaymentRequestParam(
                tierId = tierId,
                packageCode = packageCode,
                country = country,
                paymentMethod = paymentMethod,
                callback = callbackUrl,
                invoiceParam = invoiceParam,
                customerNote = customerNote
            )
        )
    }

    /**
     * Unlike paymentRequest, this sends no tier id, package code or customer note, because the
     * purchase is identified by the Plan instead.
     */
    override fun autoSongPaymentRequest(
        plan: Plan,
        country: String,
        paymentMethod: String,
        callbackUrl: String,
        invoiceParam: InvoiceParam?
    ): Observable<Response<PaymentRequestResponse>> {
        // plan.id and plan.transactionId become the AutoSongParam planId and transactionId. The
        // promo code is always sent empty from here.
        return appApi.autoSongPaymentRequest(
            PaymentAutoSongRequestParam(
                country = country,
                paymentMethod = paymentMethod,
                callback = callbackUrl,
                invoiceParam = invoiceParam,
                autoSongItem = AutoSongParam(
                    planId = plan.id,
                    transactionId = plan.transactionId,
                    promoCode = ""
                )
            )
        )
    }

    override fun getInvoiceConfig(
        countryCode: String,
        paymentMethod: String
    ): Observable<Response<Invoices>> {
        return appApi.getInvoiceConfig(countryCode, paymentMethod)
    }
}
