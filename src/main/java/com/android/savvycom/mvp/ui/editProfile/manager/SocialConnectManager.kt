/*
 * Starts third-party sign-in flows from fragments and hands the resulting credentials back to
 * callers. The YouTube flow has two steps: handleSignInWithYoutube creates the shared authService
 * and launches authorization, and getYoutubeAccessToken later uses that same service to exchange
 * the returned code. Google sign-in needs configureGoogleSignIn to fill the lateinit client first.
 * Facebook login is wired by initFacebook and triggered by onFacebookClick, while Instagram runs
 * inside a dialog with a callback.
 */
package com.android.savvycom.mvp.ui.editProfile.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.NetworkUtils
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.widget.AppHeaderView
import com.dyhdyh.instagram.login.InstagramAuthDialog
import com.dyhdyh.instagram.login.InstagramRequest
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

object SocialConnectManager {
    /**
     * Both the YouTube and Google flows use this request code, so the result handler has to tell
     * them apart by other means.
     */
    const val RC_SIGN_IN = 2208

    private const val SCOPE = "https://www.googleapis.com/auth/youtube.readonly"

    /**
     * Created by handleSignInWithYoutube and reused by getYoutubeAccessToken. While it is null,
     * the token exchange is skipped and no callback is made.
     */
    private var authService: AuthorizationService? = null

    // Google
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mGoogleSignInOptions: GoogleSignInOptions

    // Facebook
    var callbackManagerFacebook: CallbackManager = CallbackManager.Factory.create()

    interface SocialConnectListener {
        fun onConnectFacebook(accessToken: AccessToken)
    }

    fun handleSignInWithYoutube(baseFragment: BaseFragment) {
        val context = baseFragment.context ?: return

        val serviceConfiguration = AuthorizationServiceConfiguration(
            Uri.parse("https://accounts.google.com/o/oauth2/v2/auth"), // authorization endpoint
            Uri.parse(System.getProperty("mvp.oauth.url") ?: "https://oauth2.googleapis.com/token") // token endpoint
        )

        val authRequest = AuthorizationRequest.Builder(
            serviceConfiguration, // the authorization service configuration
            context.getString(R.string.server_youtube_client_id), // the client ID, typically pre-registered and static
            ResponseTypeValues.CODE, // the response_type value: we want a code
            Uri.parse("example.client:/oauth2redirect") // the redirect URI
        )
            .setScope("openid email profile $SCOPE")
            .setPrompt("select_account")
            .build()

        authService = AuthorizationService(context)

        val authIntent = authService!!.getAuthorizationRequestIntent(authRequest)
        // The authorization result returns to the fragment under RC_SIGN_IN, and
        // getYoutubeAccessToken reads the Intent delivered with it.
        baseFragment.startActivityForResult(authIntent, RC_SIGN_IN)
    }

    fun getYoutubeAccessToken(data: Intent?, callback: AuthorizationService.TokenResponseCallback) {
        data?.let {
            // A null Intent, or one carrying no authorization response, stops here without a
            // callback, so the caller hears nothing in those cases.
            val resp = AuthorizationResponse.fromIntent(data)
            if (resp != null) {
                val tokenRequest = resp.createTokenExchangeRequest()
                authService?.performTokenRequest(tokenRequest, callback)
            }
        }
    }

    /**
     * Must run before handleSignInWithGoogle. With a null activity nothing is assigned, and the
     * later call fails on the uninitialized client. The YouTube scope is added only when
     * requireYoutubeScope is true.
     */
    fun configureGoogleSignIn(baseActivity: BaseActivity?, requireYoutubeScope: Boolean = false) {
        baseActivity?.let { activity ->
            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(activity.getString(R.string.server_client_id))

            if (requireYoutubeScope) {
                gsoBuilder.requestScopes(Scope(SCOPE))
            }

            mGoogleSignInOptions = gsoBuilder
                .requestEmail()
                .build()

            // Build a GoogleSignInClient with the options specified by mGoogleSignInOptions.
            mGoogleSignInClient = GoogleSignIn.getClient(activity, mGoogleSignInOptions)
        }
    }

    fun handleSignInWithGoogle(baseFragment: BaseFragment) {
        // Throws if the fragment has no context. Without a network connection, an error dialog is
        // shown instead of starting sign-in.
        val context = baseFragment.context!!
        if (!NetworkUtils.isNetworkConnected(context)) {
            DialogUtils.getErrorMessageAlertDialog(
                context,
                baseFragment.getString(R.string.error_no_network_connection)
            ).show()
            return
        }
        // Signing out first clears the cached account, so the picker is offered instead of the
        // previous account being reused silently.
        mGoogleSignInClient.signOut()
        val signInIntent = mGoogleSignInClient.signInIntent
        baseFragment.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun onFacebookClick(loginFbButton: LoginButton, listener: (AccessToken) -> Unit) {
        val accessToken = AccessToken.getCurrentAccessToken()
        // A missing or expired token sends the user through the login button, whose result arrives
        // through the callback registered in initFacebook. A valid token goes to the listener
        // directly.
        if (accessToken == null || accessToken.isExpired)
            loginFbButton.performClick()
        else listener.invoke(accessToken)
    }

    fun initFacebook(loginFbButton: LoginButton, fragment: BaseFragment, isLogin: Boolean = false, listener: (AccessToken) -> Unit) {
        // Logging out first drops any current token, so the next onFacebookClick goes through the
        // login button until a new login succeeds.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK

        // Set the initial permissions to request from the user while logging in
        loginFbButton.setReadPermissions(
            if (isLogin) listOf("public_profile", "email")
            else listOf("public_profile", "email", "user_link")
        )

        loginFbButton.setFragment(fragment)

        LoginManager.getInstance().registerCallback(callbackManagerFacebook, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val accessToken = loginResult.accessToken
                listener.invoke(accessToken)
            }

            override fun onCancel() {}

            // Cancellation is ignored and errors are only printed, so the listener runs on success
            // alone.
            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
            }
        })
    }

    fun handleSignInInstagram(context: Context?, listener: (accessToken: String, userInfo: Map<String, String>) -> Unit) {
        context?.let {
            InstagramAuthDialog(context)
                    .setup(
                            context.resources.getString(R.string.instagram_app_id),
                            context.resources.getString(R.string.instagram_app_secret),
                            context.resources.getString(R.string.instagram_redirect_url)
                    )
                    .setupToolbar(object : InstagramAuthDialog.AuthToolbarCallback {
                        // Replaces the dialog's toolbar with an app header whose left Cancel text
                        // triggers the dialog's cancel action.
                        override fun onSetupToolbar(rootFrameLayout: ViewGroup, onCancelClickListener: View.OnClickListener, onBackClickListener: View.OnClickListener): View? {
                            val toolbar = AppHeaderView(rootFrameLayout.context)
                            toolbar.setTitle(context.getString(R.string.instagram))
                            toolbar.setLeftText(context.getString(R.string.cancel))
                            toolbar.setOnClickLeftText { onCancelClickListener.onClick(null) }
                            return toolbar
                        }
                    })
                    .setInstagramRequest(object : InstagramRequest {
                        override fun requestAccessToken(accessToken: String?, userInfo: Map<String, String>?) {
                            // The listener fires only when both the token and the user info are
                            // non-null.
                            accessToken?.let { userInfo?.let { info -> listener.invoke(accessToken, info) } }
                        }
                    })
                    .show()
        }
    }
}
