/*
 * Drives the conversation-setting screen: each request goes to the interactor, and its result
 * comes back to the view held by BasePresenter. Member loading subscribes directly and adds its
 * subscription to compositeDisposable. Block and unblock go through easyCompose with the view, the
 * shared CompositeDisposable and true. Every callback re-reads view, so a result that arrives
 * after the view is detached is dropped.
 */
package com.android.savvycom.mvp.ui.conversationSetting.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractor
import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.easyCompose

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ConversationSettingPresenterImpl @Inject constructor(
    settingInteractor: ConversationSettingInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<ConversationSettingView, ConversationSettingInteractor>(
    settingInteractor,
    schedulerProvider,
    disposable
), ConversationSettingPresenter {
    override fun getMemberList(userIds: ArrayList<Long>) {
        // With no interactor attached, nothing is requested and the view gets no callback.
        interactor?.let {
            compositeDisposable.add(it.getMemberList(userIds).compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    // hideProgress runs only on success. On error the throwable goes to the view's
                    // handleThrowableError instead.
                    view?.let { _view ->
                        _view.hideProgress()
                        // A successful response whose data is null displays nothing.
                        it.data?.let { data ->
                            _view.displayMemberList(data)
                        }
                    }
                }, { throwable ->
                    view?.handleThrowableError(throwable)
                }))
        }
    }

    override fun onBlockUser(userID: Long) {
        interactor?.let { it ->
            val call = it.blockUser(userID)
            call?.let {
                // Only the success lambda is written here. The view and the disposable container
                // are handed to easyCompose along with it.
                it.easyCompose({
                    view?.let {
                        it.onBlockUerSuccessful()
                    }
                }, view, compositeDisposable, true)
            }
        }
    }

    override fun onUnblockUser(userID: Long) {
        interactor?.let { it ->
            val call = it.unblockUser(userID)
            call?.let {
                // Mirrors onBlockUser, calling onUnblockUerSuccessful on success.
                it.easyCompose({
                    view?.let {
                        it.onUnblockUerSuccessful()
                    }
                }, view, compositeDisposable, true)
            }
        }
    }
}
