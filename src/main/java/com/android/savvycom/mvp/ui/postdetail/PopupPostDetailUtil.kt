/*
 * Builds and shows two popup menus for a post detail screen: a comment menu with a delete action,
 * and a post menu with edit, delete and comment-toggle actions. Each popup lives in a single field
 * of this object, so each new build replaces that reference and the hide and show calls act only
 * on the latest one. The post menu is built by initPopupPost and shown later by showPopupPost,
 * which does nothing until a build has run. Menu taps call the caller's listener and then dismiss
 * the popup. A lifecycle observer dismisses and clears the post menu when the screen that built it
 * is destroyed.
 */
package com.android.savvycom.mvp.ui.postdetail

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.TurnOffCommentParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.facebook.FacebookSdk

object PopupPostDetailUtil {

    /**
     * Reassigned on every showPopupComment call, so hidePopupComment reaches only the most
     * recently shown comment menu.
     */
    private var popupComment: PopupWindow? = null
    private var popupPost: PopupWindow? = null

    /**
     * One shared observer for every host. On ON_DESTROY it clears popupPost only when the popup's
     * content view reports that same owner as its context, so destroying an unrelated screen
     * leaves another screen's menu alone.
     */
    private val releasePopupPostOnDestroy = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Unregisters first so the destroyed owner stops holding this shared object.
                source.lifecycle.removeObserver(this)
                if (popupPost?.contentView?.context === source) {
                    popupPost?.dismiss()
                    popupPost = null
                }
            }
        }
    }

    /**
     * Inflates a fresh menu on each call and anchors it at the end edge of view. Tapping Delete
     * passes item and position to the callback, then dismisses.
     */
    fun showPopupComment(context: Context, view: View, item: CommentFeedItem, position: Int,
                         onItemPopupMenuClick: ItemPopupMenuClick) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: View? = layoutInflater.inflate(R.layout.popup_menu_comment, null)
        popupComment = PopupWindow(customView, WRAP_CONTENT, WRAP_CONTENT)
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bg_radius_reserves_now)
        popupComment?.setBackgroundDrawable(BitmapDrawable(context.resources, bitmap))
        popupComment?.isOutsideTouchable = true
        val pos = IntArray(2)
        view.getLocationOnScreen(pos)
        // The anchor's top edge in screen pixels. With a 2000 px screen, an anchor at y=600 opens
        // below, and one at y=1400 opens above.
        val mY = pos[1]
        // Open below the anchor in the upper half of the screen, above it otherwise
        if (getScreenHeight() / 2 > mY) {
            popupComment?.showAsDropDown(view, -10, 3, Gravity.END)
        } else {
            // Lifts the menu by three anchor heights from its drop-down spot; a 100 px tall anchor
            // moves it up 300 px.
            popupComment?.showAsDropDown(view, -10, -(view.height * 3), Gravity.END)
        }
        customView?.findViewById<AppCompatTextView?>(R.id.tvDelete).apply {
            this?.clickDelay {
                onItemPopupMenuClick.onClickDelete(item, position)
                popupComment?.dismiss()
            }
        }
    }

    fun hidePopupComment() {
        if (popupComment?.isShowing == true) {
            popupComment?.dismiss()
        }
    }

    /**
     * Only builds the post menu and wires its actions; showPopupPost must be called to display it.
     */
    fun initPopupPost(context: Context, item: PostFeed, listener: MenuPostListener) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: View? = layoutInflater.inflate(R.layout.popup_menu_post, null)
        popupPost = PopupWindow(customView, WRAP_CONTENT, WRAP_CONTENT).apply {
            // A blank 1x1 bitmap gives the window a background drawable without painting over the
            // inflated layout.
            setBackgroundDrawable(
                BitmapDrawable(
                    FacebookSdk.getApplicationContext().resources,
                    Bitmap.createBitmap(
                        1,
                        1,
                        Bitmap.Config.ARGB_8888
                    )
                )
            )
        }
        popupPost?.isOutsideTouchable = true
        // One shared observer: adding it again is a no-op, so rebuilding the popup adds none.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(releasePopupPostOnDestroy)
        // ENABLE means comments are currently on, so the toggle offers turning them off. Any other
        // status shows the turn-on label.
        if (item.commentStatus == TurnOffCommentParam.ENABLE) {
            customView?.findViewById<AppCompatTextView?>(R.id.tvTurnOffComment)
                .apply {
                    this?.text = context.getString(R.string.post_detail_turn_off_comment)
                }
        } else {
            customView?.findViewById<AppCompatTextView?>(R.id.tvTurnOffComment)
                .apply {
                    this?.text = context.getString(R.string.post_detail_turn_on_comment)
                }
        }

        customView?.findViewById<AppCompatTextView?>(R.id.tvEditPost).apply {
            this?.visible(item.canEdit(), true)
        }

        customView?.findViewById<View?>(R.id.dividerEditPost).apply {
            this?.visible(item.canEdit(), true)
        }

        // The edit handler is attached even when canEdit() hides the row. Every handler calls the
        // listener before dismissing.
        customView?.findViewById<AppCompatTextView?>(R.id.tvEditPost).apply {
            this?.clickDelay {
                listener.onClickEditPost()
                popupPost?.dismiss()
            }
        }

        customView?.findViewById<AppCompatTextView?>(R.id.tvDeletePost).apply {
            this?.clickDelay {
                listener.onClickDeletePost()
                popupPost?.dismiss()
            }
        }

        customView?.findViewById<AppCompatTextView?>(R.id.tvTurnOffComment).apply {
            this?.clickDelay {
                listener.onClickTurnOffComment()
                popupPost?.dismiss()
            }
        }
    }

    /**
     * Skips the call when the menu is already showing or was never built. The -50 y offset raises
     * it 50 px toward the anchor.
     */
    fun showPopupPost(view: View) {
        if (popupPost?.isShowing != true) {
            popupPost?.showAsDropDown(view, 0, -50, Gravity.CENTER)

        }
    }

    fun hidePopupPost() {
        if (popupPost?.isShowing == true) {
            popupPost?.dismiss()
        }
    }

    /**
     * Reads system display metrics, so the result is the full display height in pixels, not a
     * window height.
     */
    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Implemented by the caller of showPopupComment to receive the comment and its list position
     * on delete.
     */
    interface ItemPopupMenuClick {
        fun onClickDelete(item: CommentFeedItem, position: Int)
    }

    /**
     * Receives the post menu actions. The popup dismisses itself after each callback.
     */
    interface MenuPostListener {
        fun onClickEditPost()
        fun onClickDeletePost()
        fun onClickTurnOffComment()
    }

}
