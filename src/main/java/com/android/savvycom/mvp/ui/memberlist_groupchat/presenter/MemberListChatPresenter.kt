/*
 * Loads group members through the interactor and passes them to the attached view. The request
 * runs through the scheduler provider's transformer, shows progress on subscribe and hides it when
 * the stream ends.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MemberListChatPresenter<V : MemberListChatMVPView, I : MemberListChatMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable),
    MemberListChatMVPPresenter<V, I> {

    override fun getMemberList(userIds: ArrayList<Long>) {
        // Nothing is requested when no interactor is set; the subscription is added to the
        // compositeDisposable handed to BasePresenter.
        interactor?.apply {
            compositeDisposable.add(getMemberList(userIds).compose(schedulerProvider.ioToMainObservableScheduler())
                .doOnSubscribe { view?.showProgress() }
                .doOnTerminate { view?.hideProgress() }
                .subscribe({ response ->
                    view?.apply {
                        hideProgress()
                        // A response with null data leaves the shown list unchanged, and errors go
                        // to handleThrowableError; each view call is skipped when no view is
                        // attached.
                        response.data?.let { displayMemberList(it) }
                    }
                }, { err -> view?.handleThrowableError(err) }))
        }

    }
}
