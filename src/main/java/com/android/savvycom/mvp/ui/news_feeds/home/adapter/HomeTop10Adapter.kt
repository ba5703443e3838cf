/*
 * Shows a ranked list in which each row has a rank, the previous rank, the size of the change with
 * an up/down arrow, the user's name, avatar and badge. The row count depends on shared state:
 * getItemCount reads isExpandTopTen from the HomeAdapter passed in, each time it is called. That
 * flag decides whether entries beyond SHOW_COLLAPSE appear. Tapping a row sends that entry's
 * fanzId to the optional ClickTop10Listener.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks

import de.hdodenhof.circleimageview.CircleImageView

/**
 * categoryList is read by index in onBind, and homeAdapter supplies only the expand flag.
 */
class HomeTop10Adapter(
    private val categoryList: ArrayList<HomeTop10>,
    private val homeAdapter: HomeAdapter,
    var listener: ClickTop10Listener?

) : RecyclerView.Adapter<HomeTop10Adapter.TopTenViewHolder>() {

    private var context: Context? = null

    override fun onBindViewHolder(holder: TopTenViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopTenViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_top10_item, parent, false)
        return TopTenViewHolder(view)
    }

    // Shows only the first SHOW_COLLAPSE entries unless the list is expanded
    override fun getItemCount(): Int {

        return when {
            // Worked cases: 2 entries give 2 rows; 10 entries give 10 rows when expanded and 3
            // when collapsed; exactly 3 entries fall to the else branch and give 3.
            categoryList.size < SHOW_COLLAPSE -> categoryList.size
            categoryList.size > SHOW_COLLAPSE && homeAdapter.isExpandTopTen -> categoryList.size
            else -> SHOW_COLLAPSE
        }
    }

    inner class TopTenViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvSerial = view.findViewById<AppCompatTextView>(R.id.tvSerial)
        private val tvUserName = view.findViewById<AppCompatTextView>(R.id.tvUserName)
        private val tvPrevCount = view.findViewById<AppCompatTextView>(R.id.tvPrevCount)
        private val tvChange = view.findViewById<AppCompatTextView>(R.id.tvChange)
        private val imgAvatar = view.findViewById<CircleImageView>(R.id.ivAvatar)
        private val ivUserBadge = view.findViewById<AppCompatImageView>(R.id.ivUserBadge)
        private val imgUpDown = view.findViewById<AppCompatImageView>(R.id.imgUpDown)
        private val divider = view.findViewById<View>(R.id.divider)


        fun onBind(position: Int) {
            // Every row except the first shows its divider.
            divider.visible(position != 0,true)
            val top = categoryList[position]
            tvSerial.text = top.topNumber.toString()
            tvPrevCount.text = top.topPrev.toString()

            // Change is the current rank minus the previous rank. For example, rank 2 from 5 gives
            // -3 and rank 7 from 4 gives 3.
            val i = top.topNumber - top.topPrev
            // A previous rank of 0 counts as no previous rank, so both the change and the previous
            // count show "-". An unchanged rank shows "-" only for the change.
            if (top.topPrev == 0 || i == 0) {
                tvChange.text = "-"
                if (top.topPrev == 0)
                    tvPrevCount.text = "-"
                imgUpDown.gone()
            } else {
                imgUpDown.visible()
                // The arrow's selected state is true when the rank number dropped (i < 0) and
                // false when it rose, so one view can show either direction.
                imgUpDown.isSelected = i < 0
                if (i > 0) {
                    tvChange.text = i.toString()
                } else {
                    // Drop the leading minus sign
                    tvChange.text = i.toString().removeRange(0, 1).toString()
                }
            }
            tvUserName.text = top.user.name
            imgAvatar.loadImageAvatar( top.user.avatar)
            // Each bind sets a tap handler that reports this row's fanzId.
            itemView.clicks {
                listener?.onClickTop10Item(top.fanzId)
            }
            CommonUtils.handleBadge(ivUserBadge,top.user)
        }


    }
    companion object{
        /**
         * The number of rows shown while the list is collapsed.
         */
        private const val SHOW_COLLAPSE  = 3
    }

    interface ClickTop10Listener {
        fun onClickTop10Item(fanzId: Int)
    }
}
