/*
 * Implements the edit-profile interactor by passing each network call straight to AppApi and each
 * storage call to MvpPreferences. Both are handed to BaseInteractor and reached here as appApi and
 * mvpPreferences. The network methods return the API's Observable as is, with no mapping, retry or
 * scheduling, so subscription and error handling stay with the presenter. initAccountData is the
 * one method that reads shared state: it copies the stored user and tokens into AccountManager, so
 * saveAccountLoggedIn and saveTokenLoggedIn must have run earlier.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.interactor

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.AppApi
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
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class EditProfileFragmentInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper),
    EditProfileFragmentInteractor {
    override fun sendVerifyOtp(param: RequestOtpEmailParam): Observable<Response<Boolean>> {
        return appApi.sendVerifyEmailOtp(param)
    }

    override fun updateProfileCreator(param: CreatorUpdateProfileParam): Observable<Response<User>> {
        return appApi.updateProfileCreator(param)
    }

    override fun updateProfileUser(param: UserUpdateProfileParam): Observable<Response<User>> {
        return appApi.updateProfileUser(param)
    }

    override fun saveAccountLoggedIn(data: Account) {
        mvpPreferences.saveLoggedUser(data)
    }

    override fun saveTokenLoggedIn(accessToken: String) {
        mvpPreferences.saveAccessToken(accessToken)
    }

    override fun getSocialCustomLink(): Observable<Response<ArrayList<SocialCustomLink>>> {
        return appApi.getSocialCustomLink()
    }

    override fun updateUrlLinkProfile(param: ListUrlLinkProfileParam): Observable<Response<ArrayList<CustomLinkProfile>>> {
        return appApi.updateUrlLinkProfile(param)
    }

    /**
     * Requires a stored user and refresh token, because a null in either makes the !! throw a
     * NullPointerException. If only the refresh token is missing, the account and access token are
     * already assigned when the throw happens, so AccountManager keeps the old refresh token.
     */
    override fun initAccountData() {
        AccountManager.account = mvpPreferences.loggedUser!!
        AccountManager.accessToken = mvpPreferences.accessToken
        AccountManager.refreshToken = mvpPreferences.refreshToken!!
    }

    override fun connectSocial(param: ConnectSocialParam): Observable<Response<BaseResponse>> {
        return appApi.connectSocial(param)
    }

    override fun disconnectSocial(id: Int): Observable<Response<Boolean>> {
        return appApi.disconnectSocial(id)
    }

    override fun displaySocial(param: DisplaySocialParam, id: Int): Observable<Response<SocialLink>> {
        return appApi.displaySocial(param, id)
    }

    override fun getMyProfile(): Observable<Response<User>> {
        return appApi.getMyProfile()
    }

    override fun toggleTabFollow(param: FollowProfileSettingParam): Observable<Response<FollowProfileSettingParam>> {
        return appApi.toggleTabFollow(param)
    }
}
