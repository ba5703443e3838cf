/*
 * Tier list where each row is a checkbox that can be toggled on its own, with no limit on
 * selections. MultiTierAdapter only supplies the row layout and its holder. MultiTierViewHolder
 * fills the title and check state from a Tier. On tap, it flips the image's selected state and
 * copies that state into listItem at the row's position.
 */
package com.android.savvycom.mvp.ui.createPost.adapter

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.view.BaseAdapter
import com.android.savvycom.mvp.ui.base.view.BaseViewHolder
import com.android.savvycom.mvp.widget.clicks

class MultiTierAdapter : BaseAdapter<Tier>(R.layout.item_tier_multi) {
    override fun setViewHolder(
        context: Context,
        layout: Int,
        view: View
    ): BaseViewHolder<Tier> {
        return MultiTierViewHolder(
            this, view
        )
    }

    class MultiTierViewHolder(
        baseAdapter: BaseAdapter<Tier>,
        itemView: View
    ) :
        BaseViewHolder<Tier>(itemView, baseAdapter) {
        override fun bindData(itemView: View, data: Tier, position: Int) {
            itemView.run {
                this.findViewById<AppCompatImageView>(R.id.imgCheckMultiTier).isSelected =
                    data.isSelected
                this.findViewById<AppCompatTextView>(
                    R.id.tvTierName
                ).text = data.title
                // The whole row is the click target. The image is flipped directly and the adapter
                // is never notified, so the image state is what the model copies from.
                this.clicks {
                    this.findViewById<AppCompatImageView>(R.id.imgCheckMultiTier).isSelected =
                        !this.findViewById<AppCompatImageView>(R.id.imgCheckMultiTier).isSelected
                    listItem[position].isSelected =
                        this.findViewById<AppCompatImageView>(R.id.imgCheckMultiTier).isSelected

                }
            }
        }
    }
}
