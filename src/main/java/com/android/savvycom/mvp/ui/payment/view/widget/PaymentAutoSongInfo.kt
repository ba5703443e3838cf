/*
 * Compound view that inflates the auto-song info layout and fills it from a Plan. setData sets the
 * terms-and-policy notice through CommonUtils and shows the plan name and the formatted price. It
 * then picks a singular or plural duration string from the plan's month count.
 */
package com.android.savvycom.mvp.ui.payment.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted

class PaymentAutoSongInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs) {

    init {
        // Passing attachToRoot true makes the inflated views children of this LinearLayout, which
        // lets the findViewById calls in setData find them.
        LayoutInflater.from(context).inflate(R.layout.widget_payment_auto_song_info, this, true)
        initView(context, attrs)
    }

    fun setData(plan: Plan, baseFragment: BaseFragment) {
        CommonUtils.setUpTermsAndPolicy(
            findViewById<AppCompatTextView>(R.id.tvNotice),
            R.string.payment_notice,
            R.string.payment_notice_terms,
            R.string.payment_accept_policy,
            baseFragment,
            R.color.text_dark
        )
        findViewById<AppCompatTextView>(R.id.tvAutoSongPackage).text = plan.name

        findViewById<AppCompatTextView>(R.id.tvAutoSongDuration).text = plan.name

        // When plan.price is null, the safe call yields null and the price text is set to null.
        findViewById<AppCompatTextView>(R.id.tvAutoSongPricePerMonth).text =
            plan.price?.toCurrencyFormatted(plan.currency)

        // A missing month count is treated as 0, which takes the plural branch. For example, 1
        // gives the one-month string, while 0 or 12 give the months string with that number.
        val month = plan.month ?: 0
        if (month == 1) {
            findViewById<AppCompatTextView>(R.id.tvAutoSongDuration).text =
                context.getString(
                    R.string.auto_song_payment_one_month,
                    month
                )
        } else {
            findViewById<AppCompatTextView>(R.id.tvAutoSongDuration).text =
                context.getString(
                    R.string.auto_song_payment_months,
                    month
                )
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
    }
}
