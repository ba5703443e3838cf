/*
 * Shows a list of countries in which at most one can be marked selected. The adapter keeps its own
 * list of Country references, and setData replaces its contents. A row click reports the row's
 * adapter position back to handleItemClick. That method tells the listener first, then moves the
 * isSelected flag to the clicked country and redraws every row. On rebinding, each row shows its
 * flag as the view's activated state.
 */
package com.android.savvycom.mvp.ui.onboarding.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.util.extension.loadImagePhoto

import de.hdodenhof.circleimageview.CircleImageView

class OnBoardingCountryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setOnSelectedItemChange is called. Clicks still change the selection
     * without it.
     */
    private var mSelectedItemChange: SelectedItemChange? = null
    private val items = ArrayList<Country>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        return OnBoardingCountryViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OnBoardingCountryViewHolder) {
            // The click reports the holder's position at click time rather than the position it
            // was bound at.
            holder.bind(items[position]) { pos ->
                handleItemClick(pos)
            }
        }
    }

    private fun handleItemClick(pos: Int) {

        // The position can be -1 while the holder is detached or being laid out, and the range
        // check drops such clicks.
        val isInRange = pos in 0 until items.size
        if (isInRange) {
            // The listener runs before the flags change, so during the callback the previous
            // country is still marked selected.
            mSelectedItemChange?.onChange(items[pos])
            // Clearing every flag first keeps at most one selected. For example, clicking row 2
            // while row 0 is selected leaves only row 2 marked.
            items.forEach {
                it.isSelected = false
            }
            items[pos].isSelected = true
            // The whole list is redrawn because the row that loses its selection must rebind too.
            notifyDataSetChanged()
        }
    }

    class OnBoardingCountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: Country, itemClick: (Int) -> Unit) {
            itemView.isActivated = data.isSelected
            itemView.setOnClickListener { itemClick(adapterPosition) }
            itemView.findViewById<AppCompatTextView>(R.id.tvCountry).text = data.name
            // A null or empty flag path falls back to the global drawable.
            if (TextUtils.isEmpty(data.flagIconPath)) {
                itemView.findViewById<CircleImageView>(R.id.ivFlag).setImageResource(R.drawable.global)
            } else {
                itemView.findViewById<CircleImageView>(R.id.ivFlag).loadImagePhoto(data.flagIconPath)
            }
        }
    }

    interface SelectedItemChange {
        fun onChange(country: Country)
    }

    /**
     * Wraps the lambda as a SelectedItemChange and replaces any earlier listener.
     */
    fun setOnSelectedItemChange(onChange: (Country) -> Unit) {
        this.mSelectedItemChange = object : SelectedItemChange {
            override fun onChange(country: Country) {
                onChange.invoke(country)
            }
        }
    }

    /**
     * The same Country objects are stored here, so selection changes also show on the caller's
     * objects. Any isSelected values already set in the data are kept as they are.
     */
    fun setData(data: ArrayList<Country>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
