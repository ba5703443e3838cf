/*
 * Lets the presenter hand a loaded member list to the screen for display.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.view

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface MemberListChatMVPView : MVPView {
    fun displayMemberList(listFriend: List<User>)
}
