/*
 * Shows text that starts collapsed to a fixed number of lines and grows to the full text, with a
 * height animation, when the collapsed view's see-more span is tapped. Two child views from the
 * inflated layout hold the same text: tvCollapseContent draws the truncated form with the span,
 * and tvExpandContent draws the full rich text. setRichText loads both views and flags a relayout.
 * The next onMeasure then records the collapsed height and the full text height, which
 * onSeeMoreClick uses to build an ExpandCollapseAnimation. Attribute reading needs the layout
 * inflated first, and setRichText needs the view to already have layout params.
 */
package com.android.savvycom.mvp.widget.textview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.visible
import com.torletor.richview.suggestions.interfaces.MentionClickListener
import com.torletor.richview.ui.RichTextView

/**
 * Expansion goes one way here: onSeeMoreClick only acts while collapsed, and only setRichText,
 * through collapse, puts the view back into the collapsed state.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mMaxCollapsedLines                                                      = 0
    /**
     * Difference between this layout's height and the full-text view's height after a collapsed
     * layout; the animation subtracts it to cap the text view's maxHeight.
     */
    private var mMarginBetweenTxtAndBottom                                              = 0
    private var mAnimationDuration                                                      = 0
    /**
     * True while the expand animation runs; onInterceptTouchEvent uses it to hold touches back
     * from the children.
     */
    private var mAnimating                                                              = false
    private var mCollapsed                                                              = false
    /**
     * Measured height of the whole layout with text limited to mMaxCollapsedLines; it stays 0 when
     * the text already fits, which makes onSeeMoreClick do nothing.
     */
    private var mCollapsedHeight                                                        = 0
    private var mCollapsedStatus : SparseBooleanArray?                                  = null
    private var mPosition                                                               = 0
    /**
     * Set by setRichText so the next onMeasure recomputes the stored heights; cleared at the start
     * of that pass.
     */
    private var mRelayout                                                               = false
    private var mEllipsize                                                              = false
    private var textSize                                                                = 0
    private var textColor                                                               = 0
    private var contentText : String                                                    = String()
    private var metaData : String                                                       = String()
    /**
     * Full text height with no line limit, including compound padding, taken from
     * getRealTextViewHeight.
     */
    private var mTextHeightWithMaxLines                                                 = 0
    private var onLinkClick: ((String) -> Unit)?                                        = null
    private lateinit var clickMentionUser: MentionClickListener


    init {
        // Inflation must come before init, which looks up both child views by id.
        LayoutInflater.from(context).inflate(R.layout.widget_expandable_text_view, this, true)
        init(context, attrs)
        // Only the field is reset here; the colour that init already applied to the child views
        // stays.
        textColor = Color.WHITE
        contentText = String()
        metaData = String()
        mCollapsed = true
    }

    inner class ExpandCollapseAnimation(private val mTargetView: View, private val mStartHeight: Int, private val mEndHeight: Int) : Animation() {
        init {
            duration = mAnimationDuration.toLong()
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Linear step between the heights: going from 100 to 300 px, at interpolatedTime 0.5
            // the height is 100 + 200 * 0.5 = 200.
            val newHeight: Int = (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime).toInt()
            // The text view's maxHeight follows the container less the recorded margin, so a 20 px
            // margin caps it at 180 while the container is 200.
            findViewById<RichTextView>(R.id.tvExpandContent).maxHeight = newHeight - mMarginBetweenTxtAndBottom
            // Height goes through layout params every frame, so the parent re-lays out as the
            // animation runs.
            mTargetView.layoutParams.height = newHeight
            mTargetView.requestLayout()
        }

        override fun willChangeBounds(): Boolean = false
    }

    fun onSeeMoreClick() {
        val seeMore = findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent)
        // Acts only while the truncated view is shown and onMeasure found more lines than
        // mMaxCollapsedLines.
        if (seeMore.visibility == View.VISIBLE && mCollapsedHeight != 0) {
            if (mCollapsed) {
                mCollapsed = !mCollapsed
                mCollapsedStatus?.put(mPosition, mCollapsed)
                mAnimating = true
                val animation: Animation = if (mCollapsed) {
                    ExpandCollapseAnimation(this, height, mCollapsedHeight)
                        .apply {
                            findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent).invisible()
                        }
                } else {
                    // Shows the full view, then grows by the text height still hidden: with height
                    // 150, full text 400 and the text view at 100, the target is 150 + 400 - 100 =
                    // 450.
                    findViewById<RichTextView>(R.id.tvExpandContent).visible()
                    findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent).invisible()
                    ExpandCollapseAnimation(
                        this,
                        height,
                        height + mTextHeightWithMaxLines - findViewById<RichTextView>(R.id.tvExpandContent).height
                    )
                }
                // fillAfter keeps the last frame's transformation once the animation ends.
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {
                    // Re-enables touches; after expanding, the truncated view stays invisible and
                    // the layout keeps the pixel height set by the last frame.
                    override fun onAnimationEnd(animation: Animation) {
                        clearAnimation()
                        mAnimating = false
                        if (mCollapsed) {
                            findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent).visible()
                            findViewById<RichTextView>(R.id.tvExpandContent).invisible()
                        } else {
                            findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent).invisible()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationStart(animation: Animation) {}
                })
                // Any running animation is dropped so the new one starts from the current height.
                clearAnimation()
                startAnimation(animation)
            }
        }
    }

    /**
     * Returning true sends touches to this layout instead of the children, so the see-more span
     * cannot be tapped mid-animation.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = mAnimating

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViews()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Setting the collapsed TextView layouts (max lines, etc)
        if (mRelayout && visibility != View.GONE) {
            // Cleared first so later passes take the plain branch until setRichText sets it again.
            mRelayout = false
            mCollapsedHeight = 0

            // Force the TextView to measure so that we know if we need to make the text
            // view expandable or not
            findViewById<RichTextView>(R.id.tvExpandContent).maxLines = Int.MAX_VALUE
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Text that fits needs no expansion; returning is allowed because super.onMeasure
            // already set the measured size, and mCollapsedHeight stays 0.
            if (findViewById<RichTextView>(R.id.tvExpandContent).lineCount <= mMaxCollapsedLines) return

            // Saves the text height w/ max lines
            mTextHeightWithMaxLines = getRealTextViewHeight(findViewById(R.id.tvExpandContent))
            if (mCollapsed) findViewById<RichTextView>(R.id.tvExpandContent).maxLines = mMaxCollapsedLines
            // Measured again so measuredHeight reflects the line limit.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (mCollapsed) {
                // height values come from a finished layout, so the margin is read in a posted
                // runnable after this pass.
                findViewById<RichTextView>(R.id.tvExpandContent).post {
                    mMarginBetweenTxtAndBottom = height - findViewById<RichTextView>(R.id.tvExpandContent).height
                }
                mCollapsedHeight = measuredHeight
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Returns to the collapsed state: truncated view shown, full view hidden and limited again to
     * mMaxCollapsedLines.
     */
    private fun collapse() {
        mCollapsed = true
        findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent).visible()
        findViewById<RichTextView>(R.id.tvExpandContent).invisible()
        findViewById<RichTextView>(R.id.tvExpandContent).maxLines = mMaxCollapsedLines
        findViewById<RichTextView>(R.id.tvExpandContent)
            .ellipsize = if (mEllipsize) TextUtils.TruncateAt.END else null
    }

    /**
     * Loads the same text into both child views and resets to collapsed; empty content hides the
     * whole view. A null clickMentionUser becomes a no-op listener, so the lateinit field is
     * always set after this call.
     */
    fun setRichText(
        content: String,
        metaData: String? = null,
        clickMentionUser: MentionClickListener? = null,
        onLinkClick: ((String) -> Unit)? = null
    ) {
        contentText = content
        this.metaData = metaData ?: String()
        this.onLinkClick = onLinkClick
        this.clickMentionUser = clickMentionUser ?: MentionClickListener { }
        mRelayout = true
        findViewById<RichTextView>(R.id.tvExpandContent)
            .setRichText(content, metaData, this.clickMentionUser)
        // Links on the full view are enabled only when a handler is given; the truncated view gets
        // the handler through setTextData.
        if (onLinkClick != null) {
            findViewById<RichTextView>(R.id.tvExpandContent).enableLink {
                onLinkClick(it)
            }
        }
        findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent)
            .setTextData(
                content,
                metaData ?: String(),
                this.clickMentionUser,
                seeMoreClick = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onSeeMoreClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the see-more span free of underline, otherwise using the default
                        // link style.
                        ds.isUnderlineText = false
                    }
                },
                onLinkClick = onLinkClick
            )

        this.visibility = if (TextUtils.isEmpty(
                contentText
            )
        ) GONE else VISIBLE
        // Drops any fixed pixel height left by an earlier expand animation; this needs layout
        // params, so the view must already be in a parent.
        this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.requestLayout()
        this.collapse()
    }

    /**
     * Reads styled attributes by raw index, defaulting to white text, a 20 px text size and 1
     * collapsed line, then applies them to both child views.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        textColor = typedArray.getColor(3, Color.WHITE)
        textSize =
            typedArray.getDimensionPixelSize(4, 20)
        mMaxCollapsedLines = typedArray.getInt(1, 1)
        typedArray.recycle()
        // White, whether set or defaulted, comes from the app colour resource rather than from the
        // attribute value.
        if (textColor != Color.WHITE) {
            findViewById<RichTextView>(R.id.tvExpandContent).setTextColor(textColor)
            findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent).setTextColor(textColor)
        } else {
            findViewById<RichTextView>(R.id.tvExpandContent)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        findViewById<RichTextView>(R.id.tvExpandContent).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize.toFloat()
        )
        findViewById<RichTextView>(R.id.tvExpandContent).maxLines = mMaxCollapsedLines
        findViewById<RichTextView>(R.id.tvExpandContent)
            .ellipsize = if (mEllipsize) TextUtils.TruncateAt.END else null

        findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize.toFloat()
        )

        findViewById<CustomEllipsizeTextView>(R.id.tvCollapseContent)
            .ellipsizeMaxLines = mMaxCollapsedLines
        // Duration and ellipsize are not read from attributes; mEllipsize still held its initial
        // false when it was applied above.
        mAnimationDuration = DEFAULT_ANIM_DURATION
        mEllipsize = DEFAULT_ELLIPSIZE
        // The view stays hidden until setRichText receives non-empty text.
        visibility = GONE
    }

    /**
     * Applies the ellipsize choice again after inflation; with mEllipsize false, the full view's
     * ellipsize is set to null.
     */
    private fun findViews() {
        findViewById<RichTextView>(R.id.tvExpandContent)
            .ellipsize = if (mEllipsize) TextUtils.TruncateAt.END else null
    }

    /**
     * Bottom of the last line plus top and bottom compound padding; it reads the text view's
     * layout directly, so the view must already be measured.
     */
    private fun getRealTextViewHeight(textView: TextView): Int =
        (textView.layout.getLineTop(textView.lineCount) +
                textView.compoundPaddingTop + textView.compoundPaddingBottom)

    companion object {
        private const val DEFAULT_ANIM_DURATION = 300
        private const val DEFAULT_ELLIPSIZE     = false
    }
}
