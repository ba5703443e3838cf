/*
 * Implements the profile interactor by forwarding remote calls to appApi and storage calls to
 * mvpPreferences. Both come from BaseInteractor, which receives them from the injected
 * constructor. Only two methods do work of their own: initAccountData copies stored login data
 * into the AccountManager singleton, and doUploadApiCall builds a file request body before sending
 * it.
 */
package com.android.savvycom.mvp.ui.profile.interactor

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.request.ProgressRequestBody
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
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import com.android.savvycom.mvp.util.FileUtils

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType

class ProfileFragmentInteractorImpl @Inject constructor(preferenceHelper: MvpPreferences,
                                                        apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), ProfileFragmentInteractor {

    override fun followUser(param: FollowUserParam): Observable<Response<UserFollowRes>> {
        return appApi.followUser(param)
    }

    override fun getListTopSuperFan(limit: Int, offset: Int, id: Int): Observable<Response<TopSuperFanResponse>> {
        // The arguments are reordered here: the interface takes limit, offset, id, but the API
        // method takes id first, then limit and offset.
        return appApi.getListTopSuperFanProfile(id, limit, offset)
    }

    override fun getUserProfile(id: Int): Observable<Response<User>> {
        return appApi.getUserProfile(id)
    }

    override fun saveAccountLoggedIn(data: Account) {
        mvpPreferences.saveLoggedUser(data)
    }

    override fun saveTokenLoggedIn(accessToken: String) {
        mvpPreferences.saveAccessToken(accessToken)
    }

    override fun initAccountData() {
        // Both !! assertions throw NullPointerException if no logged user or no refresh token is
        // stored, so call this only once both exist. The access token is assigned as read, with no
        // check.
        AccountManager.account = mvpPreferences.getLoggedUser()!!
        AccountManager.accessToken = mvpPreferences.accessToken
        AccountManager.refreshToken = mvpPreferences.refreshToken!!
    }

    override fun updateAvatarProfile(param: UpdateAvatarProfileParam): Observable<Response<User>> {
        return appApi.updateAvatarProfile(param)
    }

    override fun updateCoverProfile(param: UpdateCoverProfileParam): Observable<Response<User>> {
        return appApi.updateCoverProfile(param)
    }

    override fun doUploadApiCall(url: String, picturePath: String): Observable<retrofit2.Response<Void>> {
        val mimeType = FileUtils.getMimeType(picturePath)
        val body = ProgressRequestBody.create(MediaType.parse("image/*"), File(picturePath), null)
        // The url is the full upload target, passed as given rather than built from a base address
        // here.
        return appApi.uploadFile(mimeType, url, body)
    }

    override fun doAwsSignedUrlApiCall(
        picturePath: String,
        fileName: String
    ): Observable<Response<AwsSignedUrlResponse>> {
        // picturePath is not used; only fileName is sent when requesting the signed URL.
        return appApi.awsSignedUrl(fileName)
    }

    override fun getListUserPost(
        idUser: String,
        superfanz: String,
        nextPage: String
    ): Observable<Response<FeedResponse>> {
        // Passes the three strings straight through in the same order the interface declares them.
        return  appApi.getListUserPost(idUser,superfanz,nextPage)
    }

    override fun getRequestClaimProfile(): Observable<Response<UserRequestRes>> {
        return appApi.getRequestClaimProfile()

    }

}
