/*
 * Invoice request body that copies each constructor argument into a mutable, annotated property.
 * Every property carries @Expose, so it still serializes when Gson is set to skip fields without
 * that mark.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceParam (invoiceType          : String,
                    carrierType          : String?,
                    carrierNum           : String?,
                    donationCode         : String?,
                    companyName          : String?,
                    taxId                : String?,
                    sendToAddress        : String?,
                    receiverEmail        : String?
) {
    @Expose
    @SerializedName("carrierType")
    var carrierType : String? = carrierType

    @Expose
    @SerializedName("carrierNum")
    var carrierNum : String? = carrierNum

    @Expose
    @SerializedName("donationCode")
    var donationCode : String? = donationCode

    /**
     * The Kotlin name differs from the wire key: companyName is sent as "buyerName".
     */
    @Expose
    @SerializedName("buyerName")
    var companyName : String? = companyName

    @Expose
    @SerializedName("taxId")
    var taxId : String? = taxId

    @Expose
    @SerializedName("sendToAddress")
    var sendToAddress : String? = sendToAddress

    @Expose
    @SerializedName("receiverEmail")
    var receiverEmail : String? = receiverEmail

    /**
     * The constructor requires a non-null invoiceType, but the property is nullable, so it can be
     * set to null afterwards.
     */
    @Expose
    @SerializedName("invoiceType")
    var invoiceType : String? = invoiceType

}
