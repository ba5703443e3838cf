/*
 * Draws three text tabs inflated from tab_home_top_five and reports which one the user picks.
 * initTab gives each tab a click handler that first calls updateTabUI and then notifies
 * tabSelectedListener with the same index (0, 1 or 2), so the new look is set before the listener
 * runs. No handlers exist until initTab is called. updateTabUI can also be called on its own to
 * set a starting selection without notifying anyone.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.extension.setFont
import com.android.savvycom.mvp.widget.clicks

import kotlinx.android.synthetic.main.tab_home_top_five.view.*

class CustomTabHomeTopFive @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {

    // Nullable. A click made before a listener is assigned still restyles the tabs, but the safe
    // call drops the notification.
    var tabSelectedListener : TabSelectedListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.tab_home_top_five, this, true)
    }

    // Must run after init has inflated the layout, because it touches the synthetic tab views.
    fun initTab() {
        tvSuperNova.clicks {
            updateTabUI(0)
            tabSelectedListener?.onTabSelected(0)
        }
        tvSuperStar.clicks {
            updateTabUI(1)
            tabSelectedListener?.onTabSelected(1)
        }
        tvSuperCreator.clicks {
            updateTabUI(2)
            tabSelectedListener?.onTabSelected(2)
        }
    }

    fun updateTabUI(pos : Int) {
        // Reset all tabs to the unselected look, then highlight the chosen one
        tvSuperNova.setFont(R.font.noto_sans_regular)
        tvSuperStar.setFont(R.font.noto_sans_regular)
        tvSuperCreator.setFont(R.font.noto_sans_regular)

        tvSuperNova.alpha = 0.5f
        tvSuperStar.alpha = 0.5f
        tvSuperCreator.alpha = 0.5f

        // A pos outside 0..2 matches no branch, so all three tabs stay dimmed at alpha 0.5 with
        // the regular font.
        when(pos) {
            0 -> {
                tvSuperNova.setFont(R.font.noto_sans_bold)
                tvSuperNova.alpha = 1f
            }
            1 -> {
                tvSuperStar.setFont(R.font.noto_sans_bold)
                tvSuperStar.alpha = 1f
            }
            2 -> {
                tvSuperCreator.setFont(R.font.noto_sans_bold)
                tvSuperCreator.alpha = 1f
            }
        }
    }

    // type receives the same index given to updateTabUI, in the order the tabs are wired in
    // initTab: 0 for tvSuperNova, 1 for tvSuperStar, 2 for tvSuperCreator.
    interface TabSelectedListener {
        fun onTabSelected(type : Int)
    }
}
