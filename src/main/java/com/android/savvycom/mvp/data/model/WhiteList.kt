/*
 * Pairs a link string with its AppConstants.TypeWhiteList type as a Parcelable value.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcelable
import com.android.savvycom.mvp.util.AppConstants
import kotlinx.android.parcel.Parcelize

@Parcelize
class WhiteList(var type: AppConstants.TypeWhiteList, var link: String) : Parcelable
