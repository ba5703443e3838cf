/*
 * Shows text cut to ellipsizeMaxLines lines, ending in a colored, clickable "see more" suffix.
 * setTextData stores the content and resets the search state. Each onMeasure pass then renders a
 * prefix plus the suffix and measures again, narrowing startIndex and endIndex by the resulting
 * line count. After isFinished is set, later passes reapply the final text and wire link clicks.
 * clickMentionUser is lateinit, so truncation needs setTextData first.
 */
package com.android.savvycom.mvp.widget.textview

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.android.savvycom.mvp.R
import com.torletor.richview.suggestions.interfaces.MentionClickListener
import com.torletor.richview.ui.RichTextView

class CustomEllipsizeTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RichTextView(context, attrs, defStyleAttr) {

  init {
    ellipsize = null
    // ELLIPSIZE_STRING lives in the companion object, so every new instance overwrites the value
    // shared by all views.
    ELLIPSIZE_STRING = context.getString(R.string.see_more)
  }

  private lateinit var clickMentionUser: MentionClickListener
  private var clickableSpan: ClickableSpan? = null

  private var onLinkClick: ((url: String) -> Unit)? = null

  private var startIndex = 0
  private var endIndex = 0
  private var middleIndex = 0

  private var ellipsizeText = ""
  private var originalText = ""
  private var isFinished = false
  private var postfixAdded = false
  private var metaData = ""


  fun setTextData(
    content: String,
    metaData: String,
    clickMentionUser: MentionClickListener,
    seeMoreClick: ClickableSpan,
    onLinkClick: ((url: String) -> Unit)?
  ) {
    ellipsizeText = content
    originalText = content
    this.metaData = metaData
    this.clickMentionUser = clickMentionUser
    this.clickableSpan = seeMoreClick
    this.onLinkClick = onLinkClick
    startIndex = 0
    // For a 10-character text the search starts over prefix ends 0..9.
    endIndex = Math.max(content.length - 1, 0)
    // -1 marks that no prefix has been probed yet, so the first pass skips the narrowing step
    // below.
    middleIndex = -1

    startCheck = true
    isFinished = false
    postfixAdded = false

    setRichText(content, metaData, clickMentionUser)
  }

  var ellipsizeMaxLines = 1

  private var startCheck = true

  // Binary-searches the longest prefix that, with the "see more" suffix, fits in ellipsizeMaxLines,
  // re-measuring after each step until the search range collapses.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    if (isFinished) {
      if (postfixAdded) {
        setEllipsizeText(ellipsizeText)
      }

      onLinkClick?.let { clickLink ->
        enableLink(originalText) {
          clickLink(it)
        }
      }
      return
    }

    layout?.let {
      val linesCount = it.lineCount

      // Only the first pass checks whether the full text already fits; if it does, no suffix is
      // added.
      if (startCheck) {
        startCheck = false

        if (linesCount <= ellipsizeMaxLines) {
          isFinished = true
          return
        }

        postfixAdded = true
      }
      if (Math.abs(startIndex - endIndex) <= 1) {

        if (linesCount > ellipsizeMaxLines) {
          // Backs off one character from startIndex, e.g. startIndex 4 gives a 3-character prefix.
          middleIndex = startIndex - 1
          ellipsizeText = originalText.substring(0, middleIndex)

          setEllipsizeText(ellipsizeText)
        }

        isFinished = true

        // Measures once more so the view sizes itself to the final text through the isFinished
        // branch.
        measure(widthMeasureSpec, heightMeasureSpec)

        return
      }
      if (middleIndex != -1) {
        // Too many lines lowers the upper bound, otherwise the lower bound rises. From 0..9 with
        // middle 4 fitting, the next probe is 6.
        if (linesCount > ellipsizeMaxLines) {
          endIndex = middleIndex
        } else {
          startIndex = middleIndex
        }
      }
      middleIndex = (startIndex + endIndex) / 2

      ellipsizeText = originalText.substring(0, middleIndex)

      setEllipsizeText(ellipsizeText)

      measure(widthMeasureSpec, heightMeasureSpec)
    }
  }

  private fun setEllipsizeText(ellipsizeText: String): SpannableStringBuilder {
    val sText = setRichText(ellipsizeText, metaData, clickMentionUser)
    sText.append(ELLIPSIZE_STRING)

    clickableSpan?.let {
      sText.setSpan(
        it,
        sText.length - ELLIPSIZE_STRING.length,
        sText.length,
        0
      )
    }
    // EXCLUSIVE_INCLUSIVE extends the color to any text later inserted at the end.
    sText.setSpan(
      ForegroundColorSpan(colorSeeMore),
      sText.length - ELLIPSIZE_STRING.length,
      sText.length,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    // ClickableSpan only receives taps with LinkMovementMethod; the transparent highlight hides
    // the press tint.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT

    setText(sText)

    return sText
  }

  companion object {
    private var ELLIPSIZE_STRING = ""
    val colorSeeMore = Color.parseColor("#28A9D9")
  }

}
