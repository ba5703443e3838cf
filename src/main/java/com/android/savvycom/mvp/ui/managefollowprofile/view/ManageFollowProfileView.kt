/*
 * Declares the callback the presenter uses to deliver the four follow lists and the refreshed user
 * to the fragment in one call.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.view

import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface ManageFollowProfileView : MVPView {
    fun showPrepairData(
        followers: ListFollow, following: ListFollow,
        vipMemberships: ListSuperFan, vipFanzs: ListSuperFan, user: User
    )
}
