/*
 * Holds a chosen tier payment and flags for whether local and global payment methods support each
 * purchase type. purchaseType picks which pair of flags the two support getters return.
 * checkPaymentDisplay is true when either flag of that pair is true.
 */
package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.data.network.response.Tier

class TierPayment(
    var tier: Tier? = null,
    var purchaseType: TierPaymentType = TierPaymentType.NONE,
    var price: String = "",
    var limitCurrency: LimitCurrency? = null,
    var isPrePaymentSupportLocal: Boolean = true,
    var isPrePaymentSupportGlobal: Boolean = true,
    var isRecurringSupportLocal: Boolean = false,
    var isRecurringSupportGlobal: Boolean = true,
    var isOneTimeSupportLocal: Boolean = true,
    var isOneTimeSupportGlobal: Boolean = true
) {
    val isPrePayment: Boolean get() = purchaseType == TierPaymentType.PACKAGE
    val isRecurring: Boolean get() = purchaseType == TierPaymentType.RECURRING
    val isOneTime: Boolean get() = purchaseType == TierPaymentType.ONE_TIME
    /**
     * A null tier counts as unused.
     */
    val isTierUsed: Boolean get() = tier?.isUsed ?: false
    /**
     * NONE and ONE_TIME both fall through to the one-time flags; for example, RECURRING with the
     * defaults gives false here and true from the global getter.
     */
    val tierPaymentMethodSupportLocal: Boolean?
        get() = when (purchaseType) {
            TierPaymentType.PACKAGE -> isPrePaymentSupportLocal
            TierPaymentType.RECURRING -> isRecurringSupportLocal
            else -> isOneTimeSupportLocal
        }
    val tierPaymentMethodSupportGlobal: Boolean?
        get() = when (purchaseType) {
            TierPaymentType.PACKAGE -> isPrePaymentSupportGlobal
            TierPaymentType.RECURRING -> isRecurringSupportGlobal
            else -> isOneTimeSupportGlobal
        }

    /**
     * For RECURRING with the defaults, the global flag is true, so this returns true; it returns
     * false only when both selected flags are false.
     */
    fun checkPaymentDisplay(): Boolean =
        tierPaymentMethodSupportGlobal == true || tierPaymentMethodSupportLocal == true

}
