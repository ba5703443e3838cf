/*
 * Shows a list of users as RecyclerView rows in one of two layouts, follower rows or super-fan
 * rows, chosen only by the `tab` property. Click handlers are attached once when each holder is
 * created. Each handler looks up its user from the inherited `items` list by the holder's adapter
 * position at click time, so recycled rows always report the row's current user. The bind methods
 * only toggle which buttons and labels are visible. Callers should set `tab` and the click
 * listeners before rows are shown.
 */
package com.android.savvycom.mvp.ui.followprofile.view

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFollowAdapter
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.findView
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.getEllipseWithSecondText
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.jakewharton.rxbinding3.view.clicks

/**
 * `tab` drives the layout of every row: 0 or 1 gives follower rows, any other value gives
 * super-fan rows, and 2 also hides the follow buttons in super-fan rows. The view type is read
 * when RecyclerView asks for it, so a changed `tab` reaches rows on screen only after the list is
 * refreshed.
 */
class FollowProfileAdapter(var tab: Int = 0) : BaseFollowAdapter() {
    /**
     * These are view-type values returned by getItemViewType, not tab values; for example tab 1
     * still maps to LIST_TYPE_FOLLOWER.
     */
    companion object {
        const val LIST_TYPE_FOLLOWER = 0
        const val LIST_TYPE_SUPERFANZ = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = when (viewType) {
            LIST_TYPE_FOLLOWER -> {
                parent.inflate(R.layout.item_follower).let {
                    FollowerViewHolder(it)
                }
            }
            else -> {
                parent.inflate(R.layout.item_super_fan).let {
                    SuperfanzViewHolder(it)
                }
            }
        }
        // Listeners are wired here, once per holder, rather than in onBindViewHolder, so rebinding
        // a recycled holder does not stack extra handlers.
        handleClick(itemView, viewType)
        return itemView
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FollowerViewHolder -> {
                // Every item is cast to User, so a non-User entry in `items` throws
                // ClassCastException here or in a click handler.
                holder.bind(items[position] as User)
            }
            is SuperfanzViewHolder -> {
                holder.bind(items[position] as User, tab)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type does not depend on position, so all rows share one layout; for example tab 2
        // makes every row LIST_TYPE_SUPERFANZ.
        return if (tab == 0 || tab == 1) {
            LIST_TYPE_FOLLOWER
        } else {
            LIST_TYPE_SUPERFANZ
        }
    }

    /**
     * Handle item click listener
     *
     * @param itemView item view holder
     * @param listType view type of the item
     */
    @SuppressLint("CheckResult")
    private fun handleClick(itemView: RecyclerView.ViewHolder, listType: Int) {
        // These casts hold because onCreateViewHolder built the holder class for the same
        // viewType.
        val vh = when (listType) {
            LIST_TYPE_FOLLOWER -> {
                itemView as FollowerViewHolder
            }
            else -> {
                itemView as SuperfanzViewHolder
            }
        }
        // Avatar, name and description all report the same user click. The NO_POSITION check skips
        // taps on a row that is being removed or is not yet laid out.
        vh.findView(com.android.savvycom.mvp.R.id.ivAvatar).clicks { if (vh.adapterPosition != RecyclerView.NO_POSITION) mOnUserClickListener.invoke(items[vh.adapterPosition] as User) }
        vh.findView(com.android.savvycom.mvp.R.id.tvName).clicks { if (vh.adapterPosition != RecyclerView.NO_POSITION) mOnUserClickListener.invoke(items[vh.adapterPosition] as User) }
        vh.findView(com.android.savvycom.mvp.R.id.tvDescription).clicks { if (vh.adapterPosition != RecyclerView.NO_POSITION) mOnUserClickListener.invoke(items[vh.adapterPosition] as User) }
        vh.findView(com.android.savvycom.mvp.R.id.tvFollow).clicks().subscribe {
            // Not signed in: let the host screen react instead of following
            if (AccountManager.getAccount() == null)
                vh.itemView.context.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            else {
                Log.d("clickfollow", "ok")
                // The follow and following buttons go to the same callback. The adapter only
                // passes the user and does not change `followed` itself.
                if (vh.adapterPosition != RecyclerView.NO_POSITION) mOnFollowClickListener.invoke(items[vh.adapterPosition] as User)
            }
        }
        vh.findView(com.android.savvycom.mvp.R.id.tvFollowing).clickDelay {
            if (vh.adapterPosition != RecyclerView.NO_POSITION) mOnFollowClickListener.invoke(items[vh.adapterPosition] as User)
        }

        // The super-fan buttons exist only in follower rows, and the tier-list tap only in
        // super-fan rows.
        if (vh is FollowerViewHolder) {
            vh.findView(R.id.tvSuperFanz).clicks().subscribe {
                if (vh.adapterPosition != RecyclerView.NO_POSITION) onSuperfanzClick.invoke(items[vh.adapterPosition] as User)
            }
            vh.findView(R.id.tvSuperFanzing).clickDelay {
                if (vh.adapterPosition != RecyclerView.NO_POSITION) onSuperfanzClick.invoke(items[vh.adapterPosition] as User)
            }
        } else if (vh is SuperfanzViewHolder) {
            vh.findView(com.android.savvycom.mvp.R.id.tvListTierNames).clicks().subscribe { if (vh.adapterPosition != RecyclerView.NO_POSITION) onListTiersPurchaseClick.invoke(items[vh.adapterPosition] as User) }
        }
    }

    /**
     * These default to no-ops, so clicks that come before the setters are called do nothing.
     */
    private var onSuperfanzClick: (User) -> Unit = {

    }

    private var onListTiersPurchaseClick: (User) -> Unit = {

    }


    /**
     * Each setter replaces the earlier callback; only one listener is kept per action.
     */
    fun setOnSuperfanzClickListener(onSuperfanzClick: (User) -> Unit) {
        this.onSuperfanzClick = onSuperfanzClick
    }

    fun setOnListTiersPurchaseClickListener(onListTiersPurchaseClick: (User) -> Unit) {
        this.onListTiersPurchaseClick = onListTiersPurchaseClick
    }

    /**
     * ViewHolder to follower item
     *
     */
    class FollowerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSuperFanz: AppCompatTextView = itemView.findViewById(R.id.tvSuperFanz)
        var tvFollowing: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvFollowing)
        var tvFollow: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvFollow)
        var tvSuperFanzing: AppCompatTextView = itemView.findViewById(R.id.tvSuperFanzing)
        var tvDescription: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvDescription)
        /**
         * This view is looked up in the follower layout, but bind always hides it.
         */
        var tvListTierNames: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvListTierNames)

        /**
         * Bind data to view
         *
         * @param user user data
         */
        @SuppressLint("SetTextI18n")
        fun bind(user: User) {
            CommonUtils.bindBaseUserInfo(itemView, user)
            tvDescription.visible()
            tvListTierNames.gone()
            // When this flag is true, both super-fan buttons are hidden. With a false flag,
            // exactly one of them shows, picked by `isSuperfanz`.
            val isShowFollowButton = user.type == "MEMBER" || CommonUtils.isLoggedInUser(user) || user.isSystemCreated
            tvSuperFanz.visible(!user.isSuperfanz && !isShowFollowButton)
            tvSuperFanzing.visible(user.isSuperfanz && !isShowFollowButton)
            // Worked cases: for a MEMBER who is not the logged-in user, the super-fan buttons are
            // hidden and Follow or Following shows by `followed`. For the logged-in user's own
            // row, no button shows. For any other user, only a super-fan button shows.
            val isShowFollowingButton = (user.type == "MEMBER" || user.isSystemCreated) && !CommonUtils.isLoggedInUser(user)
            tvFollowing.visible(user.followed && isShowFollowingButton)
            tvFollow.visible(!user.followed && isShowFollowingButton)
        }
    }

    /**
     * ViewHolder to superfanz item
     *
     */
    class SuperfanzViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFollow: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvFollow)
        var tvFollowing: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvFollowing)
        var tvEdit: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvEdit)
        var tvDescription: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvDescription)
        var tvListTierNames: AppCompatTextView = itemView.findViewById(com.android.savvycom.mvp.R.id.tvListTierNames)


        /**
         * Bind data to view
         *
         * @param data user data
         */
        @SuppressLint("SetTextI18n")
        fun bind(data: User, tab: Int) {
            CommonUtils.bindBaseUserInfo(itemView, data)
            // Super-fan rows always hide edit and description, whatever `tab` is.
            tvEdit.gone()
            tvDescription.gone()
            // On tab 2 both follow controls are hidden whatever `followed` is. On other tabs they
            // show only for users other than the logged-in one.
            if (tab == 2) {
                tvFollow.gone()
                tvFollowing.gone()
            } else {
                val isNotLoginUser = !CommonUtils.isLoggedInUser(data)
                tvFollowing.visible(data.followed && isNotLoginUser)
                tvFollow.visible(!data.followed && isNotLoginUser)
            }

            if (data.subs != null && data.subs.isNotEmpty()) {
                tvListTierNames.visible()
                val totalTierNames = data.subs.size
                // A missing fanTier or title becomes an empty string, so the label never shows the
                // text "null".
                val tierNameFirst = data.subs[0].fanTier?.title?.trim() ?: ""
                val tierNameSecond = if (totalTierNames > 1) data.subs[1].fanTier?.title?.trim()
                        ?: "" else ""
                // Worked cases: one tier shows its trimmed title. Two tiers go through
                // getEllipseWithSecondText with 20. Five tiers use the plural string with count 3
                // (size minus 2), and the first two titles go through getEllipseWithSecondText
                // with 8.
                tvListTierNames.text = when (totalTierNames) {
                    1 -> tierNameFirst
                    2 -> tierNameFirst.getEllipseWithSecondText(tierNameSecond, 20)
                    else -> itemView.context.resources.getQuantityString(R.plurals.tier_list_names_more,
                            if (totalTierNames > 2) totalTierNames - 2 else 0,
                            if (totalTierNames > 2) totalTierNames - 2 else 0,
                            tierNameFirst.getEllipseWithSecondText(tierNameSecond, 8))
                }
            } else {
                // A null or empty `subs` hides the label, so a recycled row does not keep an
                // earlier user's tiers.
                tvListTierNames.gone()
            }
        }
    }
}
