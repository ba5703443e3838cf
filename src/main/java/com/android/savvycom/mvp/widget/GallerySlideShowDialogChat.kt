/*
 * Shows a full-screen dialog that pages through chat attachments in a ViewPager, with a "current /
 * total" counter and optional delete and download buttons. Each secondary constructor copies the
 * attachment list and start position into fields, and initView later reads them to build the
 * adapter and set the buttons. The page-change listener and the delete handler keep mCurrentSelect
 * in step with the visible page, and the delete handler rebuilds the view after shrinking the
 * list. Downloads go through the system DownloadManager after a storage permission request. A
 * receiver registered in onViewCreated and removed in onDestroy matches finished downloads against
 * the last enqueued id.
 */
package com.android.savvycom.mvp.widget

import android.Manifest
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
import com.android.savvycom.mvp.data.network.response.AttachmentsChat
import com.android.savvycom.mvp.util.extension.click
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.photo_slide_show.*

@Suppress("PrivatePropertyName")
class GallerySlideShowDialogChat(private var mContext: Context) : DialogFragment() {
    // Holds a copy of the caller's list, so removing an item on delete does not shrink the
    // caller's list; the caller learns of each deletion only through onDeleteButtonClickListener
    // and the index it receives.
    private var mData: ArrayList<AttachmentsChat> = ArrayList()
    // Index of the page being shown; initView and the listeners index mData with it directly, so
    // it must stay within 0 to mData.size - 1.
    var mCurrentSelect: Int = 0
    private var mPagerAdapter: GallerySlideShowChatAdapter? = null
    var isMyProfile: Boolean = false
    private var mEnableDownload = false
    var onDeleteButtonClickListener: OnDeleteButtonClickListener? = null

    // Delete-capable variant: isMyProfile decides whether the delete button shows, while download
    // stays off because mEnableDownload keeps its default false. A null data list leaves mData
    // empty.
    constructor(
        context: Context,
        data: List<AttachmentsChat>?,
        position: Int,
        isMyProfile: Boolean,
        onDeleteButtonClickListener: OnDeleteButtonClickListener,
    ) : this(context) {
        this.isMyProfile = isMyProfile
        this.onDeleteButtonClickListener = onDeleteButtonClickListener
        mContext = context
        if (data != null) {
            mData.clear()
            mData.addAll(data)
        }
        mCurrentSelect = position
    }

    // Download-capable variant: the delete button stays hidden because isMyProfile is forced to
    // false here.
    constructor(context: Context, data: List<AttachmentsChat>?, position: Int, enableDownload: Boolean = false) : this(
        context
    ) {
        isMyProfile = false
        mContext = context
        if (data != null) {
            mData.clear()
            mData.addAll(data)
        }
        mCurrentSelect = position
        mEnableDownload = enableDownload
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.photo_slide_show, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
        initView()
        // Paired with the unregister call in onDestroy, so the receiver hears download-complete
        // broadcasts only while the fragment exists.
        context?.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            attributes?.windowAnimations = R.style.DialogAnimation
            // Runs in onStart because the dialog window exists by then; stretching it to
            // MATCH_PARENT in both directions makes the dialog fill the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(onComplete)
    }

    // Shows a toast once the download started by this dialog has finished
    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Falls back to -1 when the broadcast carries no id. The toast shows only when the id
            // matches the one stored by downloadImage, so downloads started elsewhere are ignored.
            val referenceId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (currentId == null || currentId == null || currentId != referenceId) {
                return
            }
            Toast.makeText(ctxt, getString(R.string.saved), Toast.LENGTH_LONG).show()
        }
    }

    // Id returned by the latest enqueue; each new download overwrites it, so only the most recent
    // download triggers the toast.
    private var currentId: Long? = null
    private fun initView() {
        // A new adapter over mData is built on every call, and this is how the pager shows the
        // list after a deletion.
        mPagerAdapter = GallerySlideShowChatAdapter(mContext, mData)
        vpSlideShow.adapter = mPagerAdapter
        vpSlideShow.currentItem = mCurrentSelect
        vpSlideShow.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Example: with 3 items, selecting position 1 sets the counter to "2 / 3".
            override fun onPageSelected(position: Int) {
                mCurrentSelect = position
                if (mEnableDownload && !mData[mCurrentSelect].path.isNullOrEmpty() && mData[mCurrentSelect].path!!.contains("http")) {
                    btnDownload.visible()
                } else {
                    btnDownload.gone()
                }
                if (mData.size > 1) {
                    indexPhoto.visibility = View.VISIBLE
                    indexPhoto.text = String.format("%s / %s", mCurrentSelect + 1, mData.size)
                } else {
                    indexPhoto.visibility = View.GONE
                }
            }

        })
        vpSlideShow.offscreenPageLimit = 0
        btnDone.setOnClickListener { dismiss() }
        if (isMyProfile) btnDelete.visibility = View.VISIBLE else btnDelete.visibility = View.GONE
        // Reports the index before removing it. Example: with 3 items and index 2 selected,
        // removal leaves 2 items, and since 2 exceeds the last index 1, the selection steps back
        // to 1. With a single item the dialog just closes.
        btnDelete.click().subscribe {
            onDeleteButtonClickListener?.onItemDeleteButtonClicked(mCurrentSelect)
            if (mData.size > 1) {
                mData.removeAt(mCurrentSelect)
                if (mCurrentSelect > mData.size - 1) {
                    mCurrentSelect--
                }
                initView()
            } else {
                dismiss()
            }
        }
        // Needed here because currentItem is set before the listener is attached, so
        // onPageSelected does not run for the first page shown.
        if (mData.size > 1) {
            indexPhoto.visibility = View.VISIBLE
            indexPhoto.text = String.format("%s / %s", mCurrentSelect + 1, mData.size)
        } else {
            indexPhoto.visibility = View.GONE
        }
        // The download button needs a path containing "http" on the current page; it is updated
        // whenever the page changes.
        if (mEnableDownload && !mData[mCurrentSelect].path.isNullOrEmpty() && mData[mCurrentSelect].path!!.contains("http")) {
            btnDownload.visible()
        } else {
            btnDownload.gone()
        }
        btnDownload.setOnClickListener {
            // Skips the download when the list is empty or the current path is null.
            if (mData.isNotEmpty() && mData.get(mCurrentSelect).path != null) {
                downloadImage(mData.get(mCurrentSelect).path!!)
            }
        }
    }

    private fun downloadImage(url: String) {
        // The download starts only if the storage permission is granted; a denial does nothing,
        // and the error handler ignores failures.
        RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe({ success ->
            if (success) {
                val manager: DownloadManager =
                    context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri: Uri = Uri.parse(url)
                val request = DownloadManager.Request(uri)
                // Saves into the public DCIM folder under a name built from the current time in
                // milliseconds, so successive downloads get distinct names; the extension is
                // always .png, whatever the source.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DCIM,
                    "image_${System.currentTimeMillis()}.png"
                )

                currentId = manager.enqueue(request)
            }

        }) {
        }
    }
}
