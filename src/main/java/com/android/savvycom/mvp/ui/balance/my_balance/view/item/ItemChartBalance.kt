/*
 * Draws a pie chart of how an invoice's revenue splits across tiers, inside a view that inflates
 * its own layout. The constructor inflates the layout and then styles the chart once. Callers then
 * pass a BalanceTier to setData, which either clears the chart or hands off to drawChart.
 * drawChart builds one slice per tier with a positive amount. Slice colours come from a fixed
 * fourteen-colour palette chosen by the tier's position, and the chart shows its values as
 * percentages.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view.item

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.BalanceTier
import com.android.savvycom.mvp.data.model.RevenueByTier
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceAdapter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import kotlinx.android.synthetic.main.item_chart_balance.view.*

class ItemChartBalance @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var balanceAdapter: BalanceAdapter? = null

    companion object {
        /**
         * Fourteen colours, taken in turn from five library templates. drawChart picks a colour by
         * index modulo 14, so this list needs at least fourteen entries or the lookup goes out of
         * range.
         */
        val CHART_PIE_COLORS =
            listOf(
                ColorTemplate.VORDIPLOM_COLORS[0],
                ColorTemplate.JOYFUL_COLORS[0],
                ColorTemplate.COLORFUL_COLORS[0],
                ColorTemplate.LIBERTY_COLORS[0],
                ColorTemplate.PASTEL_COLORS[0],
                ColorTemplate.VORDIPLOM_COLORS[1],
                ColorTemplate.JOYFUL_COLORS[1],
                ColorTemplate.COLORFUL_COLORS[1],
                ColorTemplate.LIBERTY_COLORS[1],
                ColorTemplate.PASTEL_COLORS[1],
                ColorTemplate.VORDIPLOM_COLORS[2],
                ColorTemplate.JOYFUL_COLORS[2],
                ColorTemplate.COLORFUL_COLORS[2],
                ColorTemplate.LIBERTY_COLORS[2]
            )
    }

    init {
        // Inflating with attachToRoot true adds the layout's views to this LinearLayout. This has
        // to run before initChart, because the synthetic pcChartAmount lookup finds the chart
        // among these children.
        LayoutInflater.from(context).inflate(R.layout.item_chart_balance, this, true)
        initChart()
    }

    private fun initChart() {
        pcChartAmount.description.isEnabled = false
        pcChartAmount.setExtraOffsets(15f, 0f, 15f, 0f)
        pcChartAmount.setCenterTextTypeface(ResourcesCompat.getFont(context, R.font.noto_sans_regular))
        pcChartAmount.setCenterText(context.getString(R.string.balance_revenue))
        pcChartAmount.legend.isEnabled = false
        // With percent values on, the chart draws each slice's value as its share of the sum of
        // all slices. The labels then add up to 100 even when the tiers' amounts do not add up to
        // the invoice amount.
        pcChartAmount.setUsePercentValues(true)
        pcChartAmount.setCenterText(generateCenterSpannableText())
        pcChartAmount.setCenterTextSize(resources.getDimension(R.dimen._8ssp))
        pcChartAmount.setEntryLabelColor(Color.BLACK)
        pcChartAmount.setEntryLabelTypeface(ResourcesCompat.getFont(context, R.font.noto_sans_regular))
        pcChartAmount.setEntryLabelTextSize(10f)
    }

    // Colours the whole revenue string in holo blue, because the span runs from 0 to the string's
    // length.
    private fun generateCenterSpannableText(): SpannableString {
        val s = SpannableString(context.getString(R.string.balance_revenue))
        s.setSpan(
            ForegroundColorSpan(ColorTemplate.getHoloBlue()), 0, context.getString(R.string.balance_revenue).length, 0
        )
        return s
    }

    // Draws only when the invoice exists and its amount is above zero; a missing invoice or amount
    // counts as 0.0 and clears the chart. This guard is what keeps drawChart's division by the
    // invoice amount away from null and zero.
    fun setData(balanceTier: BalanceTier) {
        if ((balanceTier.invoice?.amount ?: 0.0) > 0.0) {
            drawChart(balanceTier)
        } else pcChartAmount.clear()
    }

    private fun drawChart(balanceTier: BalanceTier) {
        // Copies the tiers into a fresh list, so a null tier list leaves it empty.
        val revenueByTierList = mutableListOf<RevenueByTier>()
        revenueByTierList.clear()
        balanceTier.revenueByTiers?.forEach {
            revenueByTierList.add(it)
        }
        // With no tiers the chart is cleared before returning, so it does not keep whatever it showed
        // before.
        if (revenueByTierList.size == 0) {
            pcChartAmount.clear()
            return
        }
        val entries = ArrayList<PieEntry>()
        // Each slice keeps the colour of its tier's row in the tier table, which counts every tier.
        val colors = ArrayList<Int>()
        for ((index, item) in revenueByTierList.withIndex()) {
            // Names longer than ten characters are cut to nine characters plus an ellipsis. For
            // example, a 12-character name becomes its first 9 characters followed by "...", while
            // a 10-character name stays whole.
            val label = if ((item.name?.length ?: 0) > 10)
                "${item.name?.substring(0, 9)}..."
            else item.name
            // Slice value is the tier's share of the invoice amount, in percent
            if ((item.amount ?: 0.0) > 0.0) {
                // Tiers with a zero, negative or null amount get no slice. Colours and entries
                // stay in step because both are added only inside this branch.
                colors.add(CHART_PIE_COLORS[index % 14])
                // Example: a tier amount of 250 on an invoice of 1000 gives 250 * 100 / 1000 =
                // 25f. The 1.0 fallback is never reached, since the amount was already checked to
                // be above zero.
                entries.add(
                    PieEntry(
                        (((item.amount ?: 1.0) * 100) / balanceTier.invoice?.amount!!).toFloat(),
                        "",
                        ContextCompat.getDrawable(context, R.drawable.ic_bookmark)
                    )
                )
            }
        }
        val dataSet = PieDataSet(entries, "Election Results")
        // With icons off, the bookmark drawable attached to each entry is not drawn.
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 2f
        dataSet.iconsOffset = MPPointF(0f, 0f)
        dataSet.selectionShift = 5f
        // Colours repeat after the fourteenth tier, so a fifteenth tier reuses the first colour.
        dataSet.colors = colors
        val pieData = PieData(dataSet)
        // Given the chart, PercentFormatter adds a percent sign to the values because the chart
        // uses percent values.
        pieData.setValueFormatter(PercentFormatter(pcChartAmount))
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.BLACK)
        pieData.setValueTypeface(ResourcesCompat.getFont(context, R.font.noto_sans_regular))
        pcChartAmount.data = pieData
        // These value positions are set after the data is attached. They still take effect because
        // the chart draws from this same data set on the next redraw.
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE;
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE;
        // Clears any slice left selected from earlier data; invalidate then asks for a redraw with
        // the new data.
        pcChartAmount.highlightValues(null)
        pcChartAmount.invalidate()
    }
}
