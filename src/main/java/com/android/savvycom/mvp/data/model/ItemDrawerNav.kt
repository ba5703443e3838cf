package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.R

/**
 * titleColor is a color resource id, not a resolved color value; 0 gives the default colour.
 */
data class ItemDrawerNav(var drawable: Int, var title: Int, var titleColor: Int = R.color.profile_menu_text_color,
                         var tag: NavTag = NavTag.NONE) {
    init {
        if (titleColor == 0) titleColor = R.color.profile_menu_text_color
    }
}
