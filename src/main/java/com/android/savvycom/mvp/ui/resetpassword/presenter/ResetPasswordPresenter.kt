package com.android.savvycom.mvp.ui.resetpassword.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.resetpassword.interactor.ResetPasswordInteractor
import com.android.savvycom.mvp.ui.resetpassword.view.ResetPasswordView

/**
 * Presenter for the reset-password screen: the view pushes each password and confirmation text
 * change through the next methods, and onResetPasswordClick submits with the id and otp.
 */
interface ResetPasswordPresenter : MVPPresenter<ResetPasswordView, ResetPasswordInteractor> {
    fun onResetPasswordClick(id: String, otp: String)

    fun nextPassword(charSequence: CharSequence)
    fun nextConfirmPassword(charSequence: CharSequence)
}
