/*
 * A horizontal image slider that shows one attachment at a time, with prev and next buttons. It
 * hosts a RecyclerView whose ImageSlideAdapter reads the same listAttachments instance that
 * setData refills in place. The field position holds the current index: the buttons change it
 * before they scroll, and the scroll listener sets it again once scrolling settles, enabling or
 * dimming the buttons at the ends (alpha 0.3 means disabled). setData also sizes the whole view
 * from the first attachment and keeps the current index only when the same post is bound again.
 */
package com.android.savvycom.mvp.ui.postdetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.util.SnapHelperOneByOne
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.DynamicSizeImageView
import com.jakewharton.rxbinding3.view.clicks

import java.util.ArrayList

class ImageSlideCustomView : LinearLayout {
    /**
     * Assigned in initView, which every constructor calls, so setData and setOnImageSlideListener
     * can use it right after construction.
     */
    private lateinit var imageSlideAdapter: ImageSlideAdapter

    /**
     * This exact instance is handed to the adapter, so setData must clear and refill it rather
     * than assign a new list.
     */
    private var listAttachments: ArrayList<Attachments> = arrayListOf()
    private var mContext: Context? = null
    var position = 0
    /**
     * Null until the first setData, which is how that call is told apart from a rebind of the same
     * post.
     */
    private var shownPostId: String? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.mContext = context
        initView()
    }

    fun setData(post: PostFeed, attachments: List<Attachments>) {
        listAttachments.clear()
        listAttachments.addAll(attachments)
        // The arrows are shown only when there is more than one attachment.
        findViewById<RelativeLayout>(R.id.rlPrev).visible(listAttachments.size > 1, true)
        findViewById<RelativeLayout>(R.id.rlNext).visible(listAttachments.size > 1, true)
        if (attachments.isNotEmpty()) {
            val firstImage = attachments[0]
            // Only the first attachment's metadata decides the size of the whole view.
            val size = DynamicSizeImageView.calculateImageSize(
                firstImage.metadata?.width,
                firstImage.metadata?.height,
                this
            )
            layoutParams.width = size.width
            layoutParams.height = size.height
            // The view's layoutParams were changed directly, so a new layout pass is requested for
            // the change to take effect.
            findViewById<RecyclerView>(R.id.rcvHighLighted).requestLayout()
        }
        imageSlideAdapter.notifyDataSetChanged()
        // A rebind of the same post keeps the item shown; another post, or a list too short for
        // it, starts again at the first item.
        if (post.id != shownPostId || position >= listAttachments.size) {
            shownPostId = post.id
            position = 0
            findViewById<RecyclerView>(R.id.rcvHighLighted).scrollToPosition(0)
            findViewById<RelativeLayout>(R.id.rlPrev).isEnabled = false
            findViewById<RelativeLayout>(R.id.rlPrev).alpha = 0.3f
            // With one attachment next is disabled and dimmed to 0.3; with two or more it starts
            // enabled at full alpha.
            findViewById<RelativeLayout>(R.id.rlNext).isEnabled = listAttachments.size > 1
            findViewById<RelativeLayout>(R.id.rlNext).alpha = if (listAttachments.size > 1) 1f else 0.3f
        }
        if (post.isPostInstagram()) {
            findViewById<LinearLayout>(R.id.llInstagramPhotoInfoView).visible()
            // The like and comment counts are written only when instagramInfo is present.
            post.instagramInfo?.let { instagramInfo ->
                findViewById<AppCompatTextView>(R.id.tvInstagramPhotoLike).text = instagramInfo.likeCount.toShortString()
                findViewById<AppCompatTextView>(R.id.tvInstagramPhotoComment).text = instagramInfo.commentCount.toShortString()
            }
        } else {
            findViewById<LinearLayout>(R.id.llInstagramPhotoInfoView).gone()
        }
    }

    fun setOnImageSlideListener(listener: (ArrayList<Attachments>, Int) -> Unit) {
        imageSlideAdapter.mImageSlideListener = listener
    }

    private fun initView() {

        // Attaching to this layout makes the inflated views its children, which every findViewById
        // call below relies on.
        LayoutInflater.from(context).inflate(R.layout.item_custom_slide_image, this, true)

        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rcvHighLighted).layoutManager = layoutManager
        imageSlideAdapter =
            ImageSlideAdapter(listAttachments)

        findViewById<RecyclerView>(R.id.rcvHighLighted).adapter = imageSlideAdapter

        // At this point the list is still empty, so prev starts disabled and both arrows follow
        // the size check that setData repeats later.
        findViewById<RelativeLayout>(R.id.rlPrev).isEnabled = false
        findViewById<RelativeLayout>(R.id.rlPrev).alpha = 0.3f
        findViewById<RelativeLayout>(R.id.rlPrev).visible(listAttachments.size > 1, true)
        findViewById<RelativeLayout>(R.id.rlNext).visible(listAttachments.size > 1, true)

        val snapHelper = SnapHelperOneByOne()

        findViewById<RecyclerView>(R.id.rcvHighLighted).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap helper gives the item the scroll settled on; if it finds none,
                    // position falls back to 0.
                    val centerView = snapHelper.findSnapView(layoutManager)
                    position = centerView?.let { layoutManager.getPosition(it) } ?: 0

                    // Both buttons are enabled first and then disabled again at the ends: with 3
                    // items, settling on index 2 disables only next, and with 1 item index 0
                    // disables both.
                    findViewById<RelativeLayout>(R.id.rlNext).isEnabled = true
                    findViewById<RelativeLayout>(R.id.rlPrev).isEnabled = true

                    findViewById<RelativeLayout>(R.id.rlNext).alpha = 1f
                    findViewById<RelativeLayout>(R.id.rlPrev).alpha = 1f

                    if (position == imageSlideAdapter.itemCount - 1) {
                        findViewById<RelativeLayout>(R.id.rlNext).isEnabled = false
                        findViewById<RelativeLayout>(R.id.rlNext).alpha = 0.3f
                    }

                    if (position == 0) {
                        findViewById<RelativeLayout>(R.id.rlPrev).isEnabled = false
                        findViewById<RelativeLayout>(R.id.rlPrev).alpha = 0.3f
                    }

                }
            }
        })
        // Attached after the listener is added; the listener needs this helper to find the settled
        // item.
        snapHelper.attachToRecyclerView(findViewById(R.id.rcvHighLighted))
        initPrevNext()
    }

    /**
     * Each tap moves position by one before the smooth scroll starts, so quick taps can advance
     * several steps; the scroll listener sets position again when scrolling stops. With 4 items
     * and position 3, next does nothing.
     */
    private fun initPrevNext() {

        findViewById<RelativeLayout>(R.id.rlPrev).clicks().subscribe {
            if (position >= 1) {
                position -= 1
                findViewById<RecyclerView>(R.id.rcvHighLighted).smoothScrollToPosition(position)
            }
        }

        findViewById<RelativeLayout>(R.id.rlNext).clicks().subscribe {
            if (position < imageSlideAdapter.itemCount - 1) {
                position += 1
                findViewById<RecyclerView>(R.id.rcvHighLighted).smoothScrollToPosition(position)
            }
        }
    }

}
