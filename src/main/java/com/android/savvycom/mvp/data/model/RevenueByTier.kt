/*
 * Holds one revenue row for a tier. Gson maps the five annotated fields by their JSON keys, and
 * the others are matched by their Kotlin names. Each row can nest more RevenueByTier rows plus
 * summary, bank and balance objects.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName

data class RevenueByTier(@SerializedName("amount") var amount: Double? = 0.0,
                         @SerializedName("currency") var currency: String? = "",
                         @SerializedName("id") var id: Int? = 0,
                         @SerializedName("name") var name: String? = "",
                         @SerializedName("transCount") var transCount: Long? = 0L,
                         var pendingTransCount: Long? = 0L,
                         var balanceType :Int  = 0,
                         var totalAmount: TotalAmount = TotalAmount(),
                         var bankInfo: BankInfo = BankInfo(),
                         var balanceTier: BalanceTier = BalanceTier(),
                         var transactionSummaryItem: ArrayList<TransactionSummaryItems> = ArrayList(),
                         var revenueByTiers: ArrayList<RevenueByTier> = ArrayList()
) {
    /**
     * Six integer codes, each value distinct from the others, so they can be compared apart.
     */
    companion object{
        const val TOTAL_AMOUNT = 1111
        const val CHOICE_MONTH = 2222
        const val PAYMENT_METHOD = 3333
        const val CHART = 4444
        const val TIER = 5555
        const val BANK_INFO = 6666
    }
}
