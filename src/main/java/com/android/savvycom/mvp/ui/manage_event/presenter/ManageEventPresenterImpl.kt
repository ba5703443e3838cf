/*
 * Presenter implementation that passes its injected interactor, scheduler provider and disposable
 * container straight to BasePresenter, adding no behavior of its own.
 */
package com.android.savvycom.mvp.ui.manage_event.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractor
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventView
import com.android.savvycom.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Built by Dagger through this constructor; ManageEventFragmentModule exposes it as
 * ManageEventPresenter.
 */
class ManageEventPresenterImpl @Inject constructor(
    interactor: ManageEventInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<ManageEventView, ManageEventInteractor>(interactor,schedulerProvider,compositeDisposable), ManageEventPresenter
