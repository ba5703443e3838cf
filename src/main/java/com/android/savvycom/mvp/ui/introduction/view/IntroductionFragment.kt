/*
 * Runs the introduction screen: a muted, looping intro video, Facebook and Google sign-in, a skip
 * action and an optional Dev/Stage server switch. User actions go to IntroductionPresenter, which
 * answers through the IntroductionView callbacks to show errors, the environment dialog, or
 * navigation. setUp must run first. It reads the login-required flag from the host intent,
 * attaches the presenter and registers the Facebook callback. Results from both social flows
 * arrive in onActivityResult and are sent to presenter.loginSocial with a LoginType name.
 */
package com.android.savvycom.mvp.ui.introduction.view

import android.content.Intent
import android.net.Uri
import android.os.Handler

import androidx.appcompat.app.AlertDialog

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.NetworkUtils
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.editProfile.manager.SocialConnectManager
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenter
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.MultiLanguage
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import kotlinx.android.synthetic.main.fragment_introduction.view.*

import javax.inject.Inject

class IntroductionFragment : BaseFragment(), IntroductionView {

    @Inject
    lateinit var presenter: IntroductionPresenter

    /**
     * Set once in setUp from the host activity's intent. openMainActivity uses it to choose
     * between launching MainActivity and broadcasting a login success to the activity that asked
     * for login.
     */
    private var isActionLoginRequired = false

    companion object {
        const val ACTION_LOGIN_REQUIRED = "ACTION_LOGIN_REQUIRED"
        @JvmStatic
        fun newInstance(): IntroductionFragment {
            return IntroductionFragment()
        }
    }

    /**
     * Shows the server button labelled with the current environment; tapping it calls
     * presenter.onChangeBuildEnvClick.
     */
    override fun showBuildEnvironmentView(isDevEnv: Boolean) {
        requireView().btnChangeServer.visible()
        requireView().btnChangeServer.clicks { presenter.onChangeBuildEnvClick() }
        requireView().btnChangeServer.text = if (isDevEnv) "Dev" else "Stage"
    }

    override fun showDialogChangeBuildEnv(isDevEnv: Boolean) {
        val items = arrayOf("Dev", "Stage")
        // Index follows the items order, so true preselects 0 ("Dev") and false preselects 1
        // ("Stage").
        val checkedItem = if (isDevEnv) 0 else 1
        context?.let {
            AlertDialog.Builder(it)
                    .setSingleChoiceItems(items, checkedItem) { dialog, _ ->
                        val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                        when (selectedPosition) {
                            0 -> presenter.onBuildEnvDevClick(it.applicationContext)
                            1 -> presenter.onBuildEnvStageClick(it.applicationContext)
                        }
                        dialog.dismiss()
                    }
                    .show()
        }
    }

    override fun setUp() {
        // A missing extra, activity or intent yields false.
        this.isActionLoginRequired = activity?.intent?.getBooleanExtra(ACTION_LOGIN_REQUIRED, false)
                ?: false
        // The presenter is attached before the Facebook callback is registered, because that
        // callback calls presenter.loginSocial.
        presenter.onAttach(this)
        SocialConnectManager.initFacebook(requireView().login_fb_button, this, true) {
            presenter.loginSocial(it.token, LoginType.FACEBOOK.name)
        }
        SocialConnectManager.configureGoogleSignIn(baseActivity)
        initViews()
    }

    override fun loginFailed(message: String) {
        DialogUtils.getErrorMessageAlertDialog(requireContext(), message).show()
    }

    override fun openMainActivity(fromSkip: Boolean) {
        // The change-language flag is set and the language configuration is reapplied before this
        // screen is left by any branch.
        MvpPreferences.intance.setChangeLanguage(true)
        MultiLanguage.onConfigurationChanged(baseActivity)
        // Example: if login is required and fromSkip is false, ACTION_LOGIN_SUCCESS is broadcast
        // and the activity finishes. A reload broadcast follows 500 ms later. If login is not
        // required, MainActivity opens whatever fromSkip is.
        if (isActionLoginRequired) {
            if (fromSkip) {
                startActivity(MainActivity.createIntent(context, fromSkip))
                activity?.finish()
            } else {
                activity?.sendBroadcast(Intent("ACTION_LOGIN_SUCCESS"))
                // The delayed task runs after activity?.finish(). If the fragment is detached by
                // then, context is null and the reload broadcast with TIER_HANDLER=true is not
                // sent.
                Handler().postDelayed(Runnable {
                    this@IntroductionFragment.context?.apply {
                        sendBroadcast(Intent("EVENT_RELOAD_SCREEN_POST_DETAIL").apply {
                            putExtra("TIER_HANDLER", true)
                        })
                    }
                }, 500)
                activity?.finish()
            }
        } else {
            startActivity(MainActivity.createIntent(context, fromSkip))
            activity?.finish()
        }
    }

    override fun openOnBoardingActivity(action: String) {
        startActivity(OnBoardingActivity.createIntent(context, action))
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to the Facebook callback manager when it exists, before the
        // Google request code is checked.
        SocialConnectManager.callbackManagerFacebook?.onActivityResult(requestCode, resultCode, data)
        // Request code of the Google sign-in flow
        if (requestCode == 2208){
            val signInTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails. The exception is only printed,
                // so the user sees no error dialog.
                val result = signInTask.getResult(ApiException::class.java)
                // Only a non-null server auth code is passed on, as the token of a GOOGLE login.
                result?.serverAuthCode?.run {
                    presenter.loginSocial(this, LoginType.GOOGLE.name)
                }
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        }
    }

    private fun initViews() {
        // Builds an android.resource URI from the package name and the raw resource id of the
        // intro video.
        val uri = Uri.parse("android.resource://${context?.packageName}/" + R.raw.introduction)
        requireView().videoView.setVideoURI(uri)
        // Restarting on completion loops the video. The prepared listener mutes both channels
        // before playback starts.
        requireView().videoView.setOnCompletionListener { it.start() }
        requireView().videoView.setOnPreparedListener {
            it.setVolume(0f, 0f)
            it.start()
        }
        CommonUtils.setUpTermsAndPolicy(requireView().tvTerm, R.string.introduction_terms_of_service, R.string.introduction_terms, R.string.introduction_policy, this)
        requireView().tvSkip.setOnClickListener { handleSkip() }
        requireView().rlSignInWithGoogle.setOnClickListener { handleSignInWithGoogle() }
        requireView().rlSignInWithFacebook.setOnClickListener { handleSignInWithFacebook() }
    }

    private fun handleSkip(){
        AnalyticsManager.logEvent("SIGN_IN_SKIP")
        presenter.checkSkip()
    }

    private fun handleSignInWithFacebook() {
        // Both sign-in buttons show a no-network dialog and stop here when offline. The
        // baseActivity!! call throws if the fragment has no base activity.
        if (!NetworkUtils.isNetworkConnected(baseActivity!!)) {
            DialogUtils.getErrorMessageAlertDialog(baseActivity!!, getString(R.string.error_no_network_connection)).show()
            return
        }
        // Reuses the login_fb_button passed to initFacebook in setUp, and sends the resulting
        // token to the presenter.
        SocialConnectManager.onFacebookClick(requireView().login_fb_button) {
            presenter.loginSocial(it.token, LoginType.FACEBOOK.name)
        }
    }

    private fun handleSignInWithGoogle(){
        if (!NetworkUtils.isNetworkConnected(baseActivity!!)) {
            DialogUtils.getErrorMessageAlertDialog(baseActivity!!, getString(R.string.error_no_network_connection)).show()
            return
        }
        SocialConnectManager.handleSignInWithGoogle(this)
    }

    override fun getLayoutId() = R.layout.fragment_introduction

    /**
     * The constant names, "GOOGLE" and "FACEBOOK", are the login type strings passed to
     * presenter.loginSocial.
     */
    enum class LoginType {
        GOOGLE,
        FACEBOOK,
    }
}
