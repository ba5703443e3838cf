/*
 * Lists the payment kinds that PaymentOrder stores and parcels by name.
 */
package com.android.savvycom.mvp.data.model

enum class PaymentType {
    TIER,
    AUTOSONG_PLAN
}
