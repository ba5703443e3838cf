/*
 * Shows pinned messages in a RecyclerView, one row per MessageDBModel in data, and changes rows
 * only through clearData, addData and removeItemPinHistory. Each of these notifies the adapter so
 * that rows re-bind. On bind, a row looks up the pinner and sender names, either from the
 * logged-in account or from the local message database, formats the pin time, and decides whether
 * to show the popup button. Clicks go to the single ClickItemListener.
 */
package com.android.savvycom.mvp.ui.pin_message_history.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.MessageDBManager
import com.android.savvycom.mvp.chat.database.models.MessageDBModel
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks
import de.hdodenhof.circleimageview.CircleImageView

/**
 * data is the caller's own list object, so clearing it or adding to it here also changes the
 * caller's list. isAdmin is read on each bind, so changing it only affects rows bound after the
 * change.
 */
class PinMessageHistoryAdapter(var data: MutableList<MessageDBModel>,var isAdmin : Boolean) :
    RecyclerView.Adapter<PinMessageHistoryAdapter.PinMessageHolder>() {

    /**
     * Receives both popup clicks and profile clicks; while it is null, clicks on a row do nothing.
     */
    var onClickListener: ClickItemListener? = null

    fun setOnBtnShowPopupClick(listener: ClickItemListener) {
        this.onClickListener = listener
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends and reports only the new range: with 3 rows and 2 new items it calls
     * notifyItemRangeInserted(3, 2), and an empty list reports a count of 0.
     */
    fun addData(mData: List<MessageDBModel>) {
        val oldSize = data.size
        data.addAll(mData)
        notifyItemRangeInserted(oldSize, data.size - oldSize)
    }

    /**
     * Matches by id and handles only the first match; an unknown id leaves the list untouched. The
     * changed range runs to the old end, so with 5 rows and a match at 1 it covers positions 1 to
     * 4, and the rows after it re-bind, for example a new first row hiding its divider.
     */
    fun removeItemPinHistory(item: MessageDBModel) {
        val model = data.firstOrNull { it.id == item.id }
        if (model != null) {
            val index = data.indexOf(model)
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, itemCount - index)
            data.removeAt(index)
        }
    }

    inner class PinMessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imvAvatarPinner: CircleImageView =
            view.findViewById(R.id.imvAvatarPinner)
        var tvNamePinner: AppCompatTextView = view.findViewById(R.id.tvNamePinner)
        var btnShowPopupPinHistory: AppCompatImageView =
            view.findViewById(R.id.btnShowPopupPinHistory)
        var tvPinChatName: AppCompatTextView = view.findViewById(R.id.tvPinChatName)
        var tvPinChatText: AppCompatTextView = view.findViewById(R.id.tvPinChatText)
        var tvDateTimePinned: AppCompatTextView = view.findViewById(R.id.tvDateTimePinned)
        var dividingItemPinnedHistory: View = view.findViewById(R.id.dividingItemPinnedHistory)
        var tvLabelPinnedMessage: AppCompatTextView = view.findViewById(R.id.tvLabelPinnedMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinMessageHolder {
        return PinMessageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pin_messages_history, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PinMessageHolder, position: Int) {
        val item = data[position]
        // Only the first row hides the divider; both branches are needed because holders are
        // recycled and keep their last visibility.
        if (position == 0){
            holder.dividingItemPinnedHistory.gone()
        }else{
            holder.dividingItemPinnedHistory.visible()

        }
        // Admins get the popup button on every row, and other users only on messages they pinned
        // themselves. A null logged user here hides the button.
        if (!isAdmin) {
            if (item.pinned_by != AccountManager.getLoggedUser()?.id?.toLong()) {
                holder.btnShowPopupPinHistory.gone()
            } else{
                holder.btnShowPopupPinHistory.visible()
            }
        }
        else{
            holder.btnShowPopupPinHistory.visible()
        }
        var pinner_name: String = ""
        var urlPinnerAvatar: String = ""
        // From here a logged-in user is required, because the !! calls throw if getLoggedUser
        // returns null. When the database has no matching user, the name stays empty and the
        // avatar URL is an empty string.
        if (item.pinned_by == AccountManager.getLoggedUser()!!.id.toLong()) {
            pinner_name = AccountManager.getLoggedUser()!!.name
            urlPinnerAvatar = AccountManager.getLoggedUser()!!.avatar ?: ""
        } else {
            val user = ArrayList(
                MessageDBManager.getInstance().getUserById(
                    SynDataBySocket.getInstance().db,
                    item.pinned_by
                )
            )
            if (user.isNotEmpty()) {
                pinner_name = user[0].name
                urlPinnerAvatar = user[0].avatar
            }
        }
        holder.imvAvatarPinner.loadImageAvatar(urlPinnerAvatar)
        holder.tvNamePinner.text = pinner_name
        // The sender is resolved the same way, by user_id, but without an avatar.
        var sender_name: String = ""
        if (item.user_id == AccountManager.getLoggedUser()!!.id.toLong()) {
            sender_name = AccountManager.getLoggedUser()!!.name
        } else {
            val user = ArrayList(
                MessageDBManager.getInstance().getUserById(
                    SynDataBySocket.getInstance().db,
                    item.user_id
                )
            )
            if (user.isNotEmpty()) {
                sender_name = user[0].name
            }
        }
        holder.tvPinChatName.text = sender_name
        holder.tvPinChatText.text = item.content
        // convert Time
        holder.tvDateTimePinned.text = DateUtils.relativeTime(item.pinned_at,holder.tvDateTimePinned.context)

        // Handlers are set again on every bind so they capture this row's item and replace those
        // left by the holder's previous item.
        holder.btnShowPopupPinHistory.clicks {
            onClickListener?.onClickBtnShowPopupListener(
                item, holder.btnShowPopupPinHistory
            )
        }
        holder.imvAvatarPinner.clicks {
            onClickListener?.onClickProfileListener(item.pinned_by)
        }
        holder.tvNamePinner.clicks {
            onClickListener?.onClickProfileListener(item.pinned_by)
        }
        holder.tvLabelPinnedMessage.text = holder.itemView.context.getString(R.string.label_pinned_a_message)
    }

    /**
     * Implemented by the host to act on a row's popup button, with that button as anchor view, or
     * to open a pinner's profile by id.
     */
    interface ClickItemListener {
        fun onClickBtnShowPopupListener(item: MessageDBModel, view: View)
        fun onClickProfileListener(idPinner: Long)
    }
}
