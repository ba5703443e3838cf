/*
 * Applies a donation unit picked in the dialog: it stores the unit on the fragment, shows its name
 * in the donation field, then passes it to the fragment's handleInvoiceType.
 */
package com.android.savvycom.mvp.ui.invoice.view

import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.InvoiceDetail
import com.android.savvycom.mvp.util.DialogUtils

class DonationPopupListener (private val consumer: DonationClickConsumer<*>) : DialogUtils.InvoiceDetailPopupSpinerListener {
    override fun onInvoiceDetailPopupSelected(invoiceDetail: InvoiceDetail) {
        consumer.fragment.donationTypeSelected = invoiceDetail
        // Throws if the fragment's view is gone when the pick arrives.
        val tvDonationUnits = consumer.fragment.view!!.findViewById<AppCompatTextView>(
            R.id.tvDonationUnits
        )
        tvDonationUnits.text = invoiceDetail.name
        consumer.fragment.handleInvoiceType(invoiceDetail)
    }
}
