/*
 * Shows a list of Language items in a RecyclerView and tracks which one is chosen. setData fills
 * the list, and onBindViewHolder hands each holder its Language and a click callback. The holder
 * reports its adapter position back to handleItemClick, which calls the listener set through
 * setOnSelectedItemChange, sets isSelected on just the clicked item and redraws every row. Each
 * row shows isSelected as its activated state.
 */
package com.android.savvycom.mvp.ui.onboarding.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Language

import kotlinx.android.synthetic.main.item_language.view.tvLanguage

class OnBoardingLanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mSelectedItemChange: SelectedItemChange? = null
    var items: ArrayList<Language> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return OnBoardingLanguageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OnBoardingLanguageViewHolder -> holder.bind(items[position]) {
                handleItemClick(it)
            }
        }
    }

    // Notifies the listener, then marks only the clicked language as selected.
    private fun handleItemClick(position: Int) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer bound, so
        // out-of-range positions return early without notifying anyone.
        if (position < 0 || items.size <= position) {
            return
        }
        mSelectedItemChange?.onChange(items[position])
        items.forEach {
            it.isSelected = false
        }
        items[position].isSelected = true
        notifyDataSetChanged()
    }

    class OnBoardingLanguageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(language: Language, itemClick: (Int) -> Unit) {
            itemView.isActivated = language.isSelected
            itemView.tvLanguage.text = language.name
            // adapterPosition is read when the click happens, not captured at bind time, so the
            // reported index follows the row if items shift.
            itemView.tvLanguage.setOnClickListener { itemClick.invoke(adapterPosition) }

        }
    }

    fun setOnSelectedItemChange(onChange: (item: Language) -> Unit) {
        mSelectedItemChange = object : SelectedItemChange {
            override fun onChange(language: Language) {
                onChange.invoke(language)
            }
        }
    }

    /**
     * Copies data into the adapter's own list rather than keeping the caller's list, so later
     * edits to the caller's list don't show until setData is called again.
     */
    fun setData(data: ArrayList<Language>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    interface SelectedItemChange {
        fun onChange(language: Language)
    }

}
