/*
 * A card widget that inflates its own layout and fills it from a Tier through setData. Recurring
 * tiers get the monthly-payment title and the recurring notice. Other tiers get the
 * terms-and-policy notice. The price and the quantity line are formatted from the tier's currency
 * and counts.
 */
package com.android.savvycom.mvp.ui.payment.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.util.extension.toNumberFormatted
import com.android.savvycom.mvp.util.extension.visible

import kotlinx.android.synthetic.main.widget_payment_tier_info.view.*

class PaymentTierInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs) {

    init {
        // Attaching to this layout makes the inflated views children of the widget, so the
        // synthetic view references below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.widget_payment_tier_info, this, true)
    }

    // The notice text is always set up, even when the tier later hides it. The fragment is passed
    // on to CommonUtils for the terms and policy links.
    fun setData(tier: Tier, baseFragment: BaseFragment) {
        CommonUtils.setUpTermsAndPolicy(
            tvNotice, R.string.payment_notice,
            R.string.payment_notice_terms,
            R.string.payment_accept_policy,
            baseFragment,
            R.color.text_dark
        )

        tvTierTitle.text = tier.title
        // These two calls and the one below keep exactly one notice visible: a recurring tier
        // shows only tvNoticeRecurring, and any other tier shows only tvNotice.
        tvNotice.visible(!tier.isRecurring())
        tvNoticeRecurring.visible(tier.isRecurring())
        if (tier.isRecurring()) {
            tvTitlePrice.text = context.getString(R.string.tier_monthly_payment_amount)
            tvNoticeRecurring.text = context.getString(R.string.tier_notice_recurring)
        }
        // Only one-time tiers get the per-purchase wording; every other tier, not only recurring
        // ones, gets the per-month wording.
        if (tier.isOneTime()) {
            tvTierPrice.text =
                context.getString(
                    R.string.create_tier_price_per_purchase_space,
                    tier.price.toCurrencyFormatted(tier.currency)
                )
        } else {
            tvTierPrice.text = context.getString(
                R.string.create_tier_price_per_mo,
                tier.price.toCurrencyFormatted(tier.currency)
            )
        }
        // An unlimited tier shows a fixed label; otherwise the remaining count and the limit are
        // both number-formatted into the short quantity string.
        tvTierQuantity.text = if (tier.isUnlimited()) context.getString(R.string.list_tiers_quantity_unlimited) else
            context.getString(
                R.string.list_tiers_quantity_limited_short,
                tier.remainingNumber.toNumberFormatted(),
                tier.limit.toNumberFormatted()
            )
    }

}
