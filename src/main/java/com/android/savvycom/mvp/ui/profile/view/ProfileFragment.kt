/*
 * Shows a user's profile as one RecyclerView: a header row, then either that user's posts or their
 * VIP tiers, plus a pinned copy of the header's tab bar that appears once the real one scrolls
 * off. setUp finds the target user from the arguments and either loads the profile through the
 * presenter or, for the logged-in user, uses the cached account. A loaded profile leads to
 * getListTopSuperFan, whose success calls getListData, which fetches tiers or a first page of
 * posts depending on tabType. Every list result goes through handlerListRecyclerView, which
 * rebuilds or appends adapter rows and keeps nextPageToken for endless scrolling. Header, post and
 * menu callbacks either push other fragments or call presenter actions, whose success callbacks
 * patch single adapter rows in place.
 */
package com.android.savvycom.mvp.ui.profile.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.chat.listener.CreateConversationListener
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils
import com.android.savvycom.mvp.chat.socket.EmitUtils
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment
import com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment
import com.android.savvycom.mvp.ui.creator_event.CreatorEventFragment
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostView
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeViewModel
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.profile.CustomTabLayout
import com.android.savvycom.mvp.ui.profile.HandlerUploadAvatar
import com.android.savvycom.mvp.ui.profile.HeaderProfile
import com.android.savvycom.mvp.ui.profile.adapter.ItemPostScreen
import com.android.savvycom.mvp.ui.profile.adapter.NewProfileAdapter
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenter
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragment
import com.android.savvycom.mvp.ui.report.MenuChoiceReportUser
import com.android.savvycom.mvp.ui.report.UserReportFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.SocialUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.MenuChoiceShareProfile
import com.android.savvycom.mvp.widget.TierView
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_profile.*
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject

/**
 * Receives presenter results through ProfileFragmentView, and the socket's conversation-creation
 * result through CreateConversationListener.
 */
class ProfileFragment : BaseFragment(), ProfileFragmentView, CreateConversationListener {
  override fun getLayoutId(): Int {
    return R.layout.fragment_profile
  }

  /**
   * Replaced as a whole by getListTopSuperFanSuccess; outside code can read it but cannot assign
   * it.
   */
  var listTopSuperFan: ArrayList<User> = ArrayList()
    private set
  /**
   * Id of the profile being shown. When it equals the logged-in account's id, the screen counts as
   * the user's own profile for avatar changes, following, analytics and data loading.
   */
  var idGuestUser = 0
  private var isOpenMyProfile = false

  @Inject
  lateinit var presenter: ProfileFragmentPresenter
  lateinit var currentUser: User
  /**
   * Set to true by flAvatar and to false by flChangeCover before the image chooser opens.
   * onActivityResult hands it to HandlerUploadAvatar, so the picked image goes to the matching
   * target.
   */
  var isChangeAvatar = false
  /**
   * Selects what getListData loads. "TAB_VIP_TIER" loads tiers and turns off load-more; any other
   * value loads posts for that tab.
   */
  var tabType: String = "ALL"
  /**
   * Height of the header's own tab bar. It is measured on the first scroll where the header is
   * laid out; 0 means it has not been measured yet.
   */
  private var mTabLayoutContainerHeight = 0
  /**
   * An empty value means there is no next page. It is reset to "" before each first-page request
   * and set from response.nextPage after each post result.
   */
  private var nextPageToken: String? = ""
  private var mScrollListener: EndlessRecyclerViewScrollListener? = null
  /**
   * Once the user has picked a tab, checkTabType stops overriding tabType when the profile
   * reloads.
   */
  var isSelectedTab = false

  private lateinit var homeViewModel: HomeViewModel

  fun checkIsOpenMyProfile(): Boolean {
    return isOpenMyProfile
  }

  override fun setUp() {
    presenter.onAttach(this)
    // Without the key, the logged-in user's id is used, and that case throws if nobody is logged
    // in.
    idGuestUser = arguments?.takeIf { it.containsKey(ID_GUEST_USER) }?.getInt(ID_GUEST_USER)
        ?: AccountManager.account?.user?.id!!
    // Uses the user passed in the arguments if there is one; otherwise the logged-in user when ids
    // match, or an empty User until getUserProfileSuccess replaces it.
    currentUser = arguments?.getParcelable(CURRENT_USER)
        ?: (if (idGuestUser ==
        AccountManager.account?.user?.id) AccountManager.account?.user!!
    else User())
    // Seeds the list with only the header row, so the header can draw before any data arrives. The
    // false is the same flag handlerListRecyclerView passes for load-more.
    profileAdapter.setData(arrayListOf(ItemPostScreen(R.layout.header_view_profile)), false)
    // After the server confirms the cancellation, only that tier row is changed: its
    // cancellationDate is stamped with the current ISO 8601 time and the row is redrawn, with no
    // reload.
    profileAdapter.onClickCancelMembership = { position, tierId ->
      presenter.putTierCancelMembership(tierId) {
        (profileAdapter.listItem[position] as ItemPostScreen).tier.cancellationDate =
            DateUtils.getCurrent8601Date()
        profileAdapter.notifyItemChanged(position)
      }
    }
    // newInstance always writes this key and defaults it to true; if the key is missing, the value
    // is false.
    isOpenMyProfile = arguments?.getBoolean(IS_OPEN_PROFILE_ME) ?: false
    getUserData()
    initClick()
    initRecyclerView()
    setUpHomeViewModel()
    // Any emission, such as the one sent after blocking a user, shows the rlBlock overlay and
    // reloads the whole profile.
    baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
      Log.d("----Screen ", javaClass.simpleName)
      rlBlock.visible()
      refreshList()
    }
  }

  private fun setUpHomeViewModel() {
    activity?.let {
      // The ViewModel is scoped to the activity, so other fragments of that activity share the
      // instance; followUserSuccess publishes into it.
      homeViewModel = ViewModelProviders.of(baseActivity!!).get(HomeViewModel::class.java)

    }
  }


  private fun initRecyclerView() {
    rcvProfile.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = profileAdapter
      itemAnimator = DefaultItemAnimator()
    }

    rcvProfile.adapter = profileAdapter
    // Posts changed anywhere in the app are merged into the matching adapter row.
    MvpApp.updatePostLiveData.observe(
        this,
        Observer { postFeed ->
          postFeed?.let {
            profileAdapter.updateItemObserver(it)
          }
        })
    // Re-runs getUserData whenever the activity signals that the profile changed.
    baseActivity!!.updateProfileLiveData.observe(
        this,
        Observer {
          getUserData()
        }
    )

    // Tiers are not paged, so the tier tab never loads more. Other tabs request another page only
    // while a token remains, so after the last page (token "") scrolling triggers nothing.
    mScrollListener = rcvProfile.initEndlessScrollListener { _, _, _ ->

      when (tabType) {
        "TAB_VIP_TIER" -> {}
        else -> {
          if (!TextUtils.isEmpty(nextPageToken)) {
            loadMore()
          }
        }
      }
    }

    handlerPinTabLayout()
  }

  /**
   * Clears the token so the request starts at the first page. isLoadMore false makes
   * handlerListRecyclerView replace the list instead of appending.
   */
  private fun refreshUserPost(isClickTabBar: Boolean) {
    nextPageToken = ""
    presenter.getListUserPost(idGuestUser.toString(), tabType, nextPageToken ?: "", false, isClickTabBar)
  }

  /**
   * The row changes only after the server accepts the reaction. For example, liking a post at 4
   * likes sets isLiked and gives 5, and unliking takes it back to 4. position must still point at
   * a post row, or the cast throws.
   */
  override fun postReactionSuccess(position: Int, status: ReactionParam.STATUS) {
    if (status == ReactionParam.STATUS.LIKE) {
      (profileAdapter.listItem[position] as ItemPostScreen).postFeed.isLiked =
          true
      (profileAdapter.listItem[position] as ItemPostScreen).postFeed.likeCount += 1
    } else {
      (profileAdapter.listItem[position] as ItemPostScreen).postFeed.isLiked =
          false
      (profileAdapter.listItem[position] as ItemPostScreen).postFeed.likeCount -= 1
    }
    AnalyticsManager.logEvent("POST_LIKE") {

      addParameter("PostID", (profileAdapter.listItem[position] as ItemPostScreen).postFeed.id)
      addParameter("IsLike", status.name)
      addParameter("PostType", EventHelper.getPostType((profileAdapter.listItem[position] as ItemPostScreen).postFeed))

    }
    // Publishes the updated post to the app-wide MvpApp.currentPostFeed.
    MvpApp.currentPostFeed = (profileAdapter.listItem[position] as ItemPostScreen).postFeed

  }

  /**
   * Sets isBookmark from the confirmed status, logs the event and publishes the post the same way
   * postReactionSuccess does.
   */
  override fun postBookmarkSuccess(post: PostFeed, position: Int, status: BookmarkParam.STATUS) {
    (profileAdapter.listItem[position] as ItemPostScreen).postFeed.isBookmark = status == BookmarkParam.STATUS.BOOKMARK

    AnalyticsManager.logEvent("POST_BOOKMARK") {

      addParameter("PostID", (profileAdapter.listItem[position] as ItemPostScreen).postFeed.id)
      addParameter("IsBookmark", status.name)
      addParameter("PostType", EventHelper.getPostType((profileAdapter.listItem[position] as ItemPostScreen).postFeed))

    }
    MvpApp.currentPostFeed = (profileAdapter.listItem[position] as ItemPostScreen).postFeed
  }

  override fun getListUserPostSuccess(
      response: FeedResponse,
      isLoadMore: Boolean,
      isClickTabBar: Boolean
  ) {
    // Stops the pull-to-refresh spinner before the rows are rebuilt.
    srlProfile.isRefreshing = false
    handlerListRecyclerView(
        response,
        isLoadMoreListPost = isLoadMore,
        isClickTabBar = isClickTabBar
    )
  }

  /**
   * Built lazily, the first time setUp touches it. The lambda handles tier widget actions: BUY
   * opens payment for the viewed user's tier, and every other mode shares the tier's link.
   */
  private val profileAdapter by lazy {
    NewProfileAdapter(this) { tierAction, tier ->


      when (tierAction) {
        TierView.TierViewMode.BUY -> {
          if (AccountManager.account != null) {
            pushFragment(
                PaymentFragment.newInstance(
                    tier,
                    currentUser
                )
            )
          } else {
            // With no logged-in account, no payment screen opens; a broadcast with this action is
            // sent instead.
            context?.
                sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
          }
        }
        else -> {
          ActivityUtils.shareLink(tier.shareUrl, context)
        }
      }
    }
  }

  /**
   * The defaults let callers pass only posts or only tiers. A post result always takes the first
   * branch, because listTier is empty. A tier call with an empty list also lands there, using the
   * rows of the default FeedResponse().
   */
  private fun handlerListRecyclerView(
      response: FeedResponse = FeedResponse(),
      listTier: ArrayList<Tier> = ArrayList(),
      isLoadMoreListPost: Boolean = false,
      isClickTabBar: Boolean = false
  ) {
    // Hides the loading overlay that refreshList and getUserData show.
    rlBlock.gone()
    // A first page wipes all rows, the header included; a load-more page keeps them and appends.
    if (!isLoadMoreListPost) {
      profileAdapter.clearData()
    }
    if (isLoadMoreListPost || listTier.isEmpty()) {
      val listProfileRecyclerView = ArrayList<ItemPostScreen>()
      // Only a first page adds the header. A load-more page adds post rows alone, after the
      // existing ones.
      if (!isLoadMoreListPost) {
        listProfileRecyclerView.add(ItemPostScreen(R.layout.header_view_profile))
      }
      listProfileRecyclerView.addAll(response.listFeed.map {
        ItemPostScreen(
            R.layout.item_post_feed,
            postFeed = it
        )
      })
      profileAdapter.setData(listProfileRecyclerView, isLoadMoreListPost)

      // A null nextPage becomes "", which stops the endless-scroll callback from requesting more.
      nextPageToken = response.nextPage ?: ""
    } else {
      val listTierProfileRecyclerView = ArrayList<ItemPostScreen>()
      if (!isLoadMoreListPost) {
        listTierProfileRecyclerView.add(ItemPostScreen(R.layout.header_view_profile))
      }
      listTierProfileRecyclerView.addAll(listTier.map {
        ItemPostScreen(
            R.layout.widget_tier_profile,
            tier = it
        )
      })
      // Tier results leave nextPageToken alone; the scroll listener ignores it on the tier tab.
      profileAdapter.setData(listTierProfileRecyclerView)
    }

    // Resets the endless listener so it can fire again for the new content.
    mScrollListener?.resetState()
    // If the pinned bar is showing when a tab is tapped, the first content row (position 1) is
    // placed just under it. scrollToPosition puts the row at the top, then scrolling by minus the
    // bar height moves it down by that much. For example, with a 48px bar the row starts at y=48.
    if (isClickTabBar) {
      if (dummyTabLayoutContainer.visibility == View.VISIBLE) {
        rcvProfile.scrollToPosition(1)
        rcvProfile.scrollBy(0, -dummyTabLayout.height)
      }
    }
  }

  private fun initClick() {
    srlProfile.setOnRefreshListener {
      refreshList()
    }
    rlBack.clickDelay {
      onBackPressed()
    }
  }

  /**
   * The spinner is turned off at once and the rlBlock overlay shows progress instead. The profile
   * reload then chains to top fans and to the list.
   */
  private fun refreshList() {
    rlBlock.visible()
    srlProfile?.isRefreshing = false
    nextPageToken = ""
    presenter.getUserProfile(idGuestUser)
  }


  /**
   * isLoadMore true makes the result append after the current rows, using the stored token.
   */
  private fun loadMore() {
    presenter.getListUserPost(idGuestUser.toString(), tabType, nextPageToken ?: "", true, false)
  }

  override fun showError(msg: String) {
    srlProfile.isRefreshing = false
    super.showError(msg)
  }

  /**
   * Redraws only the header row (position 0), then reloads the top fans of the logged-in account.
   * The !! throws if nobody is logged in.
   */
  override fun updateInfoSuccess(userInfo: User) {
    srlProfile.isRefreshing = false
    currentUser = userInfo
    profileAdapter.notifyItemChanged(0)

    presenter.getListTopSuperFan(AccountManager.account?.user?.id!!)
  }

  override fun updateAvtSuccess() {
    baseActivity?.sendBroadcast(Intent("ACTION_UPDATE_AVATAR_NAME"))
    DialogUtils.getOkAlertDialog(
        baseActivity!!, getString(R.string.profile_update_avatar_success)
    ).show()
  }

  override fun updateCoverSuccess() {
    DialogUtils.getOkAlertDialog(
        baseActivity!!, getString(R.string.profile_update_cover_success)
    ).show()
  }

  /**
   * Any type other than "MEMBER" first picks a default tab and loads top fans, whose success then
   * calls getListData; "MEMBER" profiles load the list directly.
   */
  override fun getUserProfileSuccess(user: User) {
    currentUser = user
    if (user.type != "MEMBER") {
      checkTabType(user)
      presenter.getListTopSuperFan(user.id)
    } else {
      getListData(false)
    }
  }

  /**
   * isClickTabBar is passed on to handlerListRecyclerView, which uses it to reposition the list
   * under the pinned tab bar.
   */
  internal fun getListData(isClickTabBar: Boolean) {
    when (tabType) {
      "TAB_VIP_TIER" -> {
        // Tiers are fetched for currentUser, so currentUser must already hold the loaded profile.
        presenter.getCreatorTiers(currentUser.id) {
          handlerListRecyclerView(listTier = ArrayList(it), isClickTabBar = isClickTabBar)
        }
      }
      else -> {
        refreshUserPost(isClickTabBar)
      }
    }
  }

  companion object {
    const val EVENT_FOLLOW = "com.android.savvycom.mvp.ProfileFragment.EVENT_FOLLOW"
    private const val ID_GUEST_USER = "ID_GUEST_USER"
    private const val CURRENT_USER = "CURRENT_USER"
    private const val IS_OPEN_PROFILE_ME = "IS_OPEN_PROFILE_ME"

    @JvmStatic
    fun newInstance(
        idUser: Int?,
        isOpenMyProfile: Boolean = true,
        user: User? = null
    ): ProfileFragment {
      val args = Bundle()
      val fragment =
        ProfileFragment()
      idUser?.also { args.putInt(ID_GUEST_USER, idUser) }
      args.putBoolean(IS_OPEN_PROFILE_ME, isOpenMyProfile)
      args.putParcelable(CURRENT_USER, user)
      fragment.arguments = args

      return fragment
    }
  }

  /**
   * Notifies listeners twice: with the EVENT_FOLLOW broadcast and through the shared
   * HomeViewModel's followUser value.
   */
  override fun followUserSuccess(user: User) {
    context?.sendBroadcast(Intent(EVENT_FOLLOW))
    homeViewModel.followUser.value = user
  }


  /**
   * HandlerUploadAvatar reads the image-picker result. When it yields an image, it calls back with
   * the path, file name and avatar-or-cover flag, and the presenter uploads it.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    run {
      HandlerUploadAvatar(this).handlerResult(
          requestCode,
          resultCode,
          data,
          isChangeAvatar
      ) { imagePath, fileName, isAvatar ->
        presenter.onUploadClicked(
            imagePath, fileName, isAvatar
        )
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Handles actions on post rows. Like and bookmark send the opposite of the post's current state,
   * and the matching success callback then updates the row.
   */
  val postItemClickListener = object : PostView.PostViewPutEventListener {
    override fun clickReaction(postFeed: PostFeed, position: Int) {
      if (postFeed.isLiked) {
        presenter.postReaction(postFeed.id, ReactionParam.STATUS.UNLIKE, position)
      } else {
        presenter.postReaction(postFeed.id, ReactionParam.STATUS.LIKE, position)
      }
    }

    override fun clickGotoPostDetail(postFeed: PostFeed, position: Int) {
      pushFragment(PostDetailFragment.newInstance(postFeed.id))

    }

    override fun clickShare(postFeed: PostFeed, position: Int) {
      // Sharing happens only when the post has a URL; the share count is reported only when
      // someone is logged in.
      if (postFeed.shareUrl != null) {
        AccountManager.account?.user?.id?.let {
          presenter.countShareStatic(postFeed.id, "POST")
        }
        ActivityUtils.shareLink(
            postFeed.shareUrl,
            context!!
        )
      }
    }

    override fun clickBookmark(postFeed: PostFeed, position: Int) {
      if (postFeed.isBookmark) {
        presenter.postBookmark(
            postFeed, BookmarkParam.TYPE.POST.name,
            BookmarkParam.STATUS.UNBOOKMARK, position
        )
      } else {
        presenter.postBookmark(
            postFeed,
            BookmarkParam.TYPE.POST.name,
            BookmarkParam.STATUS.BOOKMARK, position
        )
      }
    }

    override fun clickAvatarUser(user: User) {
      // Tapping the avatar of the profile already on screen does nothing, so the same profile is
      // not pushed again.
      if (user.id != idGuestUser) {
        pushFragment(newInstance(user.id, user = user))

      }
    }

    override fun clickShowReactionList(
        postFeed: PostFeed,
        position: Int
    ) {
      pushFragment(PostDetailLikeFragment.newInstance(postFeed.id))
    }
  }

  val headerProfilePutEventListener =
      object : HeaderProfile.HeaderProfilePutEventListener {
        override fun clickItemTopSuperFanz(user: User) {
          pushFragment(newInstance(user.id, user = user))

        }

        // Marks the tab as the user's choice, so later reloads keep it, and loads it with
        // isClickTabBar true so the list lines up under the pinned bar.
        override fun clickTabListener(typeTab: String) {
          tabType = typeTab

          isSelectedTab = true
          getListData(true)
        }

        override fun flAvatar() {
          // Only the logged-in user's own profile opens the avatar chooser.
          if (idGuestUser == AccountManager.account?.user?.id) {
            isChangeAvatar = true
            HandlerUploadAvatar(this@ProfileFragment).showDialogChangeImage()
          }

        }

        override fun btnEditProfile() {
          pushFragment(EditProfileFragment.newInstance())
        }

        override fun btnEvent() {
          // The user's own events open the management screen; another user's events open their
          // event list.
          if (currentUser.id==AccountManager.account?.user?.id)
          pushFragment(ManageEventFragment.newInstance())
          else
          pushFragment(
              CreatorEventFragment.newInstance(
                  currentUser.id
              )
          )
        }

        override fun btnClaimThisPage(claimStatus: String) {

          // The result arrives in onGetRequestClaimProfileSuccess, which chooses the next screen.
          presenter.getRequestClaimProfile(currentUser)
        }

        // Throws ClassCastException if the host activity is not MainActivity.
        override fun btnHamburger() {
          (activity as MainActivity).openDrawerLayout()
        }

        override fun onClickBtnReportUser() {
          val menuChoiceReportUser =
              MenuChoiceReportUser.newInstance(object : MenuChoiceReportUser.ClickMenuReport {
                override fun onClickReport() {
                  pushFragment(UserReportFragment.newInstance(idGuestUser.toString()))
                }

                // After the user confirms and the block succeeds, this screen closes and
                // reloadScreenLiveData fires, so observing screens reload.
                override fun onClickBlock() {
                  DynamicDialog.Builder(baseActivity!!)
                      .setDialogMsg(getString(R.string.block_confirm_popup_msg))
                      .setNegativeButton(R.string.no)
                      .setNumberOfButton(2)
                      .setPositiveButton(R.string.yes) {
                        presenter.doBlockUser(idGuestUser.toString()) {
                          onBackPressed()
                          baseActivity?.reloadScreenLiveData?.postValue(Any())
                        }
                      }
                      .showDialog()
                }
              })

          // Requires the fragment to be attached; fragmentManager!! throws otherwise.
          menuChoiceReportUser.show(fragmentManager!!, "")
        }

        override fun btnShareProfile() {

          showDialogShareProfile()
        }

        // This fragment is registered as the socket's creation listener before emitting, so
        // onCreateResponse gets the result. The conversation has two members, the logged-in user
        // and the viewed user, and each request uses fresh random UUIDs.
        override fun btnMessage() {
          SynDataBySocket.getInstance()
              .setOnCreateConverSuccess(this@ProfileFragment)

          if (ChatSocketUtils.getInstance().isConnected()) {
            val listMember: ArrayList<Long> = arrayListOf(
                AccountManager.account!!.user!!.id.toLong(),
                idGuestUser.toLong()
            )
            EmitUtils.createConversation(
                "", listMember, false, "",
                AccountManager.account!!.user!!.id.toLong(), AccountManager.account!!.user!!.id.toLong(),
                UUID.randomUUID().toString(), "", UUID.randomUUID().toString(), "", "normal", false, ""
            )
          } else {
            // With the socket disconnected, nothing is emitted; a network error dialog shows
            // instead.
            activity?.let {
              DialogUtils.getOkAlertDialog(
                  it, it.getString(R.string.error_message_network_connection_error)
              ).show()
            }
          }
        }

        override fun flChangeCover() {
          isChangeAvatar = false
          HandlerUploadAvatar(this@ProfileFragment).showDialogChangeImage()
        }

        override fun rlBack() {
          onBackPressed()
        }

        // A user cannot follow their own profile.
        override fun rlFollow() {
          // Follow act
          if (currentUser.id != AccountManager.account?.user?.id)
            presenter.followUser(currentUser)
        }

        override fun clickFollowCountProfile(tab: Int) {
          pushFragment(ManageFollowProfileFragment.newInstance(tab, currentUser))
        }

        override fun onRlSuperfanzClick() {
          // Logs the VIP click with the viewed user's id before opening tier selection.
          AnalyticsManager.logEvent("VIP_CLICK") {
            addParameter("ScreenName", "Profile")
            addParameter("VipUserID", currentUser.id)
            addParameter("TierID", -1)
          }
          pushFragment(TierSelectFragment.newInstance(currentUser))
        }

        override fun onLlCountFbClick(url: String) {
          SocialUtils.newFacebookIntent(baseActivity!!, url, this@ProfileFragment)
        }

        override fun onYouTubeClick(url: String) {
          ActivityUtils.openLinkOnInternalWebView(url, this@ProfileFragment)
        }

      }

  /**
   * Logs an open event on every resume, split between the user's own profile and another user's.
   */
  override fun onResume() {
    super.onResume()

    if (AccountManager.account?.user?.id == idGuestUser) {

      AnalyticsManager.logEvent("MY_PROFILE_OPEN")
    } else {

      AnalyticsManager.logEvent("USER_PROFILE_OPEN") {
        addParameter("ProfileUserID", idGuestUser)
      }
    }
  }

  /**
   * After login, own-or-other status may have changed, so the whole profile reloads.
   */
  override fun shouldReloadDataAfterLogin() {
    refreshList()
  }

  /**
   * There are three paths. Logged in and viewing another user fetches that profile. Viewing
   * yourself reuses the cached account, picks the tab and goes straight to top fans. Not logged in
   * fetches the profile. Every path ends in getListTopSuperFan or getListData.
   */
  private fun getUserData() {
    val currenAccount = AccountManager.account?.user
    if (currenAccount != null) {
      // Truong hợp khách
      if (idGuestUser != currenAccount.id) {
        rlBlock.visible()
        presenter.getUserProfile(idGuestUser)
      } else {
        currentUser = currenAccount
        if (currenAccount.type != "MEMBER") {
          checkTabType(currenAccount)
        }
        presenter.getListTopSuperFan(currenAccount.id)
      }
    } else {
      rlBlock.visible()

      presenter.getUserProfile(idGuestUser)
    }
  }

  /**
   * Until the user picks a tab, a profile with tiers opens on the tier tab. For example, tierCount
   * 2 gives "TAB_VIP_TIER" and tierCount 0 gives "ALL".
   */
  private fun checkTabType(user: User) {
    if (!isSelectedTab) {
      tabType = if (user.tierCount > 0) "TAB_VIP_TIER" else "ALL"
    }
  }

  // region Superfan
  override fun getListTopSuperFanSuccess(listUser: ArrayList<User>) {
    // The top-fan list is replaced first, and only then is the post or tier list requested;
    // getUserData and getUserProfileSuccess rely on this step to load the list.
    listTopSuperFan.clear()
    listTopSuperFan = listUser
    getListData(false)
  }

  // endregion

  override fun onDestroy() {
    // Detaches the presenter and unregisters this fragment as the conversation-creation listener
    // set in btnMessage.
    presenter.onDestroy()
    SynDataBySocket.getInstance()?.setOnCreateConverSuccess(null)
    super.onDestroy()
  }

  override fun onGetRequestClaimProfileSuccess(
      userToClaim: User,
      data: UserRequestRes?
  ) {
    // No earlier request, or a cancelled one, opens the claim form; a pending request opens its
    // status screen; any other status does nothing.
    if (data == null) {
      pushFragment(ClaimProfileFragment.newInstance(claimProfile = userToClaim))
    } else {

      when (data.status) {
        UserRequestRes.Status.PENDING -> {
          pushFragment(PendingRequestFragment.newInstance("ClaimProfileFragment", data))
        }
        UserRequestRes.Status.CANCELLED -> {
          pushFragment(ClaimProfileFragment.newInstance(claimProfile = userToClaim))
        }
        else -> {
        }
      }

    }
  }

  /**
   * On failure or a null model, the message is shown. Otherwise the chat room opens with the model
   * stored as a Serializable under "key_conversation_model".
   */
  override fun onCreateResponse(model: ConversationDBModel?, isExist: Boolean, isSuccess: Boolean, message: String) {
    if (!isSuccess || model == null) {
      showError(message)
      return
    }
    val fragment = ChatRoomFragment()
    val bundle = Bundle()
    bundle.putSerializable("key_conversation_model", model as Serializable?)
    fragment.arguments = bundle
    pushFragment(fragment)
  }


  /**
   * dummyTabLayout is an overlay copy of the header's tab bar. Its selections go through
   * clickTabListener, just like the header's tabs. The empty click listener on its container stops
   * taps from reaching the list underneath.
   */
  private fun handlerPinTabLayout() {

    dummyTabLayout.initTab(currentUser)
    dummyTabLayout.tabSelectedListener = object : CustomTabLayout.TabSelectedListener {
      override fun onTabSelected(type: String) {
        isSelectedTab = true
        headerProfilePutEventListener.clickTabListener(type)
      }
    }
    dummyTabLayoutContainer.setOnClickListener { }
    rcvProfile.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Despite its name, this is the list's total vertical scroll offset in pixels.
        val lastVisibleView = recyclerView.computeVerticalScrollOffset()
        // The first attached child is the topmost visible row, which is the header while the list
        // is near the top.
        val girdViewItemView: View? = recyclerView.getChildAt(0)

        girdViewItemView?.takeIf {
          // The height is read from the header's tabLayoutContainer. If the top child has no such
          // view, return leaves onScrolled early and keeps the value at 0 for a later scroll.
          if (mTabLayoutContainerHeight == 0) {
            val tabLayout = girdViewItemView.findViewById<RelativeLayout>(R.id.tabLayoutContainer)

            mTabLayoutContainerHeight = tabLayout?.height
                ?: return
          }
          // Show the pinned tab bar once the header's own tab bar has scrolled out of view
          val shouldShowDummyTab =
            girdViewItemView.height - mTabLayoutContainerHeight < lastVisibleView


          // The bar shows once the offset passes the header height minus the tab bar height. For
          // example, with a 600px header and a 48px bar, it appears beyond 552px. Showing it also
          // re-syncs the user and the selected tab; otherwise it is hidden.
          dummyTabLayoutContainer?.takeIf { dummyTabLayout != null }?.run {
            if (shouldShowDummyTab) {
              dummyTabLayout.initTab(currentUser)
              dummyTabLayout.updateTabUI(tabType)
            }
            visible(shouldShowDummyTab)
          }
          true
        }
      }
    })

  }

  /**
   * Offers two ways to share: a QR code screen or the profile's share link.
   */
  internal fun showDialogShareProfile() {
    val menuChoiceShareProfile =
      MenuChoiceShareProfile.newInstance(currentUser, object : MenuChoiceShareProfile.ClickEventMenuShareProfileListener {
        override fun onClickShareQRCode() {
          pushFragment(QRCodeProfileFragment.newInstance(currentUser))
        }

        override fun onClickShareLink() {
          ActivityUtils.shareLink(currentUser.shareUrl, context)
        }

      }
      )
    // The menu shows only while a fragmentManager is available.
    fragmentManager?.let { menuChoiceShareProfile.show(it, "") }
  }


}
