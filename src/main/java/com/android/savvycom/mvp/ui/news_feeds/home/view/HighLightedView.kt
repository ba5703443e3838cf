/*
 * Shows highlighted posts in a RecyclerView laid out by LoopLayoutManager and snapped by
 * SnapHelperOneByOne. Previous and next buttons step one item and wrap at the ends. Every
 * constructor calls initView once, which builds the adapter around listHighlightPost. setData
 * later refills that same list in place, so the adapter sees new posts without being replaced. The
 * adapter gets listener only inside initView, so a value assigned to listener afterwards is not
 * passed to it by this code.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HighLightedPostAdapter
import com.android.savvycom.mvp.util.LoopLayoutManager
import com.android.savvycom.mvp.util.SnapHelperOneByOne
import com.android.savvycom.mvp.widget.clicks

import kotlinx.android.synthetic.main.item_home_highlighted_post.view.*

class HighLightedView : LinearLayout {

    private var mContext: Context? = null

    private lateinit var highLightedAdapter: HighLightedPostAdapter
    lateinit var layoutManager: LoopLayoutManager
    // This list is shared by reference with highLightedAdapter. It must be changed in place, never
    // reassigned, or the adapter keeps showing the old list.
    private var listHighlightPost: ArrayList<PostFeed> = arrayListOf()

    var listener: HighLightedPostAdapter.ClickHighlightedPostListener? = null

    // Both XML constructors leave listener null at the moment initView hands it to the adapter.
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
        listener: HighLightedPostAdapter.ClickHighlightedPostListener?,
    ) : super(context) {
        mContext = context
        // Assigned before initView so that setHighlightedPostListener receives this value instead
        // of null.
        this.listener = listener

        initView()
    }

    // baseFragment reaches the adapter before notifyDataSetChanged, so the rebind can use it.
    // Passing an empty list empties the carousel.
    fun setData(baseFragment: BaseFragment, list: ArrayList<PostFeed>) {
        listHighlightPost.clear()
        listHighlightPost.addAll(list)
        highLightedAdapter.setBaseFragment(baseFragment)
        highLightedAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.item_home_highlighted_post, this, true)

        rcvHighLighted.setHasFixedSize(true)

        layoutManager = LoopLayoutManager()
        rcvHighLighted.layoutManager = layoutManager

        highLightedAdapter = HighLightedPostAdapter(listHighlightPost)
        highLightedAdapter.setHighlightedPostListener(listener)

        rcvHighLighted.adapter = highLightedAdapter

        SnapHelperOneByOne().attachToRecyclerView(rcvHighLighted)

        initPrevNextButton()
    }

    private fun initPrevNextButton() {
        // Previous/next wrap around at the ends of the list
        rlPrev.clicks {
            // Example with 5 posts: a centre position of 0 becomes 5 and then 4, the last item. A
            // centre of 3 simply becomes 2.
            var position = layoutManager.findVisibleCenterItemPosition()
            if (position == 0) position = listHighlightPost.size
            position -= 1
            rcvHighLighted.smoothScrollToPosition(position)
        }
        rlNext.clicks {
            var position = layoutManager.findVisibleCenterItemPosition()
            // With 5 posts, a centre of 4 jumps back to 0, and any other centre moves forward by
            // one.
            if (position == listHighlightPost.size - 1) position = 0
            else position += 1
            rcvHighLighted.smoothScrollToPosition(position)
        }
    }
}
