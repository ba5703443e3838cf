/*
 * Shows a RecyclerView list of User rows taken from the inherited items list. Each row has an
 * avatar, a badge, a name, a username and a follow or following label. Click handlers are attached
 * once for each holder when it is created. They look up the user when the click happens, through
 * adapterPosition, so a recycled holder always reports the row it currently shows. Profile and
 * follow clicks go to listeners inherited from BaseFollowAdapter, and the apply button goes to the
 * listener set through setOnApplyClickListener.
 */
package com.android.savvycom.mvp.ui.manage_agency.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFollowAdapter
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay

import de.hdodenhof.circleimageview.CircleImageView

class AgencyAdapter : BaseFollowAdapter() {

    /**
     * The default does nothing, so apply clicks before a listener is set are ignored.
     */
    private var mOnApplyClickListener: (User) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_agency, parent, false)
        val holder = AgencyViewHolder(view)
        // Handlers are attached here rather than in onBindViewHolder, so each holder gets them
        // once and not again on every rebind.
        handleClick(holder)
        return holder
    }

    private fun handleClick(holder: AgencyViewHolder) {
        // adapterPosition is read at click time and not captured when the holder is created. It is
        // NO_POSITION (-1) while the holder has no valid position, and the guard keeps items from
        // being indexed with -1.
        val viewProfile: () -> Unit = {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) mOnUserClickListener.invoke(items[holder.adapterPosition])
        }

        val follow: () -> Unit = {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) mOnFollowClickListener.invoke(items[holder.adapterPosition])
        }

        val applyAction: () -> Unit = {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) mOnApplyClickListener(items[holder.adapterPosition])
        }

        // The avatar, name and description all open the profile. tvFollow and tvFollowing both
        // call the same follow listener, whichever of the two is visible.
        holder.itemView.findViewById<CircleImageView>(R.id.ivAvatar).clickDelay { viewProfile() }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvName).clickDelay { viewProfile() }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvDescription).clickDelay { viewProfile() }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvFollow).clickDelay { follow() }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvFollowing).clickDelay { follow() }
        holder.itemView.findViewById<AppCompatButton>(R.id.btnApply).clickDelay { applyAction() }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is AgencyViewHolder) {
            holder.bind(items[position])
        }
    }

    class AgencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every view is set on each bind because holders are reused across rows.
         */
        fun bind(data: User) {
            itemView.findViewById<CircleImageView>(R.id.ivAvatar).loadImageAvatar(data.avatar)
            CommonUtils.handleBadge(itemView.findViewById<AppCompatImageView>(R.id.ivBadge), data)
            itemView.findViewById<AppCompatTextView>(R.id.tvName).text = data.name
            itemView.findViewById<AppCompatTextView>(R.id.tvDescription).text = data.username
            // Exactly one of the two labels is shown. For followed = true, tvFollowing is visible
            // and tvFollow is hidden.
            itemView.findViewById<AppCompatTextView>(R.id.tvFollow).visible(!data.followed)
            itemView.findViewById<AppCompatTextView>(R.id.tvFollowing).visible(data.followed)
        }
    }

    /**
     * This replaces any earlier listener. It takes effect even for holders that already exist,
     * because applyAction reads the field at click time.
     */
    fun setOnApplyClickListener(listener: (User) -> Unit) {
        mOnApplyClickListener = listener
    }
}
