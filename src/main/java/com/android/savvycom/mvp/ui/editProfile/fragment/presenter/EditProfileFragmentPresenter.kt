package com.android.savvycom.mvp.ui.editProfile.fragment.presenter

import android.content.Context
import com.android.savvycom.mvp.data.network.request.FollowProfileSettingParam
import com.android.savvycom.mvp.data.network.request.ListUrlLinkProfileParam
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractor
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragmentView

interface EditProfileFragmentPresenter :
    MVPPresenter<EditProfileFragmentView, EditProfileFragmentInteractor> {
    /**
     * gender and the category list are non-null, unlike the other fields, so callers pass them
     * even when the user left them unchanged.
     */
    fun saveProfile(
        context: Context, name: String?, userName: String?, dateOfBirth: String?, gender: String,
        country: Country?, listsContentCategoriesSelector: ArrayList<ContentCategories>,
        bio: String?, email: String?, countryPhone: Country?,
        phoneNumber: String?, thankYouVideoURL: String?, thankYouText: String?
    )

    fun requestOtpEmail(email: String)
    /**
     * success is a callback rather than a view method, so the caller decides what happens after
     * the OTP is sent.
     */
    fun sendVerifyPhoneOtp(params: RequestOtpPhoneParam, success: () -> Unit)
    fun getSocialCustomLink()
    /**
     * user may be null, so the presenter must cope with having no current profile.
     */
    fun updateUrlLinkProfile(user: User?, listUrlLink: ListUrlLinkProfileParam)
    fun connectSocial(socialType: String, accessToken: String)
    fun disconnectSocial(socialType: String)
    fun displaySocial(isDisplay: Boolean, socialType: String)
    /**
     * params is passed as a map, with both keys and values as strings.
     */
    fun getInstagramAccessToken(tokenUrl: String, params: Map<String, String>)
    fun getMyProfile()
    fun toggleTabFollow(param: FollowProfileSettingParam)

}
