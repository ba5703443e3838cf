/*
 * Shows a list of attachments as a full-screen, swipeable pager with a page counter, and optional
 * delete and download buttons. The data, the start page and the flags come in through the
 * secondary constructors, and initView builds the adapter and the button handlers from them. After
 * a delete, initView runs again on the shortened list. A download asks for storage permission and
 * then queues the file with DownloadManager. The returned id is kept so the receiver, registered
 * in onViewCreated and unregistered in onDestroy, shows a toast only for that download.
 */
package com.android.savvycom.mvp.widget

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.photo_slide_show.*

@Suppress("DEPRECATION")
class GallerySlideShowDialog : DialogFragment {

    // Set by the constructors; onAttach fills it only when no constructor did, so initView always
    // has a context to pass to the adapter.
    private lateinit var mContext: Context
    // The index of the page on screen: swipes and deletes update it, and delete and download read
    // it.
    var mCurrentSelect = 0
    var isMyProfile: Boolean = false

    private var mData = ArrayList<Attachments>()
    private var mPagerAdapter: GallerySlideShowAdapter? = null

    var onDeleteButtonClickListener: OnDeleteButtonClickListener? = null
    // Holds the id of the last queued download, or null before any download, so the receiver
    // ignores downloads that this dialog did not start.
    private var currentId: Long? = null
    private var mEnableDownload = false

    private var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Gives -1 when the broadcast carries no id.
            val reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (currentId == null) return
            if (currentId == reference) {
                Toast.makeText(context, "Download Success", Toast.LENGTH_LONG).show()
            }
        }
    }

    constructor() : super()

    constructor(context: Context) : super() {
        mContext = context
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::mContext.isInitialized) mContext = context
    }

    // Used for the user's own profile, which shows the delete button; download stays off.
    constructor(context: Context, data: List<Attachments>?, position: Int, isMyProfile: Boolean, onDeleteButtonClickListener: OnDeleteButtonClickListener) : this(context) {
        this.isMyProfile = isMyProfile
        this.onDeleteButtonClickListener = onDeleteButtonClickListener
        mContext = context
        // The items are copied into mData, so removing one on delete leaves the caller's list
        // unchanged; null data leaves the gallery empty.
        data?.let { mData.clear(); mData.addAll(it) }
        mCurrentSelect = position
    }

    // Used for a read-only view: delete is hidden, and download is shown only when enableDownload
    // is true.
    constructor(context: Context, data: List<Attachments>?, position: Int, enableDownload: Boolean = false) : this(context) {
        isMyProfile = false
        mContext = context
        data?.let { mData.clear(); mData.addAll(it) }
        mCurrentSelect = position
        mEnableDownload = enableDownload
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.photo_slide_show, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
        }
        initView()
        // The receiver stays registered until onDestroy, so a download can finish and show its
        // toast while the dialog is still open.
        context?.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.attributes.windowAnimations = R.style.DialogAnimation
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(onComplete)
    }

    private fun initView() {
        mPagerAdapter = GallerySlideShowAdapter(mContext, mData)
        vpSlideShow.adapter = mPagerAdapter
        // The start page is set before the listener is added, so onPageSelected does not fire for
        // it; the counter at the end of this method covers the first page.
        vpSlideShow.currentItem = mCurrentSelect
        vpSlideShow.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                mCurrentSelect = position
                if (mData.size > 1) {
                    indexPhoto.visibility = View.VISIBLE
                    // For example, index 2 in a list of 5 shows "3 / 5".
                    indexPhoto.text = String.format("%s / %s", (mCurrentSelect + 1), mData.size)
                } else {
                    indexPhoto.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        vpSlideShow.offscreenPageLimit = 0

        btnDone.setOnClickListener { dismiss() }

        if (isMyProfile) {
            btnDelete.visibility = View.VISIBLE
        } else
            btnDelete.visibility = View.GONE

        // The listener is told the index before the local removal. Deleting the last of 3 items
        // (index 2) leaves size 2, so the index is clamped to 1, and initView then rebuilds the
        // adapter on the shorter list. With a single item the dialog just dismisses.
        btnDelete.clickDelay {
            onDeleteButtonClickListener?.onItemDeleteButtonClicked(mCurrentSelect)
            if (mData.size > 1) {
                mData.removeAt(mCurrentSelect)
                if (mCurrentSelect > mData.size - 1)
                    mCurrentSelect -= 1
                initView()
            } else
                dismiss()
        }

        // Sets the counter for the first page and again after each rebuild, since the page
        // listener only reacts to later swipes.
        if (mData.size > 1) {
            indexPhoto.visibility = View.VISIBLE
            indexPhoto.text = String.format("%s / %s", (mCurrentSelect + 1), mData.size)
        } else {
            indexPhoto.visibility = View.GONE
        }

        if (mEnableDownload) {
            btnDownload.visible()
        } else {
            btnDownload.gone()
        }

        btnDownload.clickDelay {
            // Skips the download when every item has been deleted or none were given; an item with
            // a null path is skipped as well.
            if (mData.isNotEmpty()) {
                mData[mCurrentSelect].path?.let { downloadImage(it) }
            }
        }

    }

    private fun downloadImage(url: String) {
        RxPermissions(this).request(WRITE_EXTERNAL_STORAGE).subscribe( { granted ->
            if (granted) {
                val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = Uri.parse(url)
                val request = DownloadManager.Request(uri)
                // Saved to the public DCIM folder under a name built from the current time in
                // milliseconds, always ending in .png.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, "image_" + System.currentTimeMillis() + ".png")
                // The id is kept so that onComplete can match it against the id in the completion
                // broadcast.
                currentId = downloadManager.enqueue(request)
            }
        }, {
            // Errors are ignored
        })
    }
}
