/*
 * Pages through a list of image strings, creating one full-size, center-cropped ImageView per page
 * and filling it through loadImagePhoto.
 */
package com.android.savvycom.mvp.ui.eventdetail.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.android.savvycom.mvp.util.extension.loadImagePhoto

class EventImageAdapter(var images: ArrayList<String>) : PagerAdapter() {
    /**
     * The new ImageView is both added to the container and returned as the page key, which is why
     * destroyItem can cast the key back and isViewFromObject compares by identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = images[position]
        val ivBanner = ImageView(container.context)
        ivBanner.scaleType = ImageView.ScaleType.CENTER_CROP
        ivBanner.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        ivBanner.loadImagePhoto(image)
        container.addView(ivBanner)
        return ivBanner
    }

    override fun getCount() = images.size

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as ImageView)
    }

    override fun isViewFromObject(view: View, item: Any) = view === item
}
