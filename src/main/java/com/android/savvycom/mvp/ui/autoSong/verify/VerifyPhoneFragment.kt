/*
 * Screen where the user enters the code sent to a phone number, and which is then routed onward
 * based on the screen that opened it. newInstance stores the phone, country, origin screen,
 * profile request and optional claim id in the arguments. setUp reads them back, builds the notice
 * with the number in bold and a clickable resend link, starts the code countdown and gets the
 * BaseEditProfileViewModel. The verify button sends pinCodeView.fullCode through the presenter,
 * and its success callback leads to verifyPhoneSuccessNextStep. The resend link asks the presenter
 * for a new code and restarts the countdown, and onDestroy cancels it.
 */
package com.android.savvycom.mvp.ui.autoSong.verify

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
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
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileViewModel
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.HandlerPinCode
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_verify_auto_song.*

import javax.inject.Inject

class VerifyPhoneFragment : BaseFragment(), MVPView {
    @Inject
    lateinit var presenter: VerifyPhonePresenter
    /**
     * Filled by handlerPhoneText from the arguments, or "" when absent, and reused in the resend
     * request.
     */
    private lateinit var phoneCountry: String
    /**
     * Set in initView and read only by verifyPhoneSuccessNextStep; a missing argument gives "",
     * which matches no branch there.
     */
    private lateinit var fromScreen :String
    private lateinit var phoneNumber: String
    /**
     * newInstance always stores CREATOR_INFO, so this cast finds a value; it is set in setUp and
     * passed on to SocialAccountFragment.
     */
    private lateinit var mUserInfoRequest: UserInfoRequest
    private lateinit var baseEditProfileViewModel: BaseEditProfileViewModel
    // One countdown per screen: a restart or the screen's end cancels the running one.
    private val pinCode = HandlerPinCode.Builder()


    companion object {
        private const val KEY_PHONE_NUMBER: String = "KEY_PHONE_NUMBER"
        private const val KEY_PHONE_COUNTRY: String = "KEY_PHONE_COUNTRY"
        private const val USER_ID_CLAIM: String = "USER_ID_CLAIM"
        private const val CREATOR_INFO = "CREATOR_INFO"
        private const val FROM_SCREEN = "FROM_SCREEN"

        // A null phone, country or claim id leaves its key out of the bundle; readers then fall
        // back to "" or, for the claim id, Bundle.getInt's default of 0.
        fun newInstance(
            userInfoRequest: UserInfoRequest,
            phoneNumber: String?,
            phoneCountry: String?,
            fromScreen: String,
            userIdClaim: Int? = null
        ): VerifyPhoneFragment {
            return VerifyPhoneFragment()
                .apply {
                    val bundle = Bundle()
                    phoneNumber?.let {
                        bundle.putString(KEY_PHONE_NUMBER, phoneNumber)
                    }
                    phoneCountry?.let {
                        bundle.putString(KEY_PHONE_COUNTRY, phoneCountry)
                    }
                    userIdClaim?.let {
                        bundle.putInt(USER_ID_CLAIM, userIdClaim)
                    }
                    bundle.putString(FROM_SCREEN, fromScreen)
                    bundle.putSerializable(CREATOR_INFO, userInfoRequest)
                    arguments = bundle
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_auto_song
    }

    override fun setUp() {
        initView()
        // Called here for its side effect of filling phoneCountry and phoneNumber before anything
        // reads them; the returned string is discarded.
        handlerPhoneText()
        mUserInfoRequest = arguments?.getSerializable(CREATOR_INFO) as UserInfoRequest

        tvResendOtp.text = setSpannableResendOtp(getString(R.string.send_code_again))

        tvNoticeSentPhone.text = setSpannableNotice(getString(R.string.please_enter_the_verification_code_we_just_send_to_s,
            handlerPhoneText()))
        handlerPinCode()
        setUpBaseEditProfileData()
    }

    private fun initView() {
        fromScreen = arguments?.getString(FROM_SCREEN)?: ""
        rlLeft.clickDelay {
            onBackPressed()
        }

        pinCodeView.clearPinCode()
        edtBlind.setText("")
        btnVerify.clickDelay {
            KeyboardUtils.hideSoftKeyboard(baseActivity!!)
            // The trailing lambda, whenever the presenter invokes it, shows the success dialog and
            // then routes onward.
            presenter.verifyPhone(
                baseActivity!!,
                this,
                pinCodeView.fullCode
            ) {
                DynamicDialog.Builder(baseActivity!!).setDialogMsg(getString(R.string.auto_song_notic_success_phone))
                    .showDialog()
                verifyPhoneSuccessNextStep()
            }
        }
    }

    private fun setUpBaseEditProfileData() {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // see the reloadData flag set below.
        baseEditProfileViewModel =
            ViewModelProviders.of(baseActivity!!).get(BaseEditProfileViewModel::class.java)
    }

    internal fun verifyPhoneSuccessNextStep() {
        // Any other value, including the "" fallback, matches no branch and leaves the user on
        // this screen.
        when(fromScreen){
            "BecomeCreatorFragment" -> {
                baseEditProfileViewModel.reloadData.value = true
                replaceFragment(SocialAccountFragment.newInstance(mUserInfoRequest , "BecomeCreatorFragment"))
            }
            "EditProfileFragment" -> backToHomeFragment()
            "ClaimProfileFragment" -> {
                baseEditProfileViewModel.reloadData.value = true
                // Bundle.getInt returns 0 when no claim id was stored.
                arguments?.let {
                    replaceFragment(
                        SocialAccountFragment.newInstance(
                            mUserInfoRequest,
                            "ClaimProfileFragment",
                            idToClaim = it.getInt(USER_ID_CLAIM)
                        )
                    )
                }
            }
            "AUTO_SONG_FLOW"->{
                // continue auto song flow business
                backToAboutAutoSongScreen()
                // Pushed after the pops, so sign-up lands directly on top of the about screen.
                pushFragment(SignUpAutoSongFragment())
            }
        }
    }

    /**
     * Pops the current stack down so AboutAutoSongFragment is on top. For example, with 5 entries
     * and the about screen at index 1, countPopStack is 5 - 1 - 1 = 3. Nothing is popped if the
     * activity is not MainActivity or no such fragment is in the stack.
     */
    private fun backToAboutAutoSongScreen() {
        if(activity is MainActivity){
            val activityLogin: MainActivity = activity as MainActivity
            activityLogin.fragNavController?.let { fragNav ->
                fragNav.currentStack?.let { stack ->
                    val fragmentAboutAutoSong = stack.firstOrNull { it is AboutAutoSongFragment }
                    fragmentAboutAutoSong?.let {
                        val index = activityLogin.fragNavController?.currentStack?.indexOf(fragmentAboutAutoSong) ?: 0
                        val lenght = activityLogin.fragNavController?.currentStack?.size ?: 0
                        val countPopStack = lenght - index - 1
                        popFragment(countPopStack)
                    }
                }
            }
        }
    }

    internal fun handlerPinCode() {
        // The first lambda receives minutes and seconds, shows the expiry text and hides the
        // resend link; the second lambda reverses that. The safe calls turn a callback into a
        // no-op when the view is null.
        pinCode.setListenerButton(
            edtBlind,
            btnVerify
        ).startPinCodeCountDown({ min, sec ->
            tvPinCodeExpire?.visible()
            tvResendOtp?.gone()
            tvPinCodeExpire?.text =
                getString(R.string.code_expired_in_5_00, min, sec)
        }, {
            tvPinCodeExpire?.gone()
            tvResendOtp?.visible()
        })
    }

    private fun handlerPhoneText(): String {
        phoneCountry = arguments?.getString(KEY_PHONE_COUNTRY) ?: ""
        phoneNumber = arguments?.getString(KEY_PHONE_NUMBER) ?: ""

        // Builds the display number as "+<phoneCode> <number>", taking the phone code from the
        // saved country list by matching code. For example, phoneCode "84" and number "912345678"
        // give "+84 912345678". If no country matches, the result is "+ " followed by the number.
        return "+" + (MvpPreferences.getIntance().country?.find { it.code == phoneCountry }?.phoneCode ?: "") + " " + phoneNumber
    }

    private fun setSpannableNotice(myText: String): SpannableString {
        val string = SpannableString(myText)
        // Bolds the final handlerPhoneText().length characters, which relies on the formatted
        // message ending with the number. For a 60-character message and a 13-character number,
        // the span covers 47 to 60.
        string.setSpan(StyleSpan(Typeface.BOLD), myText.length - handlerPhoneText().length, myText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        with(tvResendOtp) {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        return string
    }


    private fun setSpannableResendOtp(myText: String): SpannableString {
        val string = SpannableString(myText)
        // The span covers the whole text, so tapping anywhere on the link requests a new code.
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                // On the presenter's callback, a confirmation dialog is shown and the countdown
                // restarts, which hides the link again.
                presenter.sendVerifyPhoneOtp(
                    this@VerifyPhoneFragment,
                    RequestOtpPhoneParam(phoneNumber, phoneCountry)
                ) {
                    DialogUtils.getOkAlertDialog(
                        baseActivity!!,
                        (getString(R.string.login_send_otp_to_phone_content))
                    ).show()
                    handlerPinCode()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Underlines on top of the default link styling so the text reads as a link.
                ds.isUnderlineText = true
            }

        }
        string.setSpan(clickSpan, 0, myText.length, 0)
        // If baseActivity is null, textColor stays null and the !! below throws.
        var textColor = baseActivity?.let { ContextCompat.getColor(it, R.color.blue_light) }
        string.setSpan(
            ForegroundColorSpan(textColor!!),
            0,
            myText.length, 0
        )
        with(tvResendOtp) {
            // A ClickableSpan only receives taps when the TextView has LinkMovementMethod; the
            // transparent highlight hides the press background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        return string
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no countdown callback runs against this destroyed
        // screen.
        pinCode.cancelPinCodeCountDown()
        super.onDestroy()
    }
}
