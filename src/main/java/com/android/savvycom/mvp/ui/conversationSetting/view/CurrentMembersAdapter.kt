/*
 * Lists a conversation's members in a RecyclerView, binding each User's avatar and name. For each
 * row it decides whether the owner label or a delete button shows, by comparing IDs with the
 * model's admin_id and the logged-in user ID. Taps on a row or its delete button are passed to
 * OnClickItemChat. Removing a member from the displayed list is a separate call to
 * deleteItemPepoleChat.
 */
package com.android.savvycom.mvp.ui.conversationSetting.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.conversationSetting.OnClickItemChat
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.min

class CurrentMembersAdapter(var isShowMemberLimit :Boolean, var listPeople: MutableList<User>, var model: ConversationDBModel, private val  userIDLogin : Int, private val listener: OnClickItemChat) :
    RecyclerView.Adapter<CurrentMembersAdapter.ImageVideoHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, so reading it before any holder exists throws.
     */
    lateinit var context: Context

    // With the limit on, at most five members are shown
    override fun getItemCount(): Int {
        return if (isShowMemberLimit)
            min(5, listPeople.size)
        else listPeople.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVideoHolder {
        context = parent.context
        val view = parent.inflate(R.layout.item_current_member, false)
        return ImageVideoHolder(view)
    }


    override fun onBindViewHolder(holder: ImageVideoHolder, position: Int) {
        val item = listPeople[position]
        holder.ivAvatar.loadImageAvatar(item.avatar)
        holder.tvUserName.text = item.name
        // Three cases. The admin's row gets the owner label. When the logged-in user is the admin,
        // every other row gets delete. Otherwise neither shows. For example, with admin_id 7 and
        // login 7, row 7 shows owner and row 9 shows delete; with login 9, no row shows delete.
        if (item.id.toLong() == model.admin_id) {
            holder.btnDelete.gone()
            holder.tvOwner.visible()
        } else if (item.id != userIDLogin && userIDLogin.toLong() == model.admin_id) {
            holder.btnDelete.visible()
            holder.tvOwner.gone()
        }else {
            holder.btnDelete.gone()
            holder.tvOwner.gone()
        }

        // clicks is called on each bind and captures the item bound now, so a recycled holder
        // reports the current user.
        holder.btnDelete.clicks {
            listener.deleteItemPeopleChat(item)
        }

        holder.rootView.clicks {
            listener.clickItemPeopleChat(item)
        }

    }

    fun deleteItemPepoleChat(people: User) {
        // The item is found by equality and must be present: a missing one gives index -1, which
        // removeAt rejects.
        val index = listPeople.indexOf(people)
        notifyItemRemoved(index)
        listPeople.removeAt(index)
    }


    /**
     * Holds the row's views, looked up once by ID when the holder is created.
     */
    class ImageVideoHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val ivAvatar = rootView.findViewById<CircleImageView>(R.id.ivAvatar)
        val tvUserName = rootView.findViewById<AppCompatTextView>(R.id.tvUserName)
        val btnDelete = rootView.findViewById<View>(R.id.btnDelete)
        val tvOwner = rootView.findViewById<View>(R.id.tvOwner)
    }
}
