/*
 * Callbacks the presenter calls on the edit profile screen once profile info, the profile URL,
 * social connect or disconnect, tab status, social settings, tab toggles, an email OTP request or
 * loading the custom social links succeeds.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import com.android.savvycom.mvp.data.network.response.SocialCustomLink
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView

interface EditProfileFragmentView : MVPView {
    fun updateInfoSuccess(user: User)
    fun updateUrlLinkProfileSuccess(user: User)
    fun connectedSocial(socialType: String)
    fun disconnectSocialSuccess(socialType: String)
    fun updateTabStatusSuccess()
    fun updateSocialSuccess()
    fun toggleTabSuccess()
    fun requestOtpEmailSuccess(email: String)
    fun getSocialCustomLinkSuccess(data: ArrayList<SocialCustomLink>)
}
