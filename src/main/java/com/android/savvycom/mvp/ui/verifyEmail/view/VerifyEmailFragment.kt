/*
 * Runs an email verification-code screen. It reads its arguments, shows a notice with the email in
 * bold, a countdown and a clickable resend link, and enables the verify button once the hidden
 * input holds at least four non-blank characters. setUp attaches the presenter before anything
 * else and gets the shared view model last. Verification goes through the presenter. Its success
 * callback then routes by origin screen: edit profile returns to the root, while claim and
 * become-creator flows publish the email to the activity-scoped view model and request a phone
 * code before opening the phone verification screen.
 */
package com.android.savvycom.mvp.ui.verifyEmail.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileViewModel
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenter
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.HandlerPinCode
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay

import kotlinx.android.synthetic.main.fragment_verify_email.*

import javax.inject.Inject

class VerifyEmailFragment : BaseFragment(), MVPView {

    @Inject
    lateinit var presenter: VerifyEmailFragmentPresenter
    /**
     * Scoped to the hosting activity, so other fragments in that activity see the same instance;
     * it is assigned at the end of setUp and must exist before any success callback reads it.
     */
    private lateinit var baseEditProfileViewModel: BaseEditProfileViewModel
    private var email = ""
    private var phoneNumber = ""
    private var phoneCountry = ""
    private var fromScreen = ""
    private var mUserInfoRequest: UserInfoRequest? = null
    /**
     * Bundle.getInt yields 0 for a missing key, so once arguments exist this holds 0 rather than
     * null when no claim id was passed.
     */
    private var mUserIdClaim: Int? = null
    // One countdown per screen: a restart or the screen's end cancels the running one.
    private val pinCode = HandlerPinCode.Builder()

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"
        private const val CREATOR_INFO = "CREATOR_INFO"
        private const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        private const val KEY_PHONE_COUNTRY = "KEY_PHONE_COUNTRY"
        private const val USER_ID_CLAIM = "USER_ID_CLAIM"
        // Only non-null optional values are stored; missing string keys read back as empty strings
        // in handlerReceiveInputData. The literal "EMAIL" key must match the one read there.
        fun newInstance(
            email: String, fromScreen: String, userInfoRequest: UserInfoRequest? = null,
            userIdClaim: Int? = null, phoneNumber: String? = null, phoneCountry: String? = null
        ): VerifyEmailFragment {
            val fragment = VerifyEmailFragment()
            val bundle = Bundle()
            bundle.putString("EMAIL", email)
            bundle.putString(FROM_SCREEN, fromScreen)
            if (userInfoRequest != null) {
                bundle.putSerializable(CREATOR_INFO, userInfoRequest)
            }
            if (phoneNumber != null) {
                bundle.putString(KEY_PHONE_NUMBER, phoneNumber)
            }
            if (phoneCountry != null) {
                bundle.putString(KEY_PHONE_COUNTRY, phoneCountry)
            }
            if (userIdClaim != null) {
                bundle.putInt(USER_ID_CLAIM, userIdClaim)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_email
    }

    /**
     * Arguments are read first because the notice text and its bold span both depend on email.
     */
    override fun setUp() {
        presenter.onAttach(this)
        handlerReceiveInputData()
        //set hint sent email
        tvNoticeSentEmail.text = setSpannableNotice(
            getString(
                R.string.please_enter_the_verification_code_we_just_send_to_s,
                email
            )
        )
        pinCodeView.clearPinCode()
        edtBlind.setText("")
        // handler pin code
        handlerPinCode()
        // set resend text
        tvResendOtp.text = setSpannableResendOtp(getString(R.string.send_code_again))

        rlLeft?.clickDelay()?.subscribe {
            onBackPressed()
        }


        btnVerify?.clickDelay()?.subscribe {
            verifyOtp()
        }
        // Added after the input is cleared, so that clearing does not fire the watcher.
        edtBlind.addTextChangedListener(listenerInput)
        setUpBaseEditProfileData()
    }
    private fun handlerReceiveInputData() {
        email = arguments?.getString("EMAIL") ?: ""
        phoneNumber = arguments?.getString(KEY_PHONE_NUMBER) ?: ""
        phoneCountry = arguments?.getString(KEY_PHONE_COUNTRY) ?: ""
        fromScreen = arguments?.getString(FROM_SCREEN) ?: ""
        mUserInfoRequest = arguments?.getSerializable(CREATOR_INFO) as UserInfoRequest?
        mUserIdClaim = arguments?.getInt(USER_ID_CLAIM)
    }

    private fun setUpBaseEditProfileData() {
        baseEditProfileViewModel = ViewModelProviders
            .of(baseActivity!!).get(BaseEditProfileViewModel::class.java)
    }

    private fun verifyOtp() {
        KeyboardUtils.hideSoftKeyboard(baseActivity!!)
        // The email is lowercased here but sent as given on resend. The lambda shows the success
        // dialog and then routes by origin screen.
        presenter.verifyOTP(baseActivity!!, email.toLowerCase(), pinCodeView.fullCode) {
            DynamicDialog.Builder(baseActivity!!).setDialogMsg(
                getString(R.string.edit_profile_verify_email_success)
            ).showDialog()
            handlerSuccessVerifyEmail()
        }
    }

    /**
     * Trimmed length decides the result, for example "12 " gives 2 and returns false with alpha
     * 0.5, while "1234" returns true with alpha 1; the return value becomes btnVerify.isEnabled.
     */
    private fun checkEdtChange(): Boolean {
        // the code needs at least 4 non-blank characters
        if (TextUtils.isEmpty(edtBlind.text.toString().trim())) {
            btnVerify.alpha = 0.5f
            return false
        }
        if (edtBlind.text.toString().trim().length < 4) {
            btnVerify.alpha = 0.5f
            return false
        }
        btnVerify.alpha = 1f
        return true
    }

    /**
     * beforeTextChanged still sees the old text, so its result can be stale until onTextChanged
     * and afterTextChanged recompute it from the new content.
     */
    private val listenerInput = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            btnVerify.isEnabled = checkEdtChange()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            btnVerify.isEnabled = checkEdtChange()

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            btnVerify.isEnabled = checkEdtChange()
        }

    }
    /**
     * The whole string becomes one underlined, light-blue link that calls resendOTP.
     */
    private fun setSpannableResendOtp(myText: String): SpannableString {
        val spanData = SpannableString(myText)
        val clickablePhoneNumber: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                resendOTP()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        val startPhoneNumber = 0
        val endPhoneNumber = myText.length
        spanData.setSpan(
            clickablePhoneNumber,
            startPhoneNumber,
            endPhoneNumber,
            0
        )
        spanData.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(baseActivity!!, R.color.blue_light)),
            0,
            endPhoneNumber,
            0
        )
        // A ClickableSpan only gets taps when the TextView has LinkMovementMethod; the transparent
        // highlight hides the tap flash.
        tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
        tvResendOtp.highlightColor = Color.TRANSPARENT
        return spanData
    }
    /**
     * On the presenter's success callback it confirms the email and restarts the countdown; per
     * the pinCode field, a restart replaces the running countdown.
     */
    private fun resendOTP() {
        presenter.resendOtp(baseActivity!!, email, fromScreen) {
            DialogUtils.getOkAlertDialog(baseActivity!!,
                getString(R.string.login_send_otp_to_email_content, email)).show()
            //handler pin code
            handlerPinCode()
        }
    }
    /**
     * Bolds the last email.length characters, so only the email is bold when the formatted string
     * ends with it. For example, a 30-character notice with a 5-character email bolds positions 25
     * to 30.
     */
    private fun setSpannableNotice(myText: String): SpannableString {
        val spanData = SpannableString(myText)
        spanData.setSpan(
            StyleSpan(Typeface.BOLD),
            myText.length - email.length,
            myText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
        tvResendOtp.highlightColor = Color.TRANSPARENT
        return spanData
    }
    /**
     * Any other fromScreen value, including the empty default, does nothing after the success
     * dialog.
     */
    private fun handlerSuccessVerifyEmail() {
        when (fromScreen) {
            "ClaimProfileFragment" -> {
                // Reads the claim id straight from arguments, so a missing key passes 0 to the
                // phone screen.
                getOTPPhone("ClaimProfileFragment", arguments?.getInt(USER_ID_CLAIM))
                baseEditProfileViewModel.emailValidate.value = mUserInfoRequest?.email
            }

            "EditProfileFragment" -> {
                backToRootFragment()

            }

            "BecomeCreatorFragment" -> {
                getOTPPhone("BecomeCreatorFragment")
                baseEditProfileViewModel.emailValidate.value = mUserInfoRequest?.email
            }
        }
    }

    /**
     * Does nothing when no UserInfoRequest was passed. Phone number and country come from
     * arguments and are empty strings if absent. This parameter shadows the fromScreen field.
     */
    private fun getOTPPhone(fromScreen: String, claimId: Int? = null) {
        mUserInfoRequest?.let { mUserInfoRequestDataRequest ->
            presenter.sendVerifyPhoneOtp(
                RequestOtpPhoneParam(
                    phoneNumber, phoneCountry
                )
            ) {
                replaceFragment(
                    VerifyPhoneFragment.newInstance(
                        mUserInfoRequestDataRequest,
                        phoneNumber,
                        phoneCountry, fromScreen, claimId
                    )
                )
            }
        }
    }

    /**
     * Each tick shows the remaining time and hides the resend link; when the countdown ends it
     * hides the timer and shows the link again. The safe calls skip updates when a view reference
     * is null.
     */
    private fun handlerPinCode() {
        pinCode
            .setListenerButton(edtBlind, btnVerify)
            .startPinCodeCountDown(
                { minute, second ->
                    tvPinCodeExpire?.visible()
                    tvResendOtp?.gone()
                    tvPinCodeExpire?.text = (getString(
                        R.string.code_expired_in_5_00,
                        minute,
                        second
                    ))
                },
                {
                    tvPinCodeExpire?.gone()
                    tvResendOtp?.visible()
                }
            )
    }


    /**
     * The countdown is cancelled before the presenter detaches, so no tick callback reaches this
     * screen after it is destroyed.
     */
    override fun onDestroy() {
        pinCode.cancelPinCodeCountDown()
        presenter.onDestroy()
        super.onDestroy()
    }
}
