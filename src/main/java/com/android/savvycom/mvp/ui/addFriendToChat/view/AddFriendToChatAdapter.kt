/*
 * Shows a list of friends, each with an avatar, a name and a selection mark, and lets the user
 * toggle selection by tapping a row. The adapter owns datas: addData replaces its contents and
 * addLoadMore appends to it. A tap travels from FriendHolder's click handler to onClick, which
 * flips the friend's isSelected, redraws the list and then passes the friend to
 * friendClickListener. getSelected later gathers the ids of every friend still marked selected.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.FriendViewModel
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list passed in is held by reference and changed in place by addData, addLoadMore and
 * onClick, so the caller's list sees those changes.
 */
class AddFriendToChatAdapter(var datas: ArrayList<FriendViewModel>) : RecyclerView.Adapter<AddFriendToChatAdapter.DisplayHolder>() {
    var friendClickListener: FriendClickListener? = null

    override fun onBindViewHolder(holder: DisplayHolder, position: Int) {
        val friend = datas[position]
        holder.binData(friend)
    }

    companion object {
        const val LIST_TYPE = 1
        const val GRID_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplayHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_friend_list_chat, parent, false)
        // Each holder only reports its position through onClick, so all selection state changes
        // stay inside the adapter.
        return FriendHolder(view, this::onClick)

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun addData(options: List<FriendViewModel>) {
        datas.clear()
        datas.addAll(options)
        this.notifyDataSetChanged()
    }

    /**
     * Always clears the flag rather than toggling it, then redraws just that row, found by indexOf
     * on datas.
     */
    fun updateChangeItemSelected(item: FriendViewModel) {
        item.isSelected = false
        val index = datas.indexOf(item)
        this.notifyItemChanged(index)
    }

    fun addLoadMore(friends: List<FriendViewModel>) {
        val size = datas.size
        datas.addAll(friends)
        // The inserted range starts at the old size, e.g. 10 existing plus 5 new notifies
        // positions 10 to 14.
        this.notifyItemRangeInserted(size, friends.size)
    }

    private fun onClick(index: Int) {
        // The index comes from the holder's adapterPosition, and the listener below gets the
        // friend after the flip, so it sees the new isSelected value.
        datas[index].isSelected = !datas[index].isSelected
        this.notifyDataSetChanged()
        friendClickListener?.onItemFriendClick(datas[index])
    }

    abstract inner class DisplayHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun binData(model: FriendViewModel)
    }

    fun setOnFriendClick(listener: FriendClickListener) {
        this.friendClickListener = listener
    }

    inner class FriendHolder(view: View, onclick: (Int) -> Unit) : DisplayHolder(view) {


        init {
            view.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it matches
                // the row's current place in the list.
                onclick.invoke(adapterPosition)
            }
        }

        override fun binData(model: FriendViewModel) {
            // The decorator view is hidden only on the first row and shown on all others.
            if (adapterPosition == 0) itemView.findViewById<View>(R.id.viewDecorator).visibility = View.GONE else itemView.findViewById<View>(R.id.viewDecorator).visibility = View.VISIBLE
            val avatar = itemView.findViewById<CircleImageView>(R.id.imgAvatar)
            avatar.loadImageAvatar(model.avatar)
            val email = model.name
            val txtEmail = itemView.findViewById<AppCompatTextView>(R.id.txtFriendName)
            txtEmail.text = email
            val imgSelect = itemView.findViewById<AppCompatImageView>(R.id.imgSelect)
            imgSelect.isSelected = model.isSelected
        }
    }

    interface FriendClickListener {
        fun onItemFriendClick(friend: FriendViewModel)
    }

    /**
     * Returns the ids in list order; any selected friend with a null id makes the !! throw.
     */
    fun getSelected(): List<Long> {
        val list = mutableListOf<Long>()
        datas.forEach {
            if (it.isSelected) {
                list.add(it.id!!.toLong())
            }
        }
        return list
    }
}
