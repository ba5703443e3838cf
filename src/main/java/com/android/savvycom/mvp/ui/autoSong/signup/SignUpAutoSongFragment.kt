/*
 * Runs the sign-up screen: it shows the logged user's email and phone number and sends the typed
 * passwords and terms checkbox state to the presenter. Sign-up can start from either the toolbar's
 * right text or the next button, and both go through the same presenter call. On success it
 * broadcasts a login action, unwinds the navigation stack to the music type screen and then pushes
 * the plan screen. If the email already exists, it swaps to the login screen with the email
 * prefilled. The keyboard mode is switched to pan while the screen is alive and set back to resize
 * when it is destroyed.
 */
package com.android.savvycom.mvp.ui.autoSong.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.view.WindowManager
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.util.SpannableUtils
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import kotlinx.android.synthetic.main.fragment_sign_up_auto_song.*
import javax.inject.Inject

class SignUpAutoSongFragment : BaseFragment(), MVPView {

    companion object {
        fun newInstance(): SignUpAutoSongFragment {
            return SignUpAutoSongFragment()
        }
    }

    @Inject
    lateinit var presenter: SignUpAutoSongPresenter


    override fun getLayoutId(): Int = R.layout.fragment_sign_up_auto_song

    override fun setUp() {
        baseActivity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setupToolbar()
        fillData()
        handlerClick()
        handlerSpannableText()
    }

    private fun fillData() {
        // Email and phone are read from the account manager, not typed, so the email sent to
        // sign-up is this displayed value.
        tvEmail.text = AccountManager.getLoggedUser()?.email
        tvPhoneNumber.text = "+${AccountManager.getLoggedUser()?.phoneCode}${AccountManager.getLoggedUser()?.phoneNumber}"
    }

    private fun handlerSpannableText() {
        //set up terms and policy
        SpannableUtils.setUpTermsAndPolicyAutoSong(baseActivity!!, tvTermAndPolicy)

        //set up Login now
        SpannableUtils.signUPLoginNow(tvLoginNow) {
            replaceFragment(LoginAutoSongFragment.newInstance())
        }
    }

    private fun setupToolbar() {
        toolbarSignUpAutoSong.apply {
            setTitle(getString(R.string.auto_song_register))
            setRightText(getString(R.string.next))
            setOnBackClickListener {
                onBackPressed()
            }
            setOnClickRightText {
                nextSignUpAutoSong()
            }
        }
    }

    private fun nextSignUpAutoSong() {
        // The last two lambdas are the presenter's success and email-already-exists callbacks.
        presenter.doSignUpAccountAutoSong(baseActivity!!, this, tvEmail.text.toString().trim(), edtPassWord.text.toString(), edtPassWordConfirm.text.toString(), imgChecked.isSelected,
            { //register_successfully
                baseActivity!!.sendBroadcast(Intent("co.superfanz.app.ACTION_LOGIN_AUTO_SONG"))
                // Popping comes before pushing so the plan screen sits directly above the music
                // type screen.
                backToSelectTypeMusicScreen()
                pushFragment(PlanAutoSongFragment.newInstance())
            }, {
                //email_had_already_exist
                replaceFragment(LoginAutoSongFragment.newInstance(tvEmail.text.toString().trim()))
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handlerClick() {

        // The terms checkbox starts selected, and tapping either the box or the terms text toggles
        // it.
        imgChecked.isSelected = true

        imgChecked.clicks {
            imgChecked.isSelected = !imgChecked.isSelected
        }
        tvTermAndPolicy.clicks {
            imgChecked.isSelected = !imgChecked.isSelected
        }
        btnNext.clickDelay {
            nextSignUpAutoSong()
        }
    }

    private fun backToSelectTypeMusicScreen() {
        activity?.let {
            if (it is MainActivity) {
                val fragment = it.fragNavController?.currentStack?.firstOrNull { fragment -> fragment is SelectMusicTypeFragment }
                fragment?.let { frm ->
                    val index = it.fragNavController?.currentStack?.indexOf(frm) ?: 0
                    val size = it.fragNavController?.currentStack?.size ?: 0
                    // Pops everything above the match. For example, with stack size 5 and index 1,
                    // this pops 3 and leaves the match on top. If no match is found, nothing is
                    // popped.
                    popFragment(size - index - 1)
                }
            }
        }
    }

    override fun onDestroy() {
        // Restores resize mode before teardown, undoing the pan mode set in setUp.
        baseActivity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onDestroy()
    }
}
