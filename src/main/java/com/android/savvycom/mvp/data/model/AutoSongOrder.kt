/*
 * A payment order for an autosong plan, whose id is also passed to PaymentOrder with
 * PaymentType.AUTOSONG_PLAN. The parcel carries the id followed by the plan, and createFromParcel
 * reads them back in that order.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable

class AutoSongOrder(var id: Long, var plan: Plan) : PaymentOrder(PaymentType.AUTOSONG_PLAN, id) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        plan.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<AutoSongOrder> {
        override fun createFromParcel(parcel: Parcel): AutoSongOrder {
            return AutoSongOrder(
                parcel.readLong(),
                Plan.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AutoSongOrder?> {
            return arrayOfNulls(size)
        }
    }
}
