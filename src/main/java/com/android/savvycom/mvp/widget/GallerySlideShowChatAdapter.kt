/*
 * Pages chat attachments through a ViewPager like a plain gallery, with one photo page per item
 * and the returned view serving as its own page key. Unlike that gallery, video items get a
 * preview: the thumbnail from the attachment's metadata is loaded and a play icon is shown. Other
 * items load their path and hide the icon.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.AttachmentsChat
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.extension.click
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class GallerySlideShowChatAdapter(
    private val context: Context,
    private val data: MutableList<AttachmentsChat>,
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val url = data[position].path
        val view: View = layoutInflater.inflate(R.layout.photo_slide_show_item, container, false)
        val imageView: PhotoView = view.findViewById(R.id.ivPhoto)
        val imgPlay: ImageView = view.findViewById(R.id.imgPlay)
        // Only a non-null path typed as VIDEO takes this branch; a null path falls through to the
        // image branch below.
        if (url?.let { FileUtils.getType(path = it) } == Attachments.TypeAttachment.VIDEO) {
            // The video path itself is not loaded; the preview comes from metadata.thumbnail.
            Glide.with(context).load(data[position].metadata.thumbnail)
                .placeholder(R.drawable.img_default).error(R.drawable.img_default)
                .dontAnimate().into(imageView)
            imgPlay.visibility = View.VISIBLE
            imageView.click().subscribe { }
        } else {
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .dontAnimate()
                .into(imageView)
            // The icon's visibility is set in both branches, so its state depends only on this
            // item's type.
            imgPlay.visibility = View.GONE
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        item: Any,
    ) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }

}
