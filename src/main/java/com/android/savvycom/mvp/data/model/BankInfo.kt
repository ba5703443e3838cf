/*
 * Holds one bank account record that Gson maps to and from JSON, with each property tied to a key
 * of the same name. The nested Bank and Country objects sit alongside the flat bankId and
 * countryCode fields.
 */
package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.data.network.response.Country
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * record built that way starts with empty strings, zero ids, false for isDelegated, an empty
 * passport list and new Bank and Country objects.
 */
data class BankInfo(
    @SerializedName("accountName")
    var accountName: String = "",
    @SerializedName("accountNumber")
    var accountNumber: String = "",
    @SerializedName("bank")
    var bank: Bank? = Bank(),
    @SerializedName("bankId")
    var bankId: Int = 0,
    @SerializedName("branchAddress")
    var branchAddress: String = "",
    @SerializedName("country")
    var country: Country? = Country(),
    @SerializedName("countryCode")
    var countryCode: String = "",
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("isDelegated")
    val isDelegated: Boolean = false,
    @SerializedName("recipientCity")
    var recipientCity: String = "",
    @SerializedName("recipientAddress")
    var recipientAddress: String = "",
    @SerializedName("recipientPostCode")
    var recipientPostCode: String = "",
    @SerializedName("passport")
    var passport: ArrayList<String> = ArrayList())
