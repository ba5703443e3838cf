/*
 * Opens links in installed social apps, falling back to the in-app web view, and also wraps a
 * confirmation dialog and a video share request. Each open method checks that the app is
 * installed, then targets it by package so no chooser appears, and returns right after a
 * successful launch. A launch exception drops through to the web view.
 */
package com.android.savvycom.mvp.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory

object SocialUtils {

    fun newFacebookIntent(context: Context, url: String, baseFragment: BaseFragment) {
        // An empty link opens nothing, not even the web view fallback.
        if (url.isEmpty()) return
        if (isAppInstalled(context, "com.facebook.katana")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$url"))
                intent.setPackage("com.facebook.katana")
                context.startActivity(intent)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ActivityUtils.openLinkOnInternalWebView(url, baseFragment)
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean {
        var installed: Boolean
        try {
            // An app counts as installed only when it has a launch intent, so a package without
            // one, or any lookup error, yields false.
            installed = context.packageManager.getLaunchIntentForPackage(packageName) != null
        } catch (e: Exception) {
            installed = false
            e.printStackTrace()
        }

        return installed
    }

    fun openInstagram(context: Context, url: String, baseFragment: BaseFragment) {
        if (url.isEmpty()) return
        if (isAppInstalled(context, "com.instagram.android")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.setPackage("com.instagram.android")
                context.startActivity(intent)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ActivityUtils.openLinkOnInternalWebView(url, baseFragment)
    }

    fun openYoutube(context: Context, url: String, baseFragment: BaseFragment) {
        if (url.isEmpty()) return
        if (isAppInstalled(context, "com.google.android.youtube")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.setPackage("com.google.android.youtube")
                context.startActivity(intent)
                return
            } catch (ignored: Exception) {
            }

        }
        // Unlike the other open methods, a failed YouTube launch is not logged and falls straight
        // through to here.
        ActivityUtils.openLinkOnInternalWebView(url, baseFragment)
    }

    fun showDialogConfirmDisconnectSocial(context: Context?, listener: (DialogInterface, Int) -> Unit) {
        context ?: return
        DialogUtils.getYesNoAlertDialog(context, R.string.edit_profile_confirm_disconnect_social, object : DialogUtils.DialogCallBack {
            override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                // Only the positive button forwards to listener, and other buttons trigger no
                // callback here.
                if (DialogInterface.BUTTON_POSITIVE == pDialogType) {
                    listener.invoke(pAlertDialog, pDialogType)
                }
            }

        }).show()
    }

    fun isTiktokInstalled(context: Context?): Boolean {
        context?.let {
            return isAppInstalled(it, "com.ss.android.ugc.trill")
        }
        return false
    }
    fun shareToTiktok(context: Context, compressedVideoFile: String) {
        val openApi = TikTokOpenApiFactory.create(context)
        val request = Share.Request()
        val content = MediaContent()
        val videoObject = VideoObject()

        // The SDK takes a list of paths, so the single file path becomes a one-element list before
        // it is nested in the media content and the request.
        videoObject.mVideoPaths = arrayListOf(compressedVideoFile)
        content.mMediaObject = videoObject
        request.mMediaContent = content
        openApi.share(request)
    }
}
