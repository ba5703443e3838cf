/*
 * Shows a list of past VIP fans as a scrollable list made of a title row, one row per fan, and
 * optional see-more and no-result rows, all kept in one ordered item list. Each item's type picks
 * its view holder and layout. Callers push data in with setVipFanz or addVipFanz, toggle the
 * trailing row with showSeeMore, and update one fan's follow state with changeFollow. Row clicks
 * are sent to listener lambdas that callers install with the setters. Fan rows are always inserted
 * after the title and after any fan rows already present, so they stay in one block that starts at
 * index 1.
 */
package com.android.savvycom.mvp.ui.vipfanztab.view

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MultiTypeItem
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.getEllipseWithSecondText
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import kotlinx.android.synthetic.main.item_no_result.view.*
import kotlinx.android.synthetic.main.item_super_fan.view.*
import kotlinx.android.synthetic.main.item_vipfanz_tab_title.view.*

class PastVipFanzAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Backing list for every row. Index 0 always holds the title item, because both init and
    // clearData put it there first.
    private var items = ArrayList<MultiTypeItem>()
    // The listeners default to no-op lambdas, so a click that comes before a setter is called does
    // nothing instead of failing.
    private var mOnSeeMoreListener: () -> Unit = {}
    private var mOnUserProfileListener: (User) -> Unit = {}
    private var mOnFollowClickListener: (User) -> Unit = {}
    private var onListTiersPurchaseClick: (User) -> Unit = {}

    init {
        items.add(MultiTypeItem(TYPE_TITLE))
    }

    // Click handlers are attached once here, when the holder is created, not on every bind. They
    // look up the row's current item when the click happens.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            TYPE_TITLE -> TitleViewHolder(parent.inflate(R.layout.item_vipfanz_tab_title))
            TYPE_PAST_VIP_FANZ -> PastVipFanzHolder(parent.inflate(R.layout.item_super_fan))
            TYPE_SEE_MORE -> SeeMoreViewHolder(parent.inflate(R.layout.item_upcoming_event_see_more))
            TYPE_NO_RESULT -> NoResultViewHolder(parent.inflate(R.layout.item_no_result))
            else -> {
                // Any unknown view type falls back to the see-more layout, so a holder is always
                // returned.
                SeeMoreViewHolder(parent.inflate(R.layout.item_upcoming_event_see_more))
            }
        }

        if (holder is PastVipFanzHolder) {
            handleClick(holder)
        } else if (holder is SeeMoreViewHolder) {
            holder.itemView.clickDelay {
                mOnSeeMoreListener()
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TitleViewHolder) {
            holder.bind()
        } else if (holder is PastVipFanzHolder) {
            // Only items of the fan type reach this holder, so the cast relies on those items
            // carrying a User as data.
            holder.bind(item.data as User)
        } else if (holder is SeeMoreViewHolder) {
            holder.bind()
        } else if (holder is NoResultViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Each handler reads the user at holder.adapterPosition when the click happens. A recycled
    // holder therefore reports the user it is showing now, not the one it was created for.
    private fun handleClick(holder: PastVipFanzHolder) {
        holder.itemView.apply {
            ivAvatar.clicks {
                mOnUserProfileListener(items[holder.adapterPosition].data as User)
            }

            tvName.clicks {
                mOnUserProfileListener(items[holder.adapterPosition].data as User)
            }

            // Follow first checks for a signed-in account. Following is only reachable from a row
            // already showing the followed state, so it calls the listener straight away.
            tvFollow.clickDelay {
                if (AccountManager.getAccount() == null) {
                    // Not logged in: ask the app to show the login screen
                    val intent = Intent("co.superfanz.app.ACTION_CLICK")
                    holder.itemView.context.sendBroadcast(intent)
                } else {
                    mOnFollowClickListener(items[holder.adapterPosition].data as User)
                }
            }
            tvFollowing.clickDelay {
                mOnFollowClickListener(items[holder.adapterPosition].data as User)
            }
            tvListTierNames.clicks {
                onListTiersPurchaseClick(items[holder.adapterPosition].data as User)
            }
        }
    }

    fun setOnSeeMoreListener(listener: () -> Unit) {
        mOnSeeMoreListener = listener
    }

    fun setOnUserProfileListener(listener: (User) -> Unit) {
        mOnUserProfileListener = listener
    }

    fun setOnFollowClickListener(listener: (user: User) -> Unit) {
        mOnFollowClickListener = listener
    }

    fun setOnListTiersPurchaseClickListener(listener: (user: User) -> Unit) {
        onListTiersPurchaseClick = listener
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            itemView.tvTitle.text = itemView.context.getString(R.string.past_vip_fanz)
        }
    }

    class PastVipFanzHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(user: User) {
            itemView.apply {
                CommonUtils.bindBaseUserInfo(this, user)

                tvEdit.gone()

                tvDescription.gone()

                // The two follow views are exclusive: followed == true shows Following and false
                // shows Follow. A null value shows neither, and so does the signed-in user's own
                // row.
                val isOtherUser = !CommonUtils.isLoggedInUser(user)
                // follow
                tvFollowing.visible(user.followed == true && isOtherUser)
                tvFollow.visible(user.followed == false && isOtherUser)

                dividerTop.visible()
                dividerBottom.gone()

                val subscriptions = user.subs

                // Holders are recycled, so every path sets the tier view's visibility explicitly.
                // Returning early here leaves it hidden when there are no subscriptions.
                if (subscriptions.isNullOrEmpty()) {
                    tvListTierNames.gone()
                    return
                }
                tvListTierNames.visible()

                val size = subscriptions.size
                // A missing tier or title becomes an empty string, so the text helpers always get
                // non-null input.
                val firstTitle = subscriptions[0].fanTier?.title?.trim() ?: ""
                val secondTitle =
                    if (size > 1) subscriptions[1].fanTier?.title?.trim()
                        ?: "" else ""
                // The plural count covers the tiers beyond the first two. For example, 5
                // subscriptions give 3.
                val extraTitleCount = if (size > 2) size - 2 else 0
                val maxFollowTextLength = 20
                when (size) {
                    1 -> {
                        tvListTierNames.text = firstTitle
                    }
                    2 -> {
                        tvListTierNames.text =
                            firstTitle.getEllipseWithSecondText(
                                secondTitle,
                                maxFollowTextLength
                            )
                    }
                    else -> {
                        // First two tier names, then the count of the remaining tiers
                        val moreTextLength : Int = 8
                        // With three or more tiers the two names get the tighter limit of 8
                        // instead of 20. This leaves room for the "more" count that the plural
                        // string adds.
                        val getEllipseWithSecondText =
                            firstTitle.getEllipseWithSecondText(secondTitle, moreTextLength)
                        tvListTierNames.text = context.resources.getQuantityString(
                            R.plurals.tier_list_names_more,
                            extraTitleCount,
                            extraTitleCount,
                            getEllipseWithSecondText
                        )
                    }
                }
            }
        }
    }

    class SeeMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {

        }
    }

    class NoResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            itemView.tvNoResult.visible()
        }
    }

    // Resets the list to just the title row and redraws the whole list.
    fun clearData() {
        items.clear()
        items.add(MultiTypeItem(TYPE_TITLE))
        notifyDataSetChanged()
    }

    // Counts only fan rows, so the title, see-more and no-result rows are left out.
    fun eventCount(): Int {
        return items.filter { it.type == TYPE_PAST_VIP_FANZ }.size
    }

    // Finds the user's position among fan rows only, then adds 1 to step past the title. For
    // example, the fan at filtered index 2 sits at list position 3.
    fun changeFollow(toUserId: Int, isFollowed: Boolean) {
        val index = items.filter { it.type == TYPE_PAST_VIP_FANZ }
            .indexOfFirst { (it.data as User).id == toUserId }
        val pos = index + 1
        if (index != -1 && itemCount > pos) {
            val item = items[pos].data as User
            item.followed = isFollowed
            // Passing the user as the payload still leads to a full rebind, because only the
            // two-argument onBindViewHolder is overridden.
            notifyItemChanged(pos, item)
        }
    }

    // Any existing see-more row is always removed first. It is then re-added only when requested,
    // so at most one exists.
    fun showSeeMore(isShownSeeMore: Boolean) {
        val index = items.indexOfFirst { it.type == TYPE_SEE_MORE }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }

        if (isShownSeeMore) {
            items.removeAll { it.type == TYPE_SEE_MORE }

            val count = items.count { it.type == TYPE_PAST_VIP_FANZ }

            // Puts see-more right after the title and every fan row. With 5 fans that is index 6.
            val offset = 1 + count
            items.add(offset, MultiTypeItem(TYPE_SEE_MORE))
            notifyItemInserted(offset)
        }
    }

    // Handles the first page or a refresh. Empty data adds a no-result row at index 1, and
    // non-empty data removes the first no-result row before the fans are appended.
    fun setVipFanz(data: ArrayList<MultiTypeItem>) {
        handleNoResult(data)
        if (data.isNotEmpty()) {
            addVipFanz(data)
        }
    }

    private fun handleNoResult(data: ArrayList<MultiTypeItem>) {
        if (data.isEmpty()) {
            items.add(1, MultiTypeItem(TYPE_NO_RESULT))
            notifyItemInserted(1)
        } else {
            var position = -1
            for (i in items.indices) {
                if (items[i].type == TYPE_NO_RESULT) {
                    position = i
                    break
                }
            }
            if (position != -1) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun addVipFanz(data: ArrayList<MultiTypeItem>) {
        // Inserts new fans after the title and the existing fans, so they go before any see-more
        // row. With 3 fans present, the new ones start at index 4.
        val index = 1 + items.count { it.type == TYPE_PAST_VIP_FANZ }
        items.addAll(index, data)
        try {
            notifyItemRangeInserted(index, data.size)
        } catch (e: Exception) {
            e.printStackTrace()
            notifyDataSetChanged()
        }
    }

    // Load-more pages skip the no-result handling and are only appended.
    fun setVipFanz(data: ArrayList<MultiTypeItem>, isLoadMore: Boolean) {
        if (isLoadMore) {
            addVipFanz(data)
        } else {
            setVipFanz(data)
        }
    }

    // The stored item type is the view type that onCreateViewHolder switches on.
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    companion object {
        /**
         * These values are stored in MultiTypeItem.type and are returned as view types.
         */
        const val TYPE_TITLE = 0
        const val TYPE_PAST_VIP_FANZ = 1
        const val TYPE_SEE_MORE = 2
        const val TYPE_NO_RESULT = 3
    }
}
