/*
 * Supplies the profile screen's list: a header at position 0, tier and post rows from the item
 * list, and one extra spacer row at the end. View types are layout resource ids, and setViewHolder
 * matches on the same constants to build each holder. Header and post holders use views built in
 * code and tied to the owning fragment. Tier holders get the constructor's tier action and the
 * current cancel-membership callback.
 */
package com.android.savvycom.mvp.ui.profile.adapter

import android.content.Context
import android.view.View

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView
import com.android.savvycom.mvp.ui.profile.HeaderProfile
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.extension.setWrapContentHeight
import com.android.savvycom.mvp.widget.TierView

class NewProfileAdapter(
    private val profileFragment: ProfileFragment,
    private val action: ((TierView.TierViewMode, Tier) -> Unit)
) : BaseAdapter<ItemPostScreen>() {

    companion object {
        const val TYPE_TIER = R.layout.widget_tier_profile
        const val TYPE_PROFILE_INFO = R.layout.header_view_profile
        const val TYPE_POST = R.layout.item_post_feed
        const val TYPE_BOTTOM_FAKE = R.layout.item_fake_bottom
    }

    /**
     * No-op by default. Assign it before tier rows are created, because each TierViewHolder copies
     * the value held at the moment it is built.
     */
    var onClickCancelMembership: ((Int, String) -> Unit) = { _, _ ->

    }

    override fun setViewHolder(
        context: Context,
        layout: Int,
        view: View,
    ): BaseViewHolder<ItemPostScreen> {
        return when (layout) {
            TYPE_TIER -> {
                TierViewHolder(view, this, action = action).apply {
                    onCancelMembership = onClickCancelMembership
                }
            }

            // The header ignores the supplied view and builds a new HeaderProfile that wraps its
            // content height.
            TYPE_PROFILE_INFO ->
                ProfileInfoViewHolder(HeaderProfile(context).apply {
                    setWrapContentHeight()
                }, this, profileFragment)

            TYPE_BOTTOM_FAKE -> BottomFakeViewHolder(view, this)
            else -> PostViewHolder(PostView(context).apply {
                setWrapContentHeight()
                setFragment(profileFragment)
            }, this, profileFragment)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0, or any position while the list is empty, is the header, and position == list
        // size is the spacer. With 3 items and a count of 4, positions 1 and 2 use their items'
        // types and position 3 is the spacer, so item 0's own type is never used.
        return if (getListItem().isEmpty() || position == 0) TYPE_PROFILE_INFO
        else if (position == getListItem().size) TYPE_BOTTOM_FAKE
        else getItem(position).type
    }

    /**
     * Replaces the PostFeed of only the first row whose post id matches, then refreshes that row.
     * The list index is passed directly as the adapter position. If no row matches, nothing
     * changes.
     */
    fun updateItemObserver(item: PostFeed) {
        val oldItem = getListItem().firstOrNull { it.postFeed.id == item.id }
        if (oldItem != null) {
            val index = getListItem().indexOf(oldItem)
            getListItem()[index].postFeed = item
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        // The extra position is the spacer row, which getItemViewType recognises as position ==
        // list size.
        return super.getItemCount() + 1
    }
}
