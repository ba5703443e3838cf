/*
 * Presenter contract for the new group chat screen, adding one entry point that uploads the
 * picture at picturePath under fileName.
 */
package com.android.savvycom.mvp.ui.newGroupChat.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatMVPView

interface NewGroupChatMVPPresenter<V : NewGroupChatMVPView, I : NewGroupChatMVPInteractor> : MVPPresenter<V, I> {
    fun onUploadClicked(picturePath: String, fileName: String)
}
