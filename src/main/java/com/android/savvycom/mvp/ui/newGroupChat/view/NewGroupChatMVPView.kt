/*
 * Callbacks a presenter uses to report an updated, possibly null, avatar path or an error message.
 */
package com.android.savvycom.mvp.ui.newGroupChat.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface NewGroupChatMVPView: MVPView{
    fun updatedAvatar(path: String?)
    fun haveError(message: String)
}
