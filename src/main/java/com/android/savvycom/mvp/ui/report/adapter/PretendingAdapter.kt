/*
 * Shows a row for each selectable option inside a report screen, but keeps the chosen option on
 * the owning ReportAdapter rather than here. Each row compares its option code with
 * ReportAdapter.commentSelected to decide its highlight. A click writes that row's code back and
 * redraws every row, so only rows whose code matches show as selected.
 */
package com.android.savvycom.mvp.ui.report.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PretendingOptions
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks
import kotlinx.android.synthetic.main.item_pretending.view.*

class PretendingAdapter constructor(private val reportAdapter: ReportAdapter) :
    BaseAdapter<PretendingOptions>(R.layout.item_pretending) {
    // Every row gets the same holder type, wired to the shared ReportAdapter so that selection
    // reads and writes go to one place.
    override fun setViewHolder(
        context: Context, layout: Int, view: View
    ): BaseViewHolder<PretendingOptions> = ItemReportViewHolder(this, view, reportAdapter)

    inner class ItemReportViewHolder(
        adapter: PretendingAdapter,
        itemView: View,
        private val reportAdapter: ReportAdapter
    ) : BaseViewHolder<PretendingOptions>(itemView, adapter) {
        override fun bindData(itemView: View, data: PretendingOptions, position: Int) {
            // The spacer view is shown only above the first row, at position 0.
            itemView.viewFirstDummy.visible(position == 0)
            itemView.tvPretendingName.text = data.name
            // Both branches set isSelected and the text color because holders are recycled, so a
            // row reused from a selected option would otherwise keep its highlight.
            if (reportAdapter.commentSelected == data.code) {
                itemView.tvPretendingName.isSelected = true
                itemView.tvPretendingName.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.blue_light)
                )
            } else {
                itemView.tvPretendingName.isSelected = false
                itemView.tvPretendingName.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.text_dark)
                )
            }

            // Select this option and redraw so the highlight moves to it
            itemView.clicks {
                reportAdapter.commentSelected = data.code
                // Setting commentSelected has already posted a check-state event; the full redraw
                // clears the old row's highlight as well as marking this one.
                adapter?.notifyDataSetChanged()
            }
        }

    }
}
