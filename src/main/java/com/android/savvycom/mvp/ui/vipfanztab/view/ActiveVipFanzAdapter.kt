/*
 * A RecyclerView adapter that shows a title row, then a block of user rows, with an optional
 * no-result row under the title and an optional see-more row after the users. Every row is a
 * MultiTypeItem in one list: getItemViewType reads its type, onCreateViewHolder picks the layout
 * and wires click handlers once per holder, and onBindViewHolder fills the row from the item's
 * data. Callers register lambdas through the setters, feed pages through setVipFanz, and later
 * flip follow state through changeFollow. Position arithmetic throughout relies on the title
 * staying at index 0.
 */
package com.android.savvycom.mvp.ui.vipfanztab.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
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
import de.hdodenhof.circleimageview.CircleImageView

class ActiveVipFanzAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Index 0 is always the title row, added in init and again in clearData, so user rows start at
     * index 1 and "user count + 1" is the slot right after the last user.
     */
    private var items: ArrayList<MultiTypeItem> = arrayListOf()
    /**
     * The listeners default to no-op lambdas, so the click handlers can invoke them before any
     * setter has run, without null checks.
     */
    private var mOnSeeMoreListener: (() -> Unit) = {}
    private var mOnUserProfileListener: ((user: User) -> Unit) = {}
    private var mOnFollowClickListener: ((user: User) -> Unit) = {}
    private var onListTiersPurchaseClick: ((user: User) -> Unit) = {}

    init {
        items.add(
            MultiTypeItem(
                TYPE_TITLE
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // TYPE_SEE_MORE has no branch of its own; it and any other unlisted type fall through to
        // the see-more layout.
        val holder: ViewHolder = when (viewType) {
            TYPE_TITLE -> {
                TitleViewHolder(parent.inflate(R.layout.item_vipfanz_tab_title))
            }

            TYPE_NO_RESULT -> {
                NoResultViewHolder(parent.inflate(R.layout.item_no_result))
            }

            TYPE_ACTIVE_VIP_FANZ -> {
                ActiveVipFanzHolder(parent.inflate(R.layout.item_super_fan))
            }

            else -> {
                SeeMoreViewHolder(parent.inflate(R.layout.item_upcoming_event_see_more))
            }
        }
        // Clicks are wired here rather than in bind, so each holder gets its listeners only once;
        // the handlers look up the row's item at click time.
        if (holder is ActiveVipFanzHolder) {
            handleClick(holder)
        } else if (holder is SeeMoreViewHolder) {
            holder.itemView.clickDelay {
                mOnSeeMoreListener.invoke()
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TitleViewHolder) {
            holder.bind()
        } else if (holder is ActiveVipFanzHolder) {
            // The cast assumes every TYPE_ACTIVE_VIP_FANZ item carries a User as its data.
            holder.bind(item.data as User)
        } else if (holder is SeeMoreViewHolder) {
            holder.bind()
        } else if (holder is NoResultViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    fun setOnSeeMoreListener(listener: () -> Unit) {
        this.mOnSeeMoreListener = listener
    }

    fun setOnUserProfileListener(listener: (user: User) -> Unit) {
        this.mOnUserProfileListener = listener
    }

    fun setOnFollowClickListener(listener: (User) -> Unit) {
        this.mOnFollowClickListener = listener
    }

    fun setOnListTiersPurchaseClickListener(listener: (User) -> Unit) {
        this.onListTiersPurchaseClick = listener
    }

    private fun handleClick(holder: ActiveVipFanzHolder) {
        holder.itemView.findViewById<CircleImageView>(R.id.ivAvatar).clicks {
            // adapterPosition is read when the click happens, so a recycled holder reports the
            // user it currently shows, not the one it was created for.
            mOnUserProfileListener.invoke(items[holder.adapterPosition].data as User)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvName).clicks {
            mOnUserProfileListener.invoke(items[holder.adapterPosition].data as User)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvFollow).clickDelay {
            // With no signed-in account, the follow tap sends a broadcast instead of reaching
            // mOnFollowClickListener; the tvFollowing tap below skips this check.
            if (AccountManager.account == null) {
                holder.itemView.context.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                mOnFollowClickListener.invoke(items[holder.adapterPosition].data as User)
            }
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvFollowing).clickDelay {
            mOnFollowClickListener.invoke(items[holder.adapterPosition].data as User)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvListTierNames).clicks {
            onListTiersPurchaseClick.invoke(items[holder.adapterPosition].data as User)
        }
    }

    fun clearData() {
        // Clearing everything and re-adding only the title restores the index-0 title that all
        // position maths here depends on.
        items.clear()
        items.add(
            MultiTypeItem(
                TYPE_TITLE
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Only user rows are counted; the title, see-more and no-result rows are excluded.
     */
    fun eventCount() = items.count { it.type == TYPE_ACTIVE_VIP_FANZ }

    fun changeFollow(toUserId: Int, isFollowed: Boolean) {
        val listSuperFan = items.filter { it.type == TYPE_ACTIVE_VIP_FANZ }
        // +1 skips the title row at position 0
        val position = listSuperFan.indexOfFirst { (it.data as User).id == toUserId } + 1
        // The position comes from the match's index among user rows. With users at items 1–3 and
        // the match second, index 1 gives position 2. No match gives -1 + 1 = 0, which the range
        // check rejects.
        if (position in 1 until itemCount) {
            val item = items[position].data as User
            item.followed = isFollowed
            // The user is passed as a change payload; onBindViewHolder here takes no payloads, so
            // the row is rebound in full.
            notifyItemChanged(position, item)
        }
    }

    fun showSeeMore(isShownSeeMore: Boolean) {
        // Any existing see-more row is removed first, so showing it again never leaves two, and
        // hiding it is just this step.
        var index = items.indexOfFirst { it.type == TYPE_SEE_MORE }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
        if (isShownSeeMore) {
            items.removeAll { it.type == TYPE_SEE_MORE }
            // The row goes right after the last user. With the title plus 3 users, it lands at
            // index 4.
            index = items.count { it.type == TYPE_ACTIVE_VIP_FANZ } + 1
            items.add(index, MultiTypeItem(TYPE_SEE_MORE))
            notifyItemInserted(index)
        }
    }

    fun setVipFanz(data: ArrayList<MultiTypeItem>) {
        // Empty data inserts a no-result row; non-empty data removes one and then appends the
        // users.
        handleNoResult(data)
        if (data.isNotEmpty()) {
            addVipFanz(data)
        }
    }

    private fun handleNoResult(data: ArrayList<MultiTypeItem>) {

        if (data.isNotEmpty()) {
            val index = items.indexOfFirst { it.type == TYPE_NO_RESULT }
            if (index != -1) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        } else {
            // The no-result row goes at index 1, directly under the title.
            items.add(1, MultiTypeItem(TYPE_NO_RESULT))
            notifyItemInserted(1)
        }

    }

    fun addVipFanz(data: ArrayList<MultiTypeItem>) {
        // New users go after the existing users and before any see-more row. With the title, 2
        // users and see-more, 3 new items insert at 3, and see-more moves to 6.
        val position = items.count { it.type == TYPE_ACTIVE_VIP_FANZ } + 1
        items.addAll(position, data)
        try {
            notifyItemRangeInserted(position, data.size)
        } catch (e: Exception) {
            e.printStackTrace()
            notifyDataSetChanged()
        }
    }

    fun setVipFanz(data: ArrayList<MultiTypeItem>, isLoadMore: Boolean) {
        // A load-more page is appended without touching the no-result row. A first page runs the
        // no-result handling but does not clear users already in the list.
        if (isLoadMore) {
            addVipFanz(data)
        } else {
            setVipFanz(data)
        }
    }

    class TitleViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind() {
            this.itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                itemView.context.getString(R.string.active_vip_fanz)
        }
    }

    class ActiveVipFanzHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(user: User) {
            CommonUtils.bindBaseUserInfo(itemView, user)
            // This layout is shared with other lists, so the edit label and description are hidden
            // and only the top divider is shown.
            itemView.findViewById<AppCompatTextView>(R.id.tvEdit).gone()
            itemView.findViewById<AppCompatTextView>(R.id.tvDescription).gone()
            // Follow and Following are shown only for users other than the signed-in one, and at
            // most one of them, chosen by user.followed.
            val isOtherUser = CommonUtils.isLoggedInUser(user).not()
            itemView.findViewById<AppCompatTextView>(R.id.tvFollowing).visible(user.followed && isOtherUser)
            itemView.findViewById<AppCompatTextView>(R.id.tvFollow)
                .visible(!user.followed && isOtherUser)
            itemView.findViewById<View>(R.id.dividerTop).visible()
            itemView.findViewById<View>(R.id.dividerBottom).gone()
            val subs = user.subs
            // No subscriptions hides the tier label. Otherwise a missing tier title becomes an
            // empty string, so the label text is always built from two non-null strings.
            if (subs.isNullOrEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.tvListTierNames).gone()
            } else {
                val tvListTierNames = itemView.findViewById<AppCompatTextView>(R.id.tvListTierNames)
                tvListTierNames.visible()
                val tierCount = subs.size
                val firstTier = subs[0].fanTier?.title?.trim() ?: ""
                val secondTier = if (tierCount > 1) subs[1].fanTier?.title?.trim() ?: "" else ""
                when {
                    tierCount == 1 -> {
                        tvListTierNames.text = firstTier
                    }

                    tierCount == 2 -> {
                        // Two tiers are joined by getEllipseWithSecondText with a limit of 20.
                        tvListTierNames.text =
                            firstTier.getEllipseWithSecondText(secondTier, 20)
                    }

                    else -> {
                        // The empty case returned earlier, so this branch has at least 3 tiers and
                        // moreCount is tierCount - 2. For example, 5 tiers give 3, which sets both
                        // the plural choice and the count in the text, next to the first two names
                        // joined with a limit of 8.
                        val moreCount = if (tierCount > 2) tierCount - 2 else 0
                        tvListTierNames.text = itemView.context.resources.getQuantityString(
                            R.plurals.tier_list_names_more,
                            moreCount,
                            moreCount,
                            firstTier.getEllipseWithSecondText(secondTier, 8)
                        )
                    }
                }
            }
        }
    }

    class SeeMoreViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind() {

        }
    }

    class NoResultViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind() {
            // The no-result text is made visible on every bind.
            itemView.findViewById<TextView>(R.id.tvNoResult).visible()
        }
    }

    companion object {
        /**
         * These values are what getItemViewType returns and what onCreateViewHolder matches on to
         * choose a layout.
         */
        const val TYPE_TITLE = 0
        const val TYPE_ACTIVE_VIP_FANZ = 1
        const val TYPE_SEE_MORE = 2
        const val TYPE_NO_RESULT = 3
    }
}
