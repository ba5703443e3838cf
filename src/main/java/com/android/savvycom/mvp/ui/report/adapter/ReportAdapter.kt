/*
 * Holds the report rows and the user's current choices, which the row holders and the fragment
 * read. Each assignment to reportSelected or commentSelected posts a new object to
 * checkStateButtonLiveData, even when the value is unchanged, so observers re-check the button
 * state.
 */
package com.android.savvycom.mvp.ui.report.adapter

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Report
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder

class ReportAdapter : BaseAdapter<Report>() {
    var reportSelected: ReportElement? = null
        set(value) {
            field = value
            checkStateButtonLiveData.postValue(Any())
        }
    var commentSelected: String? = ""
        set(value) {
            field = value
            checkStateButtonLiveData.postValue(Any())
        }
    var hintOther: String? = ""
    override fun setViewHolder(
        context: Context, layout: Int, view: View
    ): BaseViewHolder<Report> {
        // View types are layout resource IDs, so the type from getItemViewType picks the holder;
        // any type other than TYPE_EXPANDED gets the normal holder.
        return when (layout) {
            TYPE_EXPANDED -> ItemExpandedViewHolder(this, view)
            else -> ItemReportViewHolder(this, view)
        }
    }

    val checkStateButtonLiveData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * The fragment observes this and scrolls to the last row when a value is posted.
     */
    val scrollLiveData: MutableLiveData<Any?> = MutableLiveData()
    override fun getItemViewType(position: Int): Int {
        return (listItem[position] as Report).type
    }

    companion object {
        const val TYPE_NORMAL = R.layout.item_report
        const val TYPE_EXPANDED = R.layout.item_expanded_report
    }
}
