/*
 * Presenter contract for conversation settings, typed on its view and interactor. It loads members
 * for given user IDs and starts a block or unblock for one user, reporting results to the view.
 */
package com.android.savvycom.mvp.ui.conversationSetting.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractor
import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingView

interface ConversationSettingPresenter :
    MVPPresenter<ConversationSettingView, ConversationSettingInteractor> {
    fun getMemberList(userIds: ArrayList<Long>)
    fun onBlockUser(userID: Long)
    fun onUnblockUser(userID: Long)
}
