/*
 * Presenter that loads one page of friends for the conversation screen. It maps the response users
 * into FriendViewModel rows and hands them to the view, or passes any error to the view's error
 * handler. The subscription goes into the shared CompositeDisposable, so it is disposed along with
 * everything else in that container.
 */
package com.android.savvycom.mvp.ui.conversationlist.presenter

import com.android.savvycom.mvp.data.network.response.FriendViewModel
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListMPVInterator
import com.android.savvycom.mvp.ui.conversationlist.view.ConversationListMPVView
import com.android.savvycom.mvp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ConversationListPresenter<V : ConversationListMPVView, I : ConversationListMPVInterator> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(
    interactor,
    schedulerProvider,
    compositeDisposable
),
    ConversationListMPVPresenter<V, I> {
    override fun getFriendList(limit: Int?, offset: Int?, userID: String?, keyword: String?) {
        // With no interactor the call does nothing at all, not even an error callback.
        interactor?.let {
            compositeDisposable.add(it.getFriendList(limit, offset, userID, keyword)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({ it ->
                    view?.hideProgress()
                    // Null data or null users give an empty list rather than an error. For
                    // example, three users in the response give three rows in the same order.
                    val list = arrayListOf<FriendViewModel>()
                    list.addAll(it.data?.users?.map { friend ->
                        FriendViewModel(
                            friend.id,
                            friend.name,
                            friend.avatar
                        )
                    } ?: arrayListOf())
                    view?.searchFriendListSuccess(list)
                }, {
                    view?.handleThrowableError(it)
                }))
        }
    }
}
