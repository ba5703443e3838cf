/*
 * Shows a list of AutoSongMyPackage rows in two layouts. Each row's type field is a layout id and
 * doubles as its view type. That id picks the view holder, and each holder gets only the callback
 * its row needs: buy-now or renew.
 */
package com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong

import android.content.Context
import android.view.View
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.AutoSongMyPackage
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder

class MyPackageAdapter(
    private val clickBuyNow: () -> Unit,
    private val clickRenew: (AutoSongMyPackage) -> Unit
) : BaseAdapter<AutoSongMyPackage>() {

    companion object {
        const val TYPE_BUY_NOW = R.layout.item_buy_now_my_package
        const val TYPE_PACKAGE = R.layout.item_my_package
    }

    override fun setViewHolder(
        context: Context,
        layout: Int,
        view: View
    ): BaseViewHolder<AutoSongMyPackage> {
        // Only an exact match with the buy-now layout gets the buy-now holder; any other type,
        // including unexpected ones, falls through to the package holder.
        return if (layout == TYPE_BUY_NOW) {
            ItemBuyNowViewHolder(this, view, clickBuyNow)
        } else {
            ItemPackageViewHolder(this, view, clickRenew)
        }

    }

    // The view type of an item is its layout id
    override fun getItemViewType(position: Int): Int {
        // The cast assumes every entry in listItem is an AutoSongMyPackage.
        val data = listItem[position] as AutoSongMyPackage
        return data.type
    }
}
