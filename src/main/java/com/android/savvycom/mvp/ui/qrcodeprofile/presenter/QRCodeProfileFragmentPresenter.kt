/*
 * Implements the QR code screen's presenter by passing the injected interactor, scheduler provider
 * and disposable container straight to BasePresenter, with no behaviour of its own. Dagger builds
 * it through its @Inject constructor, and QRCodeProfileFragmentModule exposes it under the MVP
 * presenter interface.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragmentMVPView
import com.android.savvycom.mvp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class QRCodeProfileFragmentPresenter<V : QRCodeProfileFragmentMVPView, I : QRCodeProfileFragmentMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable),
    QRCodeProfileFragmentMVPPresenter<V, I>
