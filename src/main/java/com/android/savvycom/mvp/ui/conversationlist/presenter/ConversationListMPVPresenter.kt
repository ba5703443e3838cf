/*
 * Presenter contract for the conversation list, generic over its view and interactor types.
 * getFriendList returns nothing, so results reach the screen only through callbacks on the view.
 */
package com.android.savvycom.mvp.ui.conversationlist.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListMPVInterator
import com.android.savvycom.mvp.ui.conversationlist.view.ConversationListMPVView

interface ConversationListMPVPresenter<V : ConversationListMPVView, I : ConversationListMPVInterator> :
    MVPPresenter<V, I> {
    fun getFriendList(
        limit: Int?,
        offset: Int?,
        userID: String?,
        keyword: String?
    )
}
