/*
 * Callback the members adapter uses to report a tap on a row or on its delete button.
 */
package com.android.savvycom.mvp.ui.conversationSetting

import com.android.savvycom.mvp.data.network.response.User

interface OnClickItemChat {
    fun clickItemPeopleChat(item: User)
    fun deleteItemPeopleChat(item: User)
}
