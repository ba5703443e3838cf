/*
 * Runs each social account request through one Rx chain. It calls the interactor, applies
 * commonCompose, showProgress and checkResponseError with the current view, then subscribes with a
 * success handler that calls the matching view method. Each subscription goes to addTo with the
 * compositeDisposable given to the base presenter.
 */
package com.android.savvycom.mvp.ui.social_account.presenter

import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl
import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractor
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

open class SocialAccountPresenterImpl @Inject constructor(
    interactor: SocialAccountInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseSocialAccountPresenterImpl<SocialAccountView, SocialAccountInteractor>(
    interactor, schedulerProvider, compositeDisposable
), SocialAccountPresenter {

    override fun requestBecomeCreator(infoRequest: UserInfoRequest) {
        // interactor and view are nullable here. With no interactor nothing is sent, and with no
        // view the success callback is skipped.
        interactor?.let {
            it.requestBecomeCreator(infoRequest)
                .commonCompose()
                .showProgress(view)
                .checkResponseError(false, view)
                .commonSubcribe(view, {
                    view?.onRequestBecomeCreatorSuccess()
                }).addTo(compositeDisposable)
        }
    }

    override fun requestClaimProfile(idToClaim: Int?, infoRequest: UserInfoRequest) {
        // A null idToClaim sends nothing and fires no callback. Inside the let it is smart-cast to
        // Int for the interactor, and the inner it shadows the outer one.
        idToClaim?.let {
            interactor?.let {
                it.requestClaimProfile(idToClaim, infoRequest)
                    .commonCompose()
                    .showProgress(view)
                    .checkResponseError(false, view)
                    .commonSubcribe(view, {
                        view?.onRequestClaimProfileSuccess()
                    }).addTo(compositeDisposable)
            }
        }
    }

    /**
     * The level list is read from res.data with !!, so a success response whose data is null
     * throws inside the callback and never reaches onGetCreatorSuccess.
     */
    override fun getCreatorLevel() {
        interactor?.let {
            it.getCreatorLevel()
                .commonCompose()
                .showProgress(view)
                .checkResponseError(false, view)
                .commonSubcribe(view, { res ->
                    view?.onGetCreatorSuccess(res.data!!)
                }).addTo(compositeDisposable)
        }
    }
}
