/*
 * Shows a header bar whose children come from inflating top_view into itself in onFinishInflate,
 * which runs only when the bar is inflated from XML; before that, the child lookups find nothing.
 * The setters switch between a logo image and a title text, and between a right image and a right
 * text, by making one visible and setting the other to GONE, so at most one of each pair shows.
 * Children are looked up by id on every call rather than cached, and the getters return the image
 * children directly.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import android.widget.LinearLayout

class TopBarView : LinearLayout {

    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }


    private fun initView() {
        // Attaching to this view adds the inflated layout as a child of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.top_view, this, true)
    }

    /**
     * Showing a title hides the logo, so the two never appear together.
     */
    fun setTitle(title: String) {
        findViewById<AppCompatImageView>(R.id.ivLogo).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvTitle).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvTitle).text = title
    }

    /**
     * Showing a logo hides the title and sets the image from the resource id.
     */
    fun setLogo(resourceId: Int) {
        findViewById<AppCompatImageView>(R.id.ivLogo).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvTitle).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.ivLogo).setImageResource(resourceId)
    }

    /**
     * Only makes the left image visible; no method here hides it again.
     */
    fun setLeftImage(resourceId: Int) {
        findViewById<AppCompatImageView>(R.id.ivLeft).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.ivLeft).setImageResource(resourceId)
    }

    /**
     * Shows the right image and hides the right text.
     */
    fun setRightImage(resourceId: Int) {
        findViewById<AppCompatImageView>(R.id.ivRight).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvRight).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.ivRight).setImageResource(resourceId)
    }

    /**
     * Shows the right text and hides the right image.
     */
    fun setRightText(title: String) {
        findViewById<AppCompatImageView>(R.id.ivRight).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvRight).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvRight).text = title
    }


    /**
     * Returns the right image view; like the other getters, it resolves by id on each call.
     */
    fun getIvRight(): AppCompatImageView {
        return findViewById(R.id.ivRight)
    }

    fun getIvLeft(): AppCompatImageView {
        return findViewById(R.id.ivLeft)
    }

    fun getIvLogo(): AppCompatImageView {
        return findViewById(R.id.ivLogo)
    }

    fun visibleConner(isVisible: Boolean) {

    }

}
