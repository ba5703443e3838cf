/*
 * Keeps a content view clear of the soft keyboard in a full-screen activity by giving it bottom
 * padding equal to the height the keyboard covers. The init block registers a global layout
 * listener on the activity's decor view. On each layout pass it compares the window's visible
 * frame with the screen height and then sets or clears the padding. enable re-registers that
 * listener without adding it twice, and disable removes it. hideKeyboard works on its own and
 * closes the keyboard for whichever view has focus.
 */
package com.android.savvycom.mvp.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class FullScreenKeyboardUtils(
    act: Activity,
    contentView: View
) {
    private var decorView: View? = null
    private var contentView: View? = null
    private var fixPaddingIssue = false

    var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        decorView?.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = decorView?.context?.resources?.displayMetrics?.heightPixels!!
        // Covered height is the screen height minus the visible bottom edge, or minus the frame
        // height once fixPaddingIssue is set. For example, with a 2000 px screen and r.bottom
        // 1200, the difference is 800.
        var heightDifference: Int = screenHeight.minus(
            when {
                else -> {
                    if (fixPaddingIssue) {
                        r.height()
                    } else {
                        r.bottom
                    }
                }
            }
        )

        // A negative difference switches later passes to measuring by frame height, and this pass
        // leaves the padding unchanged.
        if (heightDifference < 0) {
            fixPaddingIssue = true
        } else {
            // Differences up to a tenth of the screen count as no keyboard, so on a 2000 px screen
            // anything up to 200 px clears the padding.
            if (heightDifference > (screenHeight / 10)) {
                contentView?.let {
                    // Padding is written only when it changes, because setPadding requests another
                    // layout. Left, top and right padding are reset to zero.
                    if (it.paddingBottom != heightDifference) {
                        it.setPadding(
                            0,
                            0,
                            0,
                            heightDifference
                        )
                    }
                }
            } else {
                contentView?.let {
                    if (it.paddingBottom != 0) {
                        it.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    init {
        val window = act.window
        decorView = window.decorView
        this.contentView = contentView
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
    }

    fun enable() {
        // Removing the listener before adding it keeps repeated enable calls from registering it
        // twice.
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun disable() {
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun hideKeyboard(act: Activity?) {
        if (act?.currentFocus != null) {
            val inputMethodManager =
                act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(act.currentFocus!!.windowToken, 0)
        }
    }
}
