/*
 * Pages a list of attachments through a ViewPager, with one inflated photo page per item.
 * instantiateItem builds the page, adds it to the container and returns the view itself as the
 * page key. That is why isViewFromObject compares by identity and destroyItem removes that same
 * view.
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
import com.android.savvycom.mvp.util.FileUtils
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class GallerySlideShowAdapter(
    private val context: Context,
    private val data: MutableList<Attachments>,
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val url = data[position].path
        // The page is inflated without being attached, because it is added to the container below.
        val view: View = layoutInflater.inflate(R.layout.photo_slide_show_item, container, false)
        val imageView: PhotoView = view.findViewById(R.id.ivPhoto)
        val imgPlay: ImageView = view.findViewById(R.id.imgPlay)
        // Videos are left without a preview here
        if (url?.let { FileUtils.getType(path = it) } != Attachments.TypeAttachment.VIDEO) {
            // This branch is also reached when the path is null, since the comparison is then null
            // against VIDEO. For videos, the play icon keeps whatever visibility the layout gives
            // it.
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .dontAnimate()
                .into(imageView)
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
