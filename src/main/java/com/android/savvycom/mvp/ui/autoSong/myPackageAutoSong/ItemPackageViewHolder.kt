/*
 * Fills one package row of the my package list from an AutoSongMyPackage: name, price, currency
 * symbol, a month count phrase, a channel icon and the end date in the app's current language. Two
 * checks against the current clock then decide whether the renew button and the expired label are
 * shown. The renew button hands the bound item to clickRenew.
 */
package com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.AutoSongMyPackage
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.iso8601ToTimeString
import com.android.savvycom.mvp.util.extension.iso8601ToTimeStamp
import com.android.savvycom.mvp.util.extension.toCurrencySymbol
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import java.util.Locale

class ItemPackageViewHolder(
    adapter: MyPackageAdapter,
    itemView: View,
    private val clickRenew: (AutoSongMyPackage) -> Unit
) : BaseViewHolder<AutoSongMyPackage>(itemView, adapter) {

    /**
     * Channel codes compared with data.data?.channel to pick the icon and to decide whether
     * renewal is offered.
     */
    companion object {
        const val BY_AUTO_SONG = "AS"
        const val BY_SUPER_FAN = "SS"
    }
    override fun bindData(itemView: View, data: AutoSongMyPackage, position: Int) {
        itemView.findViewById<AppCompatButton>(R.id.btnRenew).clickDelay {
            clickRenew(data)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tvTitlePackage).text = data.data?.name
        itemView.findViewById<AppCompatTextView>(R.id.tvPrice).text = "${data.data?.price}"
        itemView.findViewById<AppCompatTextView>(R.id.tvCurrency).text = data.data?.currency?.toCurrencySymbol()
        // Exactly one month picks the singular string; any other value, null included, takes the
        // plural one.
        if (data.data?.month == 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tvDescriptionPackage).text = itemView.context.getString(
                R.string.auto_song_subscription_one, "${data.data?.month}"
            )
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tvDescriptionPackage).text = itemView.context.getString(
                R.string.auto_song_subscription, "${data.data?.month}"
            )
        }

        when (data.data?.channel) {
            BY_AUTO_SONG -> {
                itemView.findViewById<AppCompatImageView>(R.id.imgChannel).setImageResource(R.drawable.ic_auto_song_my_package)
            }
            BY_SUPER_FAN -> {
                itemView.findViewById<AppCompatImageView>(R.id.imgChannel).setImageResource(R.drawable.ic_superfan_my_package)
            }
        }
        // The formatted end date fills the auto_song_from_date_to_date text. That text and the
        // same date are then passed on to CommonUtils.formatDataTimePackageAutoSong.
        itemView.findViewById<AppCompatTextView>(R.id.tvTimeDetail).text = itemView.context.getString(
            R.string.auto_song_from_date_to_date,
            data.data?.endDate.iso8601ToTimeString(locale = Locale(MvpApp.currentAppLocale.language))
        )
        CommonUtils.formatDataTimePackageAutoSong(itemView.findViewById(R.id.tvTimeDetail),
            itemView.findViewById<AppCompatTextView>(R.id.tvTimeDetail).text.toString(),
            data.data?.endDate.iso8601ToTimeString(locale = Locale(MvpApp.currentAppLocale.language))
        )
        // One clock reading is shared by both checks below, so they judge the same instant.
        val currentTime: Long = System.currentTimeMillis()
        val channelBuy : String? = data.data?.channel
        // Renewal is offered from 15 days before the end date
        if (data.data?.endDate.iso8601ToTimeStamp() - 1296000000 < currentTime  && channelBuy == BY_SUPER_FAN) {
            itemView.findViewById<AppCompatButton>(R.id.btnRenew).visible()
        } else {
            itemView.findViewById<AppCompatButton>(R.id.btnRenew).gone()
        }
        // This check is independent of the renew check, so an expired SS package shows both the
        // expired label and the renew button.
        if(data.data?.endDate.iso8601ToTimeStamp() < currentTime) {
            itemView.findViewById<AppCompatTextView>(R.id.btnExpired).visible()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.btnExpired).gone()
        }
    }

}
