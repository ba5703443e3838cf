/*
 * Callbacks that CreatorFragment implements for its presenter: the refresh spinner, loaded request
 * pages, and confirmed requests.
 */
package com.android.savvycom.mvp.ui.manage_creator.view

import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.ui.base.view.MVPView

interface CreatorView : MVPView {
    fun showRefresh(isRefreshing: Boolean)
    fun onGetCreatorRequestSuccess(data: ArrayList<CreatorRequest>, isLoadMore: Boolean)
    fun onConfirmRequestSuccess(requestId: Int, isApproved: Boolean)
}
