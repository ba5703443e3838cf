/*
 * Applies a carrier picked in the dialog: it stores the carrier on the fragment, shows its name in
 * the carrier field, then lets the fragment react to the new type.
 */
package com.android.savvycom.mvp.ui.invoice.view

import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.InvoiceDetail
import com.android.savvycom.mvp.util.DialogUtils

class CarrierPopupListener (private val consumer: CarrierClickConsumer<*>) : DialogUtils.InvoiceDetailPopupSpinerListener {
    override fun onInvoiceDetailPopupSelected(invoiceDetail: InvoiceDetail) {
        consumer.fragment.carrierTypeSelected = invoiceDetail
        // Throws if the fragment's view is gone when the pick arrives.
        val tvCarrier = consumer.fragment.view!!.findViewById<AppCompatTextView>(
            R.id.tvCarrier
        )
        tvCarrier.text = invoiceDetail.name
        consumer.fragment.handleCarrierType(invoiceDetail)
    }
}
