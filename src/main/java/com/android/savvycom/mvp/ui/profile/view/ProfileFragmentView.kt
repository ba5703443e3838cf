/*
 * Lists the callbacks the profile screen's view receives when profile data, superfans, claim
 * requests, follows, post pages, reactions and bookmarks come back, as well as the avatar, cover
 * and info updates.
 */
package com.android.savvycom.mvp.ui.profile.view

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.base.view.MVPView

interface ProfileFragmentView : MVPView {
    fun updateAvtSuccess()
    fun updateCoverSuccess()
    fun updateInfoSuccess(userInfo: User)
    fun getUserProfileSuccess(user: User)
    fun getListTopSuperFanSuccess(listUser: ArrayList<User>)
    /**
     * The request response is nullable, so the view has to handle a claim lookup that returns no
     * data as well as the user being claimed.
     */
    fun onGetRequestClaimProfileSuccess(userToClaim: User, data: UserRequestRes?)
    fun followUserSuccess(user: User)
    /**
     * The two flags are the values the presenter was given.
     */
    fun getListUserPostSuccess(
        response: FeedResponse,
        isLoadMore: Boolean,
        isClickTabBar: Boolean
    )

    fun postReactionSuccess(position: Int, status: ReactionParam.STATUS)
    fun postBookmarkSuccess(post: PostFeed, position: Int, status: BookmarkParam.STATUS)
}
