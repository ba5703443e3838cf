/*
 * Presenter for the manage-creator screen that declares nothing itself: it hands the injected
 * interactor, scheduler provider and CompositeDisposable to BasePresenter and relies on it for all
 * behaviour. Dagger builds it through ManageCreatorFragmentModule, which exposes it as
 * ManageCreatorPresenter.
 */
package com.android.savvycom.mvp.ui.manage_creator.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractor
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorView
import com.android.savvycom.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ManageCreatorPresenterImpl @Inject constructor(
    interactor: ManageCreatorInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<ManageCreatorView, ManageCreatorInteractor>(
        interactor,
        schedulerProvider,
        compositeDisposable
    ),
    ManageCreatorPresenter
