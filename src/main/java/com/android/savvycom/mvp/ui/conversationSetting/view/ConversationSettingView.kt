/*
 * Callbacks the presenter uses to show the loaded member list and to confirm that a block or
 * unblock succeeded.
 */
package com.android.savvycom.mvp.ui.conversationSetting.view

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface ConversationSettingView : MVPView {
    fun displayMemberList(listFriend: List<User>)
    fun onBlockUerSuccessful()
    fun onUnblockUerSuccessful()
}
