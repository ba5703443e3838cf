/*
 * Binds each attachment in a list it shares with its owner to one thumbnail item, and reports taps
 * on a thumbnail through mImageSlideListener. Each bind looks up the attachment, sizes and loads
 * the thumbnail from it, and subscribes the tap handler, which passes back the whole list and the
 * bound index.
 */
package com.android.savvycom.mvp.ui.postdetail.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.widget.DynamicSizeImageView
import com.android.savvycom.mvp.widget.clickDelay

/**
 * The list is kept by reference, so changes the owner makes to it are what the adapter shows once
 * notifyDataSetChanged is called.
 */
class ImageSlideAdapter(
    val listAttachments: ArrayList<Attachments>,
) :
    RecyclerView.Adapter<ImageSlideAdapter.HighLightedPosViewHolder>() {

    private var context: Context? = null

    /**
     * Starts as a no-op so taps before a listener is set do nothing; ImageSlideCustomView replaces
     * it through setOnImageSlideListener.
     */
    var mImageSlideListener: ((ArrayList<Attachments>, Int) -> Unit) = { _, _ -> }

    override fun getItemCount(): Int {
        return listAttachments.size
    }

    override fun onBindViewHolder(holder: HighLightedPosViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighLightedPosViewHolder {
        this.context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_post_detail, parent, false)
        return HighLightedPosViewHolder(view)
    }

    inner class HighLightedPosViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val imgThumbnail = view.findViewById<DynamicSizeImageView>(R.id.imgThumbnail)

        fun onBind(position: Int) {
            val item = listAttachments[position]
            inflateData(position, item)
            // The index passed to the listener is the position captured at bind time.
            imgThumbnail.clickDelay().subscribe {
                mImageSlideListener.invoke(listAttachments, position)
            }
            itemView.clickDelay().subscribe {
            }
        }

        /**
         * Width and height are set from the thumbnail sizes before the path, and build() then
         * applies them together.
         */
        private fun inflateData(position: Int = -1, item: Attachments) {
            imgThumbnail
                .width(item.thumbnailWidth)
                .height(item.thumbnailHeight)
                .path(item.thumbnail)
                .build()
        }
    }

}
