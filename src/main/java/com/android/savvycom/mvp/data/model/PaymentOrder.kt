/*
 * Holds an order's payment kind and numeric ID and parcels them as the enum's name followed by the
 * ID. The companion reads them back in that same order.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable

open class PaymentOrder(var orderType: PaymentType, var orderID: Long) : Parcelable {
    fun isPaymentTypeTier(): Boolean {
        return this.orderType === PaymentType.TIER
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by name so that valueOf can rebuild it, which means renaming a constant breaks
        // reading older parcels.
        parcel.writeString(orderType.name)
        parcel.writeLong(orderID)
    }

    companion object CREATOR : Parcelable.Creator<PaymentOrder> {
        override fun createFromParcel(parcel: Parcel) = PaymentOrder(
            PaymentType.valueOf(parcel.readString()!!),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentOrder>(size)
    }
}
