/*
 * Link entry widget that inflates its own layout, turns typed or submitted text into a trimmed
 * link handed to a listener, and shows or hides a preview card from the data passed back. Typing
 * is debounced by one second before a non-blank link is reported, while the keyboard Done action
 * reports at once. Nothing is reported until show() sets the listener, and the host passes the
 * fetched result back through onGetPreviewLinkResponse.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.LinkPreview
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImage
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.widget_input_link_preview.view.*

import java.util.concurrent.TimeUnit

class InputLinkPreview : LinearLayout {
    /**
     * Kotlin runs this block after the super call and before each constructor body, so the child
     * views already exist when setup() reads them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_input_link_preview, this, true)
    }

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    fun setup() {
        // Clearing the text also emits a text change, which after the debounce hides the card
        // again.
        imgClearLink.clickDelay {
            edtInputLink.setText("")
            rlPreviewLink.gone()
        }

        // Example: typing three characters within half a second yields one emission, one second
        // after the last keystroke; the value present at subscription is skipped.
        edtInputLink.textChanges()
            .skipInitialValue()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val linkUrl = edtInputLink.text.toString()
                if (!TextUtils.isEmpty(linkUrl.trim())) {
                    getLinkPreview()
                } else {
                    rlPreviewLink.gone()
                }
            }

        // Returning true consumes only the Done action; other actions fall through to default
        // handling.
        edtInputLink.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    getLinkPreview()
                    true
                }
                else -> {
                    false
                }
            }
        }

        edtInputLink.also {
            it.id = System.currentTimeMillis().toInt()
        }
    }

    fun show(isVideo: Boolean, listener: InputLinkPreviewListener) {
        this.inputLinkPreviewListener = listener
        visible()
        imgMusicOrVideo.isSelected = isVideo
        imgPlayMusicOrVideo.isSelected = isVideo
    }

    fun getLink(): String {
        return edtInputLink.text.toString().trim()
    }

    fun setLink(link: String) {
        edtInputLink.setText(link)
    }

    fun onGetPreviewLinkResponse(linkPreviewData: LinkPreview?) {
        // A missing siteName counts as no preview, even if a title or image came back.
        if (linkPreviewData != null && linkPreviewData.siteName != null)  {
            ivLinkPreviewThumb.loadImage(
                linkPreviewData.image
            )
            tvLinkPreviewTitle.text = linkPreviewData.title
            tvLinkPreviewDescription.text = linkPreviewData.description
            tvLinkPreviewDomain.text = linkPreviewData.siteName
            rlPreviewLink.visible()
        } else {
            rlPreviewLink.gone()
        }
    }

    private fun getLinkPreview() {
        val inputLink = edtInputLink.text.toString().trim()
        inputLinkPreviewListener?.onInputLinkChange(inputLink)
    }

    fun disable() {
        edtInputLink.isEnabled = false
        imgClearLink.gone()
    }

    interface InputLinkPreviewListener {
        fun onInputLinkChange(link: String)
    }

    private var inputLinkPreviewListener: InputLinkPreviewListener? = null
}
