/*
 * RecyclerView adapter that shows countries as checkbox rows. Tapping a row flips that country's
 * isSelected flag and redraws only that row. The selection lives in the Country objects of list
 * itself, so whoever holds the same list reads the choices from it. There is no limit on how many
 * countries can be selected.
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
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.widget.clickDelay

class CountryAdapter(var list: ArrayList<Country>) :
    RecyclerView.Adapter<CountryAdapter.CreatorTypeHolder>() {
    lateinit var context: Context
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatorTypeHolder {
        // Context is captured from the parent when a holder is first created. It is lateinit, so
        // reading it before any holder exists throws.
        context = parent.context
        val view = parent.inflate(R.layout.item_creator_type, false)
        return CreatorTypeHolder(view)
    }

    override fun onBindViewHolder(holder: CreatorTypeHolder, position: Int) {
        val country = list[position]
        holder.tvCreatorType.text = country.name
        holder.imgCheckboxCreatorType.isSelected = country.isSelected
        holder.llItem.clickDelay().subscribe {
            country.isSelected = !country.isSelected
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
