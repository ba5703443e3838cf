/*
 * Lists countries in a RecyclerView and stores the selection on each item's isSelected flag. In
 * single-choice mode, positionSelect remembers the one selected index, with -1 meaning none, so
 * the previous item can be cleared on the next tap. In multi-choice mode, items toggle
 * independently, except that the "GLOBAL" entry excludes all others. When isNoneFlag is set, flags
 * are hidden and, in single-choice mode, the phone code is left out.
 */
package com.android.savvycom.mvp.ui.editProfile.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.loadImagePhoto
import com.android.savvycom.mvp.util.extension.visible
import com.jakewharton.rxbinding3.view.clicks

class CountryAdapter(
    var list: ArrayList<Country>,
    private var positionSelect: Int = -1,
    private var isMultiChoice: Boolean = false
) :
    RecyclerView.Adapter<CountryAdapter.CountryHolder>() {
    var isNoneFlag = false
    /**
     * Set from the parent in onCreateViewHolder. Reading it before any holder has been created
     * throws.
     */
    lateinit var context: Context
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        context = parent.context
        var view =
            parent.inflate(if (isMultiChoice) R.layout.item_country_edit_profile_multi_choice else R.layout.item_country_edit_profile, false)
        return CountryHolder(view)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        val item = list[position]
        if (isMultiChoice){
            holder.tvCountry.text = item.name
        }else{
            if (isNoneFlag) {
                holder.tvCountry.text = item.name
            } else {
                // For example, a name "Spain" with phoneCode "34" shows as "Spain ( +34 )".
                holder.tvCountry.text = item.name + " ( +" + item.phoneCode + " )"
            }
        }

        // The GLOBAL entry uses a bundled drawable instead of a loaded flag image.
        if (item.code == "GLOBAL") {
            holder.ivFlag.setImageResource(R.drawable.global)
        } else {
            holder.ivFlag.loadImagePhoto(item.flagIconPath)
        }
        holder.ivFlag.visible(!isNoneFlag, false)
        // The check icon's selected state mirrors the item's flag, so redrawing rows is enough to
        // show selection changes.
        holder.ivChecked.isSelected = item.isSelected
        holder.itemView.clicks().subscribe {
            if (isMultiChoice) {
                // Toggles the tapped item, then keeps GLOBAL exclusive. Choosing a country clears
                // GLOBAL, and tapping GLOBAL clears every country, so tapping an already selected
                // GLOBAL leaves nothing selected.
                list[position].isSelected = !list[position].isSelected
                if (item.code != "GLOBAL") {
                    list.find { it.code == "GLOBAL" }?.isSelected = false
                } else {
                    list.filter { it.code != "GLOBAL" }.forEach {
                        it.isSelected = false
                    }
                }
                notifyDataSetChanged()
            } else {
                // Clears the previous choice before marking the tapped one. Tapping the same row
                // again keeps it selected.
                if (positionSelect != -1) {
                    list[positionSelect].isSelected = false
                }
                positionSelect = position
                list[positionSelect].isSelected = true
            }
            // Every row is redrawn so the changed isSelected flags appear on the check icons.
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up the three child views once per holder, so binding only sets their content.
     */
    class CountryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCountry = view.findViewById<AppCompatTextView>(R.id.tvCountry)
        val ivFlag = view.findViewById<AppCompatImageView>(R.id.ivFlag)
        val ivChecked = view.findViewById<AppCompatImageView>(R.id.ivChecked)
    }

}
