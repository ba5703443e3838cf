/*
 * Handles a tap on the Instagram option by checking the fragment's connection flag. If Instagram
 * is not connected, it starts the sign-in flow, and InstagramTokenCallback passes the resulting
 * token request to the presenter. If it is connected, it asks for confirmation, and
 * InstagramDisconnectConfirm does the disconnect.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.editProfile.manager.SocialConnectManager
import com.android.savvycom.mvp.util.DialogUtils

internal class InstagramConnectClick(val fragment: EditProfileFragment) :
    Function0<Unit> {
    override fun invoke() {
        if (!fragment.isConnectedInstagram) {
            SocialConnectManager.handleSignInInstagram(
                fragment.context,
                InstagramTokenCallback(this))
        } else {
            DialogUtils.getYesNoAlertDialog(
                fragment.baseActivity!!
                , R.string.edit_profile_confirm_disconnect_social
                , InstagramDisconnectConfirm(this)
            ).show()
        }
    }

}
