/*
 * Builds a view pager for a user's follow profile. The init block decides which of up to four tabs
 * to create from the profile's hide flags, the parent fragment's checks and whether the profile
 * belongs to the logged-in account, and stores them in a map keyed by a fixed tab id (0 followers,
 * 1 following, 2 superfanz-of, 3 VIP). Pager positions map to ids through the map's key iteration
 * order, so a position and an id differ once a tab is left out. setData later hands loaded lists
 * to the follow tabs.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.view

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragment
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileFragment
import com.android.savvycom.mvp.ui.vipfanztab.view.VipFanzFragment

class ManageFollowProfileAdapter(
    val context: Context?,
    fm: FragmentManager,
    behavior: Int,
    var parent: ManageFollowProfileFragment,
    val user : User
) : FragmentStatePagerAdapter(fm, behavior) {
    private val tabs: HashMap<Int, Fragment>

    init {
        val map = HashMap<Int, Fragment>()
        var showFollower = !user.profileSetting.hideFollower
        var showFollowing = !user.profileSetting.hideFollowing
        var showVip = !user.profileSetting.hideVip
        // The logged-in user always sees every tab of their own profile
        val loggedUser = AccountManager.account?.user
        if (loggedUser != null && user.id == loggedUser.id) {
            showFollower = true
            showFollowing = true
            showVip = true
        }
        if (showFollower) {
            map[0] = FollowProfileFragment.newInstance(0)
        }
        if (showFollowing) {
            map[1] = FollowProfileFragment.newInstance(1)
        }
        // This tab ignores the hide flags and depends only on the parent's logged-user check.
        if (parent.isLoggedUser()) {
            map[2] = FollowProfileFragment.newInstance(2)
        }
        if (parent.isShowMySuperfanz() && showVip) {
            map[3] = VipFanzFragment.newInstance(user)
        }
        // Every map value is either a FollowProfileFragment or a VipFanzFragment, so the cast in
        // the else branch holds.
        for ((_, fragment) in map) {
            if (fragment is FollowProfileFragment) {
                fragment.parentFragment = parent
            } else {
                (fragment as VipFanzFragment).parentFragment = parent
            }
        }
        tabs = map
    }

    override fun getItem(position: Int): Fragment {
        // A null lookup falls back to a ComingSoonFragment.
        return getFragmentByPosition(position) ?: ComingSoonFragment.newInstance()
    }

    override fun getCount(): Int {
        return tabs.size
    }

    fun getAllFragmentIds() = tabs.keys.toIntArray()

    /**
     * An id with no tab falls back to position 0; with keys [0, 1, 3], id 3 gives 2 and id 2 gives
     * 0.
     */
    fun getPositionByFragmentId(fragmentId: Int) = getAllFragmentIds().indexOfFirst { it == fragmentId }.let { if (it < 0) 0 else it }

    /**
     * An index outside the key array throws.
     */
    private fun getFragmentIdByPosition(index: Int)=getAllFragmentIds()[index]

    fun getFragmentByPosition(index: Int) = tabs[getFragmentIdByPosition(index)]

    fun getFragmentById(fragmentId: Int) = tabs[fragmentId]

    /**
     * Each list goes to the tab with the matching id, so a tab that was not created gets no data.
     */
    fun setData(followers: ListFollow,following: ListFollow, superFanzOf: ListSuperFan, superFanz: ListSuperFan){
        tabs.entries.forEach {
            if(it.value is FollowProfileFragment){
                when(it.key){
                    0 -> (it.value as FollowProfileFragment).showFollower(followers, parent.currentUser,false)
                    1 -> (it.value as FollowProfileFragment).showFollowing(following,parent.currentUser,false)
                    2 -> {(it.value as FollowProfileFragment).showSuperFanzOf(superFanzOf,parent.currentUser,false)}
                }
            }
        }
    }
}
