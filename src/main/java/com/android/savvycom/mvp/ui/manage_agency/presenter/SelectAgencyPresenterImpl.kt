/*
 * Presenter for choosing an agency. It turns view actions into Rx chains over the interactor or
 * the follow use case and reports results back through the view. Every subscription is added to
 * compositeDisposable, so disposing that composite cancels any request still in flight. When the
 * interactor is null, the list and apply calls do nothing at all, while followUser does not depend
 * on the interactor.
 */
package com.android.savvycom.mvp.ui.manage_agency.presenter

import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractor
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SelectAgencyPresenterImpl @Inject constructor(
    interactor: SelectAgencyInteractor?,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<SelectAgencyView, SelectAgencyInteractor>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = compositeDisposable),
    SelectAgencyPresenter {

    /**
     * Field-injected rather than passed to the constructor, so followUser must not run before
     * injection; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var followUserUseCase: FollowUserUseCase

    override fun getListAgency(keyword: String, limit: Int, offset: Int, isLoadMore: Boolean) {
        interactor?.let {
            it.getListAgency(keyword, limit, offset).commonCompose()
                .doOnSubscribe {
                    // The refresh indicator is shown on subscription and hidden in doFinally,
                    // which runs on completion, on error and on disposal, so the indicator is
                    // cleared in each of those cases.
                    view?.showRefreshing(true)
                }
                .doFinally {
                    view?.showRefreshing(false)
                }.checkResponseError(true, view).commonSubcribe(
                    view
                ) { res ->
                    view?.onLoadAgencySuccess(res.data!!, isLoadMore)
                }.addTo(compositeDisposable)
        }
    }

    override fun applyWithAgency(agencyId: Int) {
        interactor?.let {
            it.applyWithAgency(agencyId)
                .commonCompose()
                .showProgress(view = view)
                .doOnNext { res ->
                    if (res.haveError()) {
                        // This turns a response the server flags as an error into a stream error,
                        // so onApplyWithAgencySuccess is skipped and the error goes through
                        // commonSubcribe's error handling instead.
                        throw Throwable(res.message)
                    }
                }
                .commonSubcribe(
                    view
                ) {
                    view?.onApplyWithAgencySuccess()
                }.addTo(compositeDisposable)
        }
    }

    override fun followUser(follow: Boolean, toUserId: Int) {
        // Unlike the other two methods, this one is not guarded by the interactor null check.
        followUserUseCase.exe(FollowUserParam(follow = follow, toUserId = toUserId))
            .commonCompose()
            .showProgress(view = view)
            .commonSubcribe(
                view
            ) {
                // toUserId and follow are echoed back so the view can update the matching row to
                // its new follow state.
                view?.onFollowSuccess(toUserId, follow)
            }.addTo(compositeDisposable)
    }
}
