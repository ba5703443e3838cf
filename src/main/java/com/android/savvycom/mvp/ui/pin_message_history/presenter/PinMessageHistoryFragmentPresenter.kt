/*
 * Declares no behaviour of its own, so every method comes from BasePresenter, which receives the
 * interactor, scheduler provider and CompositeDisposable. Dagger builds it through the @Inject
 * constructor, and PinMessageHistoryFragmentModule exposes it under the
 * PinMessageHistoryFragmentMVPPresenter interface.
 */
package com.android.savvycom.mvp.ui.pin_message_history.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragmentMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PinMessageHistoryFragmentPresenter<V : PinMessageHistoryFragmentMVPView,
        I : PinMessageHistoryFragmentMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable
), PinMessageHistoryFragmentMVPPresenter<V, I>
