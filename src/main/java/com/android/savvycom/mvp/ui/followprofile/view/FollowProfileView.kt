/*
 * Declares what a follow-profile screen must render: follower, following and super-fan pages, each
 * passed with a User and a load-more flag, plus follow results, refresh indicator state and
 * user-load failure.
 */
package com.android.savvycom.mvp.ui.followprofile.view

import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface FollowProfileView: MVPView {
  fun showFollower(data: ListFollow, user: User, isLoadMore: Boolean)

  fun showSuperFanzOf(data: ListSuperFan, user: User, isLoadMore: Boolean)

  fun showFollowing(data: ListFollow, user: User, isLoadMore: Boolean)

  fun onFollowSuccess(toUserId: Int, followed: Boolean)

  fun showRefreshing()

  fun hideRefreshing()

  fun onGetUserFail()
}
