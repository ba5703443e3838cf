/*
 * Binds the buy now row of the my package list. Each bind attaches a delayed click handler to its
 * button that calls clickBuyNow, and the row's package data is not read.
 */
package com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.AutoSongMyPackage
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.widget.clickDelay

class ItemBuyNowViewHolder(
    adapter: MyPackageAdapter,
    itemView: View,
    private val clickBuyNow: () -> Unit
) : BaseViewHolder<AutoSongMyPackage>(itemView, adapter) {

    override fun bindData(itemView: View, data: AutoSongMyPackage, position: Int) {
        itemView.findViewById<AppCompatButton>(R.id.btnBuyNow).clickDelay {
            clickBuyNow.invoke()
        }
    }

}
