/*
 * Opens the carrier picker dialog each time the click stream emits, and hands the user's pick to
 * CarrierPopupListener.
 */
package com.android.savvycom.mvp.ui.invoice.view

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.DialogUtils
import io.reactivex.functions.Consumer

class CarrierClickConsumer<T> (val fragment : InvoiceFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Throws if carrierTypes is still null when clicked; passes a null code when no carrier
        // has been selected yet.
        DialogUtils.getCustomDialogInvoiceDetailList(fragment.requireContext(), fragment.invoices.carrierTypes!!,
            fragment.getString(R.string.invoice_carrier), fragment.carrierTypeSelected?.code ,CarrierPopupListener(this)).show()
    }
}
