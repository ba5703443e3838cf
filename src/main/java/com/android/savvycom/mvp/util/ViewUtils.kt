/*
 * Small view helpers: HTML to styled text, finding the Activity behind a wrapped context, display
 * metrics, and opening a url with ACTION_VIEW.
 */
package com.android.savvycom.mvp.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics

object ViewUtils {

    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        // A null string becomes empty, so the result is never null.
        return Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The activity a context belongs to, unwrapping ContextWrappers; null when there is none.
     */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        // Each pass peels one wrapper layer. A chain that ends without an Activity, or a null
        // context, gives null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun getDeviceSize(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }

    @JvmStatic
    fun openBrowser(url: String?, activity: Activity?) {
        if (url.isNullOrEmpty() || activity == null) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
