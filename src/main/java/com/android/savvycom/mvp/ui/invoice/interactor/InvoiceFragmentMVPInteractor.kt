/*
 * Declares the two payment calls the invoice presenter makes through its interactor. Each returns
 * an Observable of Response<PaymentRequestResponse>.
 */
package com.android.savvycom.mvp.ui.invoice.interactor

import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface InvoiceFragmentMVPInteractor: MVPInteractor {

    /**
     * invoiceParam is nullable here, while the presenter interface requires a non-null one.
     */
    fun paymentRequest(orderID: Long, packageCode: String, country: String, paymentMethod: String, callbackUrl: String, invoiceParam: InvoiceParam?, customerNote: String): Observable<Response<PaymentRequestResponse>>

    /**
     * The presenter calls this for every order whose type is not TIER.
     */
    fun autoSongPaymentRequest(plan: Plan, country: String, paymentMethod: String, callbackUrl: String, invoiceParam: InvoiceParam?): Observable<Response<PaymentRequestResponse>>

}
