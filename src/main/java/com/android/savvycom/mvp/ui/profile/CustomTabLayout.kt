/*
 * Inflates a three-tab profile header into this FrameLayout and controls which tab looks selected
 * and which one carries a red dot. initTab decides whether the VIP tier tab is visible and wires
 * the click handlers. Each click first restyles the tabs through updateTabUI and then reports the
 * tab's string to tabSelectedListener. showRedDot works on its own, keyed by an integer position
 * rather than a tab string.
 */
package com.android.savvycom.mvp.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.setFont
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks

import kotlinx.android.synthetic.main.tab_layout_profile.view.*

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // The POS_ integers are used only by showRedDot, while the TAB_ strings are used by
    // updateTabUI and the listener, so the two sets are not interchangeable.
    companion object {
        const val POS_VIP_TIER = 0
        const val POS_ALL = 1
        const val POS_ORIGINAL = 2

        const val TAB_VIP_TIER = "TAB_VIP_TIER"
        const val TAB_ALL = "ALL"
        const val TAB_ORIGINAL = "ORIGINAL"
    }

    // The listener is read when a click happens, so it can be set before or after initTab; while
    // it is null, clicks only restyle the tabs.
    var tabSelectedListener: TabSelectedListener? = null

    init {
        // Attaching to this view makes the synthetic view accessors used in the methods below
        // resolve to the inflated children.
        LayoutInflater.from(context).inflate(R.layout.tab_layout_profile, this, true)
    }

    fun initTab(user: User?) {
        // The VIP tier tab is only shown for non-member users that have at least one tier
        rlVipTiers.visible(user?.type != "MEMBER" && (user?.tierCount ?: 0) > 0, true)
        rlAllPost.clicks {
            updateTabUI(TAB_ALL)
            tabSelectedListener?.onTabSelected(TAB_ALL)
        }
        rlOriginal.clicks {
            updateTabUI(TAB_ORIGINAL)
            tabSelectedListener?.onTabSelected(TAB_ORIGINAL)
        }
        rlVipTiers.clicks {
            updateTabUI(TAB_VIP_TIER)
            tabSelectedListener?.onTabSelected(TAB_VIP_TIER)
        }
    }

    // All three tabs are reset to the regular font with hidden indicators before one is
    // highlighted, so exactly one tab looks selected; for example, "ALL" makes only
    // indicatorAllPost visible and titleAllPost bold, while an unknown string leaves every tab
    // unselected.
    fun updateTabUI(tabType: String) {
        indicatorAllPost.invisible()
        indicatorOriginal.invisible()
        indicatorVipTiers.invisible()
        titleAllPost.setFont(R.font.noto_sans_regular)
        titleOriginal.setFont(R.font.noto_sans_regular)
        titleVipTiers.setFont(R.font.noto_sans_regular)
        when (tabType) {
            TAB_ALL -> {
                indicatorAllPost.visible()
                titleAllPost.setFont(R.font.noto_sans_bold)
            }
            TAB_ORIGINAL -> {
                indicatorOriginal.visible()
                titleOriginal.setFont(R.font.noto_sans_bold)
            }
            TAB_VIP_TIER -> {
                indicatorVipTiers.visible()
                titleVipTiers.setFont(R.font.noto_sans_bold)
            }
        }
    }

    // At most one dot is shown: pos 2 shows only redDotOriginal, and any value other than 0, 1 or
    // 2 hides all three.
    fun showRedDot(pos: Int) {
        redDotAllPost.visible(pos == POS_ALL, false)
        redDotOriginal.visible(pos == POS_ORIGINAL, false)
        redDotVipTier.visible(pos == POS_VIP_TIER, false)
    }

    // type is one of TAB_ALL, TAB_ORIGINAL or TAB_VIP_TIER.
    interface TabSelectedListener {
        fun onTabSelected(type: String)
    }
}
