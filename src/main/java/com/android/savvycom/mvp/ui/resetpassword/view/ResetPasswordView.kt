/*
 * Callbacks a reset-password presenter uses to get a context, toggle its button and report
 * outcomes.
 */
package com.android.savvycom.mvp.ui.resetpassword.view

import android.content.Context
import com.android.savvycom.mvp.ui.base.view.MVPView

interface ResetPasswordView: MVPView {
    fun getContextApp(): Context
    fun openLoginPage()
    fun resetPasswordFail(message: String)
    fun enableResetButton(enable: Boolean)
}
