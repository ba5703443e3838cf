/*
 * Shows users as selectable rows of avatar, name and a select icon, and lets at most one of them
 * be chosen for sharing. Click handlers are attached once per created holder and edit the
 * selection flags in the shared items list, then a full rebind makes every select icon match those
 * flags. Callers read the result through getSelected; only taps on the select icon also report the
 * user to the inherited listener.
 */
package com.android.savvycom.mvp.ui.search_result.view

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFollowAdapter
import com.android.savvycom.mvp.util.extension.findView
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.widget.clicks

import de.hdodenhof.circleimageview.CircleImageView

class SearchShareContactAdapter : BaseFollowAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Handlers are attached here, not in bind, so each holder gets them once; they look up
        // adapterPosition at tap time, so a recycled holder acts on whichever user it currently
        // shows.
        val holder = FollowerViewHolder(parent.inflate(R.layout.item_search_share_contact))
        handleClick(holder)
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FollowerViewHolder -> holder.bind(items[position])
        }
    }

    // Toggles the tapped user and deselects every other one, so at most one user stays selected
    private fun handleClick(holder: RecyclerView.ViewHolder) {
        (holder as FollowerViewHolder).let {
            holder.findView<CircleImageView>(com.android.savvycom.mvp.R.id.ivAvatar).clicks {
                // A holder whose row was removed or not yet laid out reports NO_POSITION, which
                // would fail as a list index.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@clicks
                items[holder.adapterPosition].isSelected = !items[holder.adapterPosition].isSelected
                items.forEach { item ->
                    if (item.id != items[holder.adapterPosition].id) item.isSelected = false
                }
                notifyDataSetChanged()

            }
            holder.findView<AppCompatTextView>(com.android.savvycom.mvp.R.id.tvName).clicks {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@clicks
                items[holder.adapterPosition].isSelected = !items[holder.adapterPosition].isSelected
                items.forEach { item ->
                    if (item.id != items[holder.adapterPosition].id) item.isSelected = false
                }
                notifyDataSetChanged()

            }
            holder.findView<AppCompatImageView>(com.android.savvycom.mvp.R.id.imgSelect).clicks {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@clicks
                items[holder.adapterPosition].isSelected = !items[holder.adapterPosition].isSelected
                // The listener gets the user after its flag is flipped but before the others are
                // cleared.
                mOnUserClickListener.invoke(items[holder.adapterPosition])
                items.forEach { item ->
                    if (item.id != items[holder.adapterPosition].id) item.isSelected = false
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the first user with isSelected set, or null when none is; after the click handlers
     * run there is at most one.
     */
    fun getSelected(): User? {
        items.forEach {
            if (it.isSelected) return it
        }
        return null
    }


    class FollowerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(user: User) {
            (itemView.findViewById<CircleImageView>(R.id.ivAvatar))
                    .loadImageAvatar(user.avatar)
            itemView.findViewById<AppCompatTextView>(R.id.tvName).text = user.name
            // The icon's selected state follows the user's flag, so the full rebind after each tap
            // redraws it.
            itemView.findViewById<AppCompatImageView>(R.id.imgSelect).isSelected=user.isSelected
        }

    }
}
