/*
 * URL span drawn without underline whose tap hands its URL to the given callback instead of the
 * default URL handling.
 */
package com.torletor.richview.ui

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class URLSpanNoUnderline(val url: String, val listener : (String) -> Unit) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun onClick(view: View) {
        listener.invoke(url)
    }
}
