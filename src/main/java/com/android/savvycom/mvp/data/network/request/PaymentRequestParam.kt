/*
 * Open payment request for a tier package; itemType defaults to TIER and invoiceParam serializes
 * as eInvoice.
 */
package com.android.savvycom.mvp.data.network.request

import com.android.savvycom.mvp.data.model.PaymentType
import com.google.gson.annotations.SerializedName

/**
 * customerNote comes after the defaulted itemType, so callers who keep TIER must pass customerNote
 * by name.
 */
open class PaymentRequestParam(
    val tierId: Long,
    val packageCode: String,
    val country: String,
    val paymentMethod: String,
    val callback: String,
    @SerializedName("eInvoice") val invoiceParam: InvoiceParam?,
    val itemType: PaymentType = PaymentType.TIER,
    val customerNote: String
)
