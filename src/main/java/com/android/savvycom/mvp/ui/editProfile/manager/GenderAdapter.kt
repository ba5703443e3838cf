/*
 * Single-choice gender list for a RecyclerView, where each row shows the label from GenderUtils
 * and a check icon driven by the item's isSelected flag. Tapping a row moves the flag to that row.
 * The selection lives in the Gender objects themselves, so the caller reads the choice back from
 * list.
 */
package com.android.savvycom.mvp.ui.editProfile.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Gender
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.widget.clicks

class GenderAdapter(
    var list: List<Gender>
): RecyclerView.Adapter<GenderAdapter.CountryHolder>() {
    lateinit var context: Context

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderAdapter.CountryHolder {
        // RecyclerView creates a holder before binding it, so context is set before
        // onBindViewHolder uses it.
        context = parent.context
        val rowItem = parent.inflate(R.layout.item_gender_edit_profile, attachToRoot = false)
        return CountryHolder(rowItem)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        val item = list[position]
        holder.tvCountry.text = GenderUtils.getGenderText(context, item.gender)
        holder.ivChecked.isSelected = item.isSelected
        holder.itemView.clicks {
            // Clearing every flag before setting one keeps exactly one row selected, and
            // notifyDataSetChanged redraws every row so the old check disappears.
            list.forEach {
                it.isSelected = false
            }
            list[position].isSelected = true
            notifyDataSetChanged()
        }
    }

    class CountryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCountry: AppCompatTextView = view.findViewById(R.id.tvGender)
        val ivChecked: AppCompatImageView = view.findViewById(R.id.ivChecked)
    }

}
