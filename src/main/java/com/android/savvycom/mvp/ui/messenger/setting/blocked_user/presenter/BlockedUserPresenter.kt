/*
 * Presenter contract for the blocked-user screen: load a page of blocked users from a given
 * offset, and unblock a chosen user, tied to BlockedUserView and BlockedUserInteractor.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractor
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view.BlockedUserView

interface BlockedUserPresenter : MVPPresenter<BlockedUserView, BlockedUserInteractor> {
    fun loadData(offset: Int)

    fun onUnblockUser(user: User)
}
