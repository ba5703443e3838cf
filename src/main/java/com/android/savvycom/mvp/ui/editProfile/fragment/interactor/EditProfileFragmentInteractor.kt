/*
 * Declares the data operations the edit-profile screen needs. Most calls return RxJava Observables
 * wrapping a Response, covering profile updates, email OTP, custom links, social accounts and
 * follow-tab settings. A few calls run synchronously to store the logged-in account and token and
 * to load them into memory. Nothing here subscribes to the Observables or chooses a thread, so
 * callers pick schedulers and handle errors.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.interactor

import com.android.savvycom.mvp.data.network.request.ConnectSocialParam
import com.android.savvycom.mvp.data.network.request.CreatorUpdateProfileParam
import com.android.savvycom.mvp.data.network.request.DisplaySocialParam
import com.android.savvycom.mvp.data.network.request.FollowProfileSettingParam
import com.android.savvycom.mvp.data.network.request.ListUrlLinkProfileParam
import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.network.request.UserUpdateProfileParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.CustomLinkProfile
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.SocialCustomLink
import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface EditProfileFragmentInteractor : MVPInteractor {
    fun sendVerifyOtp(param: RequestOtpEmailParam): Observable<Response<Boolean>>

    fun updateProfileCreator(param: CreatorUpdateProfileParam): Observable<Response<User>>

    fun updateProfileUser(param: UserUpdateProfileParam): Observable<Response<User>>

    /**
     * Persists the account, while initAccountData copies the stored values into AccountManager.
     * Save first and then call init so that the in-memory copy reflects the new account.
     */
    fun saveAccountLoggedIn(data: Account)

    fun saveTokenLoggedIn(accessToken: String)

    fun getSocialCustomLink(): Observable<Response<ArrayList<SocialCustomLink>>>

    fun updateUrlLinkProfile(param: ListUrlLinkProfileParam): Observable<Response<ArrayList<CustomLinkProfile>>>

    fun initAccountData()

    fun connectSocial(param: ConnectSocialParam): Observable<Response<BaseResponse>>

    /**
     * Takes only the numeric id of the social link, whereas displaySocial pairs the id with a
     * request body.
     */
    fun disconnectSocial(id: Int): Observable<Response<Boolean>>

    fun displaySocial(param: DisplaySocialParam, id: Int): Observable<Response<SocialLink>>

    fun getMyProfile(): Observable<Response<User>>

    fun toggleTabFollow(param: FollowProfileSettingParam): Observable<Response<FollowProfileSettingParam>>
}
