/*
 * View callback through which the conversation list presenter delivers the mapped friend rows
 * after a successful load.
 */
package com.android.savvycom.mvp.ui.conversationlist.view

import com.android.savvycom.mvp.data.network.response.FriendViewModel
import com.android.savvycom.mvp.ui.base.view.MVPView

interface ConversationListMPVView : MVPView {
    fun searchFriendListSuccess(listFriend: ArrayList<FriendViewModel>)

}
