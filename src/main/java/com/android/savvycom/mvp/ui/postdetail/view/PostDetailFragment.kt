/*
 * Shows one post with its paged comment list, lets the user like, bookmark, share, report, edit or
 * delete the post, and like, delete, reply to or write comments with @-mention suggestions. The
 * fragment forwards each user action to PostDetailFragmentPresenter and applies the result in the
 * matching PostDetailView callback. Loading is chained: refreshScreen asks for the post,
 * getPostSuccess stores it and requests the first 15 comments, and getListCommentSuccess rebuilds
 * the adapter list with the post as a header item at index 0 followed by the comments. Scrolling
 * to the end requests further pages, and a registered broadcast receiver can either reload the
 * screen or pop every post-detail screen off the navigation stack.
 */
package com.android.savvycom.mvp.ui.postdetail.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.request.TurnOffCommentParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.news_feeds.ReceiverUtils
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment
import com.android.savvycom.mvp.ui.postdetail.PopupPostDetailUtil
import com.android.savvycom.mvp.ui.postdetail.PostDetailHeader
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment
import com.android.savvycom.mvp.ui.report.PostReportFragment
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelayNoLogin
import com.android.savvycom.mvp.widget.clicks
import com.torletor.richview.model.Mention
import com.torletor.richview.suggestions.SuggestionsResult
import com.torletor.richview.suggestions.interfaces.MentionClickListener
import com.torletor.richview.tokenization.QueryToken
import com.torletor.richview.ui.RichEditText

import kotlinx.android.synthetic.main.fragment_post_detail.*

import javax.inject.Inject

/**
 * Acts as the presenter's view and handles taps on mentions inside comment text by opening the
 * mentioned user's profile.
 */
class PostDetailFragment : BaseFragment(), PostDetailView, MentionClickListener {
    @Inject
    lateinit var presenter: PostDetailFragmentPresenter

    /**
     * Created in initRecyclerView; initClick must run afterwards, because the listener setters
     * below use a safe call and would silently do nothing while this is null.
     */
    private var commentAdapter: CommentAdapter? = null
    /**
     * Kept so getListCommentSuccess can reset its state after every page, letting the next scroll
     * to the end fire another request.
     */
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Comment paging offset; reset to 0 by refreshScreen and recomputed from the loaded list size
     * on each scroll-triggered load.
     */
    private var offset = 0
    /**
     * Optional comment id from the arguments, passed on every comment request so the presenter can
     * use it when picking comments.
     */
    private var topCommentId: String? = null
    /**
     * Last post returned by getPostSuccess; stays null until the first load finishes, so the menu
     * button and analytics calls skip their work until then.
     */
    private var post: PostFeed? = null
    private val MAX_LENGTH = 1000
    /**
     * Post id from the arguments, used for every post and comment request.
     */
    private var referenceId: String = ""
    /**
     * Handed to the adapter; its size drives the load-more offset.
     */
    private val listComment: ArrayList<CommentFeedItem> = ArrayList()
    /**
     * When true, the next full comment load skips the scroll to the first comment; refreshScreen
     * sets it back to true.
     */
    private var isFirstOpenScreen = true
    /**
     * Ignores broadcasts while the fragment is not visible; with TIER_HANDLER true it reloads
     * after 300 ms, otherwise it leaves all post-detail screens.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == EVENT_RELOAD_SCREEN_POST_DETAIL && isVisible) {
                if (intent.getBooleanExtra(TIER_HANDLER, false)) {
                    Handler().postDelayed({ refreshScreen(true) }, 300)
                } else {
                    backAllPostDetail()
                }
            }
        }
    }

    /**
     * Attaches the presenter, reads the arguments, builds the list, wires the clicks, then listens
     * for post updates and reload broadcasts. A missing POST_ID becomes the text "null", since
     * toString on a null String? yields it. The live-data observer is tied to this fragment's
     * lifecycle and passes each non-null post to the adapter.
     */
    override fun setUp() {
        presenter.onAttach(this)
        referenceId = arguments?.getString(POST_ID).toString()
        topCommentId = arguments?.getString(COMMENT_ID, null)
        initRecyclerView()
        initClick()
        MvpApp.updatePostLiveData.observe(this, Observer { postFeed: PostFeed? ->
            if (postFeed != null) commentAdapter?.updateItemObserver(
                postFeed
            )
        })
        registerBroadcast()
    }

    /**
     * Wires header and input-bar buttons, then the adapter's post and comment listeners and the
     * mention input.
     */
    private fun initClick() {
        tvHeaderTitle.clicks { pushFragment(ProfileFragment.newInstance(post?.userId, false, post?.user)) }
        // Taps are ignored until getPostSuccess has set post and built the popup through
        // initDialogMenuPost.
        btnMenuPost.clicks {
            if (post == null) {
                return@clicks
            }
            PopupPostDetailUtil.showPopupPost(btnMenuPost)
        }
        // Without an account it sends the ACTION_CLICK broadcast instead of opening the report
        // screen.
        btnReportPost.clicks {
            if (AccountManager.account == null) {
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
                return@clicks
            }
            post?.let { post -> pushFragment(PostReportFragment.newInstance(post.id)) }
        }
        rlBack.clicks { onBackPressed() }
        // Sends only text with something besides whitespace; when the activity's mFromSkip flag is
        // set it sends the ACTION_CLICK broadcast instead of creating the comment.
        ivSendComment.clickDelayNoLogin().subscribe {
            if (isEditTextValidate(edtInputComment)) {
                val content = edtInputComment.mentionContent
                val mentionData = edtInputComment.mentionMetadataComment
                if (!(activity as MainActivity).mFromSkip) {
                    presenter.createComment(
                        ReactionParam.TYPE.POST, referenceId, content, mentionData
                    )
                } else {
                    context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
                }
            }
        }

        listenerEventPost()
        listenerEventComment()
        initMention()
    }

    /**
     * Finds the lowest PostDetailFragment in the current stack and pops from it to the top. E.g. a
     * stack of 5 whose first post detail sits at index 2 gives popFragment(5 - 2 = 3). Does
     * nothing outside MainActivity or when no such fragment is in the stack.
     */
    fun backAllPostDetail() {
        if (activity is MainActivity) {
            val currentStack = (activity as MainActivity).fragNavController?.currentStack
            currentStack?.let { fragments ->
                val currentFragment = fragments.firstOrNull { it is PostDetailFragment } ?: return
                val currentIndexPostDetail = (activity as MainActivity).fragNavController?.currentStack?.indexOf(currentFragment) ?: 0
                val stackSize = (activity as MainActivity).fragNavController?.currentStack?.size ?: 0
                popFragment(stackSize - currentIndexPostDetail)
            }
        }
    }

    /**
     * Registers on the hosting activity; onDestroy unregisters the same receiver from it.
     */
    private fun registerBroadcast() {
        ReceiverUtils.registerReceiver(
            baseActivity!!,
            EVENT_RELOAD_SCREEN_POST_DETAIL,
            broadcastReceiver
        )
    }

    /**
     * Rebuilds the owner's popup menu for the given post; called from getPostSuccess each time the
     * post loads, so the menu always acts on the latest post data.
     */
    private fun initDialogMenuPost(postFeed: PostFeed) {
        PopupPostDetailUtil.initPopupPost(
            baseActivity!!,
            postFeed,
            object : PopupPostDetailUtil.MenuPostListener {
                override fun onClickDeletePost() {
                    dialogConfirmDeletePost(postFeed)
                }

                // Uses the stored post rather than the postFeed argument, so it also needs post to
                // be set.
                override fun onClickEditPost() {
                    post?.let { it ->
                        AnalyticsManager.logEvent("POST_EDIT") {
                            addParameter("PostID", it.id)
                            addParameter("PostType", EventHelper.getPostType(it))
                        }
                        pushFragment(CreatePostFragment.newInstance(it))
                    }
                }

                override fun onClickTurnOffComment() {
                    dialogConfirmOnOffComment(postFeed)
                }
            })
    }

    /**
     * Connects the adapter's comment row events to the presenter and navigation.
     */
    private fun listenerEventComment() {
        commentAdapter?.commentListener = (object : CommentAdapter.CommentListener {
            // Sends the opposite of the current like state, so one tap toggles it.
            override fun onClickReactionComment(item: CommentFeedItem, position: Int) {
                if (item.liked) {
                    presenter.commentReaction(item, ReactionParam.STATUS.UNLIKE, position)
                } else {
                    presenter.commentReaction(item, ReactionParam.STATUS.LIKE, position)
                }
            }

            override fun onClickMenuComment(view: View, item: CommentFeedItem, position: Int) {
                PopupPostDetailUtil.showPopupComment(baseActivity!!, view, item, position,
                    object : PopupPostDetailUtil.ItemPopupMenuClick {
                        override fun onClickDelete(item: CommentFeedItem, position: Int) {
                            dialogConfirmDeleteComment(item, position)
                        }
                    })
            }

            override fun onClickAvatarComment(user: User) {
                pushFragment(ProfileFragment.newInstance(user.id, false, user))
            }

            // Tells the reply screen whether the signed-in user owns this post; with no account
            // the user id is null.
            override fun onItemReplyClicked(commentItem: CommentFeedItem, isReply: Boolean) {
                val userId: Int? = AccountManager.account?.user?.id
                pushFragment(
                    ReplyCommentFragment.newInstance(commentItem, isReply,
                        userId == post?.userId))
            }
        })
    }

    /**
     * Connects the adapter's post header events; each toggle sends the opposite of the post's
     * current flag.
     */
    private fun listenerEventPost() {
        commentAdapter?.postItemClickListener = (object : PostDetailHeader.PostDetailHeaderListener {
            override fun clickReaction(postFeed: PostFeed, position: Int) {
                if (postFeed.isLiked) {
                    presenter.postReaction(postFeed.id, ReactionParam.STATUS.UNLIKE, position)
                } else {
                    presenter.postReaction(postFeed.id, ReactionParam.STATUS.LIKE, position)
                }
            }

            override fun clickShowReactionList(postFeed: PostFeed, position: Int) {
                pushFragment(PostDetailLikeFragment.newInstance(postFeed.id))
            }

            // Focuses the input and opens the keyboard only when comments are enabled for the
            // post.
            override fun clickComment(postFeed: PostFeed, position: Int) {
                if (postFeed.commentStatus == TurnOffCommentParam.ENABLE) {
                    edtInputComment.requestFocus()
                    KeyboardUtils.showSoftKeyboard(edtInputComment)
                }
            }

            // Does nothing without a share URL. The share is counted through the presenter only
            // for a signed-in user, but the link is shared either way.
            override fun clickShare(postFeed: PostFeed, position: Int) {
                val url = postFeed.shareUrl
                if (url != null) {
                    AccountManager.account?.user?.let {
                        val userId = it.id
                        presenter.countShareStatic(
                            postFeed.id, "POST"
                        )
                    }
                    ActivityUtils.shareLink(url, context!!)
                }
            }

            override fun clickBookmark(postFeed: PostFeed, position: Int) {
                if (postFeed.isBookmark) {
                    presenter.postBookmark(
                        postFeed.id,
                        BookmarkParam.TYPE.POST.name,
                        BookmarkParam.STATUS.UNBOOKMARK,
                        position
                    )
                } else {
                    presenter.postBookmark(
                        postFeed.id,
                        BookmarkParam.TYPE.POST.name,
                        BookmarkParam.STATUS.BOOKMARK,
                        position
                    )
                }
            }

            override fun clickHashTag(keyHashTag: String) {
                pushFragment(HashTagSearchFragment.newInstance(keyHashTag))
            }
        })
    }

    /**
     * Deletes the post only on the positive button; every button closes the dialog.
     */
    private fun dialogConfirmDeletePost(postFeed: PostFeed) {
        DialogUtils.getYesNoAlertDialog(
            baseActivity!!, getString(R.string.content_confirm_delete_post),
            object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        presenter.deletePost(postFeed)
                    }
                    pAlertDialog.dismiss()
                }
            }).show()
    }

    /**
     * Deletes the comment only on the positive button, keeping the adapter position for the
     * success callback.
     */
    private fun dialogConfirmDeleteComment(item: CommentFeedItem, position: Int) {
        DialogUtils.getYesNoAlertDialog(
            baseActivity!!, getString(R.string.content_confirm_delete_comment),
            object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        presenter.deleteComment(item, position)
                    }
                    pAlertDialog.dismiss()
                }
            }).show()
    }

    /**
     * The message and the status sent both follow the current state. E.g. a post with ENABLE shows
     * the turn-off text and, on yes, sends DISABLE.
     */
    private fun dialogConfirmOnOffComment(postFeed: PostFeed) {
        var message: String
        message = if (postFeed.commentStatus == TurnOffCommentParam.ENABLE) {
            getString(R.string.content_confirm_turn_off_comment)
        } else {
            getString(R.string.content_confirm_turn_on_comment)
        }
        DialogUtils.getYesNoAlertDialog(
            baseActivity!!, message,
            object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        if (postFeed.commentStatus == TurnOffCommentParam.ENABLE) {
                            presenter.turnOffComment(postFeed, TurnOffCommentParam.DISABLE)
                        } else {
                            presenter.turnOffComment(postFeed, TurnOffCommentParam.ENABLE)
                        }
                    }
                    pAlertDialog.dismiss()
                }
            }).show()
    }

    /**
     * Sets up the list, load-more paging and pull-to-refresh.
     */
    private fun initRecyclerView() {
        commentAdapter = CommentAdapter(
            listComment, this, lifecycle, this
        )
        rcvPostDetail.layoutManager = LinearLayoutManager(context)
        rcvPostDetail.setHasFixedSize(true)
        rcvPostDetail.adapter = commentAdapter
        // Page size is 15. Subtracting one leaves out the post header at index 0, e.g. a header
        // plus 15 comments gives offset 15.
        mScrollListener = rcvPostDetail.initEndlessScrollListener { _: Int, _: Int, _: RecyclerView ->
            offset = listComment.size - 1
            presenter.getListComment(ReactionParam.TYPE.POST, referenceId, 15, offset, true, topCommentId)
        }
        // The spinner is hidden at once; the reload itself shows no progress here.
        srlPostDetail.setOnRefreshListener {
            srlPostDetail.isRefreshing =false
            refreshScreen(true)
        }
    }


    /**
     * Restarts loading from the post; the comment list follows from getPostSuccess. Resetting
     * isFirstOpenScreen stops the scroll to the first comment on the reload that follows.
     */
    private fun refreshScreen(shouldReleaseVideoPlayer: Boolean = false) {
        offset = 0
        isFirstOpenScreen = true
        presenter.getPostByID(referenceId)
        if(shouldReleaseVideoPlayer) {
            commentAdapter?.postView?.releaseVideoPlayer()
        }
    }

    /**
     * Reloads after login so the post reflects the signed-in account.
     */
    override fun shouldReloadDataAfterLogin() {
        refreshScreen(true)
    }

    /**
     * A full load clears the list and puts the post back as the header item before adding
     * comments; a load-more only appends.
     */
    override fun getListCommentSuccess(list: List<CommentFeedItem>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            commentAdapter?.list?.clear()
            post?.let {
                commentAdapter?.list?.add(
                    CommentFeedItem(
                        postFeed = it
                    )
                )
            }
        }
        commentAdapter?.list?.addAll(list)
        commentAdapter?.notifyDataSetChanged()
        mScrollListener?.resetState()

        // Scrolls to the first comment only on a full load with comments after the first one since
        // the last refresh. E.g. deleteCommentSuccess reloads the post without resetting the flag,
        // so that reload scrolls to position 1.
        if (isLoadMore || list.isEmpty() || isFirstOpenScreen) {
            isFirstOpenScreen = false
            return
        }
        rcvPostDetail.scrollToPosition(1)
    }

    /**
     * Removes the row at once, then reloads the post, which also reloads the comments in full.
     */
    override fun deleteCommentSuccess(item: CommentFeedItem) {
        commentAdapter?.deleteItem(item)
        post?.let {
            AnalyticsManager.logEvent("POST_DELETE_COMMENT") {
                addParameter("PostID", it.id)
                addParameter("CommentID", item.id)
                addParameter("OwnerCommentID", item.userId)
                addParameter("PostType", EventHelper.getPostType(it))
            }
        }
        presenter.getPostByID(referenceId)
    }

    /**
     * Index 0 holds the header item, so the like state and count are changed there. E.g. a count
     * of 4 becomes 5 on LIKE and 3 on UNLIKE. The updated post is also stored in
     * MvpApp.currentPostFeed.
     */
    override fun postReactionSuccess(position: Int, status: ReactionParam.STATUS) {
        // the post itself is always the first item of the list
        if (status == ReactionParam.STATUS.LIKE) {
            commentAdapter?.list?.get(0)?.postFeed?.isLiked = true
            commentAdapter?.list?.get(0)?.postFeed?.likeCount = commentAdapter?.list?.get(0)?.postFeed?.likeCount?.plus(1) ?: 0
        } else {
            commentAdapter?.list?.get(0)?.postFeed?.isLiked = false
            commentAdapter?.list?.get(0)?.postFeed?.likeCount = commentAdapter?.list?.get(0)?.postFeed?.likeCount?.minus(1) ?: 0
        }
        post?.let {
            AnalyticsManager.logEvent("POST_LIKE") {
                addParameter("PostID", it.id)
                addParameter("IsLike", status.name)
                addParameter("PostType", EventHelper.getPostType(it))
            }
        }
        MvpApp.currentPostFeed = commentAdapter?.list?.get(0)?.postFeed
    }

    /**
     * Flips the comment's liked flag and changes its count by one, e.g. 2 becomes 1 on UNLIKE,
     * then redraws only that row. Both branches log the same analytics event with the status.
     */
    override fun commentReactionSuccess(item: CommentFeedItem, position: Int, status: ReactionParam.STATUS) {
        if (status == ReactionParam.STATUS.LIKE) {
            commentAdapter?.list?.get(position)?.liked = true
            commentAdapter?.list?.get(position)?.likeCount = commentAdapter?.list?.get(position)?.likeCount?.plus(1) ?: 0
            post?.let {
                AnalyticsManager.logEvent("POST_LIKE_COMMENT") {
                    addParameter("PostID", it.id)
                    addParameter("IsLike", status.name)
                    addParameter("CommentID", item.id)
                    addParameter("OwnerCommentID", item.userId)
                    addParameter("PostType", EventHelper.getPostType(it))
                }
            }
        } else {
            commentAdapter?.list?.get(position)?.liked = false
            commentAdapter?.list?.get(position)?.likeCount = commentAdapter?.list?.get(position)?.likeCount?.minus(1) ?: 0
            post?.let {
                AnalyticsManager.logEvent("POST_LIKE_COMMENT") {
                    addParameter("PostID", it.id)
                    addParameter("IsLike", status.name)
                    addParameter("CommentID", item.id)
                    addParameter("OwnerCommentID", item.userId)
                    addParameter("PostType", EventHelper.getPostType(it))
                }
            }
        }
        commentAdapter?.notifyItemChanged(position)
    }

    /**
     * Clears the input and reloads without releasing the video player.
     */
    override fun createCommentSuccess() {
        post?.let {
            AnalyticsManager.logEvent("POST_COMMENT") {
                addParameter("PostID", it.id)
                addParameter("PostType", EventHelper.getPostType(it))
            }
        }
        edtInputComment.setText("")
        refreshScreen()
    }

    override fun turnOffCommentSuccess() {
        refreshScreen()
    }

    /**
     * The action string equals EVENT_RELOAD_SCREEN_POST_DETAIL with no TIER_HANDLER extra, which
     * the receiver above handles by leaving the post-detail screens. It also signals the
     * activity's reloadScreenLiveData and then goes back.
     */
    override fun postDeleted(item: PostFeed) {
        context?.sendBroadcast(Intent("EVENT_RELOAD_SCREEN_POST_DETAIL"))
        baseActivity?.reloadScreenLiveData?.postValue(Any())
        onBackPressed()
    }

    /**
     * Comments can only be written when the post's status is ENABLE. The owner sees the
     * edit/delete menu and others see the report button. post must be set before
     * getListCommentSuccess uses it to build the header item.
     */
    override fun getPostSuccess(data: PostFeed) {
        llComment.visible(data.commentStatus == TurnOffCommentParam.ENABLE, forceUpdate = true)
        presenter.getListComment(ReactionParam.TYPE.POST, referenceId, 15, 0, false, topCommentId)
        post = data
        initDialogMenuPost(data)
        MvpApp.currentPostFeed = data

        btnMenuPost.visible(AccountManager.account?.user?.id == data.userId, forceUpdate = true)
        btnReportPost.visible(AccountManager.account?.user?.id != data.userId, forceUpdate = true)

        imgAvatar.loadImageAvatar(data.user?.avatar)
        imgAvtChat.loadImageAvatar(AccountManager.account?.user?.avatar)

        tvHeaderTitle.text = data.user?.name
        // Rebound on every load so the avatar tap opens the author of the latest post data.
        imgAvatar.clicks {
            pushFragment(ProfileFragment.newInstance(data.user?.id, false, data.user))
        }

        AnalyticsManager.logEvent("POST_OPEN") {
            addParameter("PostID", data.id)
            addParameter("PostType", EventHelper.getPostType(data))
        }
    }

    /**
     * Leaves the screen when the post cannot be loaded.
     */
    override fun onGetPostFailed() {
        onBackPressed()
    }

    /**
     * Only the header item's bookmark flag is changed, and the post is then stored in
     * MvpApp.currentPostFeed.
     */
    override fun postBookmarkSuccess(position: Int, status: BookmarkParam.STATUS) {
        commentAdapter?.list?.get(0)?.postFeed?.isBookmark = status == BookmarkParam.STATUS.BOOKMARK
        post?.let {
            AnalyticsManager.logEvent("POST_BOOKMARK") {
                addParameter("PostID", it.id)
                addParameter("IsBookmark", status.name)
                addParameter("PostType", EventHelper.getPostType(it))
            }
        }
        MvpApp.currentPostFeed = commentAdapter?.list?.get(0)?.postFeed
    }

    /**
     * Closes both popups before popping one fragment, so neither stays on screen above the
     * previous one.
     */
    override fun handleBackButton(): Boolean {
        PopupPostDetailUtil.hidePopupComment()
        PopupPostDetailUtil.hidePopupPost()
        popFragment(1)
        return true
    }

    /**
     * The presenter is torn down before the receiver registered in setUp is removed.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
        ReceiverUtils.unregisterReceiver(baseActivity!!, broadcastReceiver)
    }

    /**
     * Each resume, the first one included, reloads after 300 ms and releases the video player.
     */
    override fun onResume() {
        super.onResume()
        Handler().postDelayed({ refreshScreen(true) }, 300)
    }

    /**
     * Stops the header's video while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        commentAdapter?.postView?.releaseVideoPlayer()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_post_detail
    }

    /**
     * Converts the mention's string id to Int for the profile screen.
     */
    override fun onMentionClick(userID: String?) {
        pushFragment(ProfileFragment.newInstance(userID?.toInt()))
    }

    /**
     * Trimming removes every char up to the space code, control chars included, so input such as "
     * \n" is not valid.
     */
    fun isEditTextValidate(pEditText: EditText?): Boolean {
        if (pEditText == null || pEditText.text == null) return false
        return !TextUtils.isEmpty(pEditText.text.toString().trim { it <= ' ' })
    }

    /**
     * Sets empty suggestion lists, asks the presenter for users only on tokens typed with "@", and
     * limits the input to MAX_LENGTH chars.
     */
    private fun initMention() {
        // start with empty suggestion lists
        edtInputComment.setSuggestionResult(ArrayList<Mention>(), ArrayList(), ArrayList())
        edtInputComment.setQueryTokenReceiver { queryToken ->
            if ("@" == queryToken.explicitChar.toString()) {
                presenter.getListMention(queryToken)
            }
        }
        edtInputComment.setMaxLength(MAX_LENGTH)
    }

    /**
     * Converts each user to a Mention with a Long id and returns the suggestions for the same
     * token under the "mention" bucket.
     */
    override fun getListMentionSuccess(data: ListFollow, keyword: QueryToken) {
        val listMention: List<Mention> = data.users.map { user ->
            Mention(user.id.toLong(), user.name, user.avatar)
        }
        edtInputComment.onReceiveSuggestionsResult(
            SuggestionsResult(keyword, listMention), "mention")
    }

    companion object {
        private const val POST_ID = "POST_ID"
        private const val COMMENT_ID = "COMMENT_ID"
        const val EVENT_RELOAD_SCREEN_POST_DETAIL = "EVENT_RELOAD_SCREEN_POST_DETAIL"
        const val TIER_HANDLER = "TIER_HANDLER"
        /**
         * commentId may be null; setUp then reads it back as null and passes it with each comment
         * request.
         */
        fun newInstance(postId: String, commentId: String? = null): PostDetailFragment {
            val args = Bundle()
            args.putString(POST_ID, postId)
            args.putString(COMMENT_ID, commentId)
            val fragment = PostDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
