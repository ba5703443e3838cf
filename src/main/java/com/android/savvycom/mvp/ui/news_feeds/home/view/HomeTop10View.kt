/*
 * Hosts the home screen's top-ten list. It inflates the home_top_ten layout, wires a RecyclerView
 * to a HomeTop10Adapter, and switches between collapsed and expanded display. The expansion state
 * is kept on the shared HomeAdapter as isExpandTopTen: the see-more button flips that flag,
 * updates its own label and arrow, and asks the list adapter to rebind. setData refills the one
 * list instance the adapter was built with, then sets the empty text, button and list visibility
 * from the entry count.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HomeAdapter
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HomeTop10Adapter
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks

import kotlinx.android.synthetic.main.home_top_ten.view.*

import java.util.ArrayList

class HomeTop10View : LinearLayout {

    private lateinit var mContext: Context
    lateinit var homeAdapter: HomeAdapter
    /**
     * Handed to HomeTop10Adapter in initView and refilled in place by setData, so the adapter
     * keeps reading this same instance.
     */
    private val listTopTen: ArrayList<HomeTop10> = ArrayList()
    private lateinit var top10Adapter: HomeTop10Adapter
    var clickTop10Listener: HomeTop10Adapter.ClickTop10Listener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, adapter: HomeAdapter) : super(context) {
        this.mContext = context
        // Assigned before initView because initView passes homeAdapter to the list adapter, and
        // the click handler reads it.
        this.homeAdapter = adapter
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(com.android.savvycom.mvp.R.layout.home_top_ten, this, true)

        // set Layout
        val mLayoutManager = LinearLayoutManager(context)
        rcvTop10.layoutManager = mLayoutManager

        // set Adapter
        top10Adapter = HomeTop10Adapter(listTopTen, homeAdapter, clickTop10Listener)
        rcvTop10.adapter = top10Adapter

        llTop10SeeMore.clicks {
            // The order matters: the label and arrow are derived from the flag just flipped, and
            // notifyDataSetChanged lets the adapter redraw with the new state.
            homeAdapter.isExpandTopTen = !homeAdapter.isExpandTopTen
            checkStateButtonSeeMore()
            top10Adapter.notifyDataSetChanged()
        }
    }

    private fun checkStateButtonSeeMore() {
        if (homeAdapter.isExpandTopTen) {
            tvTop10SeeMore.text = context.getString(com.android.savvycom.mvp.R.string.home_collapse)
            // Rotating by 180 degrees turns the dropdown arrow the other way while the list is
            // expanded.
            imgDropdownTopTen.rotation = 180f
        } else {
            tvTop10SeeMore.text = context.getString(com.android.savvycom.mvp.R.string.home_see_more)
            imgDropdownTopTen.rotation = 0f
        }
    }

    fun setData(list: ArrayList<HomeTop10>, listener: HomeTop10Adapter.ClickTop10Listener?) {
        // The adapter's listener is replaced on every call, including with null.
        top10Adapter.listener = listener
        listTopTen.clear()
        listTopTen.addAll(list)
        tvEmptyList.visible(list.size == 0, true)
        // Example: 5 entries hide the empty text and show both the button and the list; 2 entries
        // show the list without the button; 0 entries show only the empty text.
        llTop10SeeMore.visible(list.size > 3, true)
        rcvTop10.visible(list.size > 0, true)
        checkStateButtonSeeMore()
        top10Adapter.notifyDataSetChanged()
    }

}
