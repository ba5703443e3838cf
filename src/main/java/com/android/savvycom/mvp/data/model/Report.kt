/*
 * Pairs a layout id and an expansion state with a ReportElement, and parcels all three: the int
 * type, a presence flag followed by the element's own data, then the state's name.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.ReportElement

data class Report(
    var type: Int = R.layout.item_report,
    var data: ReportElement? = ReportElement(),
    var expandedType: ExpandedType = ExpandedType.NONE
) : Parcelable {

    enum class ExpandedType {
        NONE,
        OTHER,
        PRETENDING
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // Presence flag followed by the element's own parcel data
        val data = this.data
        if (data != null) {
            parcel.writeInt(1)
            // The element writes itself inline, so ReportElement.CREATOR must read exactly what it
            // wrote for the next string to line up.
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(expandedType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Report> {
        override fun createFromParcel(parcel: Parcel): Report {
            return Report(
                parcel.readInt(),
                if (parcel.readInt() != 0) ReportElement.CREATOR.createFromParcel(parcel) as ReportElement else null,
                ExpandedType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Report?> {
            return arrayOfNulls(size)
        }
    }
}
