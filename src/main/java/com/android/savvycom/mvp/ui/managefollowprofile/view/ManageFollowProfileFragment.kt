/*
 * Shows a user's follow lists as four tabs: followers, following, VIP memberships and VIP fans.
 * setUp attaches the presenter and reads the fragment arguments. It then builds the pager and
 * tabs, and asks the presenter for data each time the host activity's reloadScreenLiveData fires.
 * The presenter answers through showPrepairData, which updates the tab titles and the pager data.
 * mUserInfo holds the viewed user and its latest counts, shared by the titles, the adapter and
 * currentUser, and mIsFollowChanged decides whether selecting a tab reloads its list.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.view

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileFragment
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenter
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.toShortString
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_manage_follow_profile.view.*
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ManageFollowProfileFragment : BaseFragment(), ManageFollowProfileView {

    @Inject
    lateinit var presenter: ManageFollowProfilePresenter

    private var mUserInfo = User()
    private var mDefaultSelectTabId = 0          // 0: Follower list, 1: Following list , 2: Vip members , 3: Vip fans
    private lateinit var mPagerAdapter: ManageFollowProfileAdapter
    private var mIsFollowChanged = false

    override fun setUp() {
        presenter.onAttach(this)
        initArguments()
        initViews()

        // Each emission requests every list again for the same user id, so the fragment refreshes
        // without being recreated.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            presenter.prepairData(15, 0, mUserInfo.id)
        }
    }

    override fun onDestroyView() {
        // Runs before super so that pending handler work in the child pages is dropped before the
        // views go away.
        clearChildFragmentHandler(0)
        clearChildFragmentHandler(1)
        clearChildFragmentHandler(2)
        clearChildFragmentHandler(3)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_follow_profile
    }

    override fun showPrepairData(
        followers: ListFollow, following: ListFollow,
        vipMemberships: ListSuperFan, vipFanzs: ListSuperFan,
        user: User
    ) {
        // Tab counts come from the returned user's totals, not from the sizes of the returned
        // lists.
        setTabLayoutTitle(
            user.followers,
            user.followings,
            user.superfanzOfs,
            user.superfanzs
        )
        mPagerAdapter.setData(followers, following, vipMemberships, vipFanzs)
    }

    private fun initArguments() {
        mDefaultSelectTabId = arguments?.getInt(DEFAULT_SELECTED_TAB) ?: 0
        mUserInfo = arguments?.getParcelable(USER_INFO) ?: User()

        // Tab 2 is only meant for the logged-in user's own profile, so for someone else's profile
        // newInstance(2, other) opens tab 3.
        if (mDefaultSelectTabId == 2 && !isLoggedUser()) {
            mDefaultSelectTabId = 3
        }
    }

    private fun initViews() {
        // initArguments must run before this, because the header title, the adapter and the
        // default tab all read mUserInfo and mDefaultSelectTabId.
        view!!.headerBar.setOnBackClickListener {
            onBackPressed()
        }
        view!!.headerBar.setTitle(mUserInfo.username)
        initTabLayout()
    }

    private fun initTabLayout() {
        // A limit of 4 keeps the pages around the current one alive, so switching tabs does not
        // destroy their fragments or their loaded lists.
        view!!.viewPager.offscreenPageLimit = 4
        childFragmentManager.let {
            mPagerAdapter =
                ManageFollowProfileAdapter(
                    context, it, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this, mUserInfo
                )
            view!!.viewPager.adapter = mPagerAdapter
        }

        view!!.tabLayout.setupWithViewPager(view!!.viewPager)
        // Shows zero counts until showPrepairData arrives, and also resets the counts in
        // mUserInfo, so currentUser reports 0 until then.
        setTabLayoutTitle(0, 0, 0, 0)

        // Removing the listener first keeps it from being registered twice if the tabs are set up
        // again.
        view!!.tabLayout.removeOnTabSelectedListener(mOnTabSelectedListener)
        view!!.tabLayout.addOnTabSelectedListener(mOnTabSelectedListener)
        // The adapter maps the tab id to a pager position, so the two are not assumed to be equal.
        view!!.tabLayout.selectTab(mPagerAdapter.getPositionByFragmentId(mDefaultSelectTabId))
    }

    // Remove all pending callbacks and messages of the child fragment's handler
    private fun clearChildFragmentHandler(tabId: Int) {
        // For a MEMBER profile, tab 3 is skipped, which matches isShowMySuperfanz returning false
        // for that type.
        if (mUserInfo.type == "MEMBER" && tabId == 3)
            return

        val fragment = mPagerAdapter.getFragmentById(tabId)
        if (fragment is FollowProfileFragment) {
            fragment.handler.removeCallbacksAndMessages(null)
        }
    }

    private val mOnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                val fragment = mPagerAdapter.getFragmentByPosition(position)

                // Position 2 is never reloaded here. Nothing in this class resets
                // mIsFollowChanged, so once it is set, every later selection of another follow tab
                // clears and refetches that tab until setFollowChanged(false) is called.
                if (fragment is FollowProfileFragment &&
                    mIsFollowChanged && position != 2
                ) {
                    fragment.clearData()
                    fragment.getData(false, true)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * The counts are also written into mUserInfo, so currentUser returns the latest totals.
     */
    fun setTabLayoutTitle(follower: Int, following: Int, vipMembership: Int, vipFanz: Int) {
        mUserInfo.followers = follower
        mUserInfo.followings = following
        mUserInfo.superfanzOfs = vipMembership
        mUserInfo.superfanzs = vipFanz

        // Only the ids the adapter reports are labelled, so missing tabs are skipped. A title is
        // the short count followed by the label.
        mPagerAdapter.getAllFragmentIds().forEach {
            when (it) {
                0 -> {
                    view!!.tabLayout.setTabTitle(
                        mPagerAdapter.getPositionByFragmentId(0),
                        follower.toShortString() + " ${getString(R.string.profile_followers)}"
                    )
                    // The icon is added only when the profile belongs to the logged-in account and
                    // that list is hidden in its profile settings. Tab 2 never gets one.
                    if (mUserInfo.id == AccountManager.account?.user?.id &&
                        mUserInfo.profileSetting.hideFollower
                    ) {
                        view!!.tabLayout.setTabIcon(mPagerAdapter.getPositionByFragmentId(0))
                    }
                }
                1 -> {
                    view!!.tabLayout.setTabTitle(
                        mPagerAdapter.getPositionByFragmentId(1),
                        following.toShortString() + " ${getString(R.string.profile_following)}"
                    )
                    if (mUserInfo.id == AccountManager.account?.user?.id &&
                        mUserInfo.profileSetting.hideFollowing
                    ) {
                        view!!.tabLayout.setTabIcon(mPagerAdapter.getPositionByFragmentId(1))
                    }
                }
                2 -> {
                    view!!.tabLayout.setTabTitle(
                        mPagerAdapter.getPositionByFragmentId(2),
                        vipMembership.toShortString() + " ${getString(R.string.profile_superfanz_of)}"
                    )
                }
                3 -> {
                    view!!.tabLayout.setTabTitle(
                        mPagerAdapter.getPositionByFragmentId(3),
                        vipFanz.toShortString() + " ${getString(R.string.profile_my_superfanz)}"
                    )
                    if (mUserInfo.id == AccountManager.account?.user?.id &&
                        mUserInfo.profileSetting.hideVip
                    ) {
                        view!!.tabLayout.setTabIcon(mPagerAdapter.getPositionByFragmentId(3))
                    }
                }
            }
        }
    }

    fun isLoggedUser(): Boolean {
        return AccountManager.isLoggedUser(mUserInfo.id)
    }

    fun isShowMySuperfanz(): Boolean {
        return mUserInfo.type != "MEMBER"
    }

    /**
     * Returns the same User instance the fragment updates, so callers see the latest counts that
     * setTabLayoutTitle wrote.
     */
    val currentUser: User
        get() = mUserInfo

    fun setFollowChanged(isFollowChanged: Boolean) {
        mIsFollowChanged = isFollowChanged
    }

    companion object {
        private const val DEFAULT_SELECTED_TAB = "DEFAULT_SELECTED_TAB"
        private const val USER_INFO = "USER_INFO"

        @JvmStatic
        fun newInstance(defaultSelectTabId: Int = 0, userProfile: User) =
            ManageFollowProfileFragment().apply {
                arguments = Bundle().apply {
                    putInt(DEFAULT_SELECTED_TAB, defaultSelectTabId)
                    putParcelable(USER_INFO, userProfile)
                }
            }
    }
}
