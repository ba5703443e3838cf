/*
 * Shows the invoice total for a chosen month, a paid or unpaid badge, and a month picker for
 * changing the month. A click on the date row opens the picker, seeded with the date text
 * currently shown. Picking a month stores the text in the shared BalanceAdapter, shows it, and
 * reports the month and year to ChangeDateTimeListener, while cancelling only closes the dialog.
 * setData later reads the stored text back from the adapter, so the chosen month survives a
 * rebind.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.BalanceTier
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceAdapter
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks
import kotlinx.android.synthetic.main.item_choice_month_balance.view.*

class ItemChoiceMonthChartBalance @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Told when the picker opens, when it closes after either a pick or a cancel, and then of the
    // picked month and year.
    var changeDateTimeListener: ChangeDateTimeListener? = null
    var balanceAdapter: BalanceAdapter? = null

    private fun initChart() {
        rlDate.clicks {
            changeDateTimeListener?.openDialog()
            DateUtils.createDialogMonthPicker(
                context,
                tvShowDateTime.text.toString().trim(),
                { textTime: String, month: Int, year: Int ->
                    changeDateTimeListener?.closeDialog()
                    // The adapter is updated before changeDateTimeSuccess runs, so any rebind that
                    // call causes shows the new month rather than the old one.
                    balanceAdapter?.stringDateTimeChart = textTime
                    tvShowDateTime.text = textTime
                    changeDateTimeListener?.changeDateTimeSuccess(month, year)
                },
                {
                    changeDateTimeListener?.closeDialog()
                })
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_choice_month_balance, this, true)
        initChart()
    }

    fun setData(balanceTier: BalanceTier) {
        // A missing invoice or amount gives a null text, which leaves the total empty.
        tvTotalMoney.text = balanceTier.invoice?.amount?.toCurrencyFormatted(balanceTier.invoice?.currency)
        tvShowDateTime.text = balanceAdapter?.stringDateTimeChart
        // With no summary items both badges are hidden. Otherwise exactly one shows, chosen by
        // isInvoicePaid.
        if (balanceTier.transactionSummaryItems.isNullOrEmpty()) {
            statusPaid.gone()
            statusUnpaid.gone()
        } else {
            if (balanceTier.isInvoicePaid()) {
                statusPaid.visible()
                statusUnpaid.gone()

            } else {
                statusPaid.gone()
                statusUnpaid.visible()
            }
        }
    }

    interface ChangeDateTimeListener {
        fun openDialog()
        fun closeDialog()
        fun changeDateTimeSuccess(month: Int, year: Int)
    }
}
