/*
 * Holds invoice option lists and a requireInvoice flag. The JSON keys come from @SerializedName,
 * and the object travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree field by field. Each field is stored as a presence flag.
 * Only when the field is present does the flag get followed by either the list size and its
 * InvoiceDetail entries or the boolean as an int. Both methods read and write these fields in the
 * same fixed order.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Invoices(
    @SerializedName("invoiceTypes")
    var invoiceTypes: ArrayList<InvoiceDetail>? = null,
    @SerializedName("carrierTypes")
    var carrierTypes: ArrayList<InvoiceDetail>? = null,
    @SerializedName("donationUnits")
    var donationUnits: ArrayList<InvoiceDetail>? = null,
    @SerializedName("requireInvoice")
    var requireInvoice: Boolean? = null
) : Parcelable, Serializable {

    // Each nullable field is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Fields go in the order invoiceTypes, carrierTypes, donationUnits, requireInvoice, and
        // changing it here without changing createFromParcel shifts every later read. For example,
        // two invoice types write 1, then 2, then both entries, while a null list writes only 0.
        parcel.writeInt(if (invoiceTypes != null) 1 else 0)
        invoiceTypes?.let {
            parcel.writeInt(it.size)
            it.forEach {
                // Entries are written inline with no per-entry flag, so
                // InvoiceDetail.createFromParcel has to consume exactly what this call wrote.
                it.writeToParcel(parcel, 0)
            }
        }

        parcel.writeInt(if (carrierTypes != null) 1 else 0)
        carrierTypes?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }

        parcel.writeInt(if (donationUnits != null) 1 else 0)
        donationUnits?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeInt(if (requireInvoice != null) 1 else 0)
        requireInvoice?.let {
            // The Boolean is stored as ints: false writes 1 then 0, true writes 1 then 1, and null
            // writes a single 0.
            parcel.writeInt(if (it) 1 else 0)
        }
    }

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Invoices> {
        override fun createFromParcel(parcel: Parcel): Invoices {

            var invoiceTypesList = parcel.readInt()
            var invoiceTypes: ArrayList<InvoiceDetail>? = null
            // A zero flag leaves the list null and reads no size, mirroring the write side. A
            // present empty list reads flag 1 and size 0 and comes back empty, not null.
            if (invoiceTypesList != 0) {
                val numListInvoiceTypes = parcel.readInt()
                invoiceTypes = ArrayList(numListInvoiceTypes)
                repeat(numListInvoiceTypes) {
                    invoiceTypes.add(InvoiceDetail.createFromParcel(parcel))
                }
            }

            var carrierTypesList = parcel.readInt()
            var carrierTypes: ArrayList<InvoiceDetail>? = null
            if (carrierTypesList != 0) {
                val numListCarrierTypes = parcel.readInt()
                carrierTypes = ArrayList(numListCarrierTypes)
                repeat(numListCarrierTypes) {
                    carrierTypes.add(InvoiceDetail.createFromParcel(parcel))
                }
            }

            var donationUnitsList = parcel.readInt()
            var donationUnits: ArrayList<InvoiceDetail>? = null
            if (donationUnitsList != 0) {
                val numListDonationUnits = parcel.readInt()
                donationUnits = ArrayList(numListDonationUnits)
                repeat(numListDonationUnits) {
                    donationUnits.add(InvoiceDetail.createFromParcel(parcel))
                }
            }
            var requireInvoice = parcel.readInt()
            var isRequireInvoice: Boolean? = null
            if (requireInvoice != 0) {
                // Any nonzero second int becomes true, so the pair 1,0 restores false and a lone 0
                // restores null.
                isRequireInvoice = parcel.readInt() != 0
            }

            // Arguments follow the constructor's parameter order.
            return Invoices(invoiceTypes, carrierTypes, donationUnits, isRequireInvoice)
        }

        override fun newArray(size: Int): Array<Invoices?> {
            return arrayOfNulls(size)
        }
    }
}
