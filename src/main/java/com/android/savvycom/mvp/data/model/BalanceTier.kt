/*
 * Groups an invoice with the revenue-by-tier and transaction summary lists that Gson parses. Each
 * field defaults to an empty value.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BalanceTier(
    @SerializedName("invoice")
    var invoice: Invoice? = Invoice(),

    @SerializedName("revenueByTiers")
    var revenueByTiers: ArrayList<RevenueByTier>? = arrayListOf(),

    @SerializedName("transactionSummaryItems")
    var transactionSummaryItems: ArrayList<TransactionSummaryItems>? = arrayListOf()
) {
    /**
     * The check ignores case, so "paid" also counts. A null invoice or a null status gives false.
     */
    fun isInvoicePaid(): Boolean {
        return  invoice?.status?.uppercase() == "PAID"
    }
}
