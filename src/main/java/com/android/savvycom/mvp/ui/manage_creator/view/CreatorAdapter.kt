/*
 * Shows a list of creator requests, where each row's action buttons depend on the adapter's tab
 * value. Click handlers are attached once per view holder when it is created. They look up the row
 * through adapterPosition at click time, so a handler reaches the current item even after removals
 * shift positions. removeRequest deletes a row by request id and animates the removal.
 */
package com.android.savvycom.mvp.ui.manage_creator.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.ui.base.view.BaseRecyclerViewAdapter
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.findView
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay

class CreatorAdapter : BaseRecyclerViewAdapter<CreatorRequest>() {

    /**
     * Picks the row's controls at bind time: 0 shows approve and deny, 1 shows cancel, and any
     * other value shows the denied label. Changing it affects only rows bound afterwards, because
     * nothing here notifies the adapter.
     */
    var tab: Int = 0
    /**
     * Each listener starts as a no-op lambda, so a click before its setter is called does nothing.
     */
    private var mOnUserClickListener: (CreatorRequest) -> Unit = {}
    private var mOnApproveClickListener: (CreatorRequest) -> Unit = {}
    private var mOnDenyClickListener: (CreatorRequest) -> Unit = {}
    private var mOnCancelClickListener: (CreatorRequest) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_creator, parent, false)
        val vh = CreatorViewHolder(view)
        handleClick(vh)
        return vh
    }

    private fun handleClick(vh: CreatorViewHolder) {
        vh.findView(com.android.savvycom.mvp.R.id.ivAvatar).clickDelay {
            // During a removal animation adapterPosition can be NO_POSITION (-1). getOrNull then
            // returns null and the click is dropped instead of throwing.
            items.getOrNull(vh.adapterPosition)?.let { mOnUserClickListener.invoke(it) }
        }
        // Tapping the avatar, the name or the description all lead to the same user listener.
        vh.findView(com.android.savvycom.mvp.R.id.tvName).clickDelay {
            items.getOrNull(vh.adapterPosition)?.let { mOnUserClickListener.invoke(it) }
        }
        vh.findView(com.android.savvycom.mvp.R.id.tvDescription).clickDelay {
            items.getOrNull(vh.adapterPosition)?.let { mOnUserClickListener.invoke(it) }
        }
        vh.findView(com.android.savvycom.mvp.R.id.tvApprove).clickDelay {
            items.getOrNull(vh.adapterPosition)?.let { mOnApproveClickListener.invoke(it) }
        }
        vh.findView(com.android.savvycom.mvp.R.id.tvDeny).clickDelay {
            items.getOrNull(vh.adapterPosition)?.let { mOnDenyClickListener.invoke(it) }
        }
        vh.findView(com.android.savvycom.mvp.R.id.tvCancel).clickDelay {
            items.getOrNull(vh.adapterPosition)?.let { mOnCancelClickListener.invoke(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns CreatorViewHolder, so this check passes for every
        // row of this adapter.
        if (holder is CreatorViewHolder) holder.bind(items[position], tab)
    }

    /**
     * The handlers read the listener field when a click happens, so a setter called after holders
     * exist still takes effect.
     */
    fun setOnUserClickListener(listener: (CreatorRequest) -> Unit) {
        this.mOnUserClickListener = listener
    }

    fun setOnApproveClickListener(listener: (CreatorRequest) -> Unit) {
        this.mOnApproveClickListener = listener
    }

    fun setOnDenyClickListener(listener: (CreatorRequest) -> Unit) {
        this.mOnDenyClickListener = listener
    }

    fun setOnCancelClickListener(listener: (CreatorRequest) -> Unit) {
        this.mOnCancelClickListener = listener
    }

    fun removeRequest(requestId: Int) {
        // indexOfFirst gives -1 when no item has the id, and the range check then skips the
        // removal. With duplicate ids only the first is removed. For example, ids [5, 7] and
        // requestId 7 give index 1, so that row is removed and notifyItemRemoved(1) is called.
        val index = items.indexOfFirst { it.id == requestId }
        if (index in 0 until itemCount) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class CreatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: CreatorRequest, tab: Int) {
            // When creatorInfo is null the user info views are not touched, so a recycled row
            // keeps the values from its previous item.
            data.creatorInfo?.run {
                CommonUtils.bindBaseUserInfo(itemView, this)
            }

            // Every branch sets all four views, so a recycled row never keeps the visibility it
            // had from an earlier tab.
            when (tab) {
                0 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tvApprove).visible()
                    itemView.findViewById<AppCompatTextView>(R.id.tvDeny).visible()
                    itemView.findViewById<AppCompatTextView>(R.id.tvCancel).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.tvDenied).gone()
                }
                1 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tvApprove).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.tvDeny).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.tvCancel).visible()
                    itemView.findViewById<AppCompatTextView>(R.id.tvDenied).gone()
                }
                else -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tvApprove).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.tvDeny).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.tvCancel).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.tvDenied).visible()
                }
            }
        }
    }
}
