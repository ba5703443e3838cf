/*
 * Shows the top creators as a horizontal strip, with one avatar item per User followed by a single
 * filler item at the end. getItemViewType marks the last position as FAKE_LAST, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills only creator items,
 * setting the avatar, the badge and click handling. Clicks go to the optional
 * ClickItemTopCreatorListener together with the bound User.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import de.hdodenhof.circleimageview.CircleImageView

class TopCreatorAdapter(
    var listTopCreator: ArrayList<User>,
    private val listener: ClickItemTopCreatorListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val FAKE_LAST: Int = 0
        const val ITEM: Int = 1
    }

    /**
     * One extra slot for the trailing filler, so an empty list still yields one item.
     */
    override fun getItemCount(): Int = listTopCreator.size + 1

    lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            FAKE_LAST -> {
                val binding = parent.inflate(
                    R.layout.item_fake_last_top_creator,
                    false
                )
                FakeLastHolder(binding)
            }
            ITEM -> {
                val binding = parent.inflate(
                    R.layout.item_top_creator,
                    false
                )
                TopSuperFanHolder(binding)
            }
            else -> {
                val binding = parent.inflate(
                    R.layout.item_top_creator,
                    false
                )
                TopSuperFanHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The filler position equals listTopCreator.size, so this check skips it and keeps the
        // index in range.
        if (holder is TopSuperFanHolder && position < listTopCreator.size) {
            holder.run {
                // Only the first item shows its leading spacer view.
                viewFakeFirstItem.visible(position == 0, true)
                val data = listTopCreator[position]
                this@run.ivAvatar.loadImageAvatar(data.avatar)
                CommonUtils.handleBadge(this.ivBadge, data)
                // Each click emitted by clickDelay passes this position's User to the listener, if
                // one was given.
                holder.itemView.clickDelay().subscribe {
                    listener?.onClickItemTopCreator(data)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 creators, positions 0 to 2 are ITEM and position 3 is FAKE_LAST.
        return if (position == listTopCreator.size) FAKE_LAST else ITEM
    }

    interface ClickItemTopCreatorListener {
        fun onClickItemTopCreator(user: User)
    }

    class FakeLastHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holds the avatar, badge and leading spacer views, looked up once for each created holder.
     */
    class TopSuperFanHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAvatar: CircleImageView = view.findViewById(R.id.imgAvatar)
        val ivBadge: AppCompatImageView = view.findViewById(R.id.imgCreatorBadge)
        val viewFakeFirstItem: View = view.findViewById(R.id.viewFakeFirstItem)
    }
}
