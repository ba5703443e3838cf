/*
 * Text view that styles and links parts of its own text. setRichText turns a JSON array of mention
 * ranges into bold, colored spans that report the user id to a listener. It then installs a link
 * movement method and shows the result. enableLink reads the spans already shown, scans a source
 * string for web URLs and adds clickable URL spans over them. It runs after the text is set, so
 * calling it after setRichText keeps the mention spans.
 */
package com.torletor.richview.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.torletor.richview.suggestions.interfaces.MentionClickListener
import org.json.JSONArray

open class RichTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    companion object{
        // Color shared by every mention span across all instances.
        val mentionColor = Color.parseColor("#3883E1")
    }

    /**
     * Returns the styled text as well as showing it; null text becomes empty, and empty or null
     * metaData leaves the text unstyled.
     */
    fun setRichText(
        text: String?,
        metaData: String? = "",
        clickMentionUser: MentionClickListener? = null,
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(text ?: "")
        if (!TextUtils.isEmpty(metaData)) {
            try {
                val jsonArray = JSONArray(metaData)

                // Walks the array from its last entry to its first; each entry needs startIndex,
                // endIndex and userId.
                for (i in jsonArray.length() - 1 downTo 0) {
                    val j = jsonArray.getJSONObject(i)
                    val startIndex = j.getInt("startIndex")
                    val endIndex = j.getInt("endIndex")
                    val userId = j.getString("userId")

                    // Ranges ending past the text are skipped. For text of length 8, an entry
                    // 5..12 gets no spans.
                    if (endIndex > ssb.length) continue
                    val userClick = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            clickMentionUser?.onMentionClick(userId)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }
                    // Each range gets three spans: a click handler without underline, the mention
                    // color and bold.
                    ssb.setSpan(userClick, startIndex, endIndex, 0)
                    ssb.setSpan(
                        ForegroundColorSpan(mentionColor),
                        startIndex, endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    ssb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex, endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                }

            } catch (e: Exception) {
                // Bad JSON or a missing key stops the loop, but spans set before the failure stay
                // and the text is still shown.
                e.printStackTrace()
            }
        }
        // Without this movement method, taps never reach the clickable spans.
        movementMethod =
            LinkMovementMethod.getInstance()
        // A transparent highlight hides the colored press feedback on tapped spans.
        highlightColor = Color.TRANSPARENT
        setText(ssb)
        return ssb
    }


    fun enableLink(
        originalText: String ?= null,
        listener : (String) -> Unit
    ) {
        val buildText = SpannableStringBuilder(text)
        val size = text.length
        // originalText, when given, is scanned instead of the shown text, and match offsets are
        // applied directly to the shown text.
        val str = originalText ?: text.toString()
        val m = Patterns.WEB_URL.matcher(str)
        while (m.find()) {
            val start = m.start()
            var end = m.end()

            // Clamps a match that runs past the shown text. For size 10 and a match 6..14, end
            // becomes 10.
            if (size in (start + 1)..end) end = size
            // Matches starting at or past the shown length are dropped, for example 12..18 when
            // the size is 10.
            if (start < size) {
                val matcherStr = m.group()

                buildText.setSpan(URLSpanNoUnderline(matcherStr, listener), start, end, 0)
            }
        }

        text = buildText
    }
}
