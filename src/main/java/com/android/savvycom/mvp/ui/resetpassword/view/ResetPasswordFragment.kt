/*
 * Runs the reset-password screen. setUp attaches the presenter, reads the OTP and EMAIL arguments,
 * and feeds the two password fields and the two buttons to the presenter as Rx streams. The
 * presenter answers through the view methods: it toggles the reset button, shows a fixed error
 * dialog, or shows a success dialog. Every view lookup uses view!!, so these methods only work
 * while the fragment's view exists.
 */
package com.android.savvycom.mvp.ui.resetpassword.view

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.resetpassword.presenter.ResetPasswordPresenter
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment(), ResetPasswordView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    private var otp: String? = null
    private var credential: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_reset_password
    }

    override fun setUp() {
        // The presenter is attached first because textChanges below emits at once on subscribe,
        // and the presenter may call back immediately.
        presenter.onAttach(this)
        view!!.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.label_reset_password)
        // A missing key fails the String cast and throws here. With no arguments at all, both
        // values stay null and the reset click's !! checks throw.
        arguments?.let {
            otp = it["OTP"] as String
            credential = it["EMAIL"] as String
        }

        view!!.findViewById<EditText>(R.id.edt_new_password).apply {
            // Each edit is forwarded, and the first emission is the field's starting text, so the
            // presenter sees the empty value before any typing.
            textChanges()
                .subscribe{ presenter.nextPassword(it) }
        }

        view!!.findViewById<EditText>(R.id.edt_new_confirm_password).apply {
            textChanges()
                .subscribe {    presenter.nextConfirmPassword(it) }
        }

        view!!.findViewById<FrameLayout>(R.id.flLeft).apply {
            clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe{ onBackPressed() }
        }

        view!!.findViewById<Button>(R.id.btn_reset_password).apply {
            clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe{
                    KeyboardUtils.hideSoftKeyboard(baseActivity)
                    presenter.onResetPasswordClick(credential!!, otp!!)
                }
        }

    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    // alert reset password success, closes itself after two seconds
    private fun showResetPassSuccessDialog() {
        val builder = Dialog(baseActivity!!, R.style.AppTheme)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(R.layout.reset_password_success_layout)

        builder.show()

        // The Handler uses the calling thread's looper and dismisses the dialog 2000 ms later,
        // whether or not the user is still on the screen.
        Handler().postDelayed({
            builder.dismiss()
        }, 2000)

    }

    override fun getContextApp(): Context {
        return baseActivity!!
    }

    /***********************/
    /**       Action View  */
    /**********************/
    override fun openLoginPage() {
        // No navigation happens here: the progress indicator is hidden and the success dialog is
        // shown.
        hideProgress()
        showResetPassSuccessDialog()
    }

    override fun enableResetButton(enable: Boolean) {
        view!!.findViewById<Button>(R.id.btn_reset_password).isEnabled = enable
    }

    override fun resetPasswordFail(message: String) {
        // A dismiss-only alert with the reset_password_error text is built and shown at once.
        DialogUtils.getDismissAlertDialog(baseActivity!!,R.string.reset_password_error, null).show()
    }
}
