/*
 * Adapter for the onboarding user grid. It keeps its own list of BaseItemUser entries and stores
 * each user's selection in that entry's isSelected flag. Tapping an avatar flips the flag, calls
 * onChooseUserFan and rebinds the row. The host reads the results back through getUserIdSelected
 * and getAllUserIds. The type string, set by the fragment, switches the avatar border and the
 * colour used for a selected user.
 */
package com.android.savvycom.mvp.ui.onboarding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseItemUser
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks
import de.hdodenhof.circleimageview.CircleImageView

class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.ViewHolder>() {

    /**
     * Every entry's data is cast to User when it is bound or read, so each entry must hold a User.
     */
    private var mData = arrayListOf<BaseItemUser>()
    var onChooseUserFan: () -> Unit = {}
    var type: String = BaseOnBoardingFragment.Companion.ScreenType.CONNECT_FAN.name

    /**
     * Copies the entries into mData, so later changes to the caller's list do not show up here.
     * The BaseItemUser objects themselves are shared, so taps change their flags for the caller
     * too.
     */
    fun setData(data: ArrayList<BaseItemUser>) {
        mData.clear()
        mData.addAll(data)
        // Redraws every row, because the whole list may be different.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_onboarding_connect_fanz, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = mData[position].data as User
        holder.bind(user, position)
        holder.itemView.findViewById<CircleImageView>(R.id.ivAvatar).clicks {
            // Flips the flag in place, then calls the callback before the redraw so the host
            // already sees the new selection.
            mData[position].isSelected = !mData[position].isSelected
            onChooseUserFan()
            notifyItemChanged(position)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(user: User, pos: Int) {
            itemView.findViewById<CircleImageView>(R.id.ivAvatar).loadImageAvatar(user.avatar)
            itemView.findViewById<AppCompatTextView>(R.id.tvName).text = user.name
            CommonUtils.handleBadge(itemView.findViewById<CircleImageView>(R.id.imvBadge), user)
            itemView.findViewById<CircleImageView>(R.id.imvBoder)
                .visible(type == BaseOnBoardingFragment.Companion.ScreenType.FOLLOW_CREATOR.name)
            // Selected rows tint the marker with a colour that depends on the screen type;
            // unselected rows paint it white.
            if (mData[pos].isSelected) {
                if (type == BaseOnBoardingFragment.Companion.ScreenType.FOLLOW_CREATOR.name) {
                    itemView.findViewById<CircleImageView>(R.id.imvSelected)
                        .setImageResource(R.color.color_28A9D9)
                } else {
                    itemView.findViewById<CircleImageView>(R.id.imvSelected)
                        .setImageResource(R.color.red_dark)
                }
            } else {
                itemView.findViewById<CircleImageView>(R.id.imvSelected)
                    .setImageResource(R.color.white)
            }
        }
    }

    /**
     * IDs come back in list order. For example, with users 5, 7 and 9 where 9 and 5 are selected,
     * the result is [5, 9].
     */
    fun getUserIdSelected(): List<Int> {
        return mData.filter {
            it.isSelected == true
        }.map { (it.data as User).id }
    }

    /**
     * IDs of every listed user, used when the follow button is pressed with nothing selected. The
     * list is empty if setData was never called.
     */
    fun getAllUserIds(): List<Int> {
        return mData.map { (it.data as User).id }
    }
}
