/*
 * Shows a list of users as avatars, each with a badge, and reports a tap on a row to the listener
 * with that row's user. Every count and bind reads listTopSuperFan directly. The list is a public
 * var, so rows only update after the owner notifies the adapter of a change.
 */
package com.android.savvycom.mvp.ui.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class TopSuperFanAdapter(
    var listTopSuperFan: ArrayList<User>,
    private val listener: ClickItemTopSuperFanListener,
) : RecyclerView.Adapter<TopSuperFanAdapter.TopSuperFanHolder>() {

    override fun getItemCount() = listTopSuperFan.size

    /**
     * Assigned only in onCreateViewHolder, so reading it before the first holder is created throws
     * because it is lateinit.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSuperFanHolder {
        context = parent.context
        return TopSuperFanHolder(parent.inflate(R.layout.item_top_super_fan, false))
    }

    override fun onBindViewHolder(holder: TopSuperFanHolder, position: Int) {
        val user = listTopSuperFan[position]
        // Spacers shown only before the first and after the last item
        holder.itemView.findViewById<View>(R.id.fakeLeft).visible(position == 0)
        // With a single item, position 0 is also itemCount - 1, so both spacers are visible.
        holder.itemView.findViewById<View>(R.id.fakeRight).visible(position == itemCount - 1)
        holder.ivAvatar.loadImageAvatar(user.avatar)

        // A new click handler is set on every bind, so a recycled row reports the user it is
        // currently bound to.
        holder.itemView.clicks {
            listener.onClickItemTopSuperFan(user)
        }

        // The badge view is looked up by id on each bind, while the avatar view is cached in the
        // holder.
        CommonUtils.handleBadge(holder.itemView.findViewById<CircleImageView>(R.id.ivBadge), user)
    }

    class TopSuperFanHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAvatar: CircleImageView = view.findViewById(R.id.ivAvatar)
    }

    interface ClickItemTopSuperFanListener {
        fun onClickItemTopSuperFan(user: User)
    }
}
