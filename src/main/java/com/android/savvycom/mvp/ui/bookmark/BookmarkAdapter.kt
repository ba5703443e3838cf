/*
 * Shows each bookmark's post in a PostView built in code and lets outside code apply removals and
 * edits to the same list in place. A bookmark is matched by comparing its post id with the given
 * PostFeed's id, and each change to the list is followed by the matching notify call so
 * RecyclerView animates only that row.
 */
package com.android.savvycom.mvp.ui.bookmark

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.data.network.response.Bookmark
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView

class BookmarkAdapter(
    var listBookmark: ArrayList<Bookmark>,
    val baseFragment: BaseFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is set in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    var postItemClickListener: PostView.PostViewPutEventListener? = null

    override fun getItemCount() = listBookmark.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PostViewHolder) {
            holder.onBind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val postView =
            PostView(context)
        postView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        postView.setFragment(baseFragment)
        return PostViewHolder(postView)
    }

    fun deleteItem(item: PostFeed) {
        // Only the first bookmark with that post id is removed, and an id that is not in the list
        // does nothing.
        val itemRemove = listBookmark.firstOrNull { i -> i.post.id == item.id }
        itemRemove?.let {
            val index = listBookmark.indexOf(itemRemove)
            listBookmark.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun updateItemObserver(item: PostFeed) {
        val itemEdit = listBookmark.firstOrNull { i -> i.post.id == item.id }
        itemEdit?.let {
            val index = listBookmark.indexOf(itemEdit)
            // This replaces the post on the existing Bookmark object, so any other holder of that
            // object sees the edit too.
            listBookmark[index].post = item
            notifyItemChanged(index)
        }
    }

    inner class PostViewHolder(var postView: PostView) : RecyclerView.ViewHolder(postView) {
        fun onBind(position: Int) {
            // This check keeps the bind from indexing into a list that was emptied.
            if (listBookmark.isNotEmpty()) {
                val postFeed = listBookmark[position].post
                postView.initData(postFeed, position)
                // The listener is set again on every bind because recycled views keep whatever was
                // set on them before.
                postView.listener = postItemClickListener
            }
        }
    }
}
