/*
 * Drives the blocked-user screen by asking the interactor for a page or an unblock and passing
 * each Observable through easyCompose together with the view and the shared CompositeDisposable.
 * On success it calls back into the view with either the loaded list or the user that was
 * unblocked.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractor
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view.BlockedUserView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.easyCompose

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class BlockedUserPresenterImpl @Inject constructor(
    settingInteractor: BlockedUserInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<BlockedUserView, BlockedUserInteractor>(settingInteractor, schedulerProvider, disposable),
    BlockedUserPresenter {
    override fun loadData(offset: Int) {
        // The page size is fixed at 20, so callers step the offset by 20 (0, 20, 40 and so on); if
        // the interactor is null or returns null, no request is made.
        interactor?.getBlockedUser(20, offset)?.easyCompose(
            { response ->
                response.data?.let {
                    onDataLoaded(it)
                }
            },
            view,
            compositeDisposable,
            false
        )
    }

    private fun onDataLoaded(listBlockedUser: List<User>) {
        view?.onDataLoaded(listBlockedUser.toMutableList())
    }

    override fun onUnblockUser(user: User) {
        interactor?.unblockUser(user.id.toLong())?.easyCompose(
            {
                view?.onUnblockUser(user)
            },
            view,
            compositeDisposable,
            true,
            true
        )
    }

}
