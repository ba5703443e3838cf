/*
 * Adapter for the blocked-user list whose row holders read the two callback fields at click time.
 * Callers can therefore assign them after the adapter is built.
 */
package com.android.savvycom.mvp.ui.blockedUser

import android.content.Context
import android.view.View
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder

class BlockUserOnSettingAdapter : BaseAdapter<BlockedUserOnSetting>(R.layout.widget_blocked_user_item) {

    var clickUnBlockUser: (BlockedUserOnSetting) -> Unit = {}

    var clickAvatar: (id: Int?) -> Unit = {}

    override fun setViewHolder(context: Context, layout: Int, view: View): BaseViewHolder<BlockedUserOnSetting> =
        BlockUserOnSettingViewHolder(this, view)
}
