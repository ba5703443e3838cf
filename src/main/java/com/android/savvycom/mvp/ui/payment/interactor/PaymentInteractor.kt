/*
 * Contract for the payment screen's data access, in which each method returns an RxJava Observable
 * of a Response-wrapped result. Lookups cover tier details, packages, the user profile and payment
 * providers. Providers for auto-song purchases are keyed by country, and providers for tier
 * purchases by country and tier id. Two request methods start a payment: one for a tier package
 * and one for an auto-song Plan. getInvoiceConfig fetches invoice settings for a country and
 * payment method.
 */
package com.android.savvycom.mvp.ui.payment.interactor

import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.data.network.response.Invoices
import com.android.savvycom.mvp.data.network.response.PaymentProvider
import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierPackages
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface PaymentInteractor : MVPInteractor {

    fun getTierDetails(tier: Tier): Observable<Response<Tier>>

    fun getUserProfile(id: Int): Observable<Response<User>>

    fun getTierPackages(tier: Tier): Observable<Response<List<TierPackages>>>

    fun getPaymentProvidersAutoSong(countryCode: String): Observable<Response<List<PaymentProvider>>>

    fun getPaymentProvidersTier(countryCode: String, tierId: String): Observable<Response<List<PaymentProvider>>>

    /**
     * invoiceParam is the only nullable argument, and every other field must be given.
     */
    fun paymentRequest(
        tierId: Long,
        packageCode: String, country: String,
        paymentMethod: String,
        callbackUrl: String,
        invoiceParam: InvoiceParam?,
        customerNote: String
    ): Observable<Response<PaymentRequestResponse>>

    fun autoSongPaymentRequest(
        plan: Plan, country: String,
        paymentMethod: String,
        callbackUrl: String,
        invoiceParam: InvoiceParam?
    ): Observable<Response<PaymentRequestResponse>>

    fun getInvoiceConfig(
        countryCode: String,
        paymentMethod: String
    ): Observable<Response<Invoices>>
}
