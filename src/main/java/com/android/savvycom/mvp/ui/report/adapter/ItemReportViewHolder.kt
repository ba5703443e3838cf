/*
 * Binds each selectable reason row. The radio shows as selected when the row's code matches the
 * adapter's reportSelected. Tapping a different reason stores it, clears the comment, sets the
 * expanded row's type and redraws the whole list.
 */
package com.android.savvycom.mvp.ui.report.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Report
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.widget.clicks

class ItemReportViewHolder(
    private val reportAdapter: ReportAdapter,
    itemView: View
) : BaseViewHolder<Report>(itemView, reportAdapter) {

    override fun bindData(itemView: View, data: Report, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.imgRadio).isSelected = data.data?.code == reportAdapter.reportSelected?.code
        itemView.findViewById<AppCompatTextView>(R.id.tvReportName).text = data.data?.reason
        itemView.clicks {
            handlerClickItem(data)
        }
    }

    private fun handlerClickItem(data: Report) {
        // Tapping the reason that is already selected keeps the current comment and changes
        // nothing.
        if (reportAdapter.reportSelected?.code != data.data?.code) {
            reportAdapter.reportSelected = data.data
            reportAdapter.commentSelected = ""
            setStateItemExpanded(data)
            reportAdapter.notifyDataSetChanged()
        }

        // The keyboard is hidden on every tap, which needs the row's context to be an Activity.
        KeyboardUtils.hideSoftInput(itemView.context as Activity)
    }

    private fun setStateItemExpanded(data: Report) {
        when (data.data?.code) {
            ReportElement.ReportType.PRETEND.name -> {
                // The last element of listItem serves as the expanded row; with 5 items, index 4
                // is updated.
                listItem[listItem.size-1].expandedType = Report.ExpandedType.PRETENDING
            }
            ReportElement.ReportType.OTHER.name -> {
                listItem[listItem.size-1].expandedType = Report.ExpandedType.OTHER
                // Choosing OTHER also posts to scrollLiveData.
                reportAdapter.scrollLiveData.postValue(Object())
            }
            else -> {
                listItem[listItem.size-1].expandedType = Report.ExpandedType.NONE
            }
        }
    }
}
