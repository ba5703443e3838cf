/*
 * Callbacks through which the agency selection presenter returns results. isLoadMore chooses
 * append or replace, and onFollowSuccess carries the user id and the new follow state.
 */
package com.android.savvycom.mvp.ui.manage_agency.view

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView
import java.util.ArrayList

interface SelectAgencyView : MVPView {

    fun onLoadAgencySuccess(data: ArrayList<User>, isLoadMore: Boolean)

    fun onApplyWithAgencySuccess()

    fun showRefreshing(isRefreshing: Boolean)

    fun onFollowSuccess(toUserId: Int, follow: Boolean)
}
