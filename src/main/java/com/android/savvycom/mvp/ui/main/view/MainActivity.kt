/*
 * Hosts the main screen: a four-tab fragment container driven by a five-item bottom bar, a side
 * drawer whose menu depends on the user's type, and a create-post arc menu. Bottom-bar ids map as
 * 1 home, 2 feed, 3 create menu, 4 chat and 5 profile, and currentIndex keeps the id of the tab
 * shown so other code can re-select it after the create menu closes. Most work goes through the
 * injected presenter, which answers through the MainMVPView callbacks overridden here. Broadcasts,
 * EventBus events and push or deep-link intents all lead into the same navigation methods, while
 * mFromSkip turns most actions into a login prompt for guests.
 */
package com.android.savvycom.mvp.ui.main.view

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.MessageDBManager
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.BuildEnvironment
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.model.CreatorLevel
import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.data.model.NavTag
import com.android.savvycom.mvp.data.model.UserDevice
import com.android.savvycom.mvp.data.model.WhiteList
import com.android.savvycom.mvp.data.network.NetworkUtils
import com.android.savvycom.mvp.data.network.response.AgencyRequestRes
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.data.`object`.DrawerNavData
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.event.UpdateBadgeEvent
import com.android.savvycom.mvp.event.UpdateProfileTabIconEvent
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity
import com.android.savvycom.mvp.ui.main.CreatePostButtonManager
import com.android.savvycom.mvp.ui.main.ManagerHandlerNotification
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor
import com.android.savvycom.mvp.ui.main.presenter.MainMVPPresenter
import com.android.savvycom.mvp.ui.manage_agency.view.ManageAgencyFragment
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment
import com.android.savvycom.mvp.ui.news_feeds.ReceiverUtils
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment
import com.android.savvycom.mvp.ui.notification.NotificationFragment
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.setting.view.SettingFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment2
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.PushUtils
import com.android.savvycom.mvp.util.ScreenUtils
import com.android.savvycom.mvp.util.SpannableUtils
import com.android.savvycom.mvp.util.SystemUtils
import com.android.savvycom.mvp.util.ToastUtils
import com.android.savvycom.mvp.util.extension.getLanguage
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.loadImagePhoto
import com.android.savvycom.mvp.util.extension.toHtml
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceDialog
import com.android.savvycom.mvp.widget.radiogroup.PowerItem
import com.bumptech.glide.Glide
import com.crashlytics.android.Crashlytics
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ogaclejapan.arclayout.ArcLayout

import io.fabric.sdk.android.Fabric

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import me.leolin.shortcutbadger.ShortcutBadger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * These file-level tab numbers start at 0 for HOME and differ from the bottom-bar ids used in
 * MainActivity; for example, CHAT is 2 here but chat is bar id 4.
 */
const val FEED = 1
const val CHAT = 2
const val PROFILE = 3
const val HOME = 0

class MainActivity : BaseActivity(), MainMVPView, FragNavController.RootFragmentListener {

    companion object {
        /**
         * This extra holds a conversation id; when it is present, the id is passed to
         * presenter.getConverById to load that conversation.
         */
        const val KEY_DATA_CONVER_ID = "key_conversation_id"

        /**
         * Each of these broadcast actions is in the list that registerBroadcast registers, and
         * each is dispatched in handlerActionBroadcast.
         */
        const val ACTION_CLICK = "co.superfanz.app.ACTION_CLICK"
        const val ACTION_LOGIN_AUTO_SONG = "co.superfanz.app.ACTION_LOGIN_AUTO_SONG"
        const val ACTION_LOGIN_SUCCESS = "ACTION_LOGIN_SUCCESS"
        const val ACTION_WHITELIST = "ACTION_WHITELIST"
        const val ACTION_UPDATE_AVATAR_NAME = "ACTION_UPDATE_AVATAR_NAME"
        /**
         * setupDrawerLayout reads this boolean extra; it makes the user a guest only when no
         * access token is stored as well.
         */
        const val FROM_SKIP = "FROM_SKIP"

        /**
         * Builds the launch intent. Because fromSkip defaults to true, callers that leave it out
         * start in guest mode unless an access token exists.
         */
        fun createIntent(context: Context?, fromSkip: Boolean = true): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(FROM_SKIP, fromSkip)
            return intent
        }
    }

    /**
     * Supplies the FAQ, terms, policy and web base addresses that the drawer items open.
     */
    @Inject
    lateinit var buildEnvironment: BuildEnvironment

    /**
     * It is attached in onCreate before any navigation work and detached in onDestroy; its results
     * come back through the MainMVPView methods.
     */
    @Inject
    internal lateinit var presenter: MainMVPPresenter<MainMVPView, MainMVPInteractor>

    /**
     * A single receiver for every action in registerBroadcast; each intent goes to
     * handlerActionBroadcast, and onDestroy unregisters it.
     */
    private val mainReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            handlerActionBroadcast(intent)
        }
    }

    /**
     * True while the user is a guest. It starts true, setupDrawerLayout recomputes it from the
     * FROM_SKIP extra and the access token, and ACTION_LOGIN_SUCCESS sets it to false.
     */
    var mFromSkip = true

    /**
     * One adapter is reused across setupDrawerLayout calls, and each call replaces its items with
     * the list for the current role.
     */
    private var mDrawerNavAdapter = DrawerNavAdapter()

    /**
     * The drawer toggle's opened and closed callbacks set this flag, and onDrawerNavClick ignores
     * item clicks unless it is true.
     */
    private var mIsDrawerOpen: Boolean = false

    /**
     * setupDrawerLayout keeps this so a repeated call can remove the old toggle before adding a
     * new one; otherwise every call would stack another listener on the drawer.
     */
    private var mDrawerToggle: ActionBarDrawerToggle? = null

    /**
     * Holds the drawer item picked by onDrawerNavClick. onDrawerClosed acts on it only once the
     * drawer has fully closed, then resets it to NONE.
     */
    private var mDrawerNavClick: NavTag = NavTag.NONE

    // Current bottom navigation tab id
    internal var currentIndex: Int? = 1
    /**
     * Holds the last update dialog shown. handlerUpdateApp dismisses it before building a new one,
     * so repeated checks in onResume do not stack dialogs.
     */
    private var forceAppUpdateDialog: AlertDialog? = null

    /**
     * Holds the language code picked in the language dialog. setupDrawerLayout sets it from the
     * running locale, the dialog's choice callback changes it, and LanguageDialogClickListener
     * saves it.
     */
    internal var mCurrentAppLanguage = ""

    // LiveData of number of unread notification
    var badgeNotificationLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The presenter is attached before the navigation and pending-intent steps because
     * checkPendingIntent can call it straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register Crashlytics
        Fabric.with(this, Crashlytics())
        presenter.onAttach(this)
        setupNavController(savedInstanceState)
        checkPendingIntent(intent)
        initBottomBarView()
        clearCacheFolder()
        registerBroadcast()
        registerDeviceToken()
    }

    /**
     * Opens the conversation named by the launch intent's KEY_DATA_CONVER_ID, but only when an
     * account is logged in; a missing extra does nothing.
     */
    private fun getConversationChat() {
        if (AccountManager.account != null) {
            intent?.getStringExtra(KEY_DATA_CONVER_ID)?.let { presenter.getConverById(it) }
        }
    }

    /**
     * Empties the app cache folder on every creation; any exception is printed and swallowed so
     * startup continues.
     */
    private fun clearCacheFolder() {
        try {
            FileUtils.deleteAllFilesInFolder(FileUtils.getAppCacheFolder(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the tab controller with TAB1 as the default tab; with a saved state the controller
     * restores its own tab. The when maps that tab back to its bar id, so TAB3 gives 4 and TAB4
     * gives 5, because id 3 is the create menu and not a tab.
     */
    private fun setupNavController(savedInstanceState: Bundle?) {
        val controller = FragNavController(supportFragmentManager, R.id.nav_host_container)
        controller.rootFragmentListener = this
        controller.initialize(FragNavController.TAB1, savedInstanceState)
        when (controller.currentStackIndex) {
            FragNavController.TAB1 -> {
                currentIndex = 1
            }
            FragNavController.TAB2 -> {
                currentIndex = 2
            }
            FragNavController.TAB3 -> {
                currentIndex = 4
            }
            FragNavController.TAB4 -> {
                currentIndex = 5
            }
        }

        fragNavController = controller
        configNavigation()
        // Selects the matching bar item without animation; currentIndex is never null at this
        // point because it starts at 1 and the when only sets values.
        currentIndex?.let { bottomNavigation.show(it, false) }
    }

    private fun registerBroadcast() {
        // Every action here needs a matching branch in handlerActionBroadcast, which is where both
        // the literal strings and the constants are handled.
        val actions = arrayListOf(
                "co.superfanz.app.ACTION_RELOAD_COUNT_BAGDE_NOTI",
                ACTION_WHITELIST,
                ACTION_LOGIN_SUCCESS,
                ACTION_CLICK,
                ACTION_UPDATE_AVATAR_NAME,
                "co.superfanz.app.ACTION_BECOME_CREATOR",
                "co.superfanz.app.ACTION_BECOME_AGENCY",
                ACTION_LOGIN_AUTO_SONG
        )
        ReceiverUtils.registerMultiActionReceiver(this, actions, mainReceiver)
    }

    /**
     * Presenter callback with a loaded conversation. It puts the conversation into a new
     * ChatRoomFragment as a serializable argument under key_conversation_model and pushes that
     * fragment.
     */
    override fun openChatScreen(cvs: ConversationDBModel) {
        val fragment = ChatRoomFragment()
        val bundle = Bundle()
        bundle.putSerializable("key_conversation_model", cvs)
        fragment.arguments = bundle
        pushFragment(fragment)
    }

    /**
     * Adds the five bar items with ids 1 to 5, which currentIndex, show() and the selectedId
     * switch in handlerActionBroadcast all rely on. The chat item also passes a 2 dp value to its
     * model.
     */
    private fun initBottomBarView() {
        bottomNavigation.add(MeowBottomNavigation.Model(1, R.drawable.ic_tab_home))
        bottomNavigation.add(MeowBottomNavigation.Model(2, R.drawable.ic_tab_feeds))
        bottomNavigation.add(MeowBottomNavigation.Model(3, R.drawable.ic_tab_create))
        bottomNavigation.add(MeowBottomNavigation.Model(4, R.drawable.ic_tab_chat, ScreenUtils.dp2Px(this, 2).toInt()))
        bottomNavigation.add(MeowBottomNavigation.Model(5, R.drawable.ic_tab_profile))
        updateProfileTabIcon()
    }


    /**
     * For a logged-in user, the profile item shows the account avatar, circle-cropped, using the
     * default profile icon as placeholder and on error; guests get the default icon. If cell 5 is
     * not found, nothing changes.
     */
    private fun updateProfileTabIcon() {
        bottomNavigation.getCellById(5)?.let { cell ->
            // Load user profile image
            if (presenter.isUserLoggedin()) {
                cell.setTabIcon(0)
                cell.cellImageView?.let {
                    Glide.with(this)
                            .load(AccountManager.account?.user?.avatar)
                            .circleCrop()
                            .placeholder(R.drawable.ic_tab_profile)
                            .error(R.drawable.ic_tab_profile)
                            .dontAnimate()
                            .into(it as ImageView)
                }
            } else {
                cell.setTabIcon(R.drawable.ic_tab_profile)
            }
        }
    }

    /**
     * An EventBus hook, delivered on the main thread while the activity is registered from
     * onResume until onDestroy, that refreshes the profile tab icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileTabIcon(event: UpdateProfileTabIconEvent) {
        updateProfileTabIcon()
    }

    /**
     * Gets the Firebase instance token and registers it with the presenter, together with the app
     * version code and the user id, which is 0 for guests. A failed task or a null token registers
     * nothing. This runs at creation and again after login, so the token is linked to the new user
     * id.
     */
    private fun registerDeviceToken() {
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            if (task.result?.token != null) {
                val appVersion = SystemUtils.getVersionCode(this).toString()
                val userId = AccountManager.account?.user?.id ?: 0
                val userDevice = UserDevice(task.result!!.token, "Android", appVersion, userId)
                presenter.registerFCMToken(userDevice)
            }
        })
    }

    /**
     * Saves the tab controller's stacks so setupNavController can restore them in the next
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragNavController?.onSaveInstanceState(outState)
    }

    /**
     * The isRegistered check skips unregistering when onResume never registered with EventBus.
     */
    override fun onDestroy() {
        presenter.onDetach()
        ReceiverUtils.unregisterReceiver(this, mainReceiver)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }



    /**
     * Wires the screen's listeners and loads its first data. ACTION_LOGIN_SUCCESS runs it again,
     * so the drawer and the create options are rebuilt for the logged-in user.
     */
    override fun setUp() {
        // Get Top 10 super fan
        presenter.getListTopSuperFan(this, 10, 0)
        presenter.postUserLanguage()
        getConversationChat()

        // The highlight button opens and closes the create-post arc menu; see onFabClick.
        ibCreatePostHighlight.clickDelay { onFabClick(ibCreatePostHighlight) }

        // Set up create post button event
        setUpCreatePostButton()



        // Tapping the menu backdrop closes the arc menu and re-selects the bar item of the tab
        // underneath. Guests get the login prompt instead, and the menu stays open.
        menuLayout.clicks {
            if (!checkSkipLogin()) {
                CreatePostButtonManager.hideMenu(flCreateButton, menuLayout, arc_layout, ibCreatePostHighlight)
                currentIndex?.let { bottomNavigation.show(it, false) }
            }
        }


        setupDrawerLayout()

        // Re-applies the current bar selection without animation.
        bottomNavigation.show(bottomNavigation.selectedId, false)
        bottomNavigation.setOnClickListener(BottomNavigationNoOpClick)

        navBarTitle.setOnClickListener(NavBarTitleNoOpClick)
        // Call to tab
        tvHome.clicks(HomeTabTextClick(this))
        // These labels use debounced clicks. Each handler highlights its bar item first and opens
        // the tab 250 ms later through the matching delay runnable.
        tvFeed.clickDelay(onClick = FeedTabClick(this))
        tvCreate.clickDelay(onClick = CreateTabClick(this))
        tvChat.clickDelay(onClick = ChatTabClick(this))
        tvProfile.clickDelay(onClick = ProfileTabClick(this))
        bottomNavigation.setOnClickMenuListener(BottomNavigationMenuClick(this))
    }

    /**
     * Setup screen name will be shown in passing create post button event
     */
    private fun setUpCreatePostButton() {
        // Each option opens its post type and restores the bar selection 200 ms later; llDrop is
        // the product option.
        llPhotos.clickDelay().subscribe(CreatePostPhotosConsumer<Unit>(this))
        llVideo.clickDelay().subscribe(CreatePostVideoConsumer<Unit>(this))
        llMusic.clickDelay().subscribe(CreatePostMusicConsumer<Unit>(this))
        llDrop.clickDelay().subscribe(CreatePostProductConsumer<Unit>(this))

        // Check angle of each post button
        if (AccountManager.account?.user?.type == "MEMBER") {
            (arc_layout.getChildAt(0).layoutParams as ArcLayout.LayoutParams).angle = 50F
            (arc_layout.getChildAt(1).layoutParams as ArcLayout.LayoutParams).angle = 90F
            (arc_layout.getChildAt(2).layoutParams as ArcLayout.LayoutParams).angle = 130F
            // Members have no product option, so only the first three children are placed, at 50,
            // 90 and 130 degrees, and the fourth is hidden.
            llDrop.gone()
        } else {
            // Every other type, including a guest with no account, shows all four options at 30,
            // 70, 110 and 150 degrees, 40 degrees apart.
            llDrop.visible()
            (arc_layout.getChildAt(0).layoutParams as ArcLayout.LayoutParams).angle = 30F
            (arc_layout.getChildAt(1).layoutParams as ArcLayout.LayoutParams).angle = 70F
            (arc_layout.getChildAt(2).layoutParams as ArcLayout.LayoutParams).angle = 110F
            (arc_layout.getChildAt(3).layoutParams as ArcLayout.LayoutParams).angle = 150F
        }
    }

    /**
     * Home is the only tab switch that skips checkSkipLogin, so guests can open it.
     */
    fun handleNavHomeClick() {
        fragNavController?.switchTab(FragNavController.TAB1, FragNavTransactionOptions.newBuilder().build())
        currentIndex = 1
    }

    /**
     * Logged-in users switch to the feed tab. Guests get the login prompt, and currentIndex stays
     * as it was.
     */
    internal fun handleNavFeedClick() {
        if (!checkSkipLogin()) {
            fragNavController?.switchTab(FragNavController.TAB2, FragNavTransactionOptions.newBuilder().build())
            currentIndex = 2
        }
    }

    /**
     * This opens the create-post arc menu instead of switching tabs, so currentIndex still points
     * at the tab underneath for the later restore.
     */
    internal fun handleNavCreateClick() {
        if (!checkSkipLogin()) {
            ibCreatePostHighlight.visibility = View.VISIBLE
            CreatePostButtonManager.showMenu(flCreateButton, menuLayout, arc_layout, ibCreatePostHighlight)
        }
    }

    /**
     * Chat is FragNavController.TAB3 but bar id 4, which is why currentIndex becomes 4.
     */
    internal fun handleNavChatClick() {
        if (!checkSkipLogin()) {
            fragNavController?.switchTab(FragNavController.TAB3, FragNavTransactionOptions.newBuilder().build())
            currentIndex = 4
        }
    }

    /**
     * Profile is TAB4 and bar id 5. The drawer delay, the profile label and selectTabProfile all
     * reach it through this method.
     */
    internal fun handleNavProfileClick() {
        if (!checkSkipLogin()) {
            fragNavController?.switchTab(FragNavController.TAB4, FragNavTransactionOptions.newBuilder().build())
            currentIndex = 5
        }
    }

    /**
     * For a guest it closes the drawer, opens the login-required screen and returns true; every
     * caller treats true as a signal to stop.
     */
    private fun checkSkipLogin(): Boolean {
        if (mFromSkip) {
            drawerLayout.closeDrawer(GravityCompat.START)
            ActivityUtils.openLoginRequired(this, bottomNavigation)
        }
        return mFromSkip
    }


    /**
     * Closes the arc menu, logs the chosen type and pushes the screen for it. Embedded video goes
     * to SelectVideoTypeFragment. Music goes straight to CreatePostFragment for members and to
     * SelectMusicTypeFragment for everyone else. Any other type opens CreatePostFragment with that
     * type.
     */
    internal fun openCreatePost(creatorType: CreatePostFragment.PostType) {
        CreatePostButtonManager.hideMenu(flCreateButton, menuLayout, arc_layout, ibCreatePostHighlight)
        // Every post type except photo, music and product is logged as VIDEO.
        when (creatorType) {
            CreatePostFragment.PostType.POST_PHOTO -> {
                AnalyticsManager.logEvent("CREATE_POST_CLICK", CreatePostPhotoEvent)
            }
            CreatePostFragment.PostType.POST_MUSIC -> {
                AnalyticsManager.logEvent("CREATE_POST_CLICK", CreatePostMusicEvent)
            }
            CreatePostFragment.PostType.POST_PRODUCT -> {
                AnalyticsManager.logEvent("CREATE_POST_CLICK", CreatePostProductEvent)
            }
            else -> {
                AnalyticsManager.logEvent("CREATE_POST_CLICK", CreatePostVideoEvent)
            }
        }
        when (creatorType) {
            CreatePostFragment.PostType.POST_VIDEO_EMBEDDED -> pushFragment(SelectVideoTypeFragment.newInstance())
            CreatePostFragment.PostType.POST_MUSIC -> {
                if (AccountManager.isUserMember()) {
                    pushFragment(CreatePostFragment.newInstance(CreatePostFragment.PostType.POST_MUSIC, null))
                } else {
                    pushFragment(SelectMusicTypeFragment.newInstance())
                }
            }

            else -> pushFragment(CreatePostFragment.newInstance(creatorType, null))
        }
    }

    /**
     * Rebuilds the drawer for the current login state. It runs from setUp, after user info
     * refreshes in onResume, and on several broadcasts, so each step has to cope with being
     * repeated.
     */
    private fun setupDrawerLayout() {
        // A guest is a user started with FROM_SKIP true, which is the default, who also has no
        // stored access token. FROM_SKIP false, or any stored token, makes mFromSkip false.
        mFromSkip = intent.getBooleanExtra(FROM_SKIP, true) && TextUtils.isEmpty(AccountManager.accessToken)
        val user = AccountManager.account?.user
        if (user == null) {
            rlUserInfo.invisible()
        } else {
            rlUserInfo.visible()
            updateUIAvatarAndName(user)
            rlUserInfo.clicks { onDrawerNavClick(NavTag.EDIT_PROFILE) }
        }
        // Seeds the language dialog's selection with the running locale's language.
        mCurrentAppLanguage = MvpApp.currentAppLocale.language
        tvItemLanguage.text = MvpApp.currentAppLocale.language.getLanguage().name
        btnLanguage.clicks { showSelectLanguageDialog() }
        // The drawer has no elevation and a transparent scrim because the main content slides
        // aside and shrinks instead of being dimmed.
        drawerLayout.drawerElevation = 0f
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        val actionBarDrawerToggle = object : ActionBarDrawerToggle(
                this, drawerLayout, R.string.app_name, R.string.app_name
        ) {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // The content moves right by the drawer width times the slide offset and shrinks
                // by up to 20%; for example, a 300 px drawer at offset 0.5 gives a 150 px shift
                // and a scale of 0.9.
                val moveFactor = layoutDrawer!!.width * slideOffset
                mainLayout.translationX = moveFactor
                mainLayout.scaleY = 1 - slideOffset * 0.2f
                mainLayout.scaleX = 1 - slideOffset * 0.2f
            }

            // Runs the item stored by onDrawerNavClick only now that the drawer is closed, then
            // clears it, so a later close with no pick does nothing.
            override fun onDrawerClosed(drawerView: View) {
                mIsDrawerOpen = false
                when (mDrawerNavClick) {
                    NavTag.BECOME_CREATOR -> presenter.getRequestBecomeCreator()
                    // An upgrade request needs a creator level; without one the user sees a toast
                    // and no request is sent.
                    NavTag.UPGRADE -> {
                        val currentLevel = AccountManager.account?.user?.creatorLevel
                        if (currentLevel != null) {
                            presenter.getUpgradeLevelRequest()
                        } else {
                            ToastUtils.showToast(this@MainActivity, "No creator level")
                        }
                    }
                    // Opens follow management with the value 2 for the logged user; nothing
                    // happens when loggedUser is null.
                    NavTag.SUPERFANZ_OF -> AccountManager.loggedUser?.let {
                        pushFragment(ManageFollowProfileFragment.newInstance(2, it))
                    }
                    NavTag.MANAGE_CREATORS -> pushFragment(ManageCreatorFragment.newInstance())
                    NavTag.MANAGE_VIP_TIERS -> pushFragment(TierListFragment.newInstance())
                    NavTag.EVENTS -> pushFragment(ManageEventFragment.newInstance())
                    NavTag.MY_BALANCE -> {
                        pushFragment(BalanceFragment.newInstance())
                    }
                    NavTag.BOOKMARK -> {
                        pushFragment(BookmarkFragment.newInstance())
                    }
                    NavTag.EDIT_PROFILE -> {
                        pushFragment(EditProfileFragment.newInstance())
                    }
                    NavTag.SETTINGS -> {
                        pushFragment(SettingFragment.newInstance())
                    }

                    // The presenter answers through onGetMyAgencyRequest, which chooses the agency
                    // screen.
                    NavTag.TALENT_AGENCY -> presenter.getMyAgencyRequest()
                    NavTag.HELP_SUPPORT -> ActivityUtils.openLinkOnBrowser(buildEnvironment.faq, this@MainActivity)
                    NavTag.SIGN_OUT -> handleSignOut()

                    NavTag.BACK_TO_AGENCY -> {
                        presenter.backToAgency()
                    }
                    NavTag.LOGIN -> {
                        ActivityUtils.openActivity(this@MainActivity, IntroductionActivity.createIntent(this@MainActivity))
                    }

                    NavTag.TERM_OF_SERVICE -> {
                        ActivityUtils.openLinkOnBrowser(buildEnvironment.terms, this@MainActivity)
                    }
                    NavTag.PRIVACY_POLICY -> {
                        ActivityUtils.openLinkOnBrowser(buildEnvironment.policy, this@MainActivity)
                    }
                    NavTag.GO_TO_AUTO_SONG -> {
                        ActivityUtils.openLinkOnInternalWebView("https://www.auto-song.com", getString(R.string.auto_song), fragNavController)
                    }
                    NavTag.AUTO_SONG_PACKAGE -> {

                        pushFragment(MyPackageAutoSongFragment())
                    }
                    NavTag.MONTHLY_SUMMARY -> {
                        // Builds the monthly summary address from the web base URL, with the
                        // access token and the user's language as query parameters.
                        SpannableUtils.loadTerm("${buildEnvironment.webURL}share/manager/creators-revenue?token=${AccountManager.accessToken}&languageCode=${AccountManager.loggedUser?.language}", this@MainActivity)
                    }
                    else -> {
                    }
                }
                mDrawerNavClick = NavTag.NONE
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerOpened(drawerView: View) {
                mIsDrawerOpen = true
                super.onDrawerOpened(drawerView)
            }
        }

        // Removes the toggle from an earlier call before adding the new one.
        mDrawerToggle?.let { drawerLayout.removeDrawerListener(it) }
        drawerLayout.addDrawerListener(actionBarDrawerToggle)
        mDrawerToggle = actionBarDrawerToggle

        val drawerNavData = DrawerNavData()

        // In the logged-in branch, the become-creator button shows for members, upgrade for
        // creators and agencies, and switch-account for agencies, and each button is wired only
        // for its matching type.
        if (!mFromSkip) {

            val userType = AccountManager.account?.user?.type ?: ""

            btnBecomeCreator.visible(userType == "MEMBER")
            btnUpgradeAccount.visible(userType == "CREATOR" || userType == "AGENCY")
            btnSwitchAccount.visible(userType == "AGENCY")

            when (userType) {
                "MEMBER" -> btnBecomeCreator.clickDelay().subscribe { onDrawerNavClick(NavTag.BECOME_CREATOR) }
                "CREATOR" -> btnUpgradeAccount.clickDelay { onDrawerNavClick(NavTag.UPGRADE) }
                "AGENCY" -> {
                    // The presenter returns the account list through
                    // onGetListSwitchAccountSuccess, which shows the choice dialog.
                    btnSwitchAccount.clickDelay { presenter.getListSwitchAccount(15, 0) }
                    btnUpgradeAccount.clickDelay { onDrawerNavClick(NavTag.UPGRADE) }
                }
            }
            rvDrawerNav.adapter = mDrawerNavAdapter


            // A stored root agency overrides the user's type and selects the agency-as-creator
            // role. Otherwise MEMBER and CREATOR map to their own roles, and any other type,
            // including an empty one, maps to the agency role.
            if (AccountManager.rootAgency != null) {
                drawerNavData.role = "roleAgencyAsCreator"
            } else {
                when (userType) {
                    "MEMBER" -> drawerNavData.role = "ROLE_MEMBER"
                    "CREATOR" -> drawerNavData.role = "ROLE_CREATOR"
                    else -> drawerNavData.role = "ROLE_AGENCY"
                }
            }

            // Item clicks go through onDrawerNavClick, which only stores the tag while the drawer
            // is open.
            mDrawerNavAdapter.setData(drawerNavData.getListRole())
            mDrawerNavAdapter.setOnItemClickListener { _, _, navTag -> onDrawerNavClick(navTag) }
        } else {
            // Guests get the skip-login role's item list, with the same click handling.
            rvDrawerNav.adapter = mDrawerNavAdapter
            drawerNavData.role = "ROLE_SKIP_LOGIN"
            mDrawerNavAdapter.setData(drawerNavData.getListRole())
            mDrawerNavAdapter.setOnItemClickListener { _, _, navTag -> onDrawerNavClick(navTag) }
        }

    }

    fun openDrawerLayout() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Update user avatar and user name
     */
    private fun updateUIAvatarAndName(user: User) {
        ivAvatarDrawer.loadImagePhoto(user.avatar)
        // The handle line is the username with @ in front; for example, username abc gives @abc.
        tvDescriptionDrawer.text = "@${user.username}"
        tvNameDrawer.text = user.name
    }

    /**
     * Logout user out their account
     */
    private fun handleSignOut() {
        // Offline users get an alert and no dialog, while online users must confirm first. The
        // positive button checks the network again because it may have dropped while the dialog
        // was open. If offline it only opens the introduction screen; if online it runs
        // MainActivityHandleSignOut.
        if (!NetworkUtils.isNetworkConnected(this)) {
            showAlert(getString(R.string.error_message_network_connection_error))
        } else {
            DynamicDialog.Builder(this)
                    .setNumberOfButton(2)
                    .setDialogMsg(getString(R.string.confirm_logout))
                    .setOnClickPositive {
                        // Sign out when there is no internet connection
                        if (!NetworkUtils.isNetworkConnected(this)) {
                            openIntroductionActivity()
                        } else {
                            MainActivityHandleSignOut(this).invoke()
                        }

                    }
                    .showDialog()
        }
    }

    /**
     * Clears every posted notification, then opens the introduction screen with the back stack
     * cleared.
     */
    override fun openIntroductionActivity() {
        PushUtils.clearAllNotification(this)
        ActivityUtils.openActivityAndClearTop(this, IntroductionActivity.createIntent(this))
    }

    /**
     * Registers with EventBus on resume if not yet registered. With an access token it refreshes
     * the user info, then rebuilds the create options and the drawer, since the user's type may
     * have changed. It also refreshes badges, hides the keyboard, reports activity time, connects
     * the socket for an account, checks for an app update and reloads the profile icon.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (!ActivityUtils.isFinish(this) && !TextUtils.isEmpty(AccountManager.accessToken)) {
            presenter.updateUserInfo {
                setUpCreatePostButton()
                setupDrawerLayout()
            }
        }
        // Handle load badge with number of notifications
        handlerBadgeNotification()
        KeyboardUtils.hideSoftInput(this)

        // Update the lastActiveAt of current user
        presenter.updateRecentlyActiveTime()

        // If There is an account, connect socket
        if (AccountManager.account != null) {
            // Connect to socket
            presenter.initSocket()
        }

        // Check for any new update version
        presenter.checkForceUpdate { forceUpgrade, updateMessage, appStoreLink, appVersion ->
            handlerUpdateApp(forceUpgrade, updateMessage, appStoreLink, appVersion)
        }
        updateProfileTabIcon()
    }

    /**
     * A forced update offers only the update button. An optional update adds not now and ignore,
     * and ignore passes appVersion to presenter.onIgnoreAppUpdate. With a null store link the
     * update button does nothing.
     */
    private fun handlerUpdateApp(forceUpgrade: Boolean, updateMessage: String, appStoreLink: String?, appVersion: String?) {
        forceAppUpdateDialog?.dismiss()
        forceAppUpdateDialog = if (forceUpgrade) {
            DialogUtils.getDialogForceUpdate(this, null, updateMessage, getString(R.string.splash_update), null, null, null,
                    { appStoreLink?.let { openPlayStore(it) } }, null)
        } else {
            DialogUtils.getDialogForceUpdate(this, null, updateMessage, getString(R.string.splash_update),
                    getString(R.string.not_now), getString(R.string.ignore), { presenter.onIgnoreAppUpdate(appVersion) },
                    { appStoreLink?.let { openPlayStore(it) } }, UpdateNotNowAction)
        }
        forceAppUpdateDialog?.show()
    }

    /**
     * Opens the store link with ACTION_VIEW; if that fails, for example because no app can handle
     * it, the exception is printed and swallowed.
     */
    private fun openPlayStore(storeLink: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Check the number of unread notifications
     */
    private fun handlerBadgeNotification() {
        // Guests are skipped. The app icon badge is the stored unread notice count plus unread
        // conversations; for example, 3 notices and 2 conversations give 5, and a total of 0
        // removes the badge.
        if (!mFromSkip) {
            presenter.getUnseenNotification {
                badgeNotificationLiveData.postValue(it)
                // Check number of conversation unread to hide badge on unread tab first
                val numberOfUnreadConv = MessageDBManager.getNumberOfUnreadConversation(SynDataBySocket.getInstance().db)
                // Show badge on app icon to inform of number of unread notifications
                val numberBadgeCount = MvpPreferences.intance.countNoticeUnread + numberOfUnreadConv
                if (numberBadgeCount > 0) {
                    ShortcutBadger.applyCount(this, numberBadgeCount)
                } else {
                    ShortcutBadger.removeCount(this)
                }
            }
        }
    }

    // When open activity in singleTop ==> Result in this Method
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles the new intent's push and deep-link extras, then opens any conversation it
        // names; this path does not check for an account first.
        checkPendingIntent(intent)
        // Check open screen chat
        intent?.getStringExtra(KEY_DATA_CONVER_ID)?.let { presenter.getConverById(it) }
    }

    // When User Click the notification. We will check the information of the push notification and service it for them
    private fun checkPendingIntent(intent: Intent?) {
        // Passes the intent to the push-notification, chat and deep-link handlers in that order,
        // each with callbacks into this activity or the presenter.
        ManagerHandlerNotification.handlerIntentPushNotification(intent,
                PushNotificationOpenScreen(this),
                { presenter.getTierPurchase(it) },
                { presenter.getMyAgencyRequest() },
                PushNotificationMarkRead(this),
                { pushFragment(NotificationFragment.newInstance()) })

        ManagerHandlerNotification.handlerIntentChat(intent, { presenter.getConverById(it) })

        ManagerHandlerNotification.handlerIntentDeepLink(intent,
                { tierId, index -> presenter.getTierCreatorProfile(tierId, index) },
                DeepLinkUserProfile(this),
                DeepLinkOpenScreen(this)
        )

    }

    /**
     * Presenter callback for a tier deep link that opens tier selection for that profile, with the
     * tier id in its list.
     */
    override fun onTierCreatorProfileSuccessful(tierID: Long, userProfile: User) {
        pushFragment(TierSelectFragment.newInstance(userProfile, arrayListOf(tierID)))
    }

    /**
     * Builds the roots for the controller's four tabs, matching numberOfRootFragments: home web
     * view, feed, conversation list and the user's own profile, which gets id 0 for guests. Any
     * other index throws.
     */
    override fun getRootFragment(index: Int): Fragment {
        return when (index) {
            FragNavController.TAB1 -> HomeWebViewFragment.newInstance()
            FragNavController.TAB2 -> FeedFragment.newInstance()
            FragNavController.TAB3 -> ListConversationFragment.newInstance()
            FragNavController.TAB4 -> {
                val userId = AccountManager.account?.user?.id ?: 0
                ProfileFragment.newInstance(userId, false)
            }

            else -> throw IllegalStateException("Need to send an index that we know")
        }
    }

    /**
     * Logs an analytics event when home, feed or profile opens, and refreshes the unread chat
     * count when chat opens.
     */
    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        super.onTabTransaction(fragment, index)
        when (index) {
            FragNavController.TAB1 -> {
                AnalyticsManager.logEvent("HOME_OPEN")
            }
            FragNavController.TAB2 -> {
                AnalyticsManager.logEvent("FEED_OPEN")
            }
            FragNavController.TAB3 -> {
                getCountChatUnRead()
            }
            FragNavController.TAB4 -> {
                AnalyticsManager.logEvent("MY_PROFILE_OPEN")
            }
        }
    }

    /**
     * No earlier request opens the become-creator form, and a pending one shows its status screen.
     * An approved request does nothing, and any other status opens the form again.
     */
    override fun onGetRequestBecomeCreatorSuccess(data: UserRequestRes?) {
        if (data == null) {
            pushFragment(BecomeCreatorFragment.newInstance())
        } else {
            when (data.status) {
                UserRequestRes.Status.PENDING -> pushFragment(PendingRequestFragment.newInstance("BecomeCreatorFragment", data))
                UserRequestRes.Status.APPROVED -> {
                }
                else -> pushFragment(BecomeCreatorFragment.newInstance())
            }
        }
    }

    /**
     * Returns without a logged-in user, and members never get an upgrade screen. A pending request
     * shows its status screen. With no request or any other status, SUPERNOVA creators get
     * UpgradeLevelCreatorFragment2 and everyone else gets UpgradeLevelCreatorFragment.
     */
    override fun onGetRequestUpgradeLevelSuccess(data: UserRequestRes?) {
        val user = AccountManager.account?.user ?: return
        if (data == null) {
            if (user.type != "MEMBER") {
                if (user.creatorLevel == CreatorLevel.SUPERNOVA.name) pushFragment(UpgradeLevelCreatorFragment2.newInstance())
                else pushFragment(UpgradeLevelCreatorFragment.newInstance())

            }
        } else {
            when (data.status) {
                UserRequestRes.Status.PENDING -> pushFragment(PendingRequestFragment.newInstance("UpgradeLevelCreatorFragment", data))
                else -> {
                    if (user.type != "MEMBER") {
                        if (user.creatorLevel == CreatorLevel.SUPERNOVA.name) {
                            pushFragment(UpgradeLevelCreatorFragment2.newInstance())
                        } else pushFragment(UpgradeLevelCreatorFragment.newInstance())
                    }
                }
            }
        }
    }

    /**
     * RESOLVE opens the user's agency and PENDING shows the pending request screen; anything else,
     * including a null response, opens agency management.
     */
    override fun onGetMyAgencyRequest(data: AgencyRequestRes?) {
        when (data?.status) {
            "RESOLVE" -> pushFragment(YourAgencyFragment.newInstance(data.agencyInfo, data.id))
            "PENDING" -> pushFragment(PendingRequestFragment.newInstance("ManageAgencyFragment", null, data))
            else -> pushFragment(ManageAgencyFragment.newInstance())
        }
    }

    /**
     * Lists the languages from AccountManager with the current code checked; selectedIndex is -1
     * when no code matches, which leaves nothing checked. Picking an option only changes
     * mCurrentAppLanguage, using the device language when the code is null. OK applies it through
     * LanguageDialogClickListener, while Dismiss only closes the dialog.
     */
    private fun showSelectLanguageDialog() {
        val selectedIndex = AccountManager.languages.indexOfFirst { it.code == mCurrentAppLanguage }
        val languages = AccountManager.languages.map { it.name }.toTypedArray()
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("<b>${getString(R.string.on_boarding_language)}</b>".toHtml())
                .setCancelable(false)
                .setPositiveButton(R.string.ok, LanguageDialogClickListener(this))
                .setNegativeButton(R.string.dismiss, DismissDialogClickListener)
                .setSingleChoiceItems(languages, selectedIndex) { _, option ->
                    mCurrentAppLanguage = AccountManager.languages[option].code ?: Locale.getDefault().language
                }
                .show()
    }

    override fun onGetListSwitchAccountSuccess(data: ArrayList<CreatorRequest>) {
        showSelectAccountDialog(data)
    }

    /**
     * Each CreatorRequest becomes an item built by AccountItemFactory. Picking one switches to its
     * creatorId and closes the dialog, and a successful switch restarts the app. A pick with no
     * creatorId only closes the dialog.
     */
    private fun showSelectAccountDialog(creatorRequests: ArrayList<CreatorRequest>) {
        PowerChoiceDialog.Builder(this)
                .setTitle(R.string.sign_in_as)
                .setAdapter(AccountItemFactory)
                .addItemList(creatorRequests.map { PowerItem("", false, it) })
                .setOnItemChangeListener { dialog, powerItem, _ ->
                    val choiceItem = if (powerItem.tag is CreatorRequest) {
                        powerItem.tag as CreatorRequest
                    } else null
                    choiceItem?.creatorId?.let { presenter.switchAccount(it) }
                    dialog.dismiss()
                }
                .show()
    }

    override fun onSwitchAccountSuccess() {
        restartApplication()
    }

    override val context: Context
        get() = this

    /**
     * Stores the pick and closes the drawer so that onDrawerClosed can run it. Clicks while the
     * drawer is closed are ignored, and so is NONE.
     */
    private fun onDrawerNavClick(tag: NavTag) {
        if (mIsDrawerOpen) {
            if (tag == NavTag.NONE) return
            drawerLayout.closeDrawer(GravityCompat.START)
            mDrawerNavClick = tag
        }
    }

    /**
     * The view's selected state tracks whether the menu is open. If selected, it closes the menu
     * and re-selects the current tab; if not, it opens the menu, and the state flips every time.
     * onBackPressed reuses this through performClick.
     */
    private fun onFabClick(view: View) {
        if (view.isSelected) {
            currentIndex?.let { bottomNavigation.show(it, false) }
            CreatePostButtonManager.hideMenu(flCreateButton, menuLayout, arc_layout, ibCreatePostHighlight)

        } else {
            CreatePostButtonManager.showMenu(flCreateButton, menuLayout, arc_layout, ibCreatePostHighlight)
        }
        view.isSelected = !view.isSelected
    }

    /**
     * Guests always keep the drawer locked closed; everyone else has it locked only when isLocked
     * is true.
     */
    fun updateDrawerLayout(isLocked: Boolean) {
        drawerLayout.setDrawerLockMode(if (isLocked || mFromSkip) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Slides the bar and the title row only when their visibility differs from the request, so
     * repeated calls do not replay the animation. Showing tests for not VISIBLE and hiding tests
     * for not GONE.
     */
    fun updateViewBottomBar(show: Boolean) {

        if (show && (bottomNavigation?.visibility != View.VISIBLE)) {

            slideUp(bottomNavigation as View)
            slideUp(navBarTitle as View)
        } else if (!show && (bottomNavigation?.visibility != View.GONE)) {

            slideDown(bottomNavigation as View)
            slideDown(navBarTitle as View)
        }
    }

    /**
     * Makes the view visible and slides it up from one view height below over 300 ms; fillAfter
     * keeps the final position.
     */
    private fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        val animate = TranslateAnimation(
                0f,                 // fromXDelta
                0f,                 // toXDelta
                view.height.toFloat(),  // fromYDelta
                0f)                // toYDelta
        animate.duration = 300
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * Slides the view down by its own height over 300 ms, and SlideDownAnimationListener hides and
     * disables it at the end.
     */
    private fun slideDown(view: View) {
        val animate = TranslateAnimation(
                0f,                 // fromXDelta
                0f,                 // toXDelta
                0f,                 // fromYDelta
                view.height.toFloat()) // toYDelta
        animate.setAnimationListener(SlideDownAnimationListener(view))
        animate.duration = 300
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * This has to equal the number of tabs getRootFragment can build, which is four.
     */
    override val numberOfRootFragments: Int
        get() = 4

    // Catch and handle some important broadcast of the app
    private fun handlerActionBroadcast(intent: Intent?) {
        when (intent?.action) {
            // After login it leaves guest mode and rebuilds the screen through setUp. 250 ms later
            // it re-runs the handler for the selected bar id, so the tab the guest tried to open
            // now opens. MvpApp.performingClick stays true during that wait.
            ACTION_LOGIN_SUCCESS -> {
                mFromSkip = false
                setUp()
                MvpApp.performingClick = true
                bottomNavigation.postDelayed(object : Runnable {
                    override fun run() {
                        MvpApp.performingClick = false
                        when (bottomNavigation.selectedId) {
                            1 -> handleNavHomeClick()
                            2 -> handleNavFeedClick()
                            3 -> handleNavCreateClick()
                            4 -> handleNavChatClick()
                            5 -> handleNavProfileClick()
                        }
                    }
                }, 250)
                // Registers the token again so it is linked to the now logged-in user.
                registerDeviceToken()
                // When User Signin or create account, We will connect to socket server
                if (AccountManager.account != null) {
                    // Connect to socket
                    presenter.initSocket()
                }
            }

            ACTION_WHITELIST -> {
                val whitelist = intent.getParcelableExtra<WhiteList>(ACTION_WHITELIST)
                if (!whitelist!!.link.startsWith("http://") && !whitelist.link.startsWith("https://"))
                    whitelist.link = "https://" + whitelist.link

                // The link opens only when the presenter's whitelist check says it is
                // whitelisted.
                presenter.checkWhiteList(whitelist.type, whitelist.link) {
                    if (it) SpannableUtils.loadTerm(whitelist.link, this)
                }
            }

            "co.superfanz.app.ACTION_RELOAD_COUNT_BAGDE_NOTI" -> handlerBadgeNotification()

            // Refreshes the drawer's avatar, name and handle; it is skipped when there is no user.
            ACTION_UPDATE_AVATAR_NAME -> {
                val user = AccountManager.account?.user
                if (user != null) {
                    updateUIAvatarAndName(user)
                }
            }
            // Rebuilds the drawer unless the activity is finishing.
            ACTION_LOGIN_AUTO_SONG -> {
                if (!ActivityUtils.isFinish(this)) {
                    setupDrawerLayout()
                }
            }
            "co.superfanz.app.ACTION_BECOME_AGENCY" -> {
                if (!ActivityUtils.isFinish(this)) {
                    setupDrawerLayout()
                }
            }
            // Guests get the login-required screen; logged-in users see no change.
            ACTION_CLICK -> {
                if (mFromSkip) {
                    ActivityUtils.openLoginRequired(this, bottomNavigation)
                }
            }
            "co.superfanz.app.ACTION_BECOME_CREATOR" -> {
                // The user info is reloaded first, then the create options and the drawer are
                // rebuilt for the new type, unless the activity is finishing.
                presenter.updateUserInfo {
                    if (!ActivityUtils.isFinish(this)) {
                        setUpCreatePostButton()
                        setupDrawerLayout()
                    }
                }
            }
        }
    }

    /**
     * An EventBus hook, on the main thread, that recounts unread chats.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateBadge(event: UpdateBadgeEvent) {
        getCountChatUnRead()
    }

    /**
     * Needs both an account and the socket database. It shows the unread conversation count on bar
     * item 4, left blank at 0, and sets the app icon badge to notices plus conversations, removing
     * it at 0.
     */
    private fun getCountChatUnRead() {
        if (AccountManager.account != null && SynDataBySocket.getInstance().db != null) {
            val numberOfUnreadConv = MessageDBManager.getNumberOfUnreadConversation(SynDataBySocket.getInstance().db)
            bottomNavigation.setCount(4, if (numberOfUnreadConv == 0) "" else numberOfUnreadConv.toString())

            val numberBadgeCount = MvpPreferences.intance.countNoticeUnread + numberOfUnreadConv
            if (numberBadgeCount > 0) {
                ShortcutBadger.applyCount(context, numberBadgeCount)
            } else {
                ShortcutBadger.removeCount(context)
            }
        }
    }

    /**
     * Presenter request to open the profile tab; guests get the login prompt instead.
     */
    override fun selectTabProfile() {
        handleNavProfileClick()
    }

    /**
     * Shows the membership dialog for the tier's creator, listing only that tier.
     */
    override fun getTierPurchaseSuccess(tierDetail: TierDetail) {
        ListTierVipMembershipDialog.newInstance(tierDetail.creator, arrayListOf(tierDetail)).show(supportFragmentManager, "")
    }

    /**
     * Back first closes an open create-post menu by clicking the highlight button, which keeps its
     * selected state in step; normal back handling runs only when the menu is closed.
     */
    override fun onBackPressed() {
        // menuLayout: layout include menu items
        if (CreatePostButtonManager.isShow(menuLayout)) {
            ibCreatePostHighlight.performClick()
            return
        }
        super.onBackPressed()
    }
}
