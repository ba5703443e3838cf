/*
 * Lets the presenter hand the loaded friend list to the add-friend-to-chat screen.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.view

import com.android.savvycom.mvp.data.network.response.FriendViewModel
import com.android.savvycom.mvp.ui.base.view.MVPView

interface AddFriendToChatView: MVPView {
    fun displayFriendList(data: ArrayList<FriendViewModel>)
}
