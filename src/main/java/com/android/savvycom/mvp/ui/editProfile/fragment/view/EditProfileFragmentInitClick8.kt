package com.android.savvycom.mvp.ui.editProfile.fragment.view

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.editProfile.manager.SocialConnectManager
import com.android.savvycom.mvp.util.DialogUtils

internal class EditProfileFragmentInitClick8(val fragment: EditProfileFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Toggles on connection state: when Instagram is not connected this starts sign-in,
        // otherwise it asks for confirmation before disconnecting.
        if (!fragment.isConnectedInstagram) {
            SocialConnectManager.handleSignInInstagram(
                fragment.context,
                EditProfileFragmentInitClick8Token(this))
        } else {
            DialogUtils.getYesNoAlertDialog(
                fragment.baseActivity!!
                , R.string.edit_profile_confirm_disconnect_social
                , EditProfileFragmentInitClick8Disconnect(this)
            ).show()
        }
    }

}
