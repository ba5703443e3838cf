/*
 * Presenter contract for the creator request list: loading a page for a tab, and approving or
 * rejecting a single request.
 */
package com.android.savvycom.mvp.ui.manage_creator.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractor
import com.android.savvycom.mvp.ui.manage_creator.view.CreatorView

interface CreatorPresenter : MVPPresenter<CreatorView, CreatorInteractor> {
    fun getListCreatorRequest(tab: Int, limit: Int, offset: Int, isLoadMore: Boolean)

    fun confirmRequest(requestId: Int?, isApproved: Boolean)
}
