/*
 * Dialog callback for the Instagram disconnect prompt: only the positive button asks the presenter
 * to disconnect the social type "INSTAGRAM", and any other button does nothing.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.content.DialogInterface

import com.android.savvycom.mvp.util.DialogUtils

internal class InstagramDisconnectConfirm(private val outer: InstagramConnectClick) :
    DialogUtils.DialogCallBack {
    override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
        if (DialogInterface.BUTTON_POSITIVE == pDialogType) {
            outer.fragment.presenter.disconnectSocial("INSTAGRAM")
        }
    }

}
