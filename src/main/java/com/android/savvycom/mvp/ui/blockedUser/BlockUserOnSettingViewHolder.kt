/*
 * Binds one blocked user to a row: the avatar, name, badge and formatted blocked date. It then
 * sends unblock-button and avatar clicks to the adapter's callbacks, and draws the badge from a
 * User filled only for that purpose.
 */
package com.android.savvycom.mvp.ui.blockedUser

import android.view.View
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.widget_blocked_user_item.view.*
import java.util.Date

class BlockUserOnSettingViewHolder(private val blockUserOnSettingAdapter: BlockUserOnSettingAdapter, itemView: View) :
    BaseViewHolder<BlockedUserOnSetting>(itemView, blockUserOnSettingAdapter) {
    override fun bindData(itemView: View, data: BlockedUserOnSetting, position: Int) {
        with(itemView) {
            avatar.loadImageAvatar(data.avatar)
            name.text = data.name
            CommonUtils.handleBadge(ivBadge, getUserBadge(data))
            // blockedDate must be non-null here and is read as epoch milliseconds; the formatted
            // text fills the string resource's placeholder.
            tvBlockedDate.text = context.getString(R.string.chat_setting_blocked_date,
                DateUtils.parseDateToString(Date(data.blockedDate!!), "MMM dd, yyyy"))

            // The callbacks are read from the adapter at click time, so reassigning them later
            // takes effect; unblock receives the whole item, the avatar only its id.
            btnUnblockUser.clickDelay {
                blockUserOnSettingAdapter.clickUnBlockUser(data)
            }

            avatar.clickDelay {
                blockUserOnSettingAdapter.clickAvatar(data.id)
            }
        }
    }

    // Builds a User carrying only the fields needed to render the badge.
    private fun getUserBadge(data: BlockedUserOnSetting) = User().apply {
        this.badges = data.badges
        this.creatorLevel = data.creatorLevel
        this.isStaff = data.isStaff
        this.type = data.type
    }
}
