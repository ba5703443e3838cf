/*
 * Feeds a RecyclerView with a header row holding a horizontal strip of top creators, one PostView
 * row per entry in listPostFeed, and a trailing filler row. getItemViewType maps each position to
 * one of these three kinds, and onCreateViewHolder builds the matching holder. The holders read
 * the adapter's lists and listeners when they bind, and every post position is offset by one for
 * the header. Callers replace the creator list through setDataListTopCreator and swap a single
 * post through updateItemObserver, and each of these rebinds only the affected row.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.extension.setStartSnapHepler
import com.android.savvycom.mvp.util.extension.visible

/**
 * View type codes returned by getItemViewType and switched on in onCreateViewHolder, where any
 * code other than the two special ones builds a post row.
 */
const val TYPE_LIST_CREATOR = 0
const val TYPE_POST = 1
const val TYPE_BOTTOM_FAKE = 2

class FeedAdapter constructor(
    var listPostFeed: ArrayList<PostFeed>,
    val lifecycle: Lifecycle, val baseFragment: BaseFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var postItemClickListener: PostView.PostViewPutEventListener? = null
    var topCreatorListener: TopCreatorAdapter.ClickItemTopCreatorListener? = null
    var listTopCreator: ArrayList<User> = arrayListOf()

    lateinit var context: Context

    override fun getItemCount(): Int {
        // Adds two rows beyond the posts, the header at 0 and the filler at the end: with 3 posts
        // this gives 5, and with no posts it still gives 2.
        return listPostFeed.size + 2
    }

    fun setDataListTopCreator(list: ArrayList<User>) {
        // Copies into the adapter's own list instead of replacing the reference, because each
        // TopCreatorAdapter built in TopCreatorViewHolder.onBind holds this same list instance.
        // Notifying position 0 rebinds only the header.
        listTopCreator.clear()
        listTopCreator.addAll(list)
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopCreatorViewHolder -> {
                holder.onBind()
            }
            is PostViewHolder -> {
                holder.onBind(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Kept for TopCreatorViewHolder to build its layout manager, and set here before any
        // holder is bound.
        context = parent.context
        return when (viewType) {
            TYPE_LIST_CREATOR -> {
                val viewTopCreator =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_top_creator_feed,
                            parent, false
                        )
                TopCreatorViewHolder(viewTopCreator)
            }

            TYPE_BOTTOM_FAKE -> {
                val viewTopCreator =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_fake_bottom, parent, false)
                BottomFakeView(viewTopCreator)
            }
            else -> {
                val postItemView = PostView(context)
                (postItemView).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setFragment(baseFragment)
                    // Registers the row's PostVideoView with the lifecycle passed to the adapter,
                    // once for each created holder, so the view receives that lifecycle's events.
                    lifecycle.addObserver(findViewById<PostVideoView>(R.id.postVideoView))
                }
                PostViewHolder(postItemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 posts, position 0 is the header, 1 to 3 are posts and 4 (size + 1) is the filler.
        return if (position == 0) TYPE_LIST_CREATOR
        else if (position == listPostFeed.size + 1) {
            TYPE_BOTTOM_FAKE
        } else TYPE_POST
    }

    inner class PostViewHolder constructor(var postView: PostView) :
        RecyclerView.ViewHolder(postView) {
        fun onBind(position: Int) {
            // The guard keeps position - 1 inside the list, so position 1 reads listPostFeed[0].
            if (listPostFeed.size > 0 && position < listPostFeed.size + 1) {
                postView.run {
                    initData(listPostFeed[position - 1], position - 1)
                    // The listener is reassigned on every bind, so a postItemClickListener set
                    // after the row was created still reaches recycled rows.
                    listener = postItemClickListener
                }
            }
        }
    }

    fun updateItemObserver(item: PostFeed) {
        // Matches by id, not by equality, so a newer copy of a post replaces the old one in place,
        // and an unknown id changes nothing. The notified position adds one for the header.
        listPostFeed.find {
            it.id == item.id
        }?.let {
            val indexOfItem = listPostFeed.indexOf(it)
            listPostFeed[indexOfItem] = item
            notifyItemChanged(indexOfItem + 1)
        }
    }

    inner class TopCreatorViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val rcvTopCreator: RecyclerView = view.findViewById(R.id.rcvTopCreator)
        private val llTopCreator: LinearLayout = view.findViewById(R.id.llTopCreator)
        fun onBind() {
            // Hides the header's container when there are no creators.
            llTopCreator.visible(!listTopCreator.isNullOrEmpty(), true)
            rcvTopCreator.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new TopCreatorAdapter is built on each bind from the current listTopCreator and
            // topCreatorListener.
            rcvTopCreator.adapter =
                TopCreatorAdapter(listTopCreator, topCreatorListener)
            rcvTopCreator.setStartSnapHepler()
        }
    }

    /**
     * Holder for the filler row after the last post, which binds no data.
     */
    class BottomFakeView(view: View) : RecyclerView.ViewHolder(view)
}
