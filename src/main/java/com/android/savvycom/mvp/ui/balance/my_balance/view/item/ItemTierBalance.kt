/*
 * Builds the revenue-by-tier table as a compound LinearLayout. setData rebuilds a header row plus
 * one row per tier, each with a color swatch, amount, counts and name. It enables the export
 * button only when some tier has pending transactions. Export clicks pass through clickDelay to
 * the optional ShowPendingTransListener. The left and right arrow images track the horizontal
 * scroll position, refreshed by a scroll-changed listener and once more after each setData.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.RevenueByTier
import com.android.savvycom.mvp.util.extension.toCurrencyFormatted
import com.android.savvycom.mvp.widget.clickDelay

class ItemTierBalance : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Read at click time, so it may be assigned after construction; while it is null, export
     * clicks do nothing.
     */
    var showPendingTransListener: ShowPendingTransListener? = null

    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        updateScrollViewArrow()
    }

    /**
     * True only between a detach and the next attach, so the listener added in init is not added a
     * second time on the first attach.
     */
    private var scrollListenerRemoved = false

    init {
        LayoutInflater.from(context).inflate(R.layout.item_tier_balance, this, true)
        setOnClick()
        listenerScoll()
    }

    private fun setOnClick() {
        findViewById<AppCompatButton>(R.id.btnExport).clickDelay {
            showPendingTransListener?.clickExport()
        }
    }

    private fun listenerScoll() {
        val scrollView = findViewById<HorizontalScrollView>(R.id.scollViewTable)
        // Registered once at construction; re-registration after a detach is handled in
        // onAttachedToWindow.
        scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scrollListenerRemoved) {
            viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
            scrollListenerRemoved = false
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        scrollListenerRemoved = true
        super.onDetachedFromWindow()
    }

    fun setData(revenueByTier: ArrayList<RevenueByTier>?) {
        // Export is only enabled when some tier has pending transactions
        val pendingTransCount = revenueByTier?.find { (it.pendingTransCount ?: 0L) > 0L }?.pendingTransCount
        // find stops at the first tier whose count is above zero, so a non-null result means
        // export is enabled. For example, counts [0, null, 3] enable it, while a null list or only
        // zero or null counts disable it.
        findViewById<AppCompatButton>(R.id.btnExport).isEnabled = pendingTransCount != null

        findViewById<TableLayout>(R.id.tableLayoutTier).removeAllViews()
        // Unlike the payment table, the header row is added even when the list is null or empty.
        initTableView()

        if (!revenueByTier.isNullOrEmpty()) {
            for (i in revenueByTier.indices) {
                LayoutInflater.from(context).inflate(R.layout.item_row_tier_balance, null, false).apply {
                    // The color index wraps every 14 rows, so row 15 takes entry 1 and colors
                    // repeat for long lists.
                    this.findViewById<AppCompatImageView>(R.id.imgColor)
                        .setBackgroundColor(ItemChartBalance.CHART_PIE_COLORS[i % 14])
                    this.findViewById<AppCompatTextView>(R.id.tvAmount).text =
                        revenueByTier[i].amount?.toCurrencyFormatted(revenueByTier[i].currency)
                    this.findViewById<AppCompatTextView>(R.id.tvNoOfTrans).text = revenueByTier[i].transCount.toString()
                    this.findViewById<AppCompatTextView>(R.id.tvTierName).text = revenueByTier[i].name
                    this.findViewById<AppCompatTextView>(R.id.tvPendingTransCount).text = revenueByTier[i].pendingTransCount.toString()
                    this@ItemTierBalance.findViewById<TableLayout>(R.id.tableLayoutTier).addView(this)
                }
            }
        }

        // Delayed so that the check sees the table width after the new rows have been laid out.
        findViewById<HorizontalScrollView>(R.id.scollViewTable).postDelayed({
            updateScrollViewArrow()
        }, 100)
    }

    private fun initTableView() {
        LayoutInflater.from(context).inflate(R.layout.item_row_title_tier_balance, null, false).apply {
            this@ItemTierBalance.findViewById<TableLayout>(R.id.tableLayoutTier).addView(this)
        }
    }

    private fun updateScrollViewArrow() {
        val scrollBounds = Rect()
        // The left arrow shows once the table is scrolled past its start. The right arrow hides
        // when the visible right edge reaches the table width; for example, offset 0, view 400 and
        // table 300 hide both arrows.
        findViewById<HorizontalScrollView>(R.id.scollViewTable).getDrawingRect(scrollBounds)

        findViewById<ImageView>(R.id.ivArrowLeft).visibility = if (scrollBounds.left > 0) View.VISIBLE else View.GONE

        findViewById<ImageView>(R.id.ivArrowRight).visibility =
            if (scrollBounds.right >= findViewById<TableLayout>(R.id.tableLayoutTier).width) View.GONE else View.VISIBLE
    }

    interface ShowPendingTransListener {
        fun clickExport()
    }

}
