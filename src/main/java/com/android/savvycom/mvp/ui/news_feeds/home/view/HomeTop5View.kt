/*
 * Renders a ranked list row for the home feed adapter, with three tabs (NOVA, STAR, CREATOR) and a
 * see-more toggle. setData clears the rows, syncs the tab strip to the adapter's currentTabTop5
 * and fills rows from the list for that tab. The selected tab and each tab's expand flag live on
 * HomeAdapter rather than in this view, so they outlast rebinding. The see-more click flips the
 * flag and asks the adapter to rebind position 2. Each row forwards its clicks to
 * clickTop5Listener.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.data.network.response.ParentListTopFive
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.news_feeds.home.adapter.HomeAdapter
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks
import kotlinx.android.synthetic.main.home_top_five_view.view.*
import kotlinx.android.synthetic.main.item_home_top_five.view.*

class HomeTop5View(context: Context, val homeAdapter: HomeAdapter) : LinearLayout(context){
    // Set by the owner; while it is null, row clicks do nothing because each call goes through a
    // safe call.
    var clickTop5Listener: ClickTop5Listener? = null
    init {
        // Must run first: it inflates the layout that every synthetic view reference below depends
        // on.
        initView()
    }
    fun setData(parentListTopFive: ParentListTopFive) {
        llItemList.removeAllViews()
        tabHomeTopFive.updateTabUI(homeAdapter.currentTabTop5)
        checkFillData(parentListTopFive)
        // Replaced on every setData call. It captures this parentListTopFive, so a tab switch
        // redraws from the same data and does not fetch anything.
        tabHomeTopFive.tabSelectedListener = (object : CustomTabHomeTopFive.TabSelectedListener{
            override fun onTabSelected(type: Int) {
                homeAdapter.currentTabTop5 = type
                llItemList.removeAllViews()
                checkFillData(parentListTopFive)
            }
        })
    }

    // A tab value outside 0..2 matches no branch, so the list stays empty.
    private fun checkFillData(parentListTopFive: ParentListTopFive){
        when (homeAdapter.currentTabTop5) {
            NOVA -> fillDataToList(
                homeAdapter.isExpandNovaTopFive,
                parentListTopFive.listNova
            )
            STAR -> fillDataToList(
                homeAdapter.isExpandStartTopFive,
                parentListTopFive.listStar
            )
            CREATOR -> fillDataToList(
                homeAdapter.isExpandCreatorTopFive,
                parentListTopFive.listCreator
            )
        }
    }

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.home_top_five_view, this, true)
        tabHomeTopFive.initTab()
        tabHomeTopFive.updateTabUI(homeAdapter.currentTabTop5)
        // The flag toggled is always the one for the tab shown at click time.
        llTop5SeeMore.clicks {
            when (homeAdapter.currentTabTop5) {
                NOVA -> {
                    homeAdapter.isExpandNovaTopFive = !homeAdapter.isExpandNovaTopFive
                }
                STAR -> {
                    homeAdapter.isExpandStartTopFive = !homeAdapter.isExpandStartTopFive
                }
                CREATOR -> {
                    homeAdapter.isExpandCreatorTopFive = !homeAdapter.isExpandCreatorTopFive
                }
            }
            // Nothing is redrawn here; the rows and label only change when the adapter rebinds
            // item 2.
            homeAdapter.notifyItemChanged(2)
        }
    }

    // Rotating the dropdown image 180 degrees flips the arrow while the list is expanded.
    private fun setStateButtonSeeMore(isExpand: Boolean){
        if (isExpand) {
            tvTop5SeeMore.text = context.getString(R.string.home_collapse)
            imgDropdownTop5.rotation = 180F
        }else{
            tvTop5SeeMore.text = context.getString(R.string.home_see_more)
            imgDropdownTop5.rotation = 0F
        }
    }

    private fun fillDataToList(isExpand: Boolean, listItem: ArrayList<HomeTop10>){
        // The toggle is only useful when there are more than the three collapsed rows, so it shows
        // only for four or more items.
        llTop5SeeMore.visible(listItem.size > 3, true)
        if (listItem.isEmpty()){
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_empty_view, llItemList, false)
            llItemList.addView(view)
        }else{
            if (isExpand){
                listItem.forEachIndexed { index, item ->
                    addLayout(index, item)
                }
            }else{
                // Collapsed mode keeps indices 0 to 2; for five items, rows 0, 1 and 2 are added
                // and 3 and 4 are skipped.
                listItem.forEachIndexed { index, item ->
                    if (index < 3){
                        addLayout(index, item)
                    }
                }
            }
        }
        // Reads the same per-tab flag that checkFillData passed in as isExpand, so the label
        // matches the rows drawn.
        when (homeAdapter.currentTabTop5) {
            NOVA -> {
                setStateButtonSeeMore(homeAdapter.isExpandNovaTopFive)
            }
            STAR -> {
                setStateButtonSeeMore(homeAdapter.isExpandStartTopFive)
            }
            CREATOR -> {
                setStateButtonSeeMore(homeAdapter.isExpandCreatorTopFive)
            }
        }
    }

    private fun addLayout(pos: Int, item: HomeTop10){
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_home_top_five, llItemList, false)
        // The divider sits above each row except the first.
        view.divider.visible(pos != 0, true)
        view.tvSerial.text = item.topNumber.toString()
        view.tvPrevCount.text = item.topPrev.toString()
        // A positive change means the number rose. For topNumber 2 and topPrev 5, change is -3:
        // the arrow is selected and the text shows "3" once the minus sign is cut off. For
        // topNumber 5 and topPrev 2, it shows "3" unselected.
        val change = item.topNumber - item.topPrev
        // A topPrev of 0 is treated as having no earlier value, so both columns show dashes. The
        // arrow is made invisible rather than gone, which keeps the row's layout width.
        if (item.topPrev == 0 || change == 0){
            view.tvChange.text = "-"
            if (item.topPrev == 0){
                view.tvPrevCount.text = "-"
            }
            view.imgUpDown.invisible()
        }else{
            view.imgUpDown.visible()
            view.imgUpDown.isSelected = change < 0
            view.tvChange.text = if (change > 0) "$change" else "$change".removeRange(0, 1).toString()
        }
        view.checkStateButtonSuperFan(item)

        view.rlVipPlusButton.clicks {
            clickTop5Listener?.onClickTop5SuperFan(item.user)
        }
        view.tvFollow.clicks {
            clickTop5Listener?.onClickFollowUser(item)
        }
        view.tvFollowing.clicks {
            clickTop5Listener?.onClickFollowUser(item)
        }
        view.clicks {
            clickTop5Listener?.onClickTop5Item(item.creatorId)
        }
        view.tvUserName.text = item.user.name
        view.ivAvatar.loadImageAvatar(item.user.avatar)
        CommonUtils.handleBadge(view.ivUserBadge, item.user)
        llItemList.addView(view)
    }

    // A system-created user gets a follow or following label chosen by item.followed. Any other
    // user gets the super-fan button: unselected when there is no access token, invisible when the
    // item's creatorId equals the signed-in user's id, and otherwise selected according to
    // isSuperFanz.
    private fun View.checkStateButtonSuperFan(item: HomeTop10){
        if (item.user.isSystemCreated) {
            this.rlVipPlusButton.gone()
            this.tvFollowing.visible(item.followed)
            this.tvFollow.visible(!item.followed)
        } else {
            this.rlVipPlusButton.visible()
            this.tvFollowing.gone()
            this.tvFollow.gone()
            if (TextUtils.isEmpty(AccountManager.getAccount()?.accessToken)) {
                this.rlVipPlusButton.visible()
                this.rlVipPlusButton.isSelected = false
                this.imgSuperFan.gone()
                this.btnSuperFan.text = this.context.getString(R.string.is_superfanz)
            } else {
                if (item.creatorId == AccountManager.getAccount()?.user?.id) {
                    this.rlVipPlusButton.invisible()
                } else {
                    this.rlVipPlusButton.visible()
                    this.rlVipPlusButton.isSelected = item.isSuperFanz
                    if (item.isSuperFanz) {
                        this.imgSuperFan.visible()
                        this.btnSuperFan.text =
                            this.context.getString(R.string.superfanz_profile)
                    } else {
                        this.imgSuperFan.gone()
                        this.btnSuperFan.text =
                            this.context.getString(R.string.is_superfanz)
                    }
                }
            }
            // The text colour follows the selection state set just above; red_dark is used when
            // selected and white otherwise.
            if (rlVipPlusButton.isSelected) {
                btnSuperFan.setTextColor(ContextCompat.getColor(this.context, R.color.red_dark))
            } else {
                btnSuperFan.setTextColor(ContextCompat.getColor(this.context, R.color.white))
            }
        }
    }

    // Callbacks the host implements. A tap on the row itself passes creatorId, a super-fan tap
    // passes the user, and both follow labels pass the whole item.
    interface ClickTop5Listener {
        fun onClickTop5SuperFan(user: User)
        fun onClickFollowUser(item: HomeTop10)
        fun onClickTop5Item(fanzId: Int)
    }

    companion object{
        /**
         * These values are stored in HomeAdapter.currentTabTop5 and are passed to the tab strip's
         * updateTabUI.
         */
        const val NOVA = 0
        const val STAR = 1
        const val CREATOR = 2
    }
}
