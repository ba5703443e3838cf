/*
 * Draws a two-tab header that inflates its own layout. Tapping the amount tab (index 0) or the
 * bank tab (index 1) first restyles the tabs and then reports the index through
 * tabSelectedListener. Callers can also set the highlight with updateTabUI, which does not notify
 * the listener, and can toggle the per-tab red dots with checkShowRedDot.
 */
package com.android.savvycom.mvp.ui.balance.my_balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.setFont
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks

class BalanceTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Optional; when it is null, taps still restyle the tabs but nothing is notified.
     */
    var tabSelectedListener: TabSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.tab_layout_balance, this, true)
        initTab()
    }

    private fun initTab() {
        findViewById<RelativeLayout>(R.id.rlAmount).clicks {
            updateTabUI(0)
            tabSelectedListener?.onTabSelected(0)
        }
        findViewById<RelativeLayout>(R.id.rlBank).clicks {
            updateTabUI(1)
            tabSelectedListener?.onTabSelected(1)
        }
    }

    /**
     * Clears both indicators and sets both titles to regular weight first, then highlights only
     * the chosen tab; any pos other than 0 or 1 leaves both tabs unhighlighted.
     */
    fun updateTabUI(pos: Int) {
        findViewById<View>(R.id.indicatorAmount).invisible()
        findViewById<View>(R.id.indicatorBank).invisible()

        findViewById<AppCompatTextView>(R.id.titleAmount).setFont(R.font.noto_sans_regular)
        findViewById<AppCompatTextView>(R.id.titleBank).setFont(R.font.noto_sans_regular)

        when (pos) {
            0 -> {
                findViewById<View>(R.id.indicatorAmount).visible()
                findViewById<AppCompatTextView>(R.id.titleAmount).setFont(R.font.noto_sans_bold)
            }
            1 -> {
                findViewById<View>(R.id.indicatorBank).visible()
                findViewById<AppCompatTextView>(R.id.titleBank).setFont(R.font.noto_sans_bold)
            }
        }
    }

    /**
     * The amount dot depends only on pos, while the bank dot also needs isShow, which defaults to
     * false; for example, checkShowRedDot(1) passes false for both dots, and checkShowRedDot(1,
     * true) passes true only for the bank dot.
     */
    fun checkShowRedDot(pos: Int, isShow: Boolean = false) {
        findViewById<View>(R.id.redDotAmount).visible(pos == 0, false)
        findViewById<View>(R.id.redDotBank).visible(pos == 1 && isShow, false)
    }

    interface TabSelectedListener {
        fun onTabSelected(tabIndex: Int)
    }
}
