/*
 * Toggles the Facebook link for the profile being edited. When it is not connected, it starts the
 * Facebook login through the login button and passes the returned token to the presenter's connect
 * call. When it is connected, it asks for a yes/no confirmation before disconnecting.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.content.DialogInterface
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.editProfile.manager.SocialConnectManager
import com.android.savvycom.mvp.util.DialogUtils
import com.facebook.login.widget.LoginButton

class FacebookConnectClick(private val fragment: EditProfileFragment) : (() -> Unit) {
    override fun invoke() {
        if (!fragment.isConnectedFacebook) {
            SocialConnectManager.onFacebookClick(fragment.requireView().findViewById<LoginButton>(R.id.loginFbButton)) {
                fragment.presenter.connectSocial("FACEBOOK", it.token)
            }
        } else {
            DialogUtils.getYesNoAlertDialog(fragment.baseActivity!!, R.string.edit_profile_confirm_disconnect_social,
                object : DialogUtils.DialogCallBack {
                    override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                        // Only the positive button disconnects, and any other button leaves the
                        // link unchanged.
                        if (DialogInterface.BUTTON_POSITIVE == pDialogType) {
                            fragment.presenter.disconnectSocial("FACEBOOK")
                        }
                    }
                }).show()
        }
    }
}
