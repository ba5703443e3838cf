/*
 * Login screen for the auto-song flow, built on BaseFragment, with LoginAutoSongPresenter doing
 * validation and the login call. setUp uses requireView, so it needs the view to exist; it fills
 * the email from the arguments, then wires the toolbar and both buttons. A login that passes
 * validation sends a broadcast in either callback. On the first callback it pops the stack back to
 * AboutAutoSongFragment and, by status, shows the expired-package dialog or the plan screen. The
 * second callback opens an internal web view. Account creation is only allowed for a logged-in
 * user whose phone is verified. The soft input mode is switched to pan in setUp and set back to
 * resize in onDestroy.
 */
package com.android.savvycom.mvp.ui.autoSong.login

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay
import javax.inject.Inject

class LoginAutoSongFragment : BaseFragment(), MVPView {

    @Inject
    lateinit var presenter: LoginAutoSongPresenter

    override fun setUp() {
        // The window belongs to the host activity, so this mode outlives the fragment until
        // onDestroy sets it back.
        getBaseActivity()!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The email is only filled in when the argument is present.
        arguments?.getString(EMAIL_EXISTED)?.let {
            requireView().findViewById<AppCompatEditText>(R.id.edtEmail).setText(it)
        }
        setupToolbar()
        handlerClick()
    }

    private fun setupToolbar() {
        requireView().findViewById<AppHeaderView>(R.id.toolbarLoginAutoSong).setTitle(getString(R.string.auto_song_login_title))
        requireView().findViewById<AppHeaderView>(R.id.toolbarLoginAutoSong).setOnBackClickListener {
            onBackPressed()
        }
    }

    private fun handlerClick() {
        requireView().findViewById<AppCompatButton>(R.id.btnLogin).clickDelay {
            // The email is trimmed but the password is passed as typed; login only runs when the
            // presenter reports the input valid.
            val isValidate =
                presenter.checkValidateAutoSong(this.getBaseActivity()!!, this, requireView().findViewById<AppCompatEditText>(R.id.edtEmail).text.toString().trim(), requireView().findViewById<AppCompatEditText>(R.id.edtPassWord).text.toString())
            if (isValidate) {
                // The first lambda receives a status string and the second a value handed to the
                // web view helper; both send the same broadcast first.
                presenter.doLoginAutoSong(this@LoginAutoSongFragment, requireView().findViewById<AppCompatEditText>(R.id.edtEmail).text.toString().trim(), requireView().findViewById<AppCompatEditText>(R.id.edtPassWord).text.toString(), { status ->
                    getBaseActivity()!!.sendBroadcast(Intent("co.superfanz.app.ACTION_LOGIN_AUTO_SONG"))
                    // Popping before the switch means any fragment pushed below lands directly on
                    // top of the About screen. For any other status, the user is simply left
                    // there.
                    backToSelectTypeMusicScreen()
                    when (status) {
                        "EXPIRED_PACKAGE" -> {
                            DynamicDialog.Builder(getBaseActivity()!!)
                                .setTitle("Warning")
                                .setDialogMsg(getString(R.string.auto_song_msg_notice_expired_plan))
                                .setNumberOfButton(2)
                                .setOnClickPositive {
                                    pushFragment(MyPackageAutoSongFragment())
                                }
                                .showDialog()
                        }
                        "NOT_EXITS_PACKAGE" -> {
                            pushFragment(PlanAutoSongFragment.newInstance())
                        }
                    }
                }, {
                    getBaseActivity()!!.sendBroadcast(Intent("co.superfanz.app.ACTION_LOGIN_AUTO_SONG"))
                    ActivityUtils.openLinkOnInternalWebViewUploadMusic(it, this)
                })
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnCreateAnAutoSongAccount).clickDelay {
            // The comparison with true also covers the case where there is no logged-in user,
            // treating them as unverified.
            if (AccountManager.getLoggedUser()?.phoneVerified == true) {
                replaceFragment(SignUpAutoSongFragment.newInstance())
            } else {
                DynamicDialog.Builder(getBaseActivity()!!)
                    .setNumberOfButton(2)
                    .setDialogMsg(getString(R.string.auto_song_require_verify_phone))
                    .setOnClickPositive {
                        // AUTO_SONG_FLOW is passed so the profile screen is opened in this flow's
                        // mode.
                        pushFragment(
                            EditProfileFragment.newInstance(AUTO_SONG_FLOW),
                        )
                    }.showDialog()
            }
        }
    }

    // Pops the current stack back to the AboutAutoSongFragment, if it is there
    private fun backToSelectTypeMusicScreen() {
        if (activity is MainActivity) {
            (activity as MainActivity).fragNavController?.currentStack?.find {
                it is AboutAutoSongFragment
            }?.let {
                // The fallbacks to 0 only apply if the controller or stack becomes null between
                // these reads.
                val typeMusicIndex = (activity as MainActivity).fragNavController?.currentStack?.indexOf(it) ?: 0
                val currentSize = (activity as MainActivity).fragNavController?.currentStack?.size ?: 0
                // With a stack of 5 and the About fragment at index 2, this pops 5 - 2 - 1 = 2
                // fragments, leaving About on top.
                popFragment(currentSize - typeMusicIndex - 1)
            }
        }
    }

    override fun onDestroy() {
        // This restores resize mode, which this code assumes other screens use, before the base
        // class tears down.
        getBaseActivity()!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.fragment_login_auto_song

    companion object {
        /**
         * The email is stored under EMAIL_EXISTED, which setUp reads back when it fills the email
         * field.
         */
        fun newInstance(emailExited: String = "") = LoginAutoSongFragment().apply {
            arguments = Bundle().also {
                it.putString(EMAIL_EXISTED, emailExited)
            }
        }

        const val EMAIL_EXISTED = "EMAIL_EXISTED"
        const val AUTO_SONG_FLOW = "AUTO_SONG_FLOW"
    }
}
