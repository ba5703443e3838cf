/*
 * Nullable latitude and longitude pair that can travel through either Parcelable or Serializable.
 */
package com.android.savvycom.mvp.data.network.request

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Geo(var latitude: Double? = null,
               var longitude: Double? = null) : Parcelable, Serializable
