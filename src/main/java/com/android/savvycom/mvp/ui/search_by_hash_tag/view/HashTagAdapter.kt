/*
 * Shows hashtag post feeds in a RecyclerView, one PostView per post, then a single spacer row from
 * item_fake_bottom. getItemCount reports one more than the list size, and getItemViewType marks
 * that last position as the bottom type. onCreateViewHolder builds the matching holder. Binding
 * reads the post from the shared list and the current click listener, so both are read again on
 * each bind.
 */
package com.android.savvycom.mvp.ui.search_by_hash_tag.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView

/**
 * These two view-type codes only need to differ from each other. Any type other than
 * TYPE_BOTTOM_FAKE gets a post view in onCreateViewHolder.
 */
const val TYPE_BOTTOM_FAKE = 123456789
const val TYPE_POST = 14081992

class HashTagAdapter(
    val listPostHashTag: ArrayList<PostFeed>,
    val baseFragment: BaseFragment
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind, so a listener set later reaches only rows bound after that.
     */
    var postHomeClickListener : PostView.PostViewPutEventListener? = null

    // One extra item for the fake bottom view
    override fun getItemCount(): Int = listPostHashTag.size + 1

    /**
     * The spacer holder has nothing to bind. Post holders only sit at positions below the list
     * size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PostViewHolder -> {
                holder.onBind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BOTTOM_FAKE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fake_bottom, parent, false)
                BottomFakeView(view)
            }
            else -> {
                val view = PostView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    setFragment(baseFragment)
                }
                PostViewHolder(view)
            }
        }
    }

    /**
     * With 3 posts, positions 0 to 2 give TYPE_POST and position 3 gives TYPE_BOTTOM_FAKE. An
     * empty list shows only the spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == listPostHashTag.size)
            TYPE_BOTTOM_FAKE
        else {
            TYPE_POST
        }
    }

    inner class PostViewHolder(var postView: PostView) : RecyclerView.ViewHolder(postView) {
        fun onBind(position: Int) {
            val item = listPostHashTag[position]
            postView.initData(item, position)
            postView.listener = postHomeClickListener
        }
    }

    inner class BottomFakeView(view: View) : RecyclerView.ViewHolder(view)
}
