/*
 * Holds the bank account details sent as a request body. When Gson serializes it, each property is
 * written under the JSON key named in its @SerializedName. passport defaults to an empty list, so
 * it is written as an empty array unless entries are added.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateBankInfoParam(
    @SerializedName("accountName")
    var accountName: String,
    @SerializedName("accountNumber")
    var accountNumber: String,
    @SerializedName("bankId")
    var bankId: Int,
    @SerializedName("branchAddress")
    var branchAddress: String,
    @SerializedName("countryCode")
    var countryCode: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("recipientCity")
    var recipientCity: String,
    @SerializedName("recipientAddress")
    var recipientAddress: String,
    @SerializedName("recipientPostCode")
    var recipientPostCode: String,
    @SerializedName("passport")
    var passport: ArrayList<String> = arrayListOf()
) {
    /**
     * CHECKING and SAVING are compile-time constants, reachable as UpdateBankInfoParam.CHECKING or
     * UpdateBankInfoParam.SAVING without an instance.
     */
    companion object{
        const val CHECKING = "CHECKING"
        const val SAVING = "SAVING"
    }
}
