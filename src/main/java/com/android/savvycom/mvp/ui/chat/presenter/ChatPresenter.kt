/*
 * Presenter for the chat screen that turns the view's unblock request into an interactor call. The
 * interactor, scheduler provider and CompositeDisposable go to BasePresenter, and interactor, view
 * and compositeDisposable are read back from it.
 */
package com.android.savvycom.mvp.ui.chat.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor
import com.android.savvycom.mvp.ui.chat.view.ChatMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.easyCompose
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChatPresenter<V : ChatMVPView, I : ChatMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = disposable),
    ChatMVPPresenter<V, I> {

    /**
     * Does nothing when interactor is null. The success handler is empty, so any reaction comes
     * from easyCompose, given the view and the disposable set.
     */
    override fun onUnblockUser(userID: Long) {
        interactor?.unblockUser(userID)
            ?.easyCompose(
                {},
                view, compositeDisposable, true
            )
    }
}
