/*
 * Base adapter for lists of User rows. It holds user-click and follow-click listeners for
 * subclasses to invoke, which do nothing until set, and updates one user's followed flag by id.
 */
package com.android.savvycom.mvp.ui.base.view

import com.android.savvycom.mvp.data.network.response.User

abstract class BaseFollowAdapter : BaseRecyclerViewAdapter<User>() {

    override fun getItemCount(): Int = items.size

    protected var mOnUserClickListener: (User) -> Unit = { _->}
    protected var mOnFollowClickListener: (User) -> Unit = { _->}


    fun setOnUserClickListener(listener: (User) -> Unit) {
        mOnUserClickListener = listener
    }


    fun setOnFollowClickListener(listener: (User) -> Unit) {
        mOnFollowClickListener = listener
    }

    fun changeFollow(toUserId : Int, isFollowed : Boolean){
        val indexUser = items.indexOfFirst { it.id == toUserId }
        // indexOfFirst gives -1 when no user has the id, so nothing changes and no row is
        // refreshed.
        if (indexUser < 0 || indexUser >= itemCount) return
        items[indexUser].apply {
            followed = isFollowed
        }
        // Sends the user as a payload so only the follow state needs rebinding.
        notifyItemChanged(indexUser, items[indexUser])
    }
}
