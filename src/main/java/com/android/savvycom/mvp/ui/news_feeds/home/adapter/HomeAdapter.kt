/*
 * RecyclerView adapter for the home feed that turns each PostFeed into a row chosen by its
 * typePostHome value. It always adds one footer row after the data. getItemViewType picks the row
 * type, onCreateViewHolder builds the matching custom view, and the inner holders pass that row's
 * slice of PostFeed data to the view. Click listeners are plain fields that callers set. Discover
 * and highlighted rows capture theirs when the view is created, while the other rows reapply
 * theirs on every bind. The update methods change listPostHome in place and then notify the
 * changed row.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView
import com.android.savvycom.mvp.ui.news_feeds.home.view.HighLightedView
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeDiscoverView
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeTop10View
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeTop5View

class HomeAdapter(val listPostHome: ArrayList<PostFeed>, val baseFragment: BaseFragment) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickTop10Listener: HomeTop10Adapter.ClickTop10Listener? = null
    var highlightedPostListener: HighLightedPostAdapter.ClickHighlightedPostListener? = null
    var postHomeClickListener: PostView.PostViewPutEventListener? = null
    var clickTop5Listener: HomeTop5View.ClickTop5Listener? = null
    var discoverItemClickListener: HomeContentCategoryAdapter.DiscoverClickListener? = null

    /**
     * These flags and currentTabTop5 are not read here. The adapter itself is passed to
     * HomeTop5View and HomeTop10View in onCreateViewHolder.
     */
    var isExpandNovaTopFive = false
    var isExpandCreatorTopFive = false
    var isExpandStartTopFive = false
    var isExpandTopTen = false

    var currentTabTop5 = 0

    // One extra item for the fake bottom view
    override fun getItemCount(): Int {
        return listPostHome.size + 1
    }

    /**
     * Discover and footer holders match no branch, so they are never rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Top5ViewHolder) {
            holder.onBind(position)
        } else if (holder is HighLightedPostViewHolder) {
            holder.onBind(position)
        } else if (holder is Top10ViewHolder) {
            holder.onBind(position)
        } else if (holder is PostViewHolder) {
            holder.onBind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_DISCOVER -> {
                // The listener is read only here, so assigning discoverItemClickListener later
                // does not reach views already created. The highlighted listener below works the
                // same way.
                return DiscoverViewHolder(HomeDiscoverView(parent.context, discoverItemClickListener))
            }
            TYPE_HIGHLIGHTED_POST -> {
                return HighLightedPostViewHolder(HighLightedView(parent.context, highlightedPostListener))
            }
            TYPE_TOP_5 -> {
                val view = HomeTop5View(parent.context, this).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                return Top5ViewHolder(view)
            }
            TYPE_TOP_10 -> {
                return Top10ViewHolder(HomeTop10View(parent.context, this).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                })
            }

            TYPE_POST -> {
                return PostViewHolder(PostView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setFragment(baseFragment)
                })
            }

            else -> {
                // Reached for TYPE_BOTTOM_FAKE, the only other value getItemViewType returns.
                return BottomFakeView(LayoutInflater.from(parent.context).inflate(R.layout.item_fake_bottom, parent, false))
            }
        }
    }

    /**
     * Example: with 3 posts, getItemCount is 4. Positions 0 to 2 map from typePostHome and
     * position 3 is the footer. With an empty list, position 0 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listPostHome.isNotEmpty() && position != listPostHome.size) {
            // Unknown home types are shown as regular posts
            when (listPostHome[position].typePostHome) {
                TYPE_DISCOVER -> TYPE_DISCOVER
                TYPE_HIGHLIGHTED_POST -> TYPE_HIGHLIGHTED_POST
                TYPE_TOP_5 -> TYPE_TOP_5
                TYPE_TOP_10 -> TYPE_TOP_10
                else -> TYPE_POST
            }
        } else {
            TYPE_BOTTOM_FAKE
        }
    }

    inner class HighLightedPostViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(position: Int) {
            // Only listHighlightPost is handed to the view, together with the fragment.
            val data = listPostHome[position].listHighlightPost
            if (itemView is HighLightedView)
                (itemView as HighLightedView).setData(baseFragment, data)
        }
    }

    inner class DiscoverViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    inner class Top10ViewHolder(view: HomeTop10View) : RecyclerView.ViewHolder(view) {

        fun onBind(position: Int) {
            val data = listPostHome[position]
            if (itemView is HomeTop10View)
                (itemView as HomeTop10View).setData(data.listTopTenPost, clickTop10Listener)
        }
    }

    inner class Top5ViewHolder(view: HomeTop5View) : RecyclerView.ViewHolder(view) {

        fun onBind(position: Int) {
            val data = listPostHome[position]
            // Data is set before the listener on each bind, so a recycled view always gets the
            // listener that is current.
            if (itemView is HomeTop5View) {
                (itemView as HomeTop5View).setData(data.parentListTopFive)
                (itemView as HomeTop5View).clickTop5Listener = clickTop5Listener
            }
        }
    }

    inner class PostViewHolder(var postView: PostView) : RecyclerView.ViewHolder(postView) {

        fun onBind(position: Int) {
            val data: PostFeed = listPostHome[position]
            // The position is passed along with the data, and the listener is reassigned on every
            // bind.
            postView.let {
                it.initData(data, position)
                it.listener = postHomeClickListener
            }
        }
    }

    inner class BottomFakeView(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Finds the first post with the same id, replaces it with the new object and redraws that row.
     * If no id matches, nothing changes.
     */
    fun updateItemObserver(item: PostFeed) {
        val it = listPostHome.find { data -> item.id == data.id }
        it?.let {
            val index = listPostHome.indexOf(it)
            listPostHome[index] = item
            notifyItemChanged(index)
        }
    }

    /**
     * Requires at least three items, with the top-five block at index 2. It sets the follow flag
     * in place on the matching creator and then redraws that row. An unknown idUser changes
     * nothing.
     */
    fun updateFollowUserTop5(idUser: Int, followed: Boolean) {
        val it = listPostHome[2].parentListTopFive.listCreator.find { data -> idUser == data.user.id }
        it?.let {
            it.followed = followed
            notifyItemChanged(listPostHome.indexOf(listPostHome[2]))
        }
    }
}
