/*
 * Lists the purchase kinds; NONE is TierPayment's default before any choice.
 */
package com.android.savvycom.mvp.data.model

enum class TierPaymentType {
    PACKAGE,
    ONE_TIME,
    RECURRING,
    NONE
}
