/*
 * Presenter that loads pages of creator requests for the selected tab and sends approve or reject
 * decisions, pushing results and loading state to the attached CreatorView. Listing goes through
 * the injected interactor, while confirmation goes through a field-injected use case, so that
 * field must be set before confirmRequest runs.
 */
package com.android.savvycom.mvp.ui.manage_creator.presenter

import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractor
import com.android.savvycom.mvp.ui.manage_creator.view.CreatorView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CreatorPresenterImpl @Inject constructor(
    interactor: CreatorInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<CreatorView, CreatorInteractor>(interactor, schedulerProvider, compositeDisposable),
    CreatorPresenter {

    @Inject
    lateinit var confirmDelegateRequestUseCase: ConfirmDelegateRequestUseCase


    override fun getListCreatorRequest(tab: Int, limit: Int, offset: Int, isLoadMore: Boolean) {
        // If no interactor is held, nothing is requested and the view gets no callback.
        interactor?.let { interactor ->
            val status = when (tab) {
                0 -> {
                    "PENDING"
                }
                1 -> {
                    "RESOLVE"
                }
                else -> {
                    "REJECT"
                }
            }
            interactor
                .getListCreatorRequest(status, limit, offset)
                .delay(400, TimeUnit.MILLISECONDS)
                .commonCompose()
                .doOnSubscribe { view?.showRefresh(true) }
                .doFinally { view?.showRefresh(false) }
                .checkResponseError(true, view)
                .commonSubcribe(view = view) {
                    // The !! assumes a successful response carries data; with
                    // CreatorInteractorImpl that list is never null, at worst empty.
                    view?.onGetCreatorRequestSuccess(it.data!!, isLoadMore)
                }
        }
    }

    override fun confirmRequest(requestId: Int?, isApproved: Boolean) {
        // A null requestId skips the call entirely; status is RESOLVE for approval and REJECT
        // otherwise.
        requestId?.let { id ->
            val status = if (isApproved) {
                "RESOLVE"
            } else {
                "REJECT"
            }
            confirmDelegateRequestUseCase.exe(id, status)
                .commonCompose()
                .showProgress(view)
                .commonSubcribe(view = view, subcribe = {
                    view?.onConfirmRequestSuccess(requestId, isApproved)
                })
        }
    }

}
