/*
 * Holds the latest password and confirmation text in two BehaviorSubjects fed by nextPassword and
 * nextConfirmPassword, and each update sets the view's reset button state. On click, validateInfo
 * checks both values and shows an alert for the first rule that fails. If all pass, the interactor
 * request runs through the scheduler provider's io-to-main transformer with a progress indicator.
 * A Response with an error passes its message to the view, success opens the login page, and a
 * thrown error goes to handleThrowableError.
 */
package com.android.savvycom.mvp.ui.resetpassword.presenter

import android.text.TextUtils

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.ResetPasswordParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.resetpassword.interactor.ResetPasswordInteractor
import com.android.savvycom.mvp.ui.resetpassword.view.ResetPasswordView
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class ResetPasswordPresenterImpl @Inject constructor(
    interactor: ResetPasswordInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) :
    BasePresenter<ResetPasswordView, ResetPasswordInteractor>(
        interactor,
        schedulerProvider,
        disposable
    ),
    ResetPasswordPresenter {

    /**
     * Keeps only the latest emitted text, read synchronously through value.
     */
    private val credentialPassword: BehaviorSubject<CharSequence> = BehaviorSubject.create<CharSequence>()
    private val credentialPasswordConfirm: BehaviorSubject<CharSequence> = BehaviorSubject.create<CharSequence>()

    override fun onAttach(view: ResetPasswordView?) {
        super.onAttach(view)
    }

    override fun onResetPasswordClick(id: String, otp: String) {
        val password = credentialPassword.value.toString().trim { it <= ' ' }
        val passwordConfirm = credentialPasswordConfirm.value.toString().trim { it <= ' ' }
        // Nothing is sent when validation fails; validateInfo has already shown the dialog for the
        // failing rule.
        if (interactor != null && validateInfo()) {
            compositeDisposable!!.add(
                interactor!!.resetPassword(ResetPasswordParam(id, otp, passwordConfirm))
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .doOnSubscribe { (getView()!! as ResetPasswordView).showProgress() }
                    .doOnTerminate { (getView()!! as ResetPasswordView).hideProgress()  }
                    .subscribe({ response: Response<Account> ->
                        if (getView() == null) return@subscribe
                        // haveError marks a failure reported inside an emitted Response, unlike
                        // thrown errors, which reach the second lambda; the message must be
                        // non-null here.
                        if (response.haveError()) {
                            (getView()!! as ResetPasswordView).resetPasswordFail(response.message!!)
                            return@subscribe
                        }
                        if (interactor != null) {
                            (getView()!! as ResetPasswordView).openLoginPage()
                        }

                    }) { error ->
                        (getView()!! as ResetPasswordView).handleThrowableError(
                            error
                        )
                    }
            )
        }
    }

    override fun nextPassword(charSequence: CharSequence) {
        credentialPassword.onNext(charSequence)
        enableResetButton()
    }

    override fun nextConfirmPassword(charSequence: CharSequence) {
        credentialPasswordConfirm.onNext(charSequence)
        enableResetButton()
    }

    private fun enableResetButton() {
        // Until both fields have emitted at least once, the button state is left unchanged.
        if (credentialPassword.value == null || credentialPasswordConfirm.value == null) return
        val password = credentialPassword.value.toString().trim { it <= ' ' }
        val passwordConfirm = credentialPasswordConfirm.value.toString().trim { it <= ' ' }
        // Whitespace-only input, such as three spaces, trims to empty and keeps the button
        // disabled; length and match are checked only on click.
        if(TextUtils.isEmpty(password)) {
            (getView()!! as ResetPasswordView).enableResetButton(false)
        }
        else if(TextUtils.isEmpty(passwordConfirm)) {
            (getView()!! as ResetPasswordView).enableResetButton(false)
        }
        else {
            (getView()!! as ResetPasswordView).enableResetButton(true)
        }
    }


    private fun validateInfo(): Boolean {
        // The trim drops any character at or below a space, control characters included. If a
        // field never emitted, value is null and toString gives the four-letter text null, which
        // then fails the length rule.
        val password = credentialPassword.value.toString().trim { it <= ' ' }
        val passwordConfirm = credentialPasswordConfirm.value.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(password)) {
            DialogUtils.getDismissAlertDialog(
                (getView()!! as ResetPasswordView).getContextApp(), R.string.password_valid, null
            ).show()
            return false
        }
        if (TextUtils.isEmpty(passwordConfirm)) {
            DialogUtils.getDismissAlertDialog(
                (getView()!! as ResetPasswordView).getContextApp(), R.string.password_valid, null
            ).show()
            return false
        }
        // The allowed length is 6 to 12 after trimming, inclusive: five characters fail, six pass,
        // thirteen fail; every length failure shows the same password_valid message.
        if (password.length < 6 || password.length > 12) {
            DialogUtils.getDismissAlertDialog(
                (getView()!! as ResetPasswordView).getContextApp(), R.string.password_valid, null
            ).show()
            return false
        }
        if (passwordConfirm.length < 6 || passwordConfirm.length > 12) {
            DialogUtils.getDismissAlertDialog(
                (getView()!! as ResetPasswordView).getContextApp(), R.string.password_valid, null
            ).show()
            return false
        }
        // Compared after trimming, so a leading space does not cause a mismatch.
        if (passwordConfirm != password) {
            DialogUtils.getDismissAlertDialog(
                (getView()!! as ResetPasswordView).getContextApp(),
                R.string.password_confirm_valid,
                null
            ).show()
            return false
        }
        (getView()!! as ResetPasswordView).enableResetButton(false)
        return true
    }


}
