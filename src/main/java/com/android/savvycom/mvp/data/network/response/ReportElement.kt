/*
 * Describes one report reason that Gson fills from JSON and that can also be passed between
 * Android components as a Parcelable. writeToParcel writes id, code, reason, an options block,
 * type and comment in that order. The secondary constructor reads them back in the same order and
 * uses readOptions for the block. Changing one side without the other misaligns every later field.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReportElement(
        @SerializedName("id")
        val id: String? = "",
        @SerializedName("code")
        val code: String? = "",
        @SerializedName("reason")
        val reason: String? = "",
        @SerializedName("options")
        var options: ArrayList<PretendingOptions>? = ArrayList(),
        @SerializedName("type")
        val type: String? = "",
        val comment: String? = ""
): Parcelable
{
        enum class ReportType
        {
                PRETEND,OTHER
        }
        // Reads the fields in exactly the order writeToParcel wrote them; readOptions must run
        // fourth so that type and comment are read after the options block.
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                readOptions(parcel),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(code)
                parcel.writeString(reason)
                // Presence flag, then size and the items themselves
                val options = this.options
                if (options != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(options.size)
                        for (option in options) {
                                // Each option must read back exactly what it writes here, because
                                // the next option and then type follow it in the same parcel.
                                option.writeToParcel(parcel, 0)
                        }
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(type)
                parcel.writeString(comment)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ReportElement> {
                override fun createFromParcel(parcel: Parcel): ReportElement {
                        return ReportElement(parcel)
                }

                override fun newArray(size: Int): Array<ReportElement?> {
                        return arrayOfNulls(size)
                }

                /**
                 * Mirrors the options block: a leading 0 returns null; otherwise the count
                 * follows, and that many items are read. A null list comes back as null, while an
                 * empty list is written as 1 then 0 and comes back empty, not null.
                 */
                private fun readOptions(parcel: Parcel): ArrayList<PretendingOptions>? {
                        if (parcel.readInt() == 0) {
                                return null
                        }
                        var count = parcel.readInt()
                        val list = ArrayList<PretendingOptions>(count)
                        while (count != 0) {
                                list.add(PretendingOptions.CREATOR.createFromParcel(parcel) as PretendingOptions)
                                count--
                        }
                        return list
                }
        }
}
