/*
 * Callbacks through which the search presenter hands the screen a page of users, a confirmed
 * follow change or an error message.
 */
package com.android.savvycom.mvp.ui.search_result.view

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface SearchResultMVPView : MVPView {
    fun onDataResponse(
            responseData: List<User>?
    )

    fun onFollowSuccess(
            toUserId: Int,
            follow: Boolean
    )

    fun haveError(
            message: String
    )
}
