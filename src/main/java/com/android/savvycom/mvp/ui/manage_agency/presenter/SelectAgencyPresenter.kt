/*
 * Presenter contract for choosing an agency: list, apply to and follow agencies.
 */
package com.android.savvycom.mvp.ui.manage_agency.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractor
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyView

interface SelectAgencyPresenter : MVPPresenter<SelectAgencyView, SelectAgencyInteractor> {

    /**
     * isLoadMore is passed through to the view's success callback unchanged.
     */
    fun getListAgency(keyword: String, limit: Int, offset: Int, isLoadMore: Boolean)

    fun applyWithAgency(agencyId: Int)

    fun followUser(follow: Boolean, toUserId: Int)
}
