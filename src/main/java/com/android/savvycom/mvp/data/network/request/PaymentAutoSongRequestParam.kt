/*
 * Payment request for an AutoSong plan. itemType defaults to AUTOSONG_PLAN and autoSongItem
 * defaults to null. invoiceParam is nullable and serializes under the JSON key eInvoice.
 */
package com.android.savvycom.mvp.data.network.request

import com.android.savvycom.mvp.data.model.PaymentType
import com.google.gson.annotations.SerializedName

class PaymentAutoSongRequestParam(
    val country: String,
    val paymentMethod: String,
    val callback: String,
    @SerializedName("eInvoice") val invoiceParam: InvoiceParam?,
    val itemType: PaymentType = PaymentType.AUTOSONG_PLAN,
    val autoSongItem: AutoSongParam? = null
)
