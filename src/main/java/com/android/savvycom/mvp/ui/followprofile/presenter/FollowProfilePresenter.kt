/*
 * Presenter contract for the follow-profile screen with two paged loaders and a follow action on
 * one user id.
 */
package com.android.savvycom.mvp.ui.followprofile.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractor
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileView

interface FollowProfilePresenter :
        MVPPresenter<FollowProfileView, FollowProfileInteractor> {
    /**
     * Both loaders take search, limit and offset for paging plus an isLoadMore flag, and userId
     * defaults to null when left out.
     */
    fun getSuperFanzData(search: String, limit: Int, offset: Int, isLoadMore: Boolean, getMySuperfanz :Boolean, userId: Int? = null)

    fun getFollowerData(search: String, limit: Int, offset: Int, isLoadMore: Boolean, getFollowing: Boolean, userId: Int? = null)

    fun followUser(toUserId: Int, follow: Boolean)
}
