/*
 * Edit-profile widget that keeps an ordered list of UrlLinkView rows inside
 * llItemListCustomLinkView. A row is added from the add button or from server data, and a row is
 * removed when it reports a delete. listUrlLink and the child views must stay in the same order,
 * because positions are renumbered from the list and listUrlLinks reads the list back as request
 * params. When the user chooses a social type, the choice is passed to the host through
 * onClickChoiceSocialLink.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.UrlLinkProfileParam
import com.android.savvycom.mvp.data.network.response.CustomLinkProfile
import com.android.savvycom.mvp.data.network.response.SocialCustomLink
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks

class CustomUrlLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val listUrlLink = ArrayList<UrlLinkView>()
    val listSocial = ArrayList<SocialCustomLink>()
    /**
     * Empty by default, so clicks on a row's social type do nothing until the host assigns a
     * handler.
     */
    var onClickChoiceSocialLink: (UrlLinkView) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_link_edit_profile, this, true)
        setUpView()
    }

    private fun setUpView() {
        findViewById<LinearLayout>(R.id.llAddNewCustomLink).clicks { addProductView() }
        updateNumberBtnAddUrlLink()
    }

    fun updateItemViewUrlLink(socialCode: String, view: UrlLinkView) {
        view.updateSocialLinkView(socialCode, listSocial)
    }

    fun setListUrlLinks(data: ArrayList<CustomLinkProfile>) {
        // An empty list leaves the existing rows untouched; any other list rebuilds all rows. Each
        // new row receives listSocial as it is at that moment, so fill listSocial first.
        if (data.isEmpty()) {
            return
        }
        listUrlLink.clear()
        findViewById<LinearLayout>(R.id.llItemListCustomLinkView).removeAllViews()
        data.forEach {
            addProductView(it)
        }
    }

    val listUrlLinks: ArrayList<UrlLinkProfileParam>
        get() = listUrlLink.map { it.getItemUrlLink() } as ArrayList<UrlLinkProfileParam>

    private fun addProductView(item: CustomLinkProfile? = null) {
        val view = UrlLinkView(context)
        view.listener = object : UrlLinkView.ItemCustomLinkListener {
            override fun onClickChooseSocialType(view: UrlLinkView) {
                onClickChoiceSocialLink.invoke(view)
            }

            override fun onClickDelete(view: UrlLinkView) {
                listUrlLink.remove(view)
                findViewById<LinearLayout>(R.id.llItemListCustomLinkView).removeView(view)
                // Renumbers the rows by index after a removal. For example, deleting the middle of
                // three rows leaves positions 0 and 1, and the add button label becomes "3.".
                listUrlLink.forEachIndexed { index, item ->
                    item.setPositionNumber(index)
                }
                updateNumberBtnAddUrlLink()
            }
        }
        if (item != null) {
            view.setItemUrlLink(item, listSocial)
        }
        // The position is the list size before the add, so the first row gets 0.
        view.setPositionNumber(listUrlLink.size)
        listUrlLink.add(view)
        findViewById<LinearLayout>(R.id.llItemListCustomLinkView).addView(view)

        updateNumberBtnAddUrlLink()
    }

    // The add button is shown only while fewer than three links exist
    fun updateNumberBtnAddUrlLink() {
        if (listUrlLink.size < 3) {
            findViewById<AppCompatTextView>(R.id.tvNumberUrlLink).text = (listUrlLink.size+1).toString() + "."
            findViewById<LinearLayout>(R.id.llAddNewCustomLink).visible()
        } else {
            findViewById<LinearLayout>(R.id.llAddNewCustomLink).gone()
        }
    }
}
