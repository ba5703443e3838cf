/*
 * Binds the expanded row of the report list. Depending on the row's expandedType, it shows a
 * horizontal list of pretend options, a free-text reason field, or neither. Text typed in the
 * field is stored as the adapter's commentSelected, and every bind writes that value back into the
 * field. A single TextWatcher instance is removed before the text is restored and re-added only
 * for OTHER. This keeps the restore from firing the watcher and stops rebinding from attaching it
 * twice.
 */
package com.android.savvycom.mvp.ui.report.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Report
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible

class ItemExpandedViewHolder(
    private val reportAdapter: ReportAdapter,
    itemView: View
) : BaseViewHolder<Report>(itemView, reportAdapter) {

    private val listenerEdtOther = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The text is trimmed, so " abc " is stored as "abc". A comment of only spaces becomes
            // empty, which checkDisplayButtonSave treats as having no comment.
            reportAdapter.commentSelected = s.toString().trim()
        }
    }

    override fun bindData(itemView: View, data: Report, position: Int) {
        // The PRETEND row is searched for in the whole listItem, not in this row's data, so the
        // options always come from that row.
        setDataListPretending(listItem.find { it.data?.code == ReportElement.ReportType.PRETEND.name }, itemView)
        checkDisplayViewOnScreen(data, itemView)
    }

    private fun setDataListPretending(pretendingItem: Report?, itemView: View) {
        // The options list is built only when the PRETEND row has at least one option. Otherwise
        // rcvPretending keeps whatever it already had.
        if (pretendingItem?.data?.code == ReportElement.ReportType.PRETEND.name &&
            pretendingItem.data?.options != null &&
                pretendingItem.data?.options?.size ?: 0 > 0) {
            // A fresh PretendingAdapter and layout manager are set up on every bind.
            val adapter = PretendingAdapter(reportAdapter)
            val rcvPretending = itemView.findViewById<RecyclerView>(R.id.rcvPretending)
            rcvPretending.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rcvPretending.adapter = adapter
            adapter.setData(pretendingItem.data?.options!!)
        }
    }

    private fun checkDisplayViewOnScreen(data: Report, itemView: View) {
        val edtOtherReason = itemView.findViewById<AppCompatEditText>(R.id.edtOtherReason)
        val llPretending = itemView.findViewById<LinearLayout>(R.id.llPretending)
        edtOtherReason.removeTextChangedListener(listenerEdtOther)
        // Restoring commentSelected keeps a recycled row in step with the adapter's state.
        edtOtherReason.setText(reportAdapter.commentSelected)
        edtOtherReason.hint = reportAdapter.hintOther
        when (data.expandedType) {
            Report.ExpandedType.PRETENDING -> {
                llPretending.visible()
                edtOtherReason.gone()
            }
            Report.ExpandedType.OTHER -> {
                llPretending.gone()
                edtOtherReason.visible()
                listenerEdtOtherChange(itemView)
            }
            Report.ExpandedType.NONE -> {
                llPretending.gone()
                edtOtherReason.gone()
            }
            else -> {

            }
        }
    }

    private fun listenerEdtOtherChange(itemView: View) {
        itemView.findViewById<AppCompatEditText>(R.id.edtOtherReason).addTextChangedListener(listenerEdtOther)
    }
}
