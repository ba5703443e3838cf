/*
 * Shows a balance header: it inflates its layout, fills in the formatted total and a "since" date,
 * and forwards tab taps. The tab listener is wired once in init, but it reads `listener` and
 * `balanceAdapter` only when a tab is tapped. That means both can be assigned after construction.
 * Taps that happen before then reach only the one that is set, or neither.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.TotalAmount
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceTabLayout
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceAdapter
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.torletor.richview.suggestions.interfaces.MentionClickListener

import kotlinx.android.synthetic.main.header_my_balance.view.*

import java.text.SimpleDateFormat
import java.util.Locale

class HeaderMyBalance @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), MentionClickListener {
    /**
     * Null by default; each tab selection calls it before the adapter is updated.
     */
    var listener: HeaderBalancePutEventListener? = null
    var balanceAdapter: BalanceAdapter? = null

    init {
        // Inflation has to run before initTabLayout, because the synthetic `tabLayout` lookup
        // needs the inflated views.
        LayoutInflater.from(context).inflate(R.layout.header_my_balance, this, true)
        initTabLayout()
    }

    fun initData(tabIndex: Int) {
        tabLayout.updateTabUI(tabIndex)
    }

    fun setData(totalAmount: TotalAmount, hasBankInfo: Boolean) {
        tvTotalMoney.text = totalAmount.amount.toCurrencyFormatted(
            totalAmount.currency
        )
        // The bank tab shows a red dot while no bank info is set
        tabLayout.checkShowRedDot(INDEX_BANK, !hasBankInfo)
        // If lastInvoiceDate is empty, the date label is not touched and keeps whatever text it
        // had.
        if (!TextUtils.isEmpty(totalAmount.lastInvoiceDate)) {
            val date = DateUtils.parseStringToDate(totalAmount.lastInvoiceDate)
            // With "MMM yyy", a March 2021 date prints as "Mar 2021" in an English locale, because
            // three year letters still give the full year.
            val dateFormat = SimpleDateFormat("MMM yyy", Locale.getDefault())
            tvDateTimeTotalMoney.text =
                context.getString(R.string.balance_since) + " " + dateFormat.format(date)
        }
    }

    private fun initTabLayout() {
        tabLayout.tabSelectedListener = object : BalanceTabLayout.TabSelectedListener {
            override fun onTabSelected(tabIndex: Int) {
                listener?.clickTabListener(tabIndex)
                // The tab index is stored on the adapter, so the list can follow the tab that was
                // picked.
                balanceAdapter?.tabIndex = tabIndex
            }
        }
    }

    interface HeaderBalancePutEventListener {
        fun clickTabListener(tabIndex: Int)
    }

    override fun onMentionClick(idUser: String?) {
    }

    companion object {
        const val INDEX_AMOUNT = 0
        const val INDEX_BANK = 1
    }
}
