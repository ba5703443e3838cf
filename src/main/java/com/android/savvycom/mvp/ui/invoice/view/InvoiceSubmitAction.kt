/*
 * Builds the invoice details for a checkout and asks the fragment's presenter to start the payment
 * request. As a no-argument function object, it can be passed wherever a click callback is
 * expected. Each call first logs a start-purchase event for tier orders. Then, if the fragment's
 * validNext() passes, it reads the selected invoice type, the carrier or donation choice and the
 * matching text fields from the fragment's view into an InvoiceParam. All four invoice branches
 * send the same order, country code, payment method code, callback URL and customer note; only the
 * InvoiceParam differs.
 */
package com.android.savvycom.mvp.ui.invoice.view

import androidx.appcompat.widget.AppCompatEditText

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.model.PaymentType
import com.android.savvycom.mvp.data.model.TierOrder
import com.android.savvycom.mvp.data.network.request.InvoiceParam
import com.android.savvycom.mvp.ui.payment.view.PaymentWebDialog

/**
 * Holds the fragment and reads its state again on each invoke, so the values sent are whatever the
 * form shows at call time.
 */
internal class InvoiceSubmitAction(val fragment: InvoiceFragment) : () -> Unit {
    override fun invoke() {
        // The event is logged on every call with a tier order, before the validation below and
        // whatever its result. The cast relies on orderType TIER meaning the order is a TierOrder.
        if (fragment.paymentOrder.orderType == PaymentType.TIER) {
            (fragment.paymentOrder as TierOrder).tier.run {
                AnalyticsManager.logEvent("PAYMENT_START_PURCHASE", PurchaseStartLogBlock(this))
            }
        }

        // The account name may be null. It fills the name slot of InvoiceParam for every invoice
        // type except UNIFORM, which puts the company name there.
        val name = AccountManager.account?.user?.name

        // Nothing is sent when validNext() returns false. The !! reads below throw if the needed
        // selection is null, so they depend on it being set whenever validation passes.
        if (fragment.validNext()) {
            // Selections are compared by their code string against enum names, so a code that
            // matches no handled InvoiceType name sends nothing.
            if (fragment.invoiceTypeSelected!!.code == InvoiceFragment.InvoiceType.NON_PHYSICAL.name) {
                // The carrier branches fill the same slots. They differ only in which text field
                // supplies the carrier number and where the email comes from.
                val param: InvoiceParam? = if (fragment.carrierTypeSelected!!.code == InvoiceFragment.CarrierType.MEMBER.name) {
                   val invoiceType = fragment.invoiceTypeSelected!!.code!!
                    val carrierType = fragment.carrierTypeSelected!!.code!!
                    // For the MEMBER carrier, both carrier number and email are read from
                    // edtUserEmail, so the two slots get the same trimmed text.
                    val carrierNumber = fragment.requireView().findViewById<AppCompatEditText>(R.id.edtUserEmail).text.toString().trim()
                    val custom_email = fragment.requireView().findViewById<AppCompatEditText>(R.id.edtUserEmail).text.toString().trim()
                    InvoiceParam(
                        invoiceType,
                        carrierType,
                        carrierNumber,
                        null,
                        name,
                        null,
                        null,
                        custom_email
                    )
                } else if (fragment.carrierTypeSelected!!.code == InvoiceFragment.CarrierType.MOBILE_BARCODE.name) {
                    val invoiceType = fragment.invoiceTypeSelected!!.code!!
                    val carrierType = fragment.carrierTypeSelected!!.code!!
                    val carrierNumber = fragment.requireView().findViewById<AppCompatEditText>(R.id.edtMobileCarrier).text.toString().trim()
                    // Mobile and NPC barcode carriers take the email from the signed-in account,
                    // which may be null.
                    val custom_email = AccountManager.account?.user?.email
                    InvoiceParam(
                        invoiceType,
                        carrierType,
                        carrierNumber,
                        null,
                        name,
                        null,
                        null,
                        custom_email
                    )
                } else if (fragment.carrierTypeSelected!!.code == InvoiceFragment.CarrierType.NPC_BARCODE.name) {
                    val invoiceType = fragment.invoiceTypeSelected!!.code!!
                    val carrierType = fragment.carrierTypeSelected!!.code!!
                    val carrierNumber = fragment.requireView().findViewById<AppCompatEditText>(R.id.edtIdentifierCarrier).text.toString().trim()
                    val custom_email = AccountManager.account?.user?.email
                    InvoiceParam(
                        invoiceType,
                        carrierType,
                        carrierNumber,
                        null,
                        name,
                        null,
                        null,
                        custom_email
                    )
                } else null
                // A carrier code outside the three handled types leaves param null, and the !!
                // then throws instead of sending a request.
                fragment.presenter.paymentRequest(
                    fragment.paymentOrder,
                    fragment.countryCode,
                    fragment.paymentMethods.code,
                    PaymentWebDialog.PAYMENT_CALLBACK_URL,
                    param!!,
                    fragment.customerNote
                )
            } else if (fragment.invoiceTypeSelected!!.code == InvoiceFragment.InvoiceType.DONATE.name) {
                val invoiceType = fragment.invoiceTypeSelected!!.code!!
                // The donation code goes in the fourth slot, and the carrier slots stay null for
                // donations.
                val donationTypeCode = fragment.donationTypeSelected!!.code
                val custom_email = AccountManager.account?.user?.email
                val param = InvoiceParam(
                    invoiceType,
                    null,
                    null,
                    donationTypeCode,
                    name,
                    null,
                    null,
                    custom_email
                )
                fragment.presenter.paymentRequest(
                    fragment.paymentOrder,
                    fragment.countryCode,
                    fragment.paymentMethods.code,
                    PaymentWebDialog.PAYMENT_CALLBACK_URL,
                    param,
                    fragment.customerNote
                )
            } else if (fragment.invoiceTypeSelected!!.code == InvoiceFragment.InvoiceType.UNIFORM.name) {
                val invoiceType = fragment.invoiceTypeSelected!!.code!!
                // Uniform invoices carry company name, tax ID and mailing address from the form.
                // Trimming removes surrounding whitespace, so a field of only spaces is sent as an
                // empty string.
                val company_name = fragment.requireView().findViewById<AppCompatEditText>(R.id.edtCompanyName).text.toString().trim()
                val company_TaxID = fragment.requireView().findViewById<AppCompatEditText>(R.id.edtTaxID).text.toString().trim()
                val sendtoaddress = fragment.requireView().findViewById<AppCompatEditText>(R.id.edtSendtoAddress).text.toString().trim()
                val custom_email = AccountManager.account?.user?.email
                val param = InvoiceParam(
                    invoiceType,
                    null,
                    null,
                    null,
                    company_name,
                    company_TaxID,
                    sendtoaddress,
                    custom_email
                )
                fragment.presenter.paymentRequest(
                    fragment.paymentOrder,
                    fragment.countryCode,
                    fragment.paymentMethods.code,
                    PaymentWebDialog.PAYMENT_CALLBACK_URL,
                    param,
                    fragment.customerNote
                )
            } else if (fragment.invoiceTypeSelected!!.code == InvoiceFragment.InvoiceType.DUPLICATE_UNIFORM.name) {
                val invoiceType = fragment.invoiceTypeSelected!!.code!!
                val sendtoaddress = fragment.requireView().findViewById<AppCompatEditText>(R.id.edtSendtoAddress).text.toString().trim()
                val custom_email = AccountManager.account?.user?.email
                // Duplicate uniform invoices use the account name rather than a company name and
                // send only the address field. The carrier, donation and tax ID slots stay null.
                val param = InvoiceParam(invoiceType, null, null, null, name, null, sendtoaddress, custom_email)
                fragment.presenter.paymentRequest(
                    fragment.paymentOrder,
                    fragment.countryCode,
                    fragment.paymentMethods.code,
                    PaymentWebDialog.PAYMENT_CALLBACK_URL,
                    param,
                    fragment.customerNote
                )
            }
        }
    }
}
