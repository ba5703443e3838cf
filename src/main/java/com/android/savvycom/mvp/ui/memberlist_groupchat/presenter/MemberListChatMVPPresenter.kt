/*
 * Declares the member list presenter contract: one call that loads members by user id, added to
 * the base presenter's attach and detach.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatMVPView

interface MemberListChatMVPPresenter <V : MemberListChatMVPView, I : MemberListChatMVPInteractor>: MVPPresenter<V, I> {
    fun getMemberList(userIds: ArrayList<Long>)
}
