/*
 * Shows blocked users in a RecyclerView, with each row displaying the avatar, the name and the
 * formatted block date. Taps go to the listener either as an unblock request or as a request to
 * open the profile. The items list backs both binding and click handling, and setData, addData,
 * remove and clear change it and notify the adapter.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.widget.clickDelay

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Date

class BlockedUserAdapter(
    val listener: BlockUserAdapterItemClickListener
) : RecyclerView.Adapter<BlockedUserAdapter.BlockedUserViewHolder>() {
    val items = arrayListOf<User>()

    interface BlockUserAdapterItemClickListener {
        fun onUnblockUser(user: User)
        fun onUserProfile(user: User)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_blocked_user_item, parent, false)
        return BlockedUserViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The click lambdas read items[position] using the position captured at bind time, so rows
     * after a removal must be rebound (remove requests this) for their clicks to reach the right
     * user.
     */
    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
        holder.bind(items[position])
        holder.btnUnblockUser.clickDelay {
            listener.onUnblockUser(items[position])
        }
        holder.ivAvatar.clickDelay {
            listener.onUserProfile(items[position])
        }
        holder.tvUsername.clickDelay {
            listener.onUserProfile(items[position])
        }
        holder.tvBlockedDate.clickDelay {
            listener.onUserProfile(items[position])
        }
    }

    class BlockedUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: CircleImageView
        val tvUsername: AppCompatTextView
        val tvBlockedDate: AppCompatTextView
        val btnUnblockUser: AppCompatTextView

        init {
            ivAvatar = itemView.findViewById(R.id.avatar)
            tvUsername = itemView.findViewById(R.id.name)
            tvBlockedDate = itemView.findViewById(R.id.tvBlockedDate)
            btnUnblockUser = itemView.findViewById(R.id.btnUnblockUser)
        }

        fun bind(user: User) {
            ivAvatar.loadImageAvatar(user.avatar)
            tvUsername.text = user.name
            // java.util.Date treats blockedDate as epoch milliseconds before it is formatted and
            // placed into the chat_setting_blocked_date string.
            tvBlockedDate.text =
                itemView.context.getString(R.string.chat_setting_blocked_date, DateUtils.parseDateToString(Date(user.blockedDate), "MMM dd, yyyy"))
        }
    }

    fun setData(data: List<User>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<User>) {
        // When the list is empty, setData does a full refresh; otherwise the rows are appended.
        // For example, adding 20 users to 20 existing items notifies an insert of 20 items at
        // position 20.
        if (items.isEmpty()) {
            setData(data)
        } else {
            val oldPosition = items.size
            items.addAll(data)
            notifyItemRangeInserted(oldPosition, data.size)
        }
    }

    fun remove(user: User) {
        // Items are matched by id rather than by reference, and when no item has that id nothing
        // is changed or notified. Rows from the index to the end are marked changed so that their
        // captured click positions are refreshed.
        val index = items.indexOfFirst { it.id == user.id }
        items.find { it.id == user.id }?.also {
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, itemCount - index)
            items.removeAt(index)
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
