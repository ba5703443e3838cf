/*
 * Declares the operations the profile screen's presenter offers. It loads a user's profile, top
 * superfans, posts and creator tiers, and it handles image uploads, following, reacting,
 * bookmarking, cancelling a membership, blocking and share counting. Most results reach
 * ProfileFragmentView through its callbacks, while getCreatorTiers, putTierCancelMembership and
 * doBlockUser take a success lambda instead. The position passed to postReaction and postBookmark
 * matches the position parameter on the view's matching success callbacks.
 */
package com.android.savvycom.mvp.ui.profile.presenter

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractor
import com.android.savvycom.mvp.ui.profile.view.ProfileFragmentView

interface ProfileFragmentPresenter : MVPPresenter<ProfileFragmentView, ProfileFragmentInteractor> {
    fun getUserProfile(id: Int)

    fun onUploadClicked(picturePath: String, fileName: String, isChangeAvatar: Boolean)

    fun getListTopSuperFan(id: Int)

    fun getRequestClaimProfile(userToClaim: User)

    fun saveAvatarProfile(avatar: String)

    fun saveCoverProfile(cover: String)

    fun followUser(user: User)

    fun getCreatorTiers(userID: Int, success: (List<Tier>) -> Unit)

    fun getListUserPost(
        idUser: String, superfanz: String, nextPage: String, isLoadMore: Boolean,
        isClickTabBar: Boolean
    )

    fun postReaction(referenceId: String, status: ReactionParam.STATUS, position: Int)

    fun postBookmark(post: PostFeed, type: String, status: BookmarkParam.STATUS, position: Int)

    fun putTierCancelMembership(id: String, success: () -> Unit)

    fun doBlockUser(userId: String, success: () -> Unit)

    fun countShareStatic(referenceId: String, type: String)
}
