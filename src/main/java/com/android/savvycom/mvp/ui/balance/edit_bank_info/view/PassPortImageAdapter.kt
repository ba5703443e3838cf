/*
 * Lists passport photos in a RecyclerView, each with a close button. setData swaps in new entries
 * and redraws all rows. A close tap first reports the attachment through onClickRemoveImage, then
 * drops it from the adapter's own list and animates the removal. Each row loads the local path
 * when present, otherwise pathUploadSuccess.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.util.extension.loadImagePassPort
import com.android.savvycom.mvp.widget.clickDelay

class PassPortImageAdapter : RecyclerView.Adapter<PassPortImageAdapter.ViewHolder>() {
    /**
     * Owned by the adapter. setData copies entries into it, so the caller's list object is never
     * held.
     */
    private var data: ArrayList<PostAttachment> = arrayListOf()
    /**
     * Does nothing until the owner assigns it. It runs before the adapter removes the row, so the
     * owner can drop the same item from its own state.
     */
    var onClickRemoveImage: (post: PostAttachment) -> Unit = {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listUrl: ArrayList<PostAttachment>) {
        data.clear()
        data.addAll(listUrl)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_post_attachment_photo, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (data.isNullOrEmpty().not() && position < data.size) {
            val post = data[position]
            holder.bind(post)
            holder.itemView.findViewById<AppCompatImageView>(R.id.imgClose).clickDelay {
                onClickRemoveImage(post)
                data.remove(post)
                notifyItemRemoved(position)
                // Rebinds the rows after the removed one so their click handlers capture the
                // shifted positions. Example: removing row 0 of 2 leaves itemCount 1, and the
                // range (0, 1) rebinds the former row 1 as row 0.
                notifyItemRangeChanged(position, itemCount - position)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(postAttach: PostAttachment) {
            // TextUtils.isEmpty is true for null or "", so the image falls back to
            // pathUploadSuccess in both cases.
            if (TextUtils.isEmpty(postAttach.path)) {
               itemView.findViewById<AppCompatImageView>(R.id.imgImage).loadImagePassPort(postAttach.pathUploadSuccess)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgImage).loadImagePassPort(postAttach.path)
            }
        }
    }
}
