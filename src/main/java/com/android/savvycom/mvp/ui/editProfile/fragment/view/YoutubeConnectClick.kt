/*
 * Handles a tap on the YouTube option. If YouTube is not connected, it starts Google sign-in
 * through the fragment. If it is connected, it shows a yes/no prompt whose positive answer,
 * handled by YoutubeDisconnectConfirm, disconnects it. baseActivity must be non-null at that
 * point.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.editProfile.manager.SocialConnectManager
import com.android.savvycom.mvp.util.DialogUtils

internal class YoutubeConnectClick(val fragment: EditProfileFragment) :
    Function0<Unit> {
    override fun invoke() {
        if (!fragment.isConnectedYoutube) {
            SocialConnectManager.handleSignInWithYoutube(fragment)
        } else {
            DialogUtils.getYesNoAlertDialog(
                fragment.baseActivity!!,
                R.string.edit_profile_confirm_disconnect_social,
                YoutubeDisconnectConfirm(this)
            ).show()
        }
    }

}
