/*
 * Shows the friends already chosen for a chat as removable entries, each with an avatar and a
 * name. addMemberChoice appends an entry, and deleteMemberChoice removes one found by equality.
 * Pressing an entry's delete icon removes that friend from datas inside the adapter, then reports
 * the removed friend to onMemberChoicedListener so the caller can update related state. The
 * adapter never tells the caller about adds or deletes made through its own methods.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.FriendViewModel
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.jakewharton.rxbinding3.view.clicks
import de.hdodenhof.circleimageview.CircleImageView

class MemberListChoicedAdapter(
    var datas: ArrayList<FriendViewModel>
) : RecyclerView.Adapter<MemberListChoicedAdapter.MemberViewholder>() {

    var onMemberChoicedListener: ClickDeleteMemberChoicedListener? = null

    fun setonMemberChoicedClick(listener: ClickDeleteMemberChoicedListener) {
        this.onMemberChoicedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = MemberViewholder(LayoutInflater.from(parent.context).inflate(R.layout.item_member_list_choiced, parent, false))

    fun addMemberChoice(item: FriendViewModel) {
        datas.add(item)
        // The first entry triggers a full refresh, and later ones insert at the last index, e.g.
        // going from 2 to 3 items notifies position 2.
        if (datas.size > 1) {
            notifyItemInserted(datas.size - 1)
        } else {
            notifyDataSetChanged()
        }
    }

    fun deleteMemberChoice(item: FriendViewModel) {

        // The item must be in datas, since indexOf returns -1 otherwise and removeAt(-1) throws.
        val current = datas.indexOf(item)
        notifyItemRemoved(current)
        datas.removeAt(current)

    }

    override fun getItemCount() = datas.size

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: MemberViewholder, position: Int) {
        val member = datas[position]

        holder.imvAvatar.loadImageAvatar(member.avatar)
        holder.tvNameMember.text = member.name

        // Each bind adds a subscription that holds this bind's member. The index is looked up when
        // the click happens, so earlier removals don't leave it pointing at the wrong row.
        holder.imvDelete.clicks()
            .subscribe {
                val index = datas.indexOf(member)
                // The member may already be gone, for example after deleteMemberChoice, so the
                // click is ignored.
                if (index == -1) return@subscribe
                this@MemberListChoicedAdapter.notifyItemRemoved(index)
                this@MemberListChoicedAdapter.datas.removeAt(index)
                onMemberChoicedListener?.onClickDeleteMemberChoicedListener(member)
            }
    }

    inner class MemberViewholder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imvAvatar: CircleImageView
        lateinit var imvDelete: ImageView
        lateinit var tvNameMember: AppCompatTextView

        init {
            imvAvatar = view.findViewById(R.id.imvAvatar)
            imvDelete = view.findViewById(R.id.imvDelete)
            tvNameMember = view.findViewById(R.id.tvNameMember)
        }
    }

    interface ClickDeleteMemberChoicedListener {
        fun onClickDeleteMemberChoicedListener(item: FriendViewModel)
    }
}
