/*
 * Hosts a horizontal category list inflated from item_home_discover and passes item clicks
 * outward. initView builds HomeContentCategoryAdapter with the current listener. It also sets the
 * adapter's itemClick to a lambda that forwards to this view's itemClick. Because of that, callers
 * may replace itemClick at any time and the latest handler is used. Only the constructor that
 * takes a listener supplies one before the adapter is built.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HomeContentCategoryAdapter

import kotlinx.android.synthetic.main.item_home_discover.view.*

class HomeDiscoverView : LinearLayout {

    private var mContext: Context? = null

    var listener: HomeContentCategoryAdapter.DiscoverClickListener? = null

    private lateinit var categoryAdapter: HomeContentCategoryAdapter

    // Starts as a no-op, so clicks made before a caller assigns a handler are ignored instead of
    // failing.
    var itemClick : (position : Int, category : ContentCategories) -> Unit = { _, _ -> }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initView()
    }

    constructor(
        context: Context,
        listener: HomeContentCategoryAdapter.DiscoverClickListener?,
    ) : super(context) {
        mContext = context

        // Set before initView, because the adapter receives listener only when it is constructed.
        this.listener = listener

        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.item_home_discover, this, true)

        rcvCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        categoryAdapter = HomeContentCategoryAdapter(listener)
        rcvCategory.adapter = categoryAdapter

        // The lambda reads the itemClick property on every call rather than capturing its value,
        // which is why reassigning it later takes effect.
        categoryAdapter.itemClick = { position, data ->
            itemClick(position,data)
        }
    }
}
