/*
 * Shows drawer menu entries in a RecyclerView, one inflated row per entry, and forwards taps to a
 * caller-supplied lambda with the row position and the entry's tag. The click handler is attached
 * once per holder and reads the list at tap time, so it sees data set later.
 */
package com.android.savvycom.mvp.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.ItemDrawerNav
import com.android.savvycom.mvp.data.model.NavTag
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible

class DrawerNavAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData copies into this list rather than keeping the caller's list, so later changes to the
     * passed list do not reach the adapter until setData is called again.
     */
    private var items = arrayListOf<ItemDrawerNav>()
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(view : View, pos: Int, tag: NavTag)
    }

    fun setData(data: ArrayList<ItemDrawerNav>) {
        this.items.clear()
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Wraps the lambda in the interface, and calling this again replaces the previous listener.
     */
    fun setOnItemClickListener(listener: (view : View, pos: Int, tag: NavTag) -> Unit) {
        mOnItemClickListener = object : OnItemClickListener {
            override fun onClick(view : View, pos: Int, tag: NavTag) {
                listener.invoke(view, pos, tag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_menu, parent, false)
        val viewHolder = DrawerNavViewHolder(v)
        viewHolder.itemView.setOnClickListener {
            val pos = viewHolder.adapterPosition
            // The position is NO_POSITION while a holder is being removed or before layout, and
            // indexing items with -1 would throw, so the tap is ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            mOnItemClickListener?.onClick(it, pos, this.items[pos].tag)
        }
        return viewHolder
    }

    override fun getItemCount() = this.items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only DrawerNavViewHolder is created here, so any other holder type would be left
        // unbound.
        when (holder) {
            is DrawerNavViewHolder -> {
                holder.bind(this.items[position])
            }
        }
    }

    class DrawerNavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: ItemDrawerNav) {
            itemView.apply {
                // These four tags show viewFake and hide viewFake2, and every other tag does the
                // reverse, so each row shows exactly one of the pair, even on recycled views.
                if (data.tag == NavTag.GO_TO_AUTO_SONG
                    || data.tag == NavTag.AUTO_SONG_PACKAGE
                    || data.tag == NavTag.MONTHLY_SUMMARY
                    || data.tag == NavTag.MANAGE_CREATORS
                ) {
                    findViewById<View>(R.id.viewFake).visible()
                    findViewById<View>(R.id.viewFake2).gone()
                } else {
                    findViewById<View>(R.id.viewFake).gone()
                    findViewById<View>(R.id.viewFake2).visible()
                }

                findViewById<AppCompatImageView>(R.id.ivItem).setImageResource(data.drawable)
                findViewById<AppCompatTextView>(R.id.tvItem).setText(data.title)
                // titleColor is a color resource id, so it is resolved against the row's context
                // before being applied.
                val colorItem = ContextCompat.getColor(context, data.titleColor)
                findViewById<AppCompatTextView>(R.id.tvItem).setTextColor(colorItem)
            }
        }
    }
}
