/*
 * Callbacks the VIP fans presenter uses to update its screen: the progress spinner, follow results
 * tagged by list section, a page of active or past fans, and the user's count totals.
 */
package com.android.savvycom.mvp.ui.vipfanztab.view

import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface VipFanzFragmentMVPView : MVPView {
    fun showProgress(isShown: Boolean)
    fun onFollowSuccess(toUserId: Int, followed: Boolean, isPastVipFanz: Boolean)
    fun showActiveVipFanz(data: ListSuperFan, isLoadMore: Boolean, isHaveMore: Boolean)
    fun showPastVipFanz(data: ListSuperFan, isLoadMore: Boolean, isHaveMore: Boolean)
    fun onResponseVipFanzSuccess(user: User)
}
