/*
 * Abstract fragment that lets a screen connect or disconnect Facebook, Instagram and YouTube
 * accounts through an injected presenter. setUp attaches the presenter, wires Facebook login and
 * Google sign-in, has the subclass bind its buttons, then subscribes the click handlers. A click
 * either starts that provider's sign-in, whose token ends in connectSocial, or asks to confirm a
 * disconnect. Both paths switch to the claim-specific presenter calls when getScreenTag is
 * "ClaimProfileFragment". onGetSocialLinksSuccess stores the links and redraws the button states
 * and submit controls.
 */
package com.android.savvycom.mvp.ui.basesocialaccount.view

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter
import com.android.savvycom.mvp.ui.editProfile.manager.SocialConnectManager
import com.android.savvycom.mvp.util.SocialUtils
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay
import com.facebook.AccessToken
import com.facebook.login.widget.LoginButton
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

abstract class BaseSocialAccountFragment : BaseFragment(), BaseSocialAccountView {
    /**
     * SocialConnectManager drives this button's login flow, both at setup and when the connect
     * click runs.
     */
    abstract fun getFbButton(): LoginButton

    @Inject
    lateinit var basePresenter: BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>

    /**
     * A null link means not connected, which makes the matching button start a sign-in instead of
     * a disconnect prompt.
     */
    protected var mFacebookLink: SocialLink? = null
    protected var mInstagramLink: SocialLink? = null
    protected var mYoutubeLink: SocialLink? = null

    /**
     * These lateinit buttons must be assigned by setSocialButton before handleClick or
     * onGetSocialLinksSuccess reads them, or access throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBtnConnectFb: AppCompatTextView
    protected lateinit var mBtnConnectInstagram: AppCompatTextView
    protected lateinit var mBtnConnectYoutube: AppCompatTextView

    override fun setUp() {
        // The presenter is attached first so its callbacks can reach this view.
        basePresenter.onAttach(this)

        // config facebook button sign in
        SocialConnectManager.initFacebook(getFbButton(), this) { token: AccessToken ->
            val accessToken = token.token
            connectSocial("FACEBOOK", accessToken)
        }

        SocialConnectManager.configureGoogleSignIn(baseActivity, true)

        // setSocialButton must run before handleClick because the handlers subscribe on the
        // buttons it assigns.
        setSocialButton()
        handleClick()
    }

    abstract fun setSocialButton()

    override fun onGetSocialLinksSuccess(socialLinks: ArrayList<SocialLink>) {
        // Only the first link of each type counts, and a type absent from the list leaves its
        // field null. YouTube is stored under "GOOGLE".
        mFacebookLink = socialLinks.firstOrNull { it.linkType == "FACEBOOK" }
        mInstagramLink = socialLinks.firstOrNull { it.linkType == "INSTAGRAM" }
        mYoutubeLink = socialLinks.firstOrNull { it.linkType == "GOOGLE" }

        checkStateConnectSocial(mFacebookLink != null, mBtnConnectFb)
        checkStateConnectSocial(mInstagramLink != null, mBtnConnectInstagram)
        checkStateConnectSocial(mYoutubeLink != null, mBtnConnectYoutube)

        // The subclass decides whether submitting is allowed, for example only after a link
        // exists.
        toggleEnableBtnSubmit(isEnableBtnSubmit())
    }

    override fun onGetInstagramAccessTokenSucess(accessToken: String) {
        connectSocial("INSTAGRAM", accessToken)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the Facebook callback manager first; the !! throws if it
        // was never set.
        SocialConnectManager.callbackManagerFacebook!!.onActivityResult(requestCode, resultCode, data)

        // request code of the YouTube sign-in flow
        if (requestCode == 2208) {
            // A null response or a null accessToken ends the flow silently, and the exception
            // argument is ignored.
            SocialConnectManager.getYoutubeAccessToken(data, AuthorizationService.TokenResponseCallback { response: TokenResponse?, _: AuthorizationException? ->
                response?.let {
                    val accessToken = it.accessToken
                    accessToken?.let { token ->
                        connectSocial("GOOGLE", token)
                    }
                }
            })
        }
    }


    private fun handleClick() {
        mBtnConnectFb.clickDelay().subscribe {
            handleConnectFacebook()
        }

        mBtnConnectInstagram.clickDelay().subscribe {
            handleConnectInstagram()
        }

        mBtnConnectYoutube.clickDelay().subscribe {
            handleConnectYoutube()
        }
    }

    private fun handleConnectFacebook() {
        if (mFacebookLink == null) {
            SocialConnectManager.onFacebookClick(getFbButton()) { token ->
                val accessToken = token.token
                connectSocial("FACEBOOK", accessToken)
            }
        } else {
            SocialUtils.showDialogConfirmDisconnectSocial(context) { _, _ ->
                disconnectSocial("FACEBOOK")
            }
        }
    }

    private fun handleConnectInstagram() {
        if (mInstagramLink == null) {
            // Instagram yields a token URL and parameters. The presenter exchanges them, and the
            // token returns through onGetInstagramAccessTokenSucess.
            SocialConnectManager.handleSignInInstagram(context) { tokenUrl, params ->
                basePresenter.getInstagramAccessToken(tokenUrl, params)
            }
        } else {
            SocialUtils.showDialogConfirmDisconnectSocial(context) { _, _ ->
                disconnectSocial("INSTAGRAM")
            }
        }
    }

    private fun handleConnectYoutube() {
        if (mYoutubeLink == null) {
            SocialConnectManager.handleSignInWithYoutube(this)
        } else {
            SocialUtils.showDialogConfirmDisconnectSocial(context) { _, _ ->
                disconnectSocial("GOOGLE")
            }
        }
    }

    private fun connectSocial(type: String, token: String) {
        // The claim screen uses separate presenter endpoints that take the same type and token.
        if (getScreenTag() == "ClaimProfileFragment") {
            basePresenter.connectClaimSocial(type, token)
        } else {
            basePresenter.connectSocial(type, token)
        }
    }

    private fun disconnectSocial(type: String) {
        if (getScreenTag() == "ClaimProfileFragment") {
            // The claim flow needs the stored link rather than the type. Any type other than
            // GOOGLE or FACEBOOK maps to Instagram, and the link may be null.
            val link = when (type) {
                "GOOGLE" -> mYoutubeLink
                "FACEBOOK" -> mFacebookLink
                else -> mInstagramLink
            }

            basePresenter.disconnectClaimSocial(link)
        } else {
            basePresenter.disconnectSocial(type)
        }
    }


    private fun checkStateConnectSocial(isCheck: Boolean, button: AppCompatTextView) {
        // If the fragment is detached, the button is left unchanged.
        val context = context ?: return

        if (isCheck) {
            button.isClickable = true
            button.text = getString(R.string.edit_profile_disconnect)
            button.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        } else {
            button.isClickable = true
            button.text = getString(R.string.edit_profile_connect)
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // Selected marks the not-connected state. For example, a connected account gets isSelected
        // false, disconnect text and the dark colour.
        button.isSelected = !isCheck

        // The check mark beside each provider is shown only when connected. It is matched by
        // button id, so any other id changes no check mark.
        when (button.id) {
            com.android.savvycom.mvp.R.id.btnConnectDisconnectFB -> {
                getContentLayout().findViewById<View>(R.id.ivCheckedFb).visible(isCheck, true)
            }

            com.android.savvycom.mvp.R.id.btnConnectDisconnectInstagram -> {
                getContentLayout().findViewById<View>(R.id.ivCheckedInsta).visible(isCheck, true)
            }

            com.android.savvycom.mvp.R.id.btnConnectDisconnectYoutube -> {
                getContentLayout().findViewById<View>(R.id.ivCheckedYT).visible(isCheck, true)
            }
        }
    }

    private fun toggleEnableBtnSubmit(isEnabled: Boolean) {
        // requireView throws if the view is gone. The submit button is updated before the context
        // check, so without a context only the header text keeps its old state.
        val btnSubmit = requireView().findViewById<AppCompatButton>(R.id.btnSubmit)
        btnSubmit.isEnabled = isEnabled

        val context = context ?: return
        val titleColor = if (isEnabled) {
            ContextCompat.getColor(context, R.color.red_dark)
        } else {
            ContextCompat.getColor(context, R.color.gray)
        }
        // The header's right-hand text acts as a second submit control and follows the same
        // enabled state and colour.
        requireView().findViewById<AppHeaderView>(R.id.headerBar)
            .findViewById<AppCompatTextView>(R.id.tvRightText).setTextColor(titleColor)

        requireView().findViewById<AppHeaderView>(R.id.headerBar)
            .findViewById<AppCompatTextView>(R.id.tvRightText).isEnabled = isEnabled
    }

    /**
     * The check-mark views are looked up in this layout.
     */
    abstract fun getContentLayout(): LinearLayout

    /**
     * The result is compared with "ClaimProfileFragment" to choose the claim or the normal
     * presenter calls.
     */
    abstract fun getScreenTag(): String

    abstract fun isEnableBtnSubmit(): Boolean

}
