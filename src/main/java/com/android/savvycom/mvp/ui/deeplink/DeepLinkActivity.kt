/*
 * Transparent trampoline activity that turns an incoming deep-link URI into a launch of the main
 * screen with extras. It launches the splash screen instead when the link is not recognised or
 * needs a logged-in user. onCreate picks a link type by substring match on the URI. openDeepLink
 * takes the last path segment as the id, checks login state through AccountManager, copies
 * type-specific query values into extras, starts the target and finishes itself.
 */
package com.android.savvycom.mvp.ui.deeplink

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity

class DeepLinkActivity : Activity() {

    companion object {
        const val SHARED_TIER_LINK_WEB_SHARE = "tiers/share"
        const val SHARED_TIER_LINK = "share/tier"

        const val SHARED_TIER_LIST_LINK = "share/tier/list"

        const val SHARED_POST_LINK_WEB_SHARE = "posts/share"
        const val SHARED_POST_LINK = "share/post"

        const val SHARED_AUTOSONG_PACKAGE = "share/autosong"
        const val SHARED_USER_LINK_WEB_SHARE = "users/share"
        const val SHARED_USER_LINK = "share/user"

        const val SHARED_EVENT_LINK_WEB_SHARE = "events/share"
        const val SHARED_EVENT_LINK = "share/event"

        const val INTENT_TYPE = "INTENT_TYPE"
        const val INTENT_TYPE_TIER_LIST_DEEP_LINK = "INTENT_TYPE_TIER_LIST_DEEP_LINK"
        const val INTENT_TYPE_TIER_DEEP_LINK = "INTENT_TYPE_TIER_DEEP_LINK"
        const val INTENT_TYPE_POST_DEEP_LINK = "INTENT_TYPE_POST_DEEP_LINK"
        const val INTENT_TYPE_AUTOSONG_PACKAGE_DEEP_LINK = "INTENT_TYPE_AUTOSONG_PACKAGE_DEEP_LINK"
        const val INTENT_TYPE_USER_DEEP_LINK = "INTENT_TYPE_USER_DEEP_LINK"
        const val INTENT_TYPE_EVENT_DEEP_LINK = "INTENT_TYPE_EVENT_DEEP_LINK"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val appLinkIntent = intent
        if (appLinkIntent != null && appLinkIntent.data != null) {
            val onDeepLink = appLinkIntent.data.toString()
            // Order matters: a share/tier/list URI also contains share/tier, so the list case is
            // tested first. For example, a link ending in share/tier/list/42 yields the tier list
            // type with id 42.
            when {
                onDeepLink.contains(SHARED_TIER_LIST_LINK) -> openDeepLink(INTENT_TYPE_TIER_LIST_DEEP_LINK)
                onDeepLink.contains(SHARED_POST_LINK) -> openDeepLink(INTENT_TYPE_POST_DEEP_LINK)
                onDeepLink.contains(SHARED_EVENT_LINK) -> openDeepLink(INTENT_TYPE_EVENT_DEEP_LINK)
                onDeepLink.contains(SHARED_TIER_LINK) -> openDeepLink(INTENT_TYPE_TIER_DEEP_LINK)
                onDeepLink.contains(SHARED_AUTOSONG_PACKAGE) -> openDeepLink(
                    INTENT_TYPE_AUTOSONG_PACKAGE_DEEP_LINK
                )
                onDeepLink.contains(SHARED_USER_LINK) -> openDeepLink(INTENT_TYPE_USER_DEEP_LINK)
                else -> {
                    // Unrecognised links pass an empty type, which openDeepLink routes to the
                    // splash screen.
                    openDeepLink("")
                }
            }
        } else {
            // Without a URI there is nothing to route, so the activity just closes.
            finish()
        }
    }

    private fun openDeepLink(intentType: String) {
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val uri = intent.data
        // The id is taken from the final path segment, for example 42 for share/post/42.
        val deepLinkId: String? = uri?.lastPathSegment
        val isLoggedIn = AccountManager.getLoggedUser() != null

        // && binds tighter than ||, so each login test pairs only with its own condition. Event
        // links, and user links carrying a tab query, need a logged user. Other types open
        // MainActivity even when logged out.
        if (TextUtils.isEmpty(deepLinkId)
            || TextUtils.isEmpty(intentType)
            || intentType == INTENT_TYPE_EVENT_DEEP_LINK && !isLoggedIn
            || isOpenTabFollow(uri, intentType) && !isLoggedIn) {
            val intent = Intent(this@DeepLinkActivity, SplashMVPActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this@DeepLinkActivity, MainActivity::class.java)
            intent.putExtra(INTENT_TYPE, intentType)
            when (intentType) {
                INTENT_TYPE_POST_DEEP_LINK ->
                    intent.putExtra("post_id", deepLinkId)

                INTENT_TYPE_USER_DEEP_LINK -> {
                    // A missing or non-numeric id query gives null here rather than throwing.
                    val userId = uri?.getQueryParameter("id")?.toIntOrNull()
                    intent.putExtra("USER_ID", userId)

                    val tabFollow = uri?.getQueryParameter("tab")
                    intent.putExtra("TAB_FOLLOW", tabFollow)
                }

                INTENT_TYPE_TIER_DEEP_LINK -> {
                    try {
                        // toInt and toLong throw on non-numeric text. The catch then leaves the
                        // tier extras unset, and a bad tier id also skips USER_ID. INTENT_TYPE is
                        // already stored, so MainActivity still starts.
                        val userId = uri?.getQueryParameter("userId")?.toInt()
                        intent.putExtra("tier_id", deepLinkId?.toLong())
                        intent.putExtra("USER_ID", userId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                INTENT_TYPE_TIER_LIST_DEEP_LINK ->
                    intent.putExtra("creator_id", deepLinkId)
                INTENT_TYPE_AUTOSONG_PACKAGE_DEEP_LINK -> {
                }

                INTENT_TYPE_EVENT_DEEP_LINK ->
                    intent.putExtra("event_id", deepLinkId)
            }
            startActivity(intent)
        }

        // Runs on both branches, so the trampoline is removed after launching either screen.
        finish()
    }

    /**
     * True only for user links whose tab query is present and non-empty.
     */
    private fun isOpenTabFollow(deepLink: Uri?, intentType: String): Boolean {
        return (!TextUtils.isEmpty(deepLink?.getQueryParameter("tab"))
                && intentType == INTENT_TYPE_USER_DEEP_LINK)
    }
}
