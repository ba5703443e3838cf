/*
 * Drives the invoice screen. paymentRequest picks the tier or auto-song request by the order's
 * type, calls the interactor, and hands either the server's error message or the response data
 * back to the view. Each subscription is added to the CompositeDisposable passed to BasePresenter.
 * onPaymentRequestSuccessful chooses which success view to show, and getAutoSongUploadLink
 * delegates to an injected use case.
 */
package com.android.savvycom.mvp.ui.invoice.presenter

import com.android.savvycom.mvp.data.model.AutoSongOrder
import com.android.savvycom.mvp.data.model.PaymentOrder
import com.android.savvycom.mvp.data.model.PaymentType
import com.android.savvycom.mvp.data.model.TierOrder
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragmentMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InvoiceFragmentPresenter<V: InvoiceFragmentMVPView, I: InvoiceFragmentMVPInteractor>
@Inject  constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
)
    : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable),
    InvoiceFragmentMVPPresenter<V, I> {
    /**
     * Field-injected after construction, so it must not be used from the constructor; reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getLinkUploadMusicUseCase: GetLinkUploadMusicUseCase
    override fun paymentRequest(
        paymentOrder: PaymentOrder,
        country: String,
        paymentMethod: String,
        callbackUrl: String,
        invoiceParam: InvoiceParam,
        customerNote: String
    ) {
        // When interactor is null, nothing is sent and the view gets no callback.
        interactor?.run {
            // Precondition: a TIER order must be a TierOrder and any other type an AutoSongOrder,
            // otherwise the casts below throw ClassCastException.
            when (paymentOrder.orderType) {
                PaymentType.TIER -> {
                    var orderID = paymentOrder.orderID
                    var tierPackage = (paymentOrder as TierOrder).tierPackage
                    // A null tierPackage or code does not stop the request; the elvis operator
                    // supplies the code instead.
                    var configCode = tierPackage?.code ?: ""
                    // Inside run this resolves to the interactor's paymentRequest, because its
                    // Long first parameter matches orderID and the presenter's own overload needs
                    // a PaymentOrder. Only this chain applies showProgress.
                    paymentRequest(
                        orderID, configCode, country, paymentMethod, callbackUrl, invoiceParam,
                        customerNote
                    )
                        .commonCompose()
                        .showProgress(view)
                        .commonSubcribe(view,
                            subcribe = { res ->
                                if(res.haveError()){
                                    // An error response whose message is null is dropped, so the
                                    // view receives neither an error nor data.
                                    res.message?.let { view?.showError(it) }
                                }else{
                                    view?.onPaymentRequestResponse(res.data)
                                }
                            })
                        .addTo(compositeDisposable)
                }

                else -> {
                    // Unlike the tier branch, no progress indicator is attached to this chain.
                    val plan = (paymentOrder as AutoSongOrder).plan
                    autoSongPaymentRequest(plan, country , paymentMethod, callbackUrl, invoiceParam)
                        .commonCompose()
                        .commonSubcribe(view,
                            subcribe = { res ->
                                if(res.haveError()){
                                    res.message?.let { view?.showError(it) }
                                }else{
                                    view?.onPaymentRequestResponse(res.data)
                                }
                            })
                        .addTo(compositeDisposable)
                }
            }
        }
    }

    /**
     * For auto-song orders, subscriptionId is ignored.
     */
    override fun onPaymentRequestSuccessful(paymentOrder: PaymentOrder, subscriptionId: String) {
        if(paymentOrder.orderType == PaymentType.TIER){
            val tier = (paymentOrder as TierOrder).tier
            val creatorUser = paymentOrder.creatorUser
            view?.showPaymentSuccessfulView(tier, creatorUser, subscriptionId)
        }else{
            // A null or empty transactionId leads to false and any other value to true; for
            // example, transactionId "" gives false.
            val isNewPost = (paymentOrder as AutoSongOrder).plan.transactionId
            if(isNewPost.isNullOrEmpty()){
                view?.showAutoSongPaymentSuccessful(false)
            }else{
                view?.showAutoSongPaymentSuccessful(true)
            }
        }
    }

    override fun getAutoSongUploadLink() {
        view?.let {
            // The callback reads view again when the link arrives, so if view has become null by
            // then, the link is not opened.
            getLinkUploadMusicUseCase.exe(it) { uploadLink ->
                view?.openAutoSongUploadFile(uploadLink)
            }
        }
    }
}
