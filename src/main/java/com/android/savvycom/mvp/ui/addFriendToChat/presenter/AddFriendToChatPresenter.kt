/*
 * Presenter contract for the add-friend-to-chat screen; getFriendList returns nothing, so results
 * reach the AddFriendToChatView rather than the caller.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.presenter

import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractor
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatView
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter

interface AddFriendToChatPresenter : MVPPresenter<AddFriendToChatView, AddFriendToChatInteractor> {
    fun getFriendList(
        limit: Int?,
        offset: Int?,
        userID: String?,
        keyword: String?,
    )
}
