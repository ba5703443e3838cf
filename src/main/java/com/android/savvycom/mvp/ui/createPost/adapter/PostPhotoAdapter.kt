/*
 * Shows a post's photo attachments in a RecyclerView, with an add-photo cell in front while
 * editing is enabled. While enabled, position 0 is the add cell and attachment i sits at position
 * i + 1. disable() removes that cell and the close buttons, then rebinds everything. Taps on the
 * add cell and on close buttons go to the ClickItemCertificate listener, and removal edits
 * listImagePicker in place.
 */
package com.android.savvycom.mvp.ui.createPost.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AppConfig
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.util.extension.inflate
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.bumptech.glide.Glide

class PostPhotoAdapter constructor(
  var listImagePicker: ArrayList<PostAttachment>,
  private val listener: ClickItemCertificate
) : Adapter<ViewHolder>() {
  companion object {
    const val TYPE_ADD_IMAGE = 0
    const val TYPE_IMAGE = 1
  }

  lateinit var context: Context

  override fun getItemViewType(position: Int): Int {
    // With editing disabled there is no add cell, so every position is an image.
    if (!mEnable) return TYPE_IMAGE
    return if (position == 0) TYPE_ADD_IMAGE else TYPE_IMAGE
  }

  override fun getItemCount(): Int {
    return if (!mEnable) {
      listImagePicker.size
    } else {
      // One extra slot holds the add cell, so 3 attachments give 4 items.
      listImagePicker.size + 1
    }
  }

  private var mEnable = true

  class ImageVideoHolder(view: View) : ViewHolder(view) {
    val imgImage: AppCompatImageView = view.findViewById(R.id.imgImage)
    val imgClose: AppCompatImageView = view.findViewById(R.id.imgClose)
  }

  class AddImageViewHolder(view: View) : ViewHolder(view)

  fun getList(): ArrayList<PostAttachment> {
    return listImagePicker
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Kept for the Glide calls in onBindViewHolder, which RecyclerView only makes after a holder
    // has been created.
    context = parent.context
    return if (viewType == TYPE_ADD_IMAGE && mEnable) {
      AddImageViewHolder(
        parent.inflate(
          R.layout.item_post_attachment_photo_add_more,
          false
        )
      )
    } else {
      ImageVideoHolder(
        parent.inflate(
          R.layout.item_post_attachment_photo, false
        )
      )
    }
  }

  @SuppressLint("CheckResult")
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    if (getItemViewType(position) == TYPE_ADD_IMAGE && mEnable) {
      // At the limit the add cell stays visible but is dimmed, and its click does nothing.
      if (listImagePicker.size >= AppConfig.DEFAULT_UPLOAD_PHOTO_NUMBER_MAX) {
        holder.itemView.clickDelay().subscribe { }
        holder.itemView.alpha = 0.2f
      } else {
        holder.itemView.clickDelay().subscribe {
          listener.onAddPhotoClick()
        }
        holder.itemView.alpha = 1f
      }
    } else {
      val myHolder: ImageVideoHolder = holder as ImageVideoHolder
      // Skips past the add cell when it is present, so position 2 reads index 1.
      val postAttachment: PostAttachment =
        if (!mEnable) listImagePicker[position] else listImagePicker[position - 1]

      try {
        // With no local path, the image loads from pathUploadSuccess instead.
        if (postAttachment.path.isNullOrEmpty()
        ) {
          Glide.with(context)
            .load(postAttachment.pathUploadSuccess)
            .placeholder(R.drawable.img_default)
            .error(R.drawable.img_default)
            .into(myHolder.imgImage)
        } else {
          Glide.with(context)
            .load(postAttachment.path)
            .placeholder(R.drawable.img_default)
            .error(R.drawable.img_default)
            .into(myHolder.imgImage)
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }

      myHolder.imgClose.visible(mEnable)
      myHolder.imgClose.clickDelay().subscribe {
        // The index is looked up at click time, because earlier removals may have shifted this
        // item since it was bound.
        val pos = listImagePicker.indexOf(postAttachment)
        getList().removeAt(pos)
        // Position 0 is rebound so the add cell's dimming matches the smaller count. The removed
        // item sits one past its list index because of the add cell.
        notifyItemChanged(0)
        notifyItemRemoved(pos + 1)
        listener.clickRemoveItem(pos)
      }
    }
  }

  interface ClickItemCertificate {
    fun onAddPhotoClick()
    fun clickRemoveItem(pos: Int)
  }

  /**
   * Uses a full refresh, because every view type and position shifts once the add cell disappears.
   */
  fun disable() {
    mEnable = false
    notifyDataSetChanged()
  }
}
