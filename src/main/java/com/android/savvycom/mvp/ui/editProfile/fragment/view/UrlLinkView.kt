/*
 * Shows one editable custom link row with a number label, an icon for the chosen social type, a
 * URL field, and controls for picking the type or deleting the row. The chosen type is held in
 * socialCode, which starts as "DEFAULT" and is replaced by updateSocialLinkView or setItemUrlLink.
 * getItemUrlLink reads it back uppercased, together with the trimmed URL. Taps on the dropdown and
 * delete controls are passed to listener with this view, so one listener can serve many rows.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.UrlLinkProfileParam
import com.android.savvycom.mvp.data.network.response.CustomLinkProfile
import com.android.savvycom.mvp.data.network.response.SocialCustomLink
import com.android.savvycom.mvp.util.extension.loadImageSocial
import com.android.savvycom.mvp.widget.clickDelay

class UrlLinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var socialCode: String = "DEFAULT"

    // Kept as references because their ids are replaced with generated ones in setupView()
    private lateinit var edtInputUrlCustomLink: AppCompatEditText
    private lateinit var ivIconType: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_custom_url_link, this, true)
        setupView()
    }

    private fun setupView() {
        edtInputUrlCustomLink = findViewById(R.id.edtInputUrlCustomLink)
        // Each instance gets its own generated id, so several rows inflated into one parent do not
        // share the layout's id. From here on, these views are reached only through the fields.
        edtInputUrlCustomLink.id = View.generateViewId()
        ivIconType = findViewById(R.id.ivIconType)
        ivIconType.id = View.generateViewId()

        // Both callbacks pass this row so the listener can tell which row was tapped. With no
        // listener set, a tap does nothing.
        findViewById<ConstraintLayout>(R.id.rlDropDown).clickDelay { listener?.onClickChooseSocialType(this) }
        findViewById<LinearLayout>(R.id.btnDeleteCustomLink).clickDelay { listener?.onClickDelete(this) }
    }

    var listener: ItemCustomLinkListener? = null

    interface ItemCustomLinkListener {
        fun onClickChooseSocialType(view: UrlLinkView)
        fun onClickDelete(view: UrlLinkView)
    }

    /**
     * Matching is exact here, unlike in setItemUrlLink. When no entry has that code, null is
     * passed as the icon path.
     */
    fun updateSocialLinkView(linkType: String, listSocial: ArrayList<SocialCustomLink>) {
        socialCode = linkType
        ivIconType.loadImageSocial(listSocial.find {
            it.code == linkType
        }?.flagIconPath)
    }

    fun getItemUrlLink(): UrlLinkProfileParam {
        val url = edtInputUrlCustomLink.text.toString().trim()
        // Only the stored code is uppercased, so a code of "abc" is sent as "ABC" along with the
        // URL stripped of surrounding whitespace.
        return UrlLinkProfileParam(url, socialCode.uppercase())
    }

    fun setPositionNumber(positionUrlLink: Int) {
        // Converts a zero-based position to a one-based label, so position 0 becomes "1.".
        findViewById<AppCompatTextView>(R.id.tvNumber).text = "${(positionUrlLink + 1)}."
    }

    fun setItemUrlLink(item: CustomLinkProfile, listSocial: ArrayList<SocialCustomLink>?) {
        socialCode = item.linkType

        ivIconType.loadImageSocial(
            listSocial?.find {
                // Compared case-insensitively, so "web" matches a "WEB" entry. A null list gives a
                // null icon path.
                it.code.lowercase() == item.linkType.lowercase()
            }?.flagIconPath
        )
        edtInputUrlCustomLink.setText(item.url)
    }
}
