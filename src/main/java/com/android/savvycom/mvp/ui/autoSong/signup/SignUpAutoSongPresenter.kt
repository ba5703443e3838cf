/*
 * Validates a sign-up form locally and only then submits it through the sign-up use case. On
 * success it reloads the user's profile, and signUpSuccess runs only after that reload finishes.
 * On the use case's failure callback it shows a dialog naming the email, whose button runs
 * emailExitsHandler. Validation errors go to the view's showError one at a time.
 */
package com.android.savvycom.mvp.ui.autoSong.signup

import android.content.Context
import android.text.TextUtils
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.SignUpAutoSongParam
import com.android.savvycom.mvp.data.usecase.GetAutoSongUserWithAccessToken
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.data.usecase.SignUpAutoSongUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import javax.inject.Inject

class SignUpAutoSongPresenter @Inject constructor() {
    @Inject
    lateinit var signUpAutoSongUseCase: SignUpAutoSongUseCase

    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    @Inject
    lateinit var getAutoSongUserWithAccessToken: GetAutoSongUserWithAccessToken

    fun doSignUpAccountAutoSong(
        context: Context,
        view: MVPView,
        email: String,
        password: String,
        confirmPassword: String,
        isTermChecked: Boolean,
        signUpSuccess: () -> Unit,
        emailExitsHandler: () -> Unit
    ) {
        // Stops before any network call when validation fails, because validateSignUp has already
        // shown the reason.
        if (!validateSignUp(context, view, password, confirmPassword, isTermChecked))
            return

        this.signUpAutoSongUseCase.exe(
            view, SignUpAutoSongParam(password),
            {
                // signUpSuccess is passed on rather than called here, so the caller moves on only
                // after the profile has been fetched.
                reloadUserInfoSpzData(view, signUpSuccess)
            },
            {
                // The email is used only in this message text, and the button calls the caller's
                // handler, so what happens next is left to the caller.
                DynamicDialog.Builder(context)
                    .setDialogMsg(context.getString(R.string.auto_song_email_exits, email))
                    .setPositiveButton(R.string.auto_song_login_with_email) {
                        emailExitsHandler()
                    }
                    .showDialog()
            }
        )
    }

    /**
     * Runs the profile fetch through the shared extension chain with the view; the lambda given to
     * commonSubcribe is the only place signUpSuccess is called.
     */
    private fun reloadUserInfoSpzData(view: MVPView, signUpSuccess: () -> Unit) {
        this.getMyProfileUseCase.exe()
            .commonCompose()
            .showProgress(view)
            .checkResponseError(true, view)
            .commonSubcribe(view) {
                signUpSuccess()
            }
    }

    /**
     * Checks run in a fixed order and return on the first failure, so the user sees exactly one
     * message; for example, a 6-character password with an empty confirmation reports the length,
     * not the confirmation.
     */
    private fun validateSignUp(
        context: Context,
        view: MVPView,
        password: String,
        confirmPassword: String,
        isTermChecked: Boolean
    ): Boolean {
        if (TextUtils.isEmpty(password)) {
            view.showError(context.getString(R.string.auto_song_pls_input_password))
            return false
        }

        // Length counts chars, so "abc1234" (7) fails and "abc12345" (8) passes.
        if (password.length < 8) {
            view.showError(context.getString(R.string.auto_song_password_min_lenght))
            return false
        }

        val reg = "[a-zA-Z0-9]*"
        // matches must cover the whole string, so only ASCII letters and digits pass; "pass word1"
        // is rejected.
        if (!Regex(reg).matches(password)) {
            view.showError(context.getString(R.string.regex_password))
            return false
        }

        // Checked before equality so an empty confirmation gets its own message instead of the
        // mismatch one.
        if (TextUtils.isEmpty(confirmPassword)) {
            view.showError(context.getString(R.string.auto_song_plz_input_confirm_password))
            return false
        }

        if (password != confirmPassword) {
            view.showError(context.getString(R.string.password_not_match))
            return false
        }

        if (!isTermChecked) {
            view.showError(context.getString(R.string.plz_checked_term))
            return false
        }

        return true
    }
}
