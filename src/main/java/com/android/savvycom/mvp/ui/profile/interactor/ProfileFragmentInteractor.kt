/*
 * Declares the operations the profile screen relies on. Most are remote calls that return an
 * RxJava Observable of the app's Response wrapper. Three return nothing and instead store the
 * logged-in account and token locally or reload them.
 */
package com.android.savvycom.mvp.ui.profile.interactor

import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.request.UpdateAvatarProfileParam
import com.android.savvycom.mvp.data.network.request.UpdateCoverProfileParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.AwsSignedUrlResponse
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.TopSuperFanResponse
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserFollowRes
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface ProfileFragmentInteractor : MVPInteractor {

    fun followUser(param: FollowUserParam): Observable<Response<UserFollowRes>>

    /**
     * Takes limit and offset first and the user id last, which differs from the order the
     * implementation passes to the API.
     */
    fun getListTopSuperFan(
        limit: Int,
        offset: Int,
        id: Int
    ): Observable<Response<TopSuperFanResponse>>

    fun getUserProfile(id: Int): Observable<Response<User>>

    fun saveAccountLoggedIn(data: Account)

    fun saveTokenLoggedIn(accessToken: String)

    /**
     * Reads back what saveAccountLoggedIn and saveTokenLoggedIn stored, so it depends on those
     * values having been saved first.
     */
    fun initAccountData()

    fun updateAvatarProfile(param: UpdateAvatarProfileParam): Observable<Response<User>>

    fun updateCoverProfile(param: UpdateCoverProfileParam): Observable<Response<User>>

    /**
     * Returns retrofit2.Response<Void> rather than the app's Response wrapper, so the caller must
     * check the HTTP result itself because there is no body to read.
     */
    fun doUploadApiCall(url: String, picturePath: String): Observable<retrofit2.Response<Void>>

    fun doAwsSignedUrlApiCall(
        picturePath: String,
        fileName: String
    ): Observable<Response<AwsSignedUrlResponse>>

    /**
     * All three arguments are strings, including the user id, unlike getUserProfile, which takes
     * an Int id.
     */
    fun getListUserPost(
        idUser: String,
        superfanz: String,
        nextPage: String
    ): Observable<Response<FeedResponse>>

    fun getRequestClaimProfile(): Observable<Response<UserRequestRes>>
}
