/*
 * Binds a post row by passing its PostFeed and position to the PostView. It then sets the
 * fragment's post click listener, again on every bind, so a recycled view always uses the
 * fragment's current listener.
 */
package com.android.savvycom.mvp.ui.profile.adapter

import android.view.View

import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment

class PostViewHolder(
    var postView: PostView,
    adapter: BaseAdapter<ItemPostScreen>,
    val baseFragment: ProfileFragment
) :
    BaseViewHolder<ItemPostScreen>(postView, adapter) {
    override fun bindData(itemView: View, data: ItemPostScreen, position: Int) {
        postView.initData(data.postFeed, position)
        postView.listener = baseFragment.postItemClickListener
    }
}
