/*
 * Dialog callback for the YouTube disconnect prompt: only the positive button asks the presenter
 * to disconnect the social type "GOOGLE", which is how YouTube is identified there.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.content.DialogInterface

import com.android.savvycom.mvp.util.DialogUtils

internal class YoutubeDisconnectConfirm(private val outer: YoutubeConnectClick) :
    DialogUtils.DialogCallBack {
    override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
        if (DialogInterface.BUTTON_POSITIVE == pDialogType) {
            outer.fragment.presenter.disconnectSocial("GOOGLE")
        }
    }

}
