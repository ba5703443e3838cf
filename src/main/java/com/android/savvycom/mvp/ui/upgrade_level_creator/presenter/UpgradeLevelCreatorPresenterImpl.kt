/*
 * Drives the upgrade request for the creator upgrade screen. The social-account base presenter
 * receives the interactor, scheduler provider and disposable container. requestUpgradeLevel wraps
 * the chosen level in a request parameter and sends it through the interactor. On success it tells
 * the attached view, and the subscription is kept in the shared disposable container.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.presenter

import com.android.savvycom.mvp.data.network.request.LevelUpgrade
import com.android.savvycom.mvp.data.network.request.UpgradeLevelParam
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractor
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class UpgradeLevelCreatorPresenterImpl @Inject constructor(
    interactor: UpgradeLevelCreatorInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
) : BaseSocialAccountPresenterImpl<UpgradeLevelCreatorView, UpgradeLevelCreatorInteractor>(
    interactor,
    schedulerProvider,
    compositeDisposable
), UpgradeLevelCreatorPresenter {

    override fun requestUpgradeLevel(type: LevelUpgrade) {
        // Every step is a safe call, so with no interactor nothing is sent. The stages run in
        // order: compose, progress on the view, response-error check against the view, then
        // subscribe. Only the success branch reaches onRequestUpgradeLevelSuccess, and the
        // subscription is added to compositeDisposable with the presenter's other subscriptions.
        interactor?.requestUpgradeLevel(UpgradeLevelParam(type))
            ?.commonCompose()
            ?.showProgress(view)
            ?.checkResponseError(false, view)
            ?.commonSubcribe(view) {
                // view is read again when the response arrives, so a view that has become null by
                // then gets no callback.
                view?.onRequestUpgradeLevelSuccess()
            }
            ?.addTo(compositeDisposable)
    }
}
