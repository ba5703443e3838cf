/*
 * Shows banks in a RecyclerView with single selection and filtering against a master list. Callers
 * fill originItems, and filter() passes a matching subset to the base adapter's setData, so items
 * is the visible list. removeFilter() hands originItems back. A row tap marks one bank selected
 * and redraws every row.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Bank
import com.android.savvycom.mvp.ui.base.view.BaseRecyclerViewAdapter
import com.android.savvycom.mvp.util.extension.inflate
import com.jakewharton.rxbinding3.view.clicks

class BankAdapter : BaseRecyclerViewAdapter<Bank>() {
    /**
     * Unfiltered source for filter() and removeFilter(). The adapter never fills it itself, so
     * filtering stays empty until a caller sets it.
     */
    var originItems: ArrayList<Bank> = arrayListOf()
    /**
     * Index into the visible items, not into originItems. -1 means nothing has been tapped yet.
     */
    var positionSelect = -1

    fun getList(): ArrayList<Bank> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        context = parent.context
        val view = parent.inflate(R.layout.item_bank, false)
        return CountryHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CountryHolder) {
            holder.bind(items[position])
            holder.itemView.clicks().subscribe {
                // Kotlin's filter keeps the same Bank objects, so flags are cleared in both lists.
                // Example: bank A is selected, a filter hides it, then bank B is tapped. Only the
                // reset of originItems clears A.
                if (positionSelect != -1) {
                    originItems.forEach { it.isSelected = false }
                    items.forEach { it.isSelected = false }
                }
                // position is the row index captured at bind time, relative to the current
                // filtered list.
                positionSelect = position
                items[positionSelect].isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    fun filter(predicate: (Bank) -> Boolean) {
        // The predicate always runs on originItems, not on items, so a second filter replaces the
        // first instead of narrowing it.
        val newDataSet = originItems.filter(predicate)
        setData(ArrayList(newDataSet))
    }

    fun removeFilter() {
        setData(originItems)
    }

    class CountryHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvNameBank: AppCompatTextView = view.findViewById(R.id.tvNameBank)
        private val tvGlobalNameBank: AppCompatTextView = view.findViewById(R.id.tvGlobalNameBank)
        private val ivChecked: AppCompatImageView = view.findViewById(R.id.ivChecked)

        fun bind(bank: Bank) {
            tvNameBank.text = bank.name
            tvGlobalNameBank.text = bank.internationalName
            ivChecked.isSelected = bank.isSelected
        }
    }
}
