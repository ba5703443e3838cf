package com.android.savvycom.mvp.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import com.ncapdevi.fragnav.FragNavController

object ActivityUtils {

    private val TAG = ActivityUtils::class.java.simpleName

    /**
     * Checks the activity is finished or not
     *
     * @param activity set activity to check
     * @return true if activity is finished or null
     */
    fun isFinish(activity: Activity?): Boolean {
        try {
            if (activity == null || activity.isFinishing) {
                Log.d(TAG, "Activity is finished!")
                return true
            }
        } catch (e: Exception) {
            // An exception here is printed and the method falls through to false, so the caller
            // treats the activity as still alive.
            e.printStackTrace()
        }

        return false
    }

    // Do Animation
    fun animationActivity(activity: Activity) {
        // overridePendingTransition only affects the transition just requested, so call this right
        // after startActivity or finish.
        activity.overridePendingTransition(
            R.anim.activity_open_right_to_left,
            R.anim.activity_close_right_to_left
        )
    }

    fun animationActivityClose(activity: Activity) {
        // This is the pair used when a screen closes; like animationActivity, it must be called
        // right after finish or startActivity.
        activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    fun openActivityAndClearTop(baseActivity: BaseActivity, intent: Intent) {
        // NEW_TASK together with CLEAR_TASK empties the current task, so the started activity
        // becomes its only root and the back stack is gone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        baseActivity.startActivity(intent)
        ActivityUtils.animationActivity(baseActivity)
        // The caller is finished as well, after the transition has been set.
        baseActivity.finish()
    }

    fun openActivity(baseActivity: BaseActivity, intent: Intent) {
        // Every launch through here carries ACTION_LOGIN_REQUIRED set to true, whatever screen the
        // intent targets, and the caller stays on the back stack.
        intent.putExtra("ACTION_LOGIN_REQUIRED", true)
        baseActivity.startActivity(intent)
        ActivityUtils.animationActivity(baseActivity)
    }

    fun openLoginIfSkip(baseActivity: BaseActivity, bottomNavigation: MeowBottomNavigation) {
        // Below, the dialog is made immune to back presses and outside touches, so the user must
        // press a button.
        val okAlertDialog = DialogUtils.getOkAlertDialog(baseActivity,
            R.string.please_signin,
            object :
                DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == AlertDialog.BUTTON_POSITIVE) {
                        // The positive button restarts at the introduction screen with the task
                        // cleared, so the current screen is destroyed.
                        ActivityUtils.openActivityAndClearTop(baseActivity, IntroductionActivity.createIntent(baseActivity))
                    }
                    // This runs for every button, including the positive one, and shows bottom
                    // navigation item id 1 with animation.
                    bottomNavigation.show(1, true)

                }
            })
        okAlertDialog.setCancelable(false)
        okAlertDialog.setCanceledOnTouchOutside(false)
        okAlertDialog.show()
    }

    fun openLoginRequired(baseActivity: BaseActivity, bottomNavigation: MeowBottomNavigation) {
        // This is the same locked prompt as in openLoginIfSkip, but the introduction screen opens
        // on top of the current task. Any other button only closes the dialog and does not touch
        // bottomNavigation.
        val okAlertDialog = DialogUtils.getOkAlertDialog(baseActivity,
            R.string.please_signin,
            object :
                DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == AlertDialog.BUTTON_POSITIVE) {
                       ActivityUtils.openActivity(baseActivity, IntroductionActivity.createIntent(baseActivity))
                    }
                }
            })
        okAlertDialog.setCancelable(false)
        okAlertDialog.setCanceledOnTouchOutside(false)
        okAlertDialog.show()
    }

    fun shareLink(url: String?, context: Context?) {
        try {
            val link = StringBuilder()
            // A null or empty url still shares, with empty text.
            if (!url.isNullOrEmpty()) {
                link.append(url)
            }
            val sharingIntent = Intent(android.content.Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, link.toString())
            // A null context sends nothing. A null chooser title gives the system default chooser.
            // Any exception thrown in this block is ignored.
            context?.startActivity(Intent.createChooser(sharingIntent, null))
        } catch (e: Exception) {

        }
    }

    fun openYoutubeVideo(videoID: String, context: Context) {
        try {
            val appIntent = Intent(Intent.ACTION_VIEW)
            // The video id is inserted into the watch address as is, without encoding.
            appIntent.data = Uri.parse("http://m.youtube.com/watch?v=$videoID")
            // The intent is started only from an Activity context; any other context, such as an
            // application context, is silently ignored.
            if (context is Activity) {
                context.startActivity(appIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open link on internal WebView
     *
     * @param link the link
     */
    fun openLinkOnInternalWebView(link: String, baseFragment : BaseFragment) {
        try {
            var tempLink = link
            if (!tempLink.startsWith("http")) {
                tempLink = "http://$tempLink"
            }
            val fragmentNavigation = baseFragment
            // This pushes onto the fragment's own navigation stack; errors while creating or
            // pushing the screen are printed, not thrown.
            fragmentNavigation.pushFragment(WebViewFragment.newInstance(tempLink))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun openLinkOnInternalWebViewUploadMusic(link: String, baseFragment : BaseFragment) {
        try {
            var tempLink = link
            if (!tempLink.startsWith("http")) {
                tempLink = "http://$tempLink"
            }
            val fragmentNavigation = baseFragment
            // The localized auto_song_upload_music string is passed as the second argument to the
            // upload screen.
            fragmentNavigation.pushFragment(UploadMusicWebViewFragment.newInstance(tempLink, baseFragment.getString(R.string.auto_song_upload_music)))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Open link on internal WebView
     *
     * @param link                 the link
     * @param mFragmentNavigation this fragment navigation
     */
    fun openLinkOnInternalWebView(link: String, title: String, mFragmentNavigation: FragNavController?) {
        try {
            var tempLink = link
            if (!tempLink.startsWith("http")) {
                tempLink = "http://$tempLink"
            }
            // A null controller skips the push silently.
            mFragmentNavigation?.pushFragment(WebViewFragment.newInstance(tempLink, title))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the product's link (the attachment path) in the internal WebView; nothing happens
     * without a path.
     */
    fun openProductPurchase(context: Context?, attachment: Attachments, post: PostFeed, baseFragment: BaseFragment) {
        attachment.path?.let { openLinkOnInternalWebView(it, baseFragment) }
    }

    /**
     * Opens the tier list of the post's creator, where a hidden post can be unlocked.
     */
    fun openBecomeSuperFanz(context: Context?, post: PostFeed, baseFragment: BaseFragment) {
        // A post without a user opens nothing.
        post.user?.let { user ->
            baseFragment.pushFragment(TierSelectFragment.newInstance(user, post.vipTiers))
        }
    }

    /**
     * Opens the music link (the attachment path) in the internal WebView; nothing happens without
     * a path.
     */
    fun openMusic(context: Context?, attachment: Attachments, post: PostFeed, baseFragment: BaseFragment) {
        attachment.path?.let { openLinkOnInternalWebView(it, baseFragment) }
    }

    /**
     * Open link on a browser
     *
     * @param link the link
     */
    fun openLinkOnBrowser(link: String, context: Context?) {
        try {
            var tempLink = link
            if (!tempLink.startsWith("http")) {
                tempLink = "http://$tempLink"
            }
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(tempLink))
            // With a null context nothing opens. If no app handles the view intent, startActivity
            // throws and the exception is printed.
            context?.startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
