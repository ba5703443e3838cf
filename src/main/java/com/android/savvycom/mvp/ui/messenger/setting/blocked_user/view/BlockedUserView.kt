/*
 * Callbacks through which the presenter delivers a loaded page of blocked users or an unblocked
 * user.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface BlockedUserView : MVPView {
    fun onDataLoaded(listBlockedUser: MutableList<User>)
    fun onUnblockUser(user: User)
}
