/*
 * Launch screen that attaches to its presenter, asks it to prepare data, and then moves on when
 * the presenter calls back through SplashMVPView to open the main, introduction or onboarding
 * screen. Before the main or introduction screen opens, the launching intent's data URI is
 * searched for share-link path fragments. A match sends the user to MainActivity with deep-link
 * extras instead. Every route finishes this activity. The presenter is attached in onCreate before
 * prePairData and detached in onDestroy.
 */
package com.android.savvycom.mvp.ui.splash.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.analytics.FirebaseAnalyticsKeys
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity
import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor
import com.android.savvycom.mvp.ui.splash.presenter.SplashMVPPresenter
import com.android.savvycom.mvp.util.StatusBarUtil
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class SplashMVPActivity : BaseActivity(), SplashMVPView {

    @Inject
    lateinit var presenter: SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setUp() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching before prePairData means the presenter already holds this view when the work
        // it starts needs to call back.
        presenter.onAttach(this)
        StatusBarUtil.setTranslucent(this, 55)

        // Only an explicit RestartApp extra set to true shows the long waiting toast; a missing
        // extra defaults to false.
        if (intent.getBooleanExtra("RestartApp", false)) {
            Toast.makeText(this, R.string.app_reset_waitting_message, Toast.LENGTH_LONG).show()
        }
        presenter.prePairData()
    }

    /**
     * Builds a MainActivity intent carrying INTENT_TYPE plus type-specific extras taken from the
     * current intent's data URI, starts it, and then finishes. Callers pass it only a non-empty
     * type.
     */
    private fun openDeepLink(intentType: String) {
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val data = intent?.data
        val pathSegment = data?.lastPathSegment
        // With no last path segment nothing is started, but the activity still clears its intent
        // and finishes below.
        if (!TextUtils.isEmpty(pathSegment) && !TextUtils.isEmpty(intentType)) {
            val intent = Intent(this@SplashMVPActivity, MainActivity::class.java)
            intent.putExtra("INTENT_TYPE", intentType)
            when (intentType) {
                "INTENT_TYPE_USER_DEEP_LINK" -> {
                    // A non-numeric id gives null here instead of throwing.
                    val userId = data?.getQueryParameter("id")?.toIntOrNull()
                    val tab = data?.getQueryParameter("tab")
                    intent.putExtra("USER_ID", userId)
                    intent.putExtra("TAB_FOLLOW", tab)
                }
                "INTENT_TYPE_POST_DEEP_LINK" -> intent.putExtra(
                    "post_id",
                    pathSegment
                )
                "INTENT_TYPE_EVENT_DEEP_LINK" -> intent.putExtra(
                    "event_id", pathSegment
                )
                "INTENT_TYPE_TIER_DEEP_LINK" -> {
                    // A non-numeric userId or segment throws and skips whatever extras had not yet
                    // been added, yet MainActivity is still started with just INTENT_TYPE and any
                    // extras already set.
                    try {
                       val userId = data?.getQueryParameter("userId")?.toInt()
                        intent.putExtra("tier_id", pathSegment?.toLong())
                        intent.putExtra("USER_ID", userId)
                    } catch (e: Exception) {

                    }
                }
            }
            startActivity(intent)
        }
        // Runs whether or not a screen was started, so the consumed intent is dropped before the
        // splash closes.
        setIntent(null)
        finish()
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun openMainActivity() {
        // With no data URI this is the string "null", which matches no fragment below, so the
        // plain main screen opens.
        val url = intent?.data
                .toString()
        var intentType = ""
        // Checks run in order and the first match wins. For example, a URI ending in share/post/42
        // selects the post type, and openDeepLink passes "42" as post_id.
        if (url.contains("posts/share") || url.contains("share/post")) {
            intentType = "INTENT_TYPE_POST_DEEP_LINK"
        } else if (url.contains("events/share") || url.contains("share/event")) {
            intentType = "INTENT_TYPE_EVENT_DEEP_LINK"
        } else if (url.contains("tiers/share") || url.contains("share/tier")) {
            intentType = "INTENT_TYPE_TIER_DEEP_LINK"
        } else if (url.contains("users/share") || url.contains("share/user")) {
            intentType = "INTENT_TYPE_USER_DEEP_LINK"
        }
        if (!TextUtils.isEmpty(intentType)) {
            openDeepLink(intentType)
        } else {
            val mainActivityIntent = MainActivity.createIntent(this, false)
            startActivity(mainActivityIntent)
            finish()
        }
    }

    override fun openIntroductionActivity() {
        val url = intent?.data
                .toString()
        var intentType = ""
        // Only post, tier and user fragments are checked here, so event share links open the
        // introduction screen.
        if (url.contains("posts/share") || url.contains("share/post")) {
            intentType = "INTENT_TYPE_POST_DEEP_LINK"
        } else if (url.contains("tiers/share") || url.contains("share/tier")) {
            intentType = "INTENT_TYPE_TIER_DEEP_LINK"
        } else if (url.contains("users/share") || url.contains("share/user")) {
            intentType = "INTENT_TYPE_USER_DEEP_LINK"
        }

        if (!TextUtils.isEmpty(intentType)) {
            openDeepLink(intentType)
        } else {
            val introductionIntent = IntroductionActivity.createIntent(this)
            startActivity(introductionIntent)
            finish()
        }
    }

    override fun openOnBoardingActivity(action: String) {
        val onBoardingIntent = OnBoardingActivity.createIntent(this, action)
        startActivity(onBoardingIntent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reports the splash screen to Firebase Analytics each time it returns to the foreground.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setCurrentScreen(this, FirebaseAnalyticsKeys.SCREEN_NAME_ITEM_SPLASH, null)
    }
}
