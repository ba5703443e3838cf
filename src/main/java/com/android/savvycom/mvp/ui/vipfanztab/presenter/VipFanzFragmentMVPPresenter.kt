package com.android.savvycom.mvp.ui.vipfanztab.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentMVPInteractor
import com.android.savvycom.mvp.ui.vipfanztab.view.VipFanzFragmentMVPView

interface VipFanzFragmentMVPPresenter : MVPPresenter<VipFanzFragmentMVPView, VipFanzFragmentMVPInteractor> {

    /**
     * isPastVipFanz is not sent with the request. It is handed back to the view on success so the
     * matching list can be updated.
     */
    fun followUser(toUserId: Int, follow: Boolean, isPastVipFanz: Boolean)

    /**
     * userId null means get data of logged user
     */
    fun getSuperFanzData(
        search: String,
        limit: Int,
        offset: Int,
        isLoadMore: Boolean,
        userId: Int? = null,
        pastVipFanz: Boolean
    )

    /**
     * userId null means get data of logged user
     */
    fun getVipFanz(
        search: String,
        userId: Int? = null,
        limit: Int
    )

}
