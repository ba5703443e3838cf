/*
 * Defines the operations the edit-profile fragment calls on its presenter, typed to that
 * fragment's view and interactor. Every method returns Unit, so results come back through the
 * view, or through the success callback for sendVerifyPhoneOtp. saveProfile takes all the form
 * fields in a single call.
 */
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
     * The text fields and the category list are non-null; gender and the two countries may be
     * null when the user has not picked them.
     */
    fun saveProfile(
        context: Context, name: String, userName: String, dateOfBirth: String, gender: String?,
        country: Country?, listsContentCategoriesSelector: ArrayList<ContentCategories>,
        bio: String, email: String, countryPhone: Country?,
        phoneNumber: String, thankYouVideoURL: String, thankYouText: String
    )

    fun requestOtpEmail(email: String)
    /**
     * The caller passes the code to run on success instead of waiting for a view callback.
     */
    fun sendVerifyPhoneOtp(params: RequestOtpPhoneParam, success: () -> Unit)
    fun getSocialCustomLink()
    /**
     * Takes the user along with the links, unlike the other link and social calls, which take only
     * their own parameters.
     */
    fun updateUrlLinkProfile(user: User, listUrlLink: ListUrlLinkProfileParam)
    fun connectSocial(socialType: String, accessToken: String)
    fun disconnectSocial(socialType: String)
    fun displaySocial(isDisplay: Boolean, socialType: String)
    fun getInstagramAccessToken(tokenUrl: String, params: Map<String, String>)
    fun getMyProfile()
    fun toggleTabFollow(param: FollowProfileSettingParam)

}
