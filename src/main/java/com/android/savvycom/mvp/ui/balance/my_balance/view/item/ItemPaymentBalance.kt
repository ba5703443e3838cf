/*
 * Builds a horizontally scrollable payment-balance table as a compound LinearLayout. init inflates
 * the layout and wires the export button, and setData rebuilds the table from a list of
 * transaction summaries. updateScrollViewArrow shows or hides the left and right arrow images from
 * the scroll position. Export clicks flow through the RxBinding click stream to the optional
 * EventClickListener. The arrow check runs on each scroll change while the view is attached, and
 * once more shortly after every setData.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view.item

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.TransactionSummaryItems
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.util.extension.visible
import com.jakewharton.rxbinding3.view.clicks

class ItemPaymentBalance : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Optional receiver for export clicks; while it is null, clicks on the export button do
     * nothing.
     */
    var eventClickListener: EventClickListener? = null

    /**
     * Kept in a field so the same instance that was added can be removed in onDetachedFromWindow.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        updateScrollViewArrow()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_tableview_balance, this, true)
        // This must run after inflation because it looks up the export button.
        setOnclick()
    }

    private fun setOnclick() {
        val btnExport = findViewById<AppCompatButton>(R.id.btnExport)
        // The listener is read when each click arrives, so one assigned after construction still
        // receives clicks.
        btnExport.clicks().subscribe {
            eventClickListener?.clickExport()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on the window's tree observer, so the arrows are re-checked for any scroll in
        // the hierarchy, not only the table's.
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
    }

    /**
     * Clearing the table first, header included, lets setData run repeatedly without stacking
     * rows. A null or empty list leaves the table empty and hides export; otherwise a header and
     * then one row per item are added in list order.
     */
    fun setData(transactionSummaryItems: List<TransactionSummaryItems>?) {
        findViewById<TableLayout>(R.id.tableLayoutBalance).removeAllViews()
        if (transactionSummaryItems.isNullOrEmpty()) {
            findViewById<AppCompatButton>(R.id.btnExport).gone()
        } else {
            findViewById<AppCompatButton>(R.id.btnExport).visible()

            initTableView()

            transactionSummaryItems.map {
                LayoutInflater.from(context).inflate(R.layout.item_row_tableview_balance, null, false).apply {
                    this.findViewById<AppCompatTextView>(R.id.tvNamePaymentMethodCell).text = it.name
                    // A null amount sets null text, leaving that cell blank for the row.
                    this.findViewById<AppCompatTextView>(R.id.tvTotalCell).text = it.netAmount?.toCurrencyFormatted(it.currency, false)
                    this.findViewById<AppCompatTextView>(R.id.tvTierPricesCell).text = it.tierAmount?.toCurrencyFormatted(it.currency, false)
                    this.findViewById<AppCompatTextView>(R.id.tvPGFeeCell).text = it.surchargeFee?.toCurrencyFormatted(it.currency, false)
                    this.findViewById<AppCompatTextView>(R.id.tvSFCell).text = it.platformFee?.toCurrencyFormatted(it.currency, false)

                    this@ItemPaymentBalance.findViewById<TableLayout>(R.id.tableLayoutBalance).addView(this)
                }
            }
        }

        // The table's new width is only known after a later layout pass, so the arrow check is
        // posted with a 100 ms delay.
        findViewById<HorizontalScrollView>(R.id.scollViewTable).postDelayed({
            updateScrollViewArrow()
        }, 100)
    }

    private fun initTableView() {
        LayoutInflater.from(context).inflate(R.layout.item_row_title_tableview_balance, null, false).apply {
            // Invisible rather than gone keeps the first column's space, so the header labels stay
            // above their value columns.
            this.findViewById<AppCompatTextView>(R.id.tvNamePaymentMethodCell).invisible()
            this.findViewById<AppCompatTextView>(R.id.tvTotalCell).text = context.getString(R.string.label_total_table_balance)
            this.findViewById<AppCompatTextView>(R.id.tvTierPricesCell).text = context.getString(R.string.label_tier_prices_table_balance)
            this.findViewById<AppCompatTextView>(R.id.tvPGFeeCell).text = context.getString(R.string.label_pg_fee_table_balance)
            this.findViewById<AppCompatTextView>(R.id.tvSFCell).text = context.getString(R.string.label_sf_table_balance)

            this@ItemPaymentBalance.findViewById<TableLayout>(R.id.tableLayoutBalance).addView(this)
        }
    }

    private fun updateScrollViewArrow() {
        val scrollBounds = Rect()
        // The drawing rect is the visible part in content coordinates: left is the scroll offset
        // and right is offset plus view width. For example, view 400, table 900 and offset 500
        // give left 500 and right 900, so the left arrow shows and the right arrow is gone.
        findViewById<HorizontalScrollView>(R.id.scollViewTable).getDrawingRect(scrollBounds)

        findViewById<ImageView>(R.id.ivArrowLeft).visibility = if (scrollBounds.left > 0) View.VISIBLE else View.GONE

        findViewById<ImageView>(R.id.ivArrowRight).visibility =
            if (scrollBounds.right >= findViewById<TableLayout>(R.id.tableLayoutBalance).width) View.GONE else View.VISIBLE
    }

    interface EventClickListener {
        fun clickExport()
    }

}
