/*
 * Replaces the tab views of a ViewPager-backed TabLayout with one inflated layout per tab and
 * styles the selected tab through a shared listener. setupWithViewPager must run first: it creates
 * each tab's custom view with a blank title, optionally calls removePaddingTabItem, and registers
 * the listener. After that, the index-checked setters find the title, icon and red-dot views
 * inside those custom views. On selection the listener switches the title between the bold and
 * regular fonts and shows or hides the indicator view.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.removePaddingTabItem
import com.android.savvycom.mvp.util.extension.setFont
import com.android.savvycom.mvp.util.extension.visible
import com.google.android.material.tabs.TabLayout

class CommonTabLayout : TabLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initStyledAttributes(attrs)
    }

    /**
     * Kotlin runs this initializer before the constructor body, so initStyledAttributes runs
     * afterwards and its value is the one that stays.
     */
    private var mIsRemovePaddingTabItem = false

    private fun initStyledAttributes(attrs: AttributeSet? = null) {
        // The styled attributes are recycled once the flag is read, so it must be read before
        // recycle().
        context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout).run {
            mIsRemovePaddingTabItem = getBoolean(R.styleable.CommonTabLayout_isRemovePaddingTabItem, false)
            recycle()
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        // The custom views are set after super builds the tabs, so each adapter tab gets one.
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            tab?.setCustomView(R.layout.tab_layout_follow_profile)
            // Titles stay blank until setTabTitle fills them.
            getTabAt(i)?.customView?.findViewById<AppCompatTextView>(R.id.tvTabTitle)?.text = ""
        }
        if (mIsRemovePaddingTabItem) {
            removePaddingTabItem()
        }
        // The listener is added after the tabs are built and selected, so the tab selected during
        // setup gets no callback until the selection changes.
        addOnTabSelectedListener(mOnTabSelectedListener)
    }

    fun setTabTitle(tabIndex: Int, title: String) {
        val count = tabCount
        // Indices outside 0 until tabCount are ignored silently. So is a tab with no custom view,
        // because of the safe calls.
        if (tabIndex >= 0 && count > tabIndex) {
            val textView = getTabAt(tabIndex)?.customView?.findViewById<AppCompatTextView>(R.id.tvTabTitle)
            textView?.text = title
        }
    }

    fun selectTab(tabIndex: Int) {
        val count = tabCount
        if (tabIndex >= 0 && count > tabIndex) {
            getTabAt(tabIndex)?.select()
        }
    }

    fun setTabIcon(tabIndex: Int) {
        val count = tabCount
        if (tabIndex >= 0 && count > tabIndex) {
            val tabIcon = getTabAt(tabIndex)?.customView?.findViewById<AppCompatImageView>(R.id.imvTabIcon)
            tabIcon?.visible()
        }
    }

    fun showRedDot(tabIndex: Int, isShow: Boolean) {
        val count = tabCount
        if (tabIndex >= 0 && count > tabIndex) {
            val redDot = getTabAt(tabIndex)?.customView?.findViewById<View>(R.id.viewRedDot)
            redDot?.visible(isShow)
        }
    }

    private val mOnTabSelectedListener = object : OnTabSelectedListener {
        // Does the same as onTabSelected, so calling selectTab on the tab that is already current
        // still applies the bold font and the indicator.
        override fun onTabReselected(tab: Tab?) {
            tab?.apply {
                customView
                    ?.findViewById<AppCompatTextView>(R.id.tvTabTitle)
                    ?.apply { setFont(R.font.noto_sans_bold) }
                customView
                    ?.findViewById<View>(R.id.tabIndicator)
                    ?.visible()
            }
        }

        override fun onTabUnselected(tab: Tab?) {
            tab?.apply {
                customView
                    ?.findViewById<AppCompatTextView>(R.id.tvTabTitle)
                    ?.apply { setFont(R.font.noto_sans_regular) }
                customView
                    ?.findViewById<View>(R.id.tabIndicator)
                    ?.invisible()
            }
        }

        override fun onTabSelected(tab: Tab?) {
            tab?.apply {
                customView
                    ?.findViewById<AppCompatTextView>(R.id.tvTabTitle)
                    ?.apply { setFont(R.font.noto_sans_bold) }
                customView
                    ?.findViewById<View>(R.id.tabIndicator)
                    ?.visible()
            }
        }
    }

    /**
     * Exposes the same listener instance, so a caller can apply or reuse the styling outside the
     * automatic callbacks.
     */
    fun getDefaultTabSelectedListener(): OnTabSelectedListener {
        return mOnTabSelectedListener
    }
}
