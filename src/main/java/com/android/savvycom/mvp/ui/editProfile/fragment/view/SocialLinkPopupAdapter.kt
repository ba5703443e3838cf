/*
 * Lists the social link options in a popup and shows the selected one with the blue icon, a tinted
 * background and a check mark. setData replaces the whole list and redraws it. Tapping a row sends
 * its SocialCustomLink to onClickItemSocial, and getPosItemSelected reports where the selected row
 * is.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.SocialCustomLink
import com.android.savvycom.mvp.ui.base.view.BaseItemSocial
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.loadImageSocial
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.item_social_link.view.*

class SocialLinkPopupAdapter : RecyclerView.Adapter<SocialLinkPopupAdapter.ViewHolder>() {
    // The adapter's own list: setData copies the entries in, so later changes to the caller's list
    // do not show up here until setData is called again.
    private var mData = ArrayList<BaseItemSocial>()
    // The default does nothing, so taps have no effect until a listener is assigned. Only items
    // with non-null data reach it.
    var onClickItemSocial:(socialItem: SocialCustomLink)->Unit  = {}

    // Clearing first makes the list hold exactly the new entries, and notifyDataSetChanged then
    // rebinds every visible row.
    fun setData(data: ArrayList<BaseItemSocial>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: BaseItemSocial) {
            // data may be null, and then the name and icon loader get null.
            val data = item.data

            with(itemView) {
                tvNameSocial.text = data?.name
                // Both branches set the same four views, so a recycled row does not keep the icon,
                // colours or check mark from its previous item.
                if (item.isSelected){
                    imvIconSocial.loadImageSocial(data?.flagIconBlue)
                    ctlItem.setBackgroundColor(ContextCompat.getColor(context, R.color.event_list_divider_color))
                    tvNameSocial.setTextColor(ContextCompat.getColor(context, R.color.blue_light))
                    imvSelectedSocial.visible()
                }
                else {
                    imvIconSocial.loadImageSocial(data?.flagIconPath)
                    ctlItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    tvNameSocial.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                    imvSelectedSocial.gone()
                }


            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_social_link, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    // Returns the index of the first selected item, or 0 when none is selected or the list is
    // empty. For example, a selection at index 3 gives 3, and no selection gives 0, the same as a
    // selection at index 0.
    fun getPosItemSelected(): Int {
        val social = mData.firstOrNull { it.isSelected }
        if (social.isNull())
            return 0
        return mData.indexOf(social)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds only when the position falls inside mData.
        if (mData.isNotEmpty() && position < mData.size){
            holder.bind(mData[position])
            // The tap reads mData at the position captured when the row was bound, and forwards
            // its data only if that data is non-null.
            holder.itemView.clickDelay {
                mData[position].data?.let { onClickItemSocial((it)) }
            }
        }
    }
}
