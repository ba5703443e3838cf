/*
 * Loads friends through the interactor and pushes them to the view. The request runs on the I/O
 * scheduler, and results are delivered on the main thread through ioToMainObservableScheduler. The
 * subscription is added to the shared CompositeDisposable. On success, each returned user becomes
 * a FriendViewModel holding its id, name and avatar. On error, the throwable is passed to the
 * view.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.presenter

import com.android.savvycom.mvp.data.network.response.FriendResponse
import com.android.savvycom.mvp.data.network.response.FriendViewModel
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractor
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatView
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class AddFriendToChatPresenterImpl @Inject internal constructor(
    interactor: AddFriendToChatInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<AddFriendToChatView, AddFriendToChatInteractor>(
    interactor, schedulerProvider, disposable
), AddFriendToChatPresenter {
    override fun getFriendList(limit: Int?, offset: Int?, userID: String?, keyword: String?) {
        // When no interactor is attached, no request is made.
        interactor?.let {
            compositeDisposable.add(it.getFriendList(limit, offset, userID, keyword)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe(Consumer<Response<FriendResponse>> {
                    // When the view is null, the result is dropped. The progress indicator is
                    // hidden before data is checked, so it is hidden even when data or users is
                    // null and nothing is displayed.
                    view?.let { view ->
                        view.hideProgress()

                        it.data?.users?.let { users ->
                            val friendList = arrayListOf<FriendViewModel>()
                            // The list keeps the users' order; for example, three users yield
                            // three models in the same sequence.
                            for (i in users.indices) {
                                friendList.add(
                                    FriendViewModel(
                                        users[i].id,
                                        users[i].name,
                                        users[i].avatar
                                    )
                                )
                            }

                            view.displayFriendList(friendList)
                        }
                    }

                }, Consumer<Throwable> { throwable ->
                    view?.let { view ->
                        view.handleThrowableError(throwable)
                    }
                }
                ))
        }
    }
}
