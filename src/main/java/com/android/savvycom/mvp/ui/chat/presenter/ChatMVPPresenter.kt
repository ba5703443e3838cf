/*
 * Chat presenter contract, adding one action to the base MVP presenter: asking that a user be
 * unblocked.
 */
package com.android.savvycom.mvp.ui.chat.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor
import com.android.savvycom.mvp.ui.chat.view.ChatMVPView

interface ChatMVPPresenter<V : ChatMVPView, I : ChatMVPInteractor> : MVPPresenter<V, I> {
    fun onUnblockUser(userID: Long)
}
