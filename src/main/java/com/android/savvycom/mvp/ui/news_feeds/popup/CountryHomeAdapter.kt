/*
 * Shows each Country as a row with its name and a flag, using the bundled global drawable when the
 * code is empty and loading flagIconPath otherwise. Row taps go to clickItemCountryHome, which the
 * owner may replace at any time.
 */
package com.android.savvycom.mvp.ui.news_feeds.popup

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
import com.android.savvycom.mvp.widget.clicks

class CountryHomeAdapter(val list: ArrayList<Country>) :
    RecyclerView.Adapter<CountryHomeAdapter.CountryHolder>() {

    /**
     * Defaults to a no-op, so taps do nothing until an owner assigns it. The click lambda reads
     * this property when the tap happens, so a callback assigned after rows are bound still
     * applies.
     */
    var clickItemCountryHome: (country: Country) -> Unit = {}

    /**
     * Set only in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        context = parent.context
        return CountryHolder(parent.inflate(R.layout.item_country_home, false))
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        val country = list[position]

        holder.tvCountry.text = country.name
        // An empty code marks the "Global" entry, which has no flag image
        if (country.code == "") {
            holder.ivFlag.setImageResource(R.drawable.global)
        } else {
            holder.ivFlag.loadImagePhoto(country.flagIconPath)
        }

        // Each bind attaches a handler for the country at this position, so a recycled row reports
        // the country it was last bound to.
        holder.itemView.clicks {
            clickItemCountryHome(country)
        }
    }

    /**
     * Looks up both views once per holder, so binds do not repeat findViewById.
     */
    class CountryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCountry: AppCompatTextView = view.findViewById(R.id.tvCountry)
        val ivFlag: AppCompatImageView = view.findViewById(R.id.ivFlag)
    }

}
