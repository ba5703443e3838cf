/*
 * Request holder of a nullable plan id, transaction id and promo code, fixed at construction.
 */
package com.android.savvycom.mvp.data.network.request

class AutoSongParam(planId: Int?, transactionId: String?, promoCode: String?) {
    val planId: Int? = planId
    val transactionId: String? = transactionId
    val promoCode: String? = promoCode
}
