/*
 * Shows each post of the given list as a card row in a RecyclerView and forwards taps to an
 * optional listener. The adapter keeps the caller's list itself, not a copy, so the item count and
 * binding both follow that list, and the owner must notify the adapter after changing it. Tap
 * handlers read the listener field when the tap happens, so taps while it is null do nothing.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.extension.loadImage
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.widget.clicks

import de.hdodenhof.circleimageview.CircleImageView

/**
 * One card per highlighted post: cover, author and title. The avatar opens the author, the rest
 * of the card the post.
 */
class HighLightedPostAdapter(private val listPost: ArrayList<PostFeed>) :
    RecyclerView.Adapter<HighLightedPostAdapter.HighLightedPostViewHolder>() {

    private var baseFragment: BaseFragment? = null
    /**
     * Can be set at any time: rows bound earlier pick up a listener set later, because the
     * handlers look it up on each tap.
     */
    private var listener: ClickHighlightedPostListener? = null

    fun setBaseFragment(baseFragment: BaseFragment) {
        this.baseFragment = baseFragment
    }

    fun setHighlightedPostListener(listener: ClickHighlightedPostListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighLightedPostViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_highlighted_post, parent, false)
        return HighLightedPostViewHolder(view)
    }

    override fun onBindViewHolder(holder: HighLightedPostViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = listPost.size

    inner class HighLightedPostViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imgThumbnail = view.findViewById<AppCompatImageView>(R.id.imgThumbnail)
        private val imgAvatar = view.findViewById<CircleImageView>(R.id.imgAvatar)
        private val tvUserName = view.findViewById<AppCompatTextView>(R.id.tvUserName)
        private val tvTitlePost = view.findViewById<AppCompatTextView>(R.id.tvTitlePost)

        fun onBind(position: Int) {
            // Indexes the shared list directly, so a list that shrank without a notify call can
            // throw IndexOutOfBoundsException here.
            val post = listPost[position]
            imgThumbnail.loadImage(post.attachments.firstOrNull()?.thumbnail)
            imgAvatar.loadImageAvatar(post.user?.avatar)
            tvUserName.text = post.user?.name
            tvTitlePost.text = post.getPostTitle()
            // Handlers are replaced on every bind, so a recycled row acts on the post it now
            // shows; a post without a user ignores avatar taps.
            imgAvatar.clicks {
                post.user?.let { listener?.onClickAvatar(it) }
            }
            itemView.clicks {
                listener?.onClickOpenPostDetail(post.id)
            }
        }
    }

    interface ClickHighlightedPostListener {
        fun onClickAvatar(user: User)
        fun onClickOpenPostDetail(id: String)
    }
}
