/*
 * Loads and exports the balance screen's data. prePairData joins the payout, chart and
 * total-amount requests into one stream and hands all three models to the view together. The two
 * export methods each run a single request behind a progress indicator and pass the raw body back
 * to the view. Every subscription is added to the shared compositeDisposable passed to
 * BasePresenter.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.presenter

import com.android.savvycom.mvp.data.model.BalanceTier
import com.android.savvycom.mvp.data.model.TotalAmount
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.usecase.GetBankInfoUseCase
import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractor
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceView
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

import javax.inject.Inject

import kotlin.Triple

class BalancePresenterImpl @Inject constructor(
        interactor: BalanceInteractor,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
)
    : BasePresenter<BalanceView, BalanceInteractor>(
        interactor = interactor,
        schedulerProvider = schedulerProvider,
        compositeDisposable = compositeDisposable
), BalancePresenter {
    /**
     * This field is injected after construction, so calling prePairData before injection finishes
     * throws because the lateinit is still uninitialized.
     */
    @Inject
    lateinit var getPayoutInfoUseCase: GetBankInfoUseCase

    override fun prePairData(month: Int, year: Int, nextPage: String) {
        val payoutObservable: Observable<Response<PayoutAccount>> = getPayoutInfoUseCase.exe()
        val chartObservable: Observable<Response<BalanceTier>>? = interactor?.getInforChart(month, year)
        val totalAmountObservable: Observable<Response<TotalAmount>>? = interactor?.getTotalAmount()

        // combineLatest emits nothing until all three requests have produced a value. After that,
        // it emits one Triple, ordered payout, chart, total amount, for each later emission from
        // any of them.
        val merge =
                Observable
                        .combineLatest(payoutObservable, chartObservable, totalAmountObservable, Function3 { t1, t2, t3 -> Triple(t1, t2, t3) })
                        .commonCompose()
                        .doOnNext {
                            // A payout or chart error aborts the stream so prepareDataSuccess is
                            // not called; the message shown is the failing request's.
                            if (it.first.haveError() || it.second.haveError()) {
                                view?.showError((if (it.first.haveError()) it.first.message else it.second.message) ?: "")
                                throw Throwable()
                            }
                        }
        merge.commonSubcribe(view) {
            // Any null data is replaced by a default-constructed model, so the view gets three
            // non-null objects in the order total, chart, payout, which is the reverse of the
            // Triple.
            view?.prepareDataSuccess(
                    it.third.data ?: TotalAmount(),
                    it.second.data ?: BalanceTier(),
                    it.first.data ?: PayoutAccount()
            )
        }.addTo(compositeDisposable)
    }

    override fun prePairDataExportTransactions(month: Int, year: Int) {
        // Skipped entirely when interactor is null; inside the subscribe lambda, it refers to the
        // downloaded ResponseBody, not to the interactor.
        interactor?.let {
            it.getExportTransactions(month, year)
                    .commonCompose()
                    .showProgress(view)
                    .commonSubcribe(view) {
                        view?.prepareDataExportTransactionsSuccess(it)
                    }.addTo(compositeDisposable)
        }
    }

    override fun exportPendingTransactions(month: Int, year: Int) {
        interactor?.let {
            it.getExportPendingTransactions(month, year)
                    .commonCompose()
                    .showProgress(view)
                    .commonSubcribe(view) {
                        // Uses the same view callback as the posted export; the only difference is
                        // the extra true argument.
                        view?.prepareDataExportTransactionsSuccess(it, true)
                    }.addTo(compositeDisposable)
        }
    }
}
