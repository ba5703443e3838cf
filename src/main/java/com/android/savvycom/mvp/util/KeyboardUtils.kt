/*
 * Shows and hides the soft keyboard through the system InputMethodManager, and reports changes in
 * keyboard height for each window. The show helpers focus the field before asking for the
 * keyboard, and the hide helpers pass a view's window token. Height reporting attaches a global
 * layout listener to the activity's content view and stores it by window, so unregistering needs
 * the same window that was registered.
 */
package com.android.savvycom.mvp.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.WeakHashMap

object KeyboardUtils {

    interface OnSoftInputChangedListener {
        /**
         * height is the keyboard's height in pixels, 0 when it is hidden.
         */
        fun onSoftInputChanged(height: Int)
    }

    /**
     * Weak keys let a window's entry drop once nothing else references that window.
     */
    private val layoutListeners = WeakHashMap<Window, ViewTreeObserver.OnGlobalLayoutListener>()

    private fun inputMethodManager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideSoftInput(activity: Activity) {
        // With no focused view, the decor view's token is used, so the window's keyboard can still
        // be hidden.
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    fun hideSoftInput(view: View) {
        inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftKeyboard(activity: Activity?) {
        activity?.let { hideSoftInput(it) }
    }

    fun showSoftKeyboard(editText: EditText) {
        // The field is focused first. SHOW_IMPLICIT marks the request as one the user did not
        // explicitly make.
        editText.requestFocus()
        inputMethodManager(editText.context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSoftInput(editText: EditText, activity: Activity) {
        editText.requestFocus()
        inputMethodManager(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboard(context: Context, editText: EditText) {
        editText.requestFocus()
        inputMethodManager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showDelayKeyboard(editText: EditText, delay: Long) {
        // Posting through the field runs the show on the UI thread after delay milliseconds.
        editText.postDelayed({ showSoftKeyboard(editText) }, delay)
    }

    /**
     * Clears the focus of the field and hides the keyboard it opened.
     */
    fun hideKeyboardOnLostFocus(editText: EditText) {
        editText.clearFocus()
        hideSoftInput(editText)
    }

    /**
     * Reports the keyboard height whenever it changes, measured from the part of the window left
     * visible. One listener per window; unregisterSoftInputChangedListener removes it.
     */
    fun registerSoftInputChangedListener(activity: Activity, listener: OnSoftInputChangedListener) {
        val contentView = activity.findViewById<View>(android.R.id.content)
        // Each registration captures its own value, starting at 0 (hidden), so a listener hears
        // only changes from what it last reported.
        var lastHeight = 0
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            // stableInsetBottom needs API 23; below that the navigation bar is not subtracted.
            val navigationBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.window.decorView.rootWindowInsets?.stableInsetBottom ?: 0
            } else {
                0
            }
            // For example, a 2000 px root, a visible frame ending at 1100 and a 100 px navigation
            // bar give 800; a negative result becomes 0.
            val height = (activity.window.decorView.rootView.height - rect.bottom - navigationBarHeight)
                .coerceAtLeast(0)
            // Layout passes fire often, so only a new height reaches the listener.
            if (height != lastHeight) {
                lastHeight = height
                listener.onSoftInputChanged(height)
            }
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        layoutListeners[activity.window] = layoutListener
    }

    fun unregisterSoftInputChangedListener(window: Window) {
        // Nothing happens for a window that was never registered.
        val layoutListener = layoutListeners.remove(window) ?: return
        window.findViewById<View>(android.R.id.content)
            ?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }
}
