/*
 * Shows a list of User items as rows inflated from item_going_user, and binding a row only loads
 * the user's avatar into ivAvatar.
 */
package com.android.savvycom.mvp.ui.eventdetail.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseRecyclerViewAdapter
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import kotlinx.android.synthetic.main.item_going_user.view.*

class GoingRecyclerViewAdapter : BaseRecyclerViewAdapter<User>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_going_user)
        return GoingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder from onCreateViewHolder is a GoingViewHolder, so this check only guards the
        // cast; any other holder type would be left unbound.
        if (holder is GoingViewHolder) {
            val data = items[position]
            holder.bind(data)
        }
    }

    class GoingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(user: User) {
            // Load image
            val ivAvatar = itemView.ivAvatar
            ivAvatar.loadImageAvatar(user.avatar)
        }
    }
}
