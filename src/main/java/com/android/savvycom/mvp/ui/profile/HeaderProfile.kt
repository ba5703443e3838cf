/*
 * Shows the header of a profile screen for one User and forwards the user's taps to a listener
 * that the host supplies. Building the view inflates the layout and wires every click handler
 * once. Each later initData call fills the views from a User and stores it in currentUser, along
 * with the host fragment, and the handlers read these when a tap happens. Which buttons and
 * counters appear depends on three things: whether the profile's id matches the logged-in
 * account's user id from AccountManager, whether its type is "MEMBER", and whether it is
 * system-created. Handlers that need a login send a broadcast when no account exists.
 */
package com.android.savvycom.mvp.ui.profile

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.profile.adapter.TopSuperFanAdapter
import com.android.savvycom.mvp.util.SocialUtils
import com.android.savvycom.mvp.util.SpannableUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.loadImage
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.loadImageSocial
import com.android.savvycom.mvp.util.extension.setStartSnapHepler
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.getString
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.android.savvycom.mvp.widget.textview.ExpandableTextView
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding3.view.clicks
import com.torletor.richview.suggestions.interfaces.MentionClickListener

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * Top-superfan item taps come back through onClickItemTopSuperFan and are forwarded to the
 * listener. Mention taps in the bio come back through onMentionClick, which does nothing.
 */
class HeaderProfile : FrameLayout, MentionClickListener,
    TopSuperFanAdapter.ClickItemTopSuperFanListener {

    /**
     * The other two constructors delegate here, so every construction path inflates the layout
     * before initClick looks up its views by id. If initClick ran first, those lookups would find
     * no views.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.header_view_profile, this)
        initClick()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    /**
     * Every call site uses a safe call, so taps made while no listener is set are silently dropped
     * after any login check or analytics logging.
     */
    var listener: HeaderProfilePutEventListener? = null
    /**
     * This is set only when initData gets a non-null user, and the click handlers read it when a
     * tap happens. Until then, social-link, follow-count and profile-link taps do nothing, and
     * follow taps log no analytics.
     */
    var currentUser: User? = null
    /**
     * This is copied from the user only when the displayed profile belongs to the logged-in user.
     */
    private var followed: Boolean = false
    /**
     * Only the Instagram handler needs this. While it is null, an Instagram tap neither opens the
     * link nor logs analytics.
     */
    var fragment: BaseFragment? = null


    /**
     * initClick passes these tab numbers to clickFollowCountProfile: 0 for followers, 1 for
     * following, 2 for VIP membership or another profile's VIP fans, and 3 for the owner's own VIP
     * fans. btnClaimThisPage receives the current claimStatus, or an empty string when there is
     * none.
     */
    interface HeaderProfilePutEventListener {
        fun clickFollowCountProfile(tab: Int)
        fun rlBack()
        fun flAvatar()
        fun flChangeCover()
        fun rlFollow()
        fun clickItemTopSuperFanz(user: User)
        fun onRlSuperfanzClick()
        fun btnEditProfile()
        fun btnEvent()
        fun btnClaimThisPage(claimStatus : String)
        fun btnHamburger()
        fun onClickBtnReportUser()
        fun btnShareProfile()
        fun btnMessage()
        fun onYouTubeClick(url: String)
        fun onLlCountFbClick(url: String)
        fun clickTabListener(typeTab: String)
    }

    /**
     * A null user stores only the fragment and leaves every view as it was. The order of steps
     * matters: raw counts are written before checkStatusToggleTab may overwrite them, and the
     * social boxes and checkViewShow both reset their views to defaults before applying rules.
     * That keeps a rebind from showing stale state.
     */
    fun initData(user: User?, isOpenMyProfile : Boolean, tabType: String, baseFragment: BaseFragment) {
        fragment = baseFragment
        val userLogin = AccountManager.account?.user
        user?.let {
            currentUser = it

            //init tab
            initTabLayout(it, tabType)

            //display height of tags creator type on load start
            val layoutParams = findViewById<FlexboxLayout>(R.id.listTagsCreatorType).layoutParams
            // This collapses the tag list to the height of the hidden one-row text view, so extra
            // tags are clipped. The tvTagsMore handler later restores WRAP_CONTENT. Height is read
            // from the measured view, so it reflects the last layout pass.
            layoutParams.height = findViewById<AppCompatTextView>(R.id.tvHiddenTag).height
            findViewById<FlexboxLayout>(R.id.listTagsCreatorType).layoutParams = layoutParams

            //display bio text
            findViewById<ExpandableTextView>(R.id.tvBio).setRichText(it.bio ?: "", "", this, null)

            //display creatorTypes
            if (it.creatorTypes.size <= 0) {
                findViewById<RelativeLayout>(R.id.rlContentCategory).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rlContentCategory).visibility = View.VISIBLE
                displayCreatorType(it.creatorTypes)
            }

            //display avatar and cover image
            findViewById<CircleImageView>(R.id.ivAvatar).loadImageAvatar(it.avatar)
            CommonUtils.handleBadge(findViewById<CircleImageView>(R.id.imgCreatorBadge), it)
            findViewById<ImageView>(R.id.ivCover).loadImage(it.cover)

            //display count following / follower / superfanz / mysuperfanz
            findViewById<AppCompatTextView>(R.id.tvFollowingCount).text = (it.followings).toShortString()
            findViewById<AppCompatTextView>(R.id.tvFollowerCount).text = (it.followers).toShortString()
            findViewById<AppCompatTextView>(R.id.tvSuperFanOfCount).text = (it.superfanzOfs).toShortString()
            findViewById<AppCompatTextView>(R.id.tvMySuperFanCount).text = (it.superfanzs).toShortString()


            //display name and user name
            findViewById<AppCompatTextView>(R.id.tvUserName).text = "@" + it.username
            findViewById<AppCompatTextView>(R.id.tvName).text = it.name

            //display social view item
            findViewById<RelativeLayout>(R.id.llCountFacebook).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.llCountYoutube).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.llCountInstagram).visibility = View.GONE
            if (it.socialLinks.size > 0) {
                for (item in it.socialLinks) {
                    when (item.linkType) {
                        "FACEBOOK" -> if (item.display!!) {
                            findViewById<RelativeLayout>(R.id.llCountFacebook).visibility = View.VISIBLE
                        } else {
                            findViewById<RelativeLayout>(R.id.llCountFacebook).visibility = View.GONE
                        }
                        "GOOGLE" -> if (item.display!!) {
                            findViewById<RelativeLayout>(R.id.llCountYoutube).visibility = View.VISIBLE
                        } else {
                            findViewById<RelativeLayout>(R.id.llCountYoutube).visibility = View.GONE
                        }
                        "INSTAGRAM" -> if (item.display!!) {
                            findViewById<RelativeLayout>(R.id.llCountInstagram).visibility = View.VISIBLE
                        } else {
                            findViewById<RelativeLayout>(R.id.llCountInstagram).visibility = View.GONE
                        }
                    }
                }
            }

            // The top-superfan strip is filled only on the logged-in user's own non-member
            // profile, and it uses the list held on the account's user object. In every other case
            // initListTopSuperFan is not called, so that section keeps whatever state it had
            // before.
            if (it.type != "MEMBER" && userLogin != null && it.id == userLogin.id) {
                initListTopSuperFan(userLogin.topSuperFans)

            }

            //check display btn
            findViewById<RelativeLayout>(R.id.rlBack).visible(isOpenMyProfile, true)
            findViewById<RelativeLayout>(R.id.btnHamburger).visible(
                userLogin != null && userLogin.id == it.id && !isOpenMyProfile,
                true
            )
            // Report appears for guests and for people viewing someone else's profile. It also
            // appears on the viewer's own profile when the stored access token is empty.
            findViewById<AppCompatImageView>(R.id.btnReportUser).visible(
              userLogin == null || userLogin.id != it.id || TextUtils.isEmpty(AccountManager.accessToken),
                true
            )
            findViewById<AppCompatTextView>(R.id.btnMessage).visible(
                userLogin == null || userLogin.id != it.id,
                true
            )
            // Cover and avatar editing are offered only when the viewer owns the profile. Both QR
            // icons are shown only for non-member profiles.
            findViewById<FrameLayout>(R.id.flChangeCover).visible(userLogin != null && userLogin.id == it.id, true)
            findViewById<FrameLayout>(R.id.rlChangeAvatar).visible(userLogin != null && userLogin.id == it.id, true)
            findViewById<AppCompatImageView>(R.id.ivQRCode).visible(it.type != "MEMBER")
            findViewById<AppCompatImageView>(R.id.ivQRNext).visible(it.type != "MEMBER")


            //init status follow superfanz
            if (it.id == userLogin?.id) {
                followed = it.followed
            }

            //check followed or not
            checkStateButtonSuperFan(it.isSuperfanz)
            checkStateButtonFollow(it.followed)

            //show view view profile
            checkViewShow(it)

            //apply hidden count settings of the profile
            if (it.type != "MEMBER") {
                checkStatusToggleTab(it)
            } else {
                val white = ContextCompat.getColor(context, R.color.white)
                listOf(
                    R.id.tvFollowingCount, R.id.tvFollowingLable,
                    R.id.tvFollowerCount, R.id.tvFollowerLable,
                    R.id.tvMySuperFanCount, R.id.tvMySuperFanLable
                ).forEach { id -> findViewById<AppCompatTextView>(id).setTextColor(white) }
            }

            //show custom profile links
            showUrlLinkProfile(it)
        }
    }

    /**
     * Up to three link slots exist, and each is shown only when the list has that many entries.
     * For example, a size of 2 shows slots 1 and 2, hides slot 3, and loads two icons; a fourth
     * link or beyond is never shown. The slot click handlers index the same list.
     */
    private fun showUrlLinkProfile(it: User) {
        val urlLinkProfileSize = it.profileLinks.size

        findViewById<FrameLayout>(R.id.flUrlLink1).visible(urlLinkProfileSize >= 1)
        findViewById<FrameLayout>(R.id.flUrlLink2).visible(urlLinkProfileSize >= 2)
        findViewById<FrameLayout>(R.id.flUrlLink3).visible(urlLinkProfileSize >= 3)

        if (urlLinkProfileSize >= 1) {
            findViewById<AppCompatImageView>(R.id.imvUrlLink1).loadImageSocial(it.profileLinks[0].flagIconPath)
        }
        if (urlLinkProfileSize >= 2) {
            findViewById<AppCompatImageView>(R.id.imvUrlLink2).loadImageSocial(it.profileLinks[1].flagIconPath)
        }
        if (urlLinkProfileSize >= 3) {
            findViewById<AppCompatImageView>(R.id.imvUrlLink3).loadImageSocial(it.profileLinks[2].flagIconPath)
        }
    }

    /**
     * Each of the three counters is handled the same way. When not hidden, it gets the short count
     * in white. When hidden, the count and label turn hide_tab_gray and the number is replaced by
     * the profile_hide_count text. This happens for every viewer, including the owner, while the
     * click handlers still let the owner open hidden lists.
     */
    private fun checkStatusToggleTab(it: User) {
        //set for tab following
        if (!it.profileSetting.hideFollowing) {
            findViewById<AppCompatTextView>(R.id.tvFollowingCount).text = (it.followings).toShortString()
            findViewById<AppCompatTextView>(R.id.tvFollowingCount)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<AppCompatTextView>(R.id.tvFollowingLable).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            findViewById<AppCompatTextView>(R.id.tvFollowingCount)
                .setTextColor(ContextCompat.getColor(context, R.color.hide_tab_gray))
            findViewById<AppCompatTextView>(R.id.tvFollowingLable).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.hide_tab_gray
                )
            )
            findViewById<AppCompatTextView>(R.id.tvFollowingCount).text = getString(R.string.profile_hide_count)
        }


        //set for tab follower
        if (!it.profileSetting.hideFollower) {
            findViewById<AppCompatTextView>(R.id.tvFollowerCount).text = (it.followers).toShortString()
            findViewById<AppCompatTextView>(R.id.tvFollowerCount)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<AppCompatTextView>(R.id.tvFollowerLable).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            findViewById<AppCompatTextView>(R.id.tvFollowerCount)
                .setTextColor(ContextCompat.getColor(context, R.color.hide_tab_gray))
            findViewById<AppCompatTextView>(R.id.tvFollowerLable).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.hide_tab_gray
                )
            )
            findViewById<AppCompatTextView>(R.id.tvFollowerCount).text = getString(R.string.profile_hide_count)
        }


        //set for tab vip
        if (!it.profileSetting.hideVip) {
            findViewById<AppCompatTextView>(R.id.tvMySuperFanCount).text = (it.superfanzs).toShortString()
            findViewById<AppCompatTextView>(R.id.tvMySuperFanCount)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<AppCompatTextView>(R.id.tvMySuperFanLable).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            findViewById<AppCompatTextView>(R.id.tvMySuperFanCount)
                .setTextColor(ContextCompat.getColor(context, R.color.hide_tab_gray))
            findViewById<AppCompatTextView>(R.id.tvMySuperFanLable).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.hide_tab_gray
                )
            )
            findViewById<AppCompatTextView>(R.id.tvMySuperFanCount)
                .text = getString(R.string.profile_hide_count)
        }
    }

    /**
     * Every view starts at a default: following and follower counts, the VIP fan count and the
     * follow button are shown, and the others are hidden. The cases are checked in order, so a
     * system-created profile never reaches the member or creator rules, even if its type is
     * "MEMBER".
     */
    private fun checkViewShow(it: User) {
        //show view following / follower
        findViewById<LinearLayout>(R.id.llFollowing).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llFollower).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llVipMembership).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llCountVipFan).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rlVipPlusButton).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rlFollowButton).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.btnEvent).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.btnClaimThisPage).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.btnEditProfile).visibility = View.GONE
        findViewById<View>(R.id.fakeMarginEnd).visibility = View.VISIBLE
        when {
            it.isSystemCreated -> { //show if profile is system created only
                // The claim button shows only when the viewer's account type is "MEMBER", and its
                // label switches between claim and cancel claim. Any status other than these three
                // leaves the button hidden from the reset above.
                when(it.claimStatus){
                    "CAN_CLAIM" -> {
                        findViewById<AppCompatTextView>(R.id.btnClaimThisPage)
                            .visible(AccountManager.account?.user?.type == "MEMBER",true)
                        findViewById<AppCompatTextView>(R.id.btnClaimThisPage).text = context.getString(R.string.profile_claim_this_page)
                    }
                    "CLAIMING" -> {
                        findViewById<AppCompatTextView>(R.id.btnClaimThisPage)
                            .visible(AccountManager.account?.user?.type == "MEMBER",true)
                        findViewById<AppCompatTextView>(R.id.btnClaimThisPage).text = context.getString(R.string.profile_cancel_claim)
                    }
                    "CANNOT_CLAIM" -> {
                        findViewById<AppCompatTextView>(R.id.btnClaimThisPage).gone()
                    }
                }
                findViewById<View>(R.id.fakeMarginEnd).visibility = View.GONE
            }
            // On a member's own profile, VIP membership replaces the VIP fan count, event and edit
            // buttons appear, and the follow button is hidden. On another member's profile, only
            // the VIP fan count is removed and the follow button stays.
            it.type == "MEMBER" -> { //user is member
                if (it.id == AccountManager.account?.user?.id) { //profile of me
                    findViewById<LinearLayout>(R.id.llCountVipFan).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llVipMembership).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.btnEvent).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.btnEditProfile).visibility = View.VISIBLE
                    findViewById<View>(R.id.fakeMarginEnd).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rlFollowButton).visibility = View.GONE
                } else {                                                                //profile of user other
                    findViewById<LinearLayout>(R.id.llCountVipFan).visibility = View.GONE
                    findViewById<View>(R.id.fakeMarginEnd).visibility = View.GONE

                }
            }
            else -> {                                               //user is creator or fan page
                if (it.id == AccountManager.account?.user?.id) { //profile of me
                    findViewById<LinearLayout>(R.id.llVipMembership).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.btnEvent).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.btnEditProfile).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rlFollowButton).visibility = View.GONE
                    findViewById<View>(R.id.fakeMarginEnd).visibility = View.GONE
                } else {                                                                //profile of user other
                    findViewById<RelativeLayout>(R.id.rlVipPlusButton).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.btnEvent).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The two states differ in label, colour, font, size and heart icon. isSelected on
     * rlVipPlusButton lets its state-aware background follow the same flag.
     */
    private fun checkStateButtonSuperFan(isSuperFan: Boolean) {
        if (isSuperFan) {
            findViewById<AppCompatTextView>(R.id.btnSuperFan).text = context.getString(R.string.superfanz_profile)
            findViewById<AppCompatTextView>(R.id.btnSuperFan)
                .setTextColor(ContextCompat.getColor(context, R.color.red_dark))
            findViewById<AppCompatTextView>(R.id.btnSuperFan).typeface =
                ResourcesCompat.getFont(context, R.font.noto_sans_bold)
            findViewById<AppCompatTextView>(R.id.btnSuperFan).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.normal_text_size)
            )
            findViewById<AppCompatImageView>(R.id.imgSuperFan).visible()
        } else {
            findViewById<AppCompatTextView>(R.id.btnSuperFan).text = context.getString(R.string.is_superfanz)
            findViewById<AppCompatTextView>(R.id.btnSuperFan)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<AppCompatTextView>(R.id.btnSuperFan).typeface =
                ResourcesCompat.getFont(context, R.font.noto_sans_regular)
            findViewById<AppCompatTextView>(R.id.btnSuperFan).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.small_text_size)
            )
            findViewById<AppCompatImageView>(R.id.imgSuperFan).gone()
        }

        findViewById<RelativeLayout>(R.id.rlVipPlusButton).isSelected = isSuperFan

    }

    /**
     * This is public so the host can refresh the label and icon after a follow request. It does
     * not update currentUser.followed, which the follow handler reads for analytics.
     */
    fun checkStateButtonFollow(followed: Boolean) {
        if (followed) {
            findViewById<AppCompatTextView>(R.id.btnFollow).text = context.getString(R.string.profile_following)
            findViewById<AppCompatImageView>(R.id.imgFollow).visibility = View.VISIBLE
        } else {    //not follow
            findViewById<AppCompatTextView>(R.id.btnFollow).text = context.getString(R.string.profile_follow)
            findViewById<AppCompatImageView>(R.id.imgFollow).visibility = View.GONE
        }
    }

    /**
     * An empty list hides the section, but the adapter is still attached. Each call builds a new
     * horizontal layout manager and adapter. Item taps reach onClickItemTopSuperFan through this
     * view.
     */
    fun initListTopSuperFan(list: ArrayList<User>) {
        findViewById<LinearLayout>(R.id.llListTopSuperFanz).visible(list.size != 0, true)
        findViewById<RecyclerView>(R.id.rcvTopSuperFan).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rcvTopSuperFan).adapter = TopSuperFanAdapter(list, this@HeaderProfile)
        findViewById<RecyclerView>(R.id.rcvTopSuperFan).setStartSnapHepler()
    }

    override fun onClickItemTopSuperFan(user: User) {
        listener?.clickItemTopSuperFanz(user)
    }


    /**
     * The tab bar is built from the user, then its selection callback is pointed at the listener,
     * then the tab matching tabType is selected.
     */
    private fun initTabLayout(user: User, tabType: String) {
        findViewById<CustomTabLayout>(R.id.tabLayout).initTab(
            user
        )

        findViewById<CustomTabLayout>(R.id.tabLayout).tabSelectedListener = object :
            CustomTabLayout.TabSelectedListener {
            override fun onTabSelected(type: String) {
                listener?.clickTabListener(type)
            }
        }
        findViewById<CustomTabLayout>(R.id.tabLayout).updateTabUI(tabType)
    }

    /**
     * This runs once, from the constructor. Handlers look up currentUser and AccountManager when a
     * tap happens, so they follow the most recent initData and login state rather than the state
     * at construction.
     */
    private fun initClick(){
        // A logged-in tap hides "more" and lets the tag list wrap all tags. A guest tap sends the
        // same action broadcast that every login-gated handler here uses.
        findViewById<AppCompatTextView>(R.id.tvTagsMore).clicks()
            .subscribe {
                if (null != AccountManager.account) {
                    findViewById<AppCompatTextView>(R.id.tvTagsMore).visibility = View.GONE
                    findViewById<FlexboxLayout>(R.id.listTagsCreatorType).layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else
                    context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            }


        //Social link facebook
        findViewById<RelativeLayout>(R.id.llCountFacebook).clicks()
            .subscribe {
                // The first FACEBOOK link is used. If there is none, or its url is null, nothing
                // is logged or forwarded. Analytics is logged before the listener call.
                currentUser?.socialLinks?.find { link -> link.linkType == "FACEBOOK" }?.let { link ->
                    link.url?.let { url ->
                        currentUser?.let {
                            AnalyticsManager.logEvent(
                                "USER_PROFILE_FACEBOOK_OPEN"
                            ) { addParameter("user_id", it.id.toLong()) }
                        }
                        listener?.onLlCountFbClick(url)
                    }
                }
            }

        //Social link Youtube
        findViewById<RelativeLayout>(R.id.llCountYoutube).clicks()
            .subscribe {
                // The YouTube box is driven by the "GOOGLE" link type, the same mapping initData
                // uses for its visibility.
                currentUser?.socialLinks?.find { link -> link.linkType == "GOOGLE" }?.let { link ->
                    link.url?.let { url ->
                        currentUser?.let {
                            AnalyticsManager.logEvent(
                                "USER_PROFILE_YOUTUBE_OPEN"
                            ) { addParameter("user_id", it.id.toLong()) }
                        }
                        listener?.onYouTubeClick(url)
                    }
                }
            }

        //Social link instagram
        findViewById<RelativeLayout>(R.id.llCountInstagram).clicks()
            .subscribe {
                // Instagram opens here through SocialUtils rather than through the listener, which
                // is why the fragment is needed. Analytics is logged only after that call.
                currentUser?.socialLinks?.find { link -> link.linkType == "INSTAGRAM" }?.let { link ->
                    link.url?.let { url ->
                        fragment?.let {
                            SocialUtils.openInstagram(
                                context,
                                url,
                                it
                            )

                            currentUser?.let {
                                AnalyticsManager.logEvent(
                                    "USER_PROFILE_INSTAGRAM_OPEN"
                                ) { addParameter("user_id", it.id.toLong()) }
                            }
                        }
                    }
                }
            }

        findViewById<LinearLayout>(R.id.llFollower).clicks()
            .subscribe {
                // Guests get the broadcast. Visitors are stopped unless hideFollower is exactly
                // false, so a missing setting or user also blocks the tap. The owner always
                // passes. For example, a visitor on a profile with hideFollower false gets tab 0
                // and a logged event.
                if (null != AccountManager.account) {
                    if (currentUser?.id != AccountManager.account?.user?.id) {
                        if (currentUser?.profileSetting?.hideFollower != false) return@subscribe
                    }

                    listener?.clickFollowCountProfile(0)
                    currentUser?.let {
                        AnalyticsManager.logEvent(
                            "USER_PROFILE_FOLLOWERS_OPEN"
                        ) { addParameter("user_id", it.id.toLong()) }
                    }
                } else
                    context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            }

        findViewById<LinearLayout>(R.id.llFollowing).clicks()
            .subscribe {
                // This uses the same gate as the follower handler, but checks hideFollowing and
                // opens tab 1.
                if (null != AccountManager.account) {
                    if (currentUser?.id != AccountManager.account?.user?.id) {
                        if (currentUser?.profileSetting?.hideFollowing != false) return@subscribe
                    }

                    listener?.clickFollowCountProfile(1)
                    currentUser?.let {
                        AnalyticsManager.logEvent(
                            "USER_PROFILE_FOLLOWING_OPEN"
                        ) { addParameter("user_id", it.id.toLong()) }
                    }
                } else
                    context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            }

        // Opening VIP membership checks only for a login. No hide setting applies and no event is
        // logged.
        findViewById<LinearLayout>(R.id.llVipMembership).clicks()
            .subscribe {
                if (null != AccountManager.account)
                    listener?.clickFollowCountProfile(2)
                else
                    context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            }

        findViewById<LinearLayout>(R.id.llCountVipFan).clicks()
            .subscribe {
                // This uses the same gate, checked against hideVip. The tab is 3 when
                // AccountManager.isLoggedUser returns true for the shown id, and 2 otherwise.
                if (null != AccountManager.account) {
                    if (currentUser?.id != AccountManager.account?.user?.id) {
                        if (currentUser?.profileSetting?.hideVip != false) return@subscribe
                    }
                    listener?.clickFollowCountProfile(if(AccountManager.isLoggedUser(currentUser?.id)) 3 else 2)
                    currentUser?.let {
                        AnalyticsManager.logEvent(
                            "USER_PROFILE_VIP_FANZ_OPEN"
                        ) { addParameter("user_id", it.id.toLong()) }
                    }
                } else
                    context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            }

        // This tap is forwarded without a login check.
        findViewById<RelativeLayout>(R.id.rlVipPlusButton).clicks()
            .subscribe {
                listener?.onRlSuperfanzClick()
            }

        findViewById<AppCompatTextView>(R.id.btnEditProfile).clickDelay {
            listener?.btnEditProfile()
        }

        findViewById<AppCompatTextView>(R.id.btnEvent).clicks()
            .subscribe {
                if (null != AccountManager.account)
                    listener?.btnEvent()
                else
                    context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            }

        // The claim status is read at tap time, so the listener sees the value from the latest
        // initData.
        findViewById<AppCompatTextView>(R.id.btnClaimThisPage).clickDelay {
            listener?.btnClaimThisPage(currentUser?.claimStatus ?: "")
        }

        findViewById<RelativeLayout>(R.id.btnHamburger).clickDelay {
            listener?.btnHamburger()
        }

        // Report is login-gated. Guests get the broadcast and the listener is never called.
        findViewById<AppCompatImageView>(R.id.btnReportUser).clicks {
            if (null == AccountManager.account) {
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
                return@clicks
            }
            listener?.onClickBtnReportUser()
        }

        findViewById<AppCompatTextView>(R.id.btnMessage).clickDelay {
            listener?.btnMessage()
        }

        // Both QR icons trigger the same share action.
        findViewById<AppCompatImageView>(R.id.ivQRCode).clicks {
            listener?.btnShareProfile()
        }

        findViewById<AppCompatImageView>(R.id.ivQRNext).clicks {
            listener?.btnShareProfile()
        }

        findViewById<FrameLayout>(R.id.flChangeCover).clickDelay {
            listener?.flChangeCover()
        }

        findViewById<RelativeLayout>(R.id.rlBack).clicks {
            listener?.rlBack()
        }

        // Guests get the broadcast. For others, the event name comes from currentUser.followed at
        // tap time: UNFOLLOW_USER when true, FOLLOW_USER otherwise. The listener is called after
        // logging. This view never flips followed itself.
        findViewById<RelativeLayout>(R.id.rlFollowButton).clickDelay {
            if (null == AccountManager.account) {
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
                return@clickDelay
            }

            currentUser?.let {
                if (it.followed) {
                    AnalyticsManager.logEvent("UNFOLLOW_USER") { addParameter("user_id", it.id.toLong()) }
                } else if (!it.followed) {
                    AnalyticsManager.logEvent("FOLLOW_USER") { addParameter("user_id", it.id.toLong()) }
                }
            }

            listener?.rlFollow()
        }

        findViewById<FrameLayout>(R.id.flAvatar).clickDelay {
            listener?.flAvatar()
        }

        // A slot can be tapped only after showUrlLinkProfile has made it visible, which happens
        // only when the list has at least that many entries.
        findViewById<FrameLayout>(R.id.flUrlLink1).clickDelay {
            currentUser?.profileLinks?.get(0)?.url?.let { SpannableUtils.loadTerm(it, context) }
        }
        findViewById<FrameLayout>(R.id.flUrlLink2).clickDelay {
            currentUser?.profileLinks?.get(1)?.url?.let { SpannableUtils.loadTerm(it, context) }
        }
        findViewById<FrameLayout>(R.id.flUrlLink3).clickDelay {
            currentUser?.profileLinks?.get(2)?.url?.let { SpannableUtils.loadTerm(it, context) }
        }
    }


    /**
     * The old tags are cleared, then one tag view is inflated per category. The tag shows its
     * display name, in list order. Adding the views requests a new layout, which the posted check
     * below relies on.
     */
    private fun displayCreatorType(lists: ArrayList<ContentCategories>) {
        findViewById<FlexboxLayout>(R.id.listTagsCreatorType)?.removeAllViewsInLayout()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (item in lists) {
            val view1 = inflater.inflate(
                R.layout.item_view_hash_tag_profile,
                null
            ) as AppCompatTextView
            view1.text = item.getDisplayName()
            findViewById<FlexboxLayout>(R.id.listTagsCreatorType)?.addView(view1)
        }

        //show "more" when the last tag lies below the collapsed height
        findViewById<FlexboxLayout>(R.id.listTagsCreatorType).post {
            (findViewById<FlexboxLayout>(R.id.listTagsCreatorType).getChildAt(findViewById<FlexboxLayout>(R.id.listTagsCreatorType).childCount - 1) as TextView?)?.apply {
                // post runs after that layout, so y and height are measured values. For example,
                // if the container is collapsed to 40 px and the last tag sits at y 48, "more" is
                // shown; if all tags fit on the first row, the last y is 0 and "more" is hidden.
                this@HeaderProfile.findViewById<AppCompatTextView>(R.id.tvTagsMore).visible(
                    y > this@HeaderProfile.findViewById<FlexboxLayout>(R.id.listTagsCreatorType).height
                )
            }
        }
    }

    /**
     * Mention taps in the bio are ignored.
     */
    override fun onMentionClick(idUser: String) {}

}
