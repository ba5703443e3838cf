/*
 * Binds the header from the fragment's state, not from the row item, which is ignored. Each bind
 * first sets the header's listener. It then initialises the header with the current user, the
 * result of checkIsOpenMyProfile(), the tab type and the fragment, and finally passes in the
 * fragment's top super fan list.
 */
package com.android.savvycom.mvp.ui.profile.adapter

import android.view.View

import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.ui.profile.HeaderProfile
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment

class ProfileInfoViewHolder(
    private var headerProfile: HeaderProfile,
    adapter: BaseAdapter<ItemPostScreen>,
    val baseFragment: ProfileFragment
) : BaseViewHolder<ItemPostScreen>(headerProfile, adapter) {


    override fun bindData(itemView: View, data: ItemPostScreen, position: Int) {
        headerProfile.listener = baseFragment.headerProfilePutEventListener
        headerProfile.initData(
            baseFragment.currentUser,
            baseFragment.checkIsOpenMyProfile(),
            baseFragment.tabType,
            baseFragment
        )
        headerProfile.initListTopSuperFan(baseFragment.listTopSuperFan)
    }
}
