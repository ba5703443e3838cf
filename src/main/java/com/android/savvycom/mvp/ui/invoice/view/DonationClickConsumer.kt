/*
 * Opens the donation unit picker dialog each time the click stream emits, and hands the user's
 * pick to DonationPopupListener.
 */
package com.android.savvycom.mvp.ui.invoice.view

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.DialogUtils
import io.reactivex.functions.Consumer

class DonationClickConsumer<T> (val fragment : InvoiceFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Throws if donationUnits is still null when clicked; passes a null code when no unit has
        // been selected yet.
        DialogUtils.getCustomDialogInvoiceDetailList(fragment.requireContext(), fragment.invoices.donationUnits!!,
            fragment.getString(R.string.invoice_donation_units), fragment.donationTypeSelected?.code, DonationPopupListener(this)).show()
    }
}
