/*
 * Builds styled text for TextViews by finding substrings inside a resource or caller string and
 * attaching click, colour, bold or typeface spans over their index ranges. Clickable spans either
 * call loadTerm, which opens a URL in a Custom Tab after lower-casing its scheme, or run a caller
 * lambda. Every method except changeColorSomePartText assigns the result to the view, and all four
 * of those view methods also install LinkMovementMethod so clickable spans receive taps. Each call
 * replaces the view's text, so a second call on the same view discards the spans of the first.
 */
package com.android.savvycom.mvp.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.util.extension.getString
import com.torletor.richview.ui.URLSpanNoUnderline

import java.util.Locale

object SpannableUtils {
    /**
     * Opened through loadTerm when the terms span is tapped; PRIVACY below serves the privacy span
     * the same way.
     */
    const val TERMS = "https://www.music-app.example/my_music/tnc"
    const val PRIVACY = "https://www.music-app.example/Privacy%20Policy_en.pdf"
    /**
     * Each link is styled only if its phrase occurs in the full message, so a translation that
     * rewords a phrase leaves that part as plain text instead of failing.
     */
    fun setUpTermsAndPolicyAutoSong(
        context: Context,
        tv: AppCompatTextView,
        @ColorRes colorRes: Int = R.color.red_dark
    ) {
        val messageBody = tv.getString(R.string.auto_song_terms_and_privacy_policy)
        val termsAutoSongClickableSpan: ClickableSpan =
            object : ClickableSpan() {
                // Uses the context argument to launch the tab, while the colour below comes from
                // the view's own context.
                override fun onClick(textView: View) {
                    loadTerm(TERMS, context)
                }

                // Runs each time the span is drawn: it removes the default link underline and
                // resolves colorRes, which defaults to red_dark.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(tv.context, colorRes)
                }
            }
        val privacyPolicyClickableSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    loadTerm(PRIVACY, context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(tv.context, colorRes)
                }
            }

        val ss = SpannableString(messageBody)
        val textToMakeClickTerm = tv.getString(R.string.auto_song_terms_conds)
        val textToMakeClickPrivacy = tv.getString(R.string.auto_song_privacy_policy)
        // indexOf gives the first occurrence only, so a phrase repeated in the message is linked
        // once.
        val startTerm: Int = messageBody.indexOf(textToMakeClickTerm)
        val endTerm = startTerm + textToMakeClickTerm.length
        val startPrivacy: Int = messageBody.indexOf(textToMakeClickPrivacy)
        val endPrivacy = startPrivacy + textToMakeClickPrivacy.length
        // A -1 start means the phrase is absent; skipping setSpan avoids a negative range that
        // setSpan would reject.
        if (startTerm != -1) {
            ss.setSpan(termsAutoSongClickableSpan, startTerm, endTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (startPrivacy != -1) {
            ss.setSpan(privacyPolicyClickableSpan, startPrivacy, endPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tv.text = ss
        // Without LinkMovementMethod the view would not route touches to ClickableSpan.onClick.
        tv.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the coloured flash a TextView draws over a tapped link.
        tv.highlightColor = Color.TRANSPARENT
    }

    /**
     * Makes the sign-up phrase inside the full sentence clickable in blue_light and runs click on
     * tap; if the phrase is not found the text is shown with no span.
     */
    fun signUPLoginNow(tv: AppCompatTextView, click: () -> Unit) {
        val messageBody = tv.getString(R.string.auto_song_sign_up_login_now_full)
        val signUpLoginNowClickableSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    click()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(tv.context, R.color.blue_light)
                }
            }
        val ss = SpannableString(messageBody)
        val textToMakeClick = tv.getString(R.string.auto_song_sign_up_login_now)
        val startTerm: Int = messageBody.indexOf(textToMakeClick)
        val endTerm = startTerm + textToMakeClick.length
        if (startTerm != -1) {
            ss.setSpan(signUpLoginNowClickableSpan, startTerm, endTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = ss
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }


    /**
     * Fills the PayPal or card template with the two account texts and the price, then makes both
     * account texts bold black; card numbers get a masked prefix, so text "1234" appears as "****
     * 1234".
     */
    fun membershipTierRecurringSpannable(
        tv: AppCompatTextView,
        type: String?,
        textOne: String,
        textTwo: String,
        textPrice: String
    ) {
        val messageBody = if (type == Tier.PaymentType.Paypal.name) {
            tv.context.getString(R.string.tier_format_membership_content_paypal, textOne, textPrice, textTwo)
        } else {
            tv.context.getString(R.string.tier_format_membership_content_credit_Card, "**** $textOne", textPrice, "**** $textTwo")
        }
        val ss = SpannableString(messageBody)
        // The searched text must match what was inserted into the template, so the card branch
        // looks for the prefixed form while the PayPal branch looks for textOne alone.
        val stringOfRedFirst: Int =
            if (type == Tier.PaymentType.Paypal.name) messageBody.indexOf(textOne) else messageBody.indexOf("**** $textOne")
        val stringOfBlackFirst: Int =
            stringOfRedFirst + if (type == Tier.PaymentType.Paypal.name) textOne.length else "**** $textOne".length
        ss.setSpan(ForegroundColorSpan(Color.BLACK), stringOfRedFirst, stringOfBlackFirst, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), stringOfRedFirst, stringOfBlackFirst, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // textTwo is searched without the prefix in both branches; in the card case this finds the
        // digits inside "**** textTwo", so only the digits are styled.
        val stringOfRedTwo = messageBody.indexOf(textTwo)
        val stringOfBlackTwo = stringOfRedTwo + textTwo.length
        ss.setSpan(ForegroundColorSpan(Color.BLACK), stringOfRedTwo, stringOfBlackTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), stringOfRedTwo, stringOfBlackTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = ss
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    /**
     * A null url opens nothing; otherwise the page opens in a Custom Tab with a red_dark toolbar,
     * the page title shown and a fade exit animation.
     */
    @JvmStatic
    fun loadTerm(url: String?, context: Context) {
        url ?: return
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.red_dark))
        builder.setShowTitle(true)
        builder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)

        var parseUrl = ""

        // Rewrite the scheme in lower case, keeping the rest of the url as is
        if (url.lowercase(Locale.getDefault()).startsWith("http://")) {
            parseUrl = url.replaceRange(0, "http://".length, "http://")
        }

        if (url.lowercase(Locale.getDefault()).startsWith("https://")) {
            parseUrl = url.replaceRange(0, "https://".length, "https://")
        }

        // parseUrl stays empty when the url has neither scheme, so the original string is launched
        // unchanged.
        if (TextUtils.isEmpty(parseUrl))
            builder.build().launchUrl(context, Uri.parse(url))
        else
            builder.build().launchUrl(context, Uri.parse(parseUrl))
    }

    /**
     * Scans originalText with Patterns.WEB_URL and attaches a URLSpanNoUnderline to every match,
     * passing the matched text and listener to it.
     */
    fun enableLink(tv: TextView, originalText: String = "", listener: (url: String) -> Unit) {
        val spannableString = SpannableStringBuilder(originalText)
        val compareValue = originalText.length
        val matcher = Patterns.WEB_URL.matcher(originalText)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (start < compareValue) {
                // Clamps the span end to the text length so the range never runs past the builder.
                val indexOfLink = if (end < compareValue) end else compareValue
                val url = matcher.group()
                val urlSpan = URLSpanNoUnderline(url, listener)
                spannableString.setSpan(urlSpan, start, indexOfLink, 0)
            }
        }
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
        tv.text = spannableString
    }

    /**
     * Colours every non-overlapping occurrence of textChangeColor and, when font is given, adds a
     * CustomTypefaceSpan over the same range; e.g. "abab" with "ab" gets spans at 0..2 and 2..4.
     */
    fun changeColorSomePartText(fullText: String, textChangeColor: String, color: Int, font: Typeface? = null): SpannableString {
        val spannable = SpannableString(fullText)
        // An empty needle would be found at every index with zero length, so it is mapped to -1
        // and the loop never runs.
        var indexText = if (textChangeColor.isEmpty()) -1 else fullText.indexOf(textChangeColor)
        while (indexText >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                indexText,
                indexText + textChangeColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            font?.let {
                spannable.setSpan(
                    CustomTypefaceSpan("", it),
                    indexText,
                    indexText + textChangeColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Resuming after the end of the match keeps matches from overlapping: "aaa" with "aa"
            // is coloured once, at 0..2.
            indexText = fullText.indexOf(textChangeColor, indexText + textChangeColor.length)
        }
        return spannable
    }
}
