/*
 * Describes a tier purchase as a PaymentOrder of type TIER, keyed by the tier's id, that can be
 * written to a Parcel. writeToParcel writes the tier, then the creator user, then an int flag
 * followed by the package only when one exists. CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierPackages
import com.android.savvycom.mvp.data.network.response.User

class TierOrder(
    var tier: Tier,
    var creatorUser: User,
    var tierPackage: TierPackages? = null
) : PaymentOrder(PaymentType.TIER, tier.id) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tier.writeToParcel(parcel, 0)
        creatorUser.writeToParcel(parcel, 0)
        // Presence flag for the optional package
        tierPackage.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TierOrder> {
        override fun createFromParcel(parcel: Parcel): TierOrder {
            return TierOrder(
                Tier.CREATOR.createFromParcel(parcel),
                User.CREATOR.createFromParcel(parcel),
                parcel.readInt().run {
                    // A flag of 1 reads the package, while 0 yields null and reads nothing more
                    // from the Parcel.
                    if (this != 0) TierPackages.CREATOR.createFromParcel(parcel) else null
                }
            )
        }

        override fun newArray(size: Int): Array<TierOrder?> {
            return arrayOfNulls(size)
        }
    }
}
