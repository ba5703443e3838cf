/*
 * Shows up to four chat image attachments in five preset image slots inside this layout. The
 * arrangement depends on how many attachments there are and, for two or three, on the shape of the
 * first one. setCollection resets the loaded-image count, bumps a generation number, sizes and
 * fills the slots through one layout method, then asks every slot to lay out again. Each image
 * load reports back through checkIsLoadedImage, which tells the caller's LoadImageListener once
 * every shown image is ready. Taps and long presses on a slot go to the OnClickItem set through
 * setListener, and a tap carries the attachment's index in the list.
 */
package com.android.savvycom.mvp.ui.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.AttachmentsChat
import com.android.savvycom.mvp.util.extension.loadImagePhotoChat
import com.android.savvycom.mvp.util.extension.setRadiusOutLine
import com.android.savvycom.mvp.util.extension.click
import com.android.savvycom.mvp.util.extension.listener.LoadImageListener

/**
 * The three constructors do the same work: inflate the collection layout, look up its slots and
 * apply an outline radius of 16.
 */
class ChatCollectionImageView : LinearLayout {

    /**
     * Attachments of the current batch, replaced on each setCollection call. The layout methods
     * read it by fixed index, so each one relies on the size check in setCollection.
     */
    var list: List<AttachmentsChat> = ArrayList()
    /**
     * Number of images of the current batch that have finished loading. It is reset to 0 in
     * setCollection and compared against minOf(list.size, 4).
     */
    private var mSizeListData = 0
    /**
     * Bumped on every setCollection call. Each layout method captures its value, so ready
     * callbacks from loads started by an earlier call are ignored.
     */
    private var mLoadGeneration = 0
    val MARGIN_PADDING_FROM_SREEN = 0
    /**
     * Base size of the grid in pixels, reread from the _159sdp dimension on every setCollection
     * call. Half of it is the side of a small square tile.
     */
    var layoutWidth = 0
    lateinit var view: View
    lateinit var imgView1: AppCompatImageView
    lateinit var imgView2: AppCompatImageView
    lateinit var imgView3: AppCompatImageView
    lateinit var imgView4: AppCompatImageView
    lateinit var imgView5: AppCompatImageView
    lateinit var tvNumber: AppCompatTextView
    /**
     * Read when a tap happens, not when the handler is attached, so setListener works whether it
     * is called before or after setCollection.
     */
    private var onClickItem: OnClickItem? = null

    /**
     * Receives batch-level load results and is overwritten by each setCollection call.
     */
    private var listener : LoadImageListener? = null

    constructor(context: Context) : super(context) {
        // Inflated with attachToRoot false and then added with addView, so the layout's root
        // becomes this view's child and can be shown or hidden as a whole.
        view = LayoutInflater.from(context).inflate(R.layout.item_image_collection_chat, this, false)
        imgView1 = view.findViewById(R.id.imgView1)
        imgView2 = view.findViewById(R.id.imgView2)
        imgView3 = view.findViewById(R.id.imgView3)
        imgView4 = view.findViewById(R.id.imgView4)
        imgView5 = view.findViewById(R.id.imgView5)
        tvNumber = view.findViewById(com.android.savvycom.mvp.R.id.tvNumber)
        addView(view)
        setRadiusOutLine(16f)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        view = LayoutInflater.from(context).inflate(R.layout.item_image_collection_chat, this, false)
        imgView1 = view.findViewById(R.id.imgView1)
        imgView2 = view.findViewById(R.id.imgView2)
        imgView3 = view.findViewById(R.id.imgView3)
        imgView4 = view.findViewById(R.id.imgView4)
        imgView5 = view.findViewById(R.id.imgView5)
        tvNumber = view.findViewById(com.android.savvycom.mvp.R.id.tvNumber)
        addView(view)
        setRadiusOutLine(16f)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        view = LayoutInflater.from(context).inflate(R.layout.item_image_collection_chat, this, false)
        imgView1 = view.findViewById(R.id.imgView1)
        imgView2 = view.findViewById(R.id.imgView2)
        imgView3 = view.findViewById(R.id.imgView3)
        imgView4 = view.findViewById(R.id.imgView4)
        imgView5 = view.findViewById(R.id.imgView5)
        tvNumber = view.findViewById(com.android.savvycom.mvp.R.id.tvNumber)
        addView(view)
        setRadiusOutLine(16f)
    }

    /**
     * Only stored here; the click handlers attached in the layout methods read it at tap time.
     */
    fun setListener(onClickItem: OnClickItem) {
        this.onClickItem = onClickItem
    }

    @SuppressLint("CheckResult")
    fun setCollection(listData: List<AttachmentsChat>,listener: LoadImageListener?) {
        // Resetting the counter and bumping the generation before any load starts keeps counts
        // from an earlier batch out of this one.
        list = listData
        this.listener = listener
        mSizeListData = 0
        mLoadGeneration++
        layoutWidth = context.resources.getDimension(R.dimen._159sdp).toInt()
        // Hides the "+N" counter. Only init4pictures shows it again, and only when there are more
        // than four items.
        initHidePlayIcon()
        // A previous empty list may have hidden the root, so it is shown again before a layout is
        // chosen.
        if (view.visibility == View.GONE)
            view.visibility = View.VISIBLE
        // An empty list hides the whole root and returns before any load, so no ready callback
        // fires for it.
        if (list.size == 0) {
            view.visibility = View.GONE
            return
        }
        if (list.size == 1) {
            init1picture()
        } else if (list.size == 2) {
            // For two or three items, orientation is judged from the first attachment only, and
            // equal width and height falls to the portrait arrangement. Example: a 1200x800 first
            // item with two items picks lanscape2pictures.
            if (list[0].metadata.width > list[0].metadata.height)
                lanscape2pictures()
            else porain2pictures()
        } else if (list.size == 3) {
            if (list[0].metadata.width > list[0].metadata.height) {
                lanscape3pictures()
            } else potrain3pictures()
        } else init4pictures()

        // The layout methods change width and height on the existing LayoutParams objects in
        // place, which does not by itself trigger a new measure, so every slot is asked to lay out
        // again.
        imgView1.requestLayout()
        imgView2.requestLayout()
        imgView3.requestLayout()
        imgView4.requestLayout()
        imgView5.requestLayout()
    }

    @SuppressLint("CheckResult")
    private fun init1picture() {
        // A single image uses the _160sdp dimension, not layoutWidth. Its height follows the
        // item's shape: a square keeps the width, landscape uses 9/16 and portrait 4/3. Example:
        // width 320 gives 180, or 426 (from 426.67, truncated).
        val width = context.resources.getDimension(R.dimen._160sdp).toInt()
        // Captured so the callbacks can tell whether setCollection has started a newer batch since
        // this load began.
        val generation = mLoadGeneration
        if (list[0].metadata.width == list[0].metadata.height) {
            imgView1.layoutParams.width = width
            imgView1.layoutParams.height = width
        } else if (list[0].metadata.width > list[0].metadata.height) {
            imgView1.layoutParams.width = width
            imgView1.layoutParams.height = (width * 9f / 16).toInt()
        } else if (list[0].metadata.width < list[0].metadata.height) {
            imgView1.layoutParams.width = width
            imgView1.layoutParams.height = (width * 4f / 3).toInt()
        }
        imgView1.visibility = View.VISIBLE
        loadImagePhotoChat(imgView1, list[0].path, object : LoadImageListener {
            override fun onLoadFailed() {
                // Failures are forwarded at once, without the generation check and without adding
                // to the loaded count.
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                // Only callbacks from the current batch are counted toward the ready signal.
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }

        })
        imgView2.visibility = View.GONE
        imgView3.visibility = View.GONE
        imgView4.visibility = View.GONE
        imgView5.visibility = View.GONE
        // The tap reports index 0. Each layout method passes the list index of the attachment
        // shown in that slot.
        imgView1.click().subscribe{
            onClickItem?.OnClick(0)
        }
        // Returning true consumes the long press, so no click follows when the finger lifts.
        imgView1.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
    }

    // At most four images are loaded, so the ready callback fires once those are in
    private fun checkIsLoadedImage() {
        // Only successful loads from the current batch reach here. Example: with seven items the
        // target is 4, with three items it is 3, and onResourceReady fires on the call that
        // reaches the target.
        mSizeListData++
        if(mSizeListData == minOf(list.size, 4))
            listener?.onResourceReady()
    }

    /**
     * Runs at the start of each setCollection so a "+N" counter left from an earlier batch of more
     * than four does not carry over.
     */
    private fun initHidePlayIcon() {
        tvNumber.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun lanscape2pictures() {
        // Two landscape items fill imgView1 and imgView2, each full width by half height. Example:
        // layoutWidth 318 gives two 318x159 tiles. Slots 3 to 5 are hidden at the end.
        val generation = mLoadGeneration
        imgView1.layoutParams.width = layoutWidth
        imgView1.layoutParams.height = layoutWidth / 2
        imgView1.visibility = View.VISIBLE
        loadImagePhotoChat(imgView1, list[0].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView1.click().subscribe{
            onClickItem?.OnClick(0)
        }
        imgView1.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView2.layoutParams.width = layoutWidth
        imgView2.layoutParams.height = layoutWidth / 2
        imgView2.visibility = View.VISIBLE
        loadImagePhotoChat(imgView2, list[1].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }

        })
        imgView2.click().subscribe{
            onClickItem?.OnClick(1)
        }
        imgView2.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView3.visibility = View.GONE
        imgView4.visibility = View.GONE
        imgView5.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun porain2pictures() {
        val generation = mLoadGeneration
        // Two portrait items fill imgView1 and imgView3, each half width by full height, for
        // example 159x318 when layoutWidth is 318. imgView2 is hidden here, unlike in the
        // landscape case.
        imgView1.layoutParams.width = layoutWidth / 2
        imgView1.layoutParams.height = layoutWidth
        imgView1.visibility = View.VISIBLE
        loadImagePhotoChat(imgView1, list[0].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }

        })
        imgView1.click().subscribe{
            onClickItem?.OnClick(0)
        }
        imgView1.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView3.layoutParams.width = layoutWidth / 2
        imgView3.layoutParams.height = layoutWidth
        imgView3.visibility = View.VISIBLE
        loadImagePhotoChat(imgView3, list[1].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }

        })
        imgView3.click().subscribe{
            onClickItem?.OnClick(1)
        }
        imgView3.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView2.visibility = View.GONE
        imgView4.visibility = View.GONE
        imgView5.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun lanscape3pictures() {
        val generation = mLoadGeneration
        // The first item gets a full-width, half-height tile. The second and third go to imgView2
        // and imgView5 as half-size squares.
        imgView1.layoutParams.width = layoutWidth
        imgView1.layoutParams.height = layoutWidth / 2
        imgView1.visibility = View.VISIBLE
        loadImagePhotoChat(imgView1, list[0].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }

        })
        imgView1.click().subscribe{
            onClickItem?.OnClick(0)
        }
        imgView1.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView2.visibility = View.VISIBLE
        imgView2.layoutParams.width = layoutWidth / 2
        imgView2.layoutParams.height = layoutWidth / 2
        loadImagePhotoChat(imgView2, list[1].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView2.click().subscribe{
            onClickItem?.OnClick(1)
        }
        imgView2.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView5.layoutParams.width = layoutWidth / 2
        imgView5.layoutParams.height = layoutWidth / 2
        // imgView5 holds the third attachment, so its tap reports index 2.
        imgView5.visibility = View.VISIBLE
        loadImagePhotoChat(imgView5, list[2].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView5.click().subscribe{
            onClickItem?.OnClick(2)
        }
        imgView5.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView3.visibility = View.GONE
        imgView4.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun potrain3pictures() {
        val generation = mLoadGeneration
        imgView1.visibility = View.VISIBLE
        // The first item gets a half-width, full-height tile in imgView1. The second and third
        // fill imgView3 and imgView4 as half-size squares, for example 159x159 beside a 159x318
        // tile.
        imgView1.layoutParams.width = layoutWidth / 2
        imgView1.layoutParams.height = layoutWidth
        loadImagePhotoChat(imgView1, list[0].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView1.click().subscribe{
            onClickItem?.OnClick(0)
        }
        imgView1.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView3.visibility = View.VISIBLE
        imgView3.layoutParams.width = layoutWidth / 2
        imgView3.layoutParams.height = layoutWidth / 2
        loadImagePhotoChat(imgView3, list[1].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView3.click().subscribe{
            onClickItem?.OnClick(1)
        }
        imgView3.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView4.visibility = View.VISIBLE
        imgView4.layoutParams.width = layoutWidth / 2
        imgView4.layoutParams.height = layoutWidth / 2
        loadImagePhotoChat(imgView4, list[2].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView4.click().subscribe{
            onClickItem?.OnClick(2)
        }
        imgView4.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView2.visibility = View.GONE
        imgView5.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun init4pictures() {
        val generation = mLoadGeneration
        imgView1.visibility = View.VISIBLE
        // Four equal half-size squares go in imgView1, imgView2, imgView3 and imgView5. Only the
        // first four attachments are loaded or tappable.
        imgView1.layoutParams.width = layoutWidth / 2
        imgView1.layoutParams.height = layoutWidth / 2
        loadImagePhotoChat(imgView1, list[0].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView1.click().subscribe{
            onClickItem?.OnClick(0)
        }
        imgView1.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView2.visibility = View.VISIBLE
        imgView2.layoutParams.width = layoutWidth / 2
        imgView2.layoutParams.height = layoutWidth / 2
        // imgView2 shows list[2] and imgView3 shows list[1]. Click positions follow the list
        // index, not the slot number, so any change to which item a slot shows must change its
        // position too.
        loadImagePhotoChat(imgView2, list[2].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView2.click().subscribe{
            onClickItem?.OnClick(2)
        }
        imgView2.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView3.visibility = View.VISIBLE
        imgView3.layoutParams.width = layoutWidth / 2
        imgView3.layoutParams.height = layoutWidth / 2
        loadImagePhotoChat(imgView3, list[1].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView3.click().subscribe{
            onClickItem?.OnClick(1)
        }
        imgView3.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }
        imgView5.visibility = View.VISIBLE
        imgView5.layoutParams.width = layoutWidth / 2
        imgView5.layoutParams.height = layoutWidth / 2
        // The fourth tile uses imgView5, and imgView4 is hidden below.
        loadImagePhotoChat(imgView5, list[3].path, object : LoadImageListener {
            override fun onLoadFailed() {
                listener?.onLoadFailed()
            }

            override fun onResourceReady() {
                if (generation == mLoadGeneration) checkIsLoadedImage()
            }
        })
        imgView5.click().subscribe{
            onClickItem?.OnClick(3)
        }
        imgView5.setOnLongClickListener {
            onClickItem?.OnLongClick()
            true
        }

        // Items beyond four are only counted, never shown. Example: 7 attachments put "+3" in
        // tvNumber.
        if (list.size > 4) {
            tvNumber.visibility = View.VISIBLE
            tvNumber.text = "+" + (list.size - 4)
        }
        imgView4.visibility = View.GONE
    }

    /**
     * OnClick receives the index into list of the tapped attachment, while OnLongClick carries no
     * position.
     */
    interface OnClickItem {
        fun OnClick(position: Int)
        fun OnLongClick()
    }
}
