/*
 * RecyclerView adapter for choosing content categories as checkbox rows, capped at five
 * selections. Each tap counts the selected entries in list, toggles the tapped one when allowed
 * and redraws that row. A blocked tap shows an error dialog built from the context captured in
 * onCreateViewHolder. That method always runs before any bind, so the lateinit is set by the time
 * a click arrives.
 */
package com.android.savvycom.mvp.ui.createPost.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.inflate
import com.jakewharton.rxbinding3.view.clicks

class CreatorTypeAdapter(var list: ArrayList<ContentCategories>) :
    RecyclerView.Adapter<CreatorTypeAdapter.CreatorTypeHolder>() {
    lateinit var context: Context
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatorTypeHolder {
        context = parent.context
        val view = parent.inflate(R.layout.item_creator_type, false)
        return CreatorTypeHolder(view)
    }

    override fun onBindViewHolder(holder: CreatorTypeHolder, position: Int) {
        val item = list[position]
        holder.tvCreatorType.text = item.getDisplayName()
        holder.imgCheckboxCreatorType.isSelected = item.isSelected
        holder.llItem.clicks().subscribe {
            // At most five categories may be selected; deselecting is always allowed
            val count = list.count { it.isSelected }
            // Example: with 4 selected, tapping an unselected row makes 5. With 5 selected,
            // tapping a selected row drops the count to 4, while tapping an unselected one shows
            // the dialog and changes nothing.
            if (count < 5) {
                item.isSelected = !item.isSelected
            } else if (item.isSelected) {
                item.isSelected = !item.isSelected
            } else {
                DialogUtils.getErrorMessageAlertDialog(
                    context,
                    context.getString(R.string.edit_profile_litmit_choice_creator_type)
                ).show()
                // Returning here skips notifyItemChanged, since no state changed.
                return@subscribe
            }
            notifyItemChanged(position)
        }
    }

    class CreatorTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCreatorType = itemView.findViewById<AppCompatTextView>(R.id.tvCreatorType)
        val llItem = itemView.findViewById<LinearLayout>(R.id.llItem)
        val imgCheckboxCreatorType =
            itemView.findViewById<AppCompatImageView>(R.id.imgCheckboxCreatorType)
    }
}
