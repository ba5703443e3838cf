/*
 * Shows one comment together with its replies and lets the user reply, like, delete and mention
 * users. It starts in one of two modes: with the full parent comment item, in which case it builds
 * the list and fetches replies at once, or with only ids, in which case it fetches the parent
 * comment's detail first and builds the list from that callback. The presenter makes every network
 * call and reports back through the ReplyCommentMVPView callbacks. postComments is shared with the
 * adapter and always holds the parent comment at index 0, followed by the loaded replies. offset
 * drives paging, and a value of 0 means the list is rebuilt.
 */
package com.android.savvycom.mvp.ui.replyComment.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.postdetail.PopupPostDetailUtil
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentMVPPresenter
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.android.savvycom.mvp.widget.clickDelayNoLogin
import com.google.gson.Gson
import com.torletor.richview.model.Mention
import com.torletor.richview.model.MentionComment
import com.torletor.richview.suggestions.SuggestionsResult
import com.torletor.richview.suggestions.interfaces.MentionClickListener
import com.torletor.richview.tokenization.QueryToken
import com.torletor.richview.tokenization.interfaces.QueryTokenReceiver

import kotlinx.android.synthetic.main.fragment_reply_comment.*

import javax.inject.Inject

class ReplyCommentFragment : BaseFragment(), ReplyCommentMVPView,
    ReplyCommentAdapter.OnLikeCommentButtonClickListener<CommentFeedItem>, MentionClickListener {
    companion object {
        private const val PARENT_COMMENT_ITEM = "COMMENT_ITEM"
        private const val IS_REPLY = "IS_REPLY"
        private const val IS_OWNER_POST = "IS_OWNER_POST"
        private const val PARENT_COMMENT_ID = "PARENT_COMMENT_ID"
        private const val COMMENT_ID = "COMMENT_ID"

        /**
         * Builds the fragment from a full parent comment. When reply is true, setUp pre-fills the
         * input with a mention of the parent comment's author.
         */
        fun newInstance(commentItem: CommentFeedItem, reply: Boolean, isOwnerPost : Boolean): ReplyCommentFragment {
            val bundle = Bundle()
            bundle.putParcelable(PARENT_COMMENT_ITEM, commentItem)
            bundle.putBoolean(IS_REPLY, reply)
            bundle.putBoolean(IS_OWNER_POST, isOwnerPost)
            val fragment = ReplyCommentFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the fragment from ids only. IS_REPLY is never set here, so the input is not
         * pre-filled, and isOwnerPost is worked out later in displayCommentsDetail.
         */
        fun newInstance(parentCommentId: String, commentId: String): ReplyCommentFragment {
            val bundle = Bundle()
            bundle.putString(PARENT_COMMENT_ID, parentCommentId)
            bundle.putString(COMMENT_ID, commentId)
            val fragment = ReplyCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null in the id-only mode until displayCommentsDetail stores the fetched parent.
     */
    private var comment : CommentFeedItem? = null
    private lateinit var commentAdapter: ReplyCommentAdapter
    private var isLastPage = false
    private var isLoading = false
    private var isOwnerPost = false
    private var mScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Number of replies already loaded, sent as the paging offset. Zero makes
     * displayReplyCommentsList replace the list instead of appending to it.
     */
    private var offset = 0
    @Inject
    internal lateinit var presenter: ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>
    private val MAX_LENGTH = 1000
    /**
     * Id of the parent comment. It is used both to fetch replies and to post new ones.
     */
    private var referenceId = ""
    private val TYPE_COMMENT = ReactionParam.TYPE.COMMENT.name
    override fun getLayoutId(): Int {
        return R.layout.fragment_reply_comment
    }
    private var postComments: ArrayList<CommentFeedItem> = ArrayList()

    override fun setUp() {
        presenter.onAttach(this)
        arguments?.let {
            if(it.containsKey(PARENT_COMMENT_ITEM)){
                // Only the item-based mode stores these arguments. Otherwise comment stays null
                // and isOwnerPost stays false.
                comment = arguments?.getParcelable<CommentFeedItem>(PARENT_COMMENT_ITEM) as CommentFeedItem
                isOwnerPost = arguments?.getBoolean(IS_OWNER_POST, false)?: false
            }
        }
        comment?.let {
            it.id?.let { id -> referenceId = id }
        }?:run {
            referenceId = arguments?.getString(PARENT_COMMENT_ID, "") ?: ""
        }
        initClick()
        swipeRefreshLayout.setOnRefreshListener { refreshList() }
        context?.let {
            val color = ContextCompat.getColor(it, (R.color.charcoalGrey))
            swipeRefreshLayout.setColorSchemeColors(color)
        }

        if(comment != null) {
            initRecyclerView()
            // Runs only if the fragment's view exists, and fires 300 ms later. Each list request
            // passes COMMENT_ID, which is null in the item-based mode.
            view?.postDelayed({
                presenter.callAPIGetCommentsList(offset, referenceId, TYPE_COMMENT, arguments?.getString(
                    COMMENT_ID, null))
                arguments?.let {
                    if(it.getBoolean(IS_REPLY, false)){
                        val parentComment = comment
                        val user = parentComment?.userInfo
                        user?.let {
                            val initFilterString = it.name
                            val json = Gson()
                            // The mention span covers the name from index 0 to its length, tagged
                            // with the user's id. For a name "Ann", the span is 0..3 and the text
                            // becomes "Ann " with a trailing space.
                            val mentionList: MutableList<MentionComment> = mutableListOf(MentionComment(
                                0,
                                it.name.length,
                                it.id.toLong()
                            ))
                            edtInputComment.setRichText("$initFilterString ", json.toJson(mentionList))
                            edtInputComment.requestFocus()
                            baseActivity?.let { it1 -> KeyboardUtils.showSoftInput(edtInputComment, it1) }
                        }
                    }
                }
            },300)
        } else {
            // In the id-only mode the detail comes first. displayCommentsDetail then builds the
            // list and requests the replies.
            view?.postDelayed({
                presenter.callAPIGetCommentsDetail(referenceId)
            },300)
        }
    }

    override fun displayCommentsDetail(data: CommentFeedItem?) {
        this.comment = data

        // The owner flag is passed to the adapter in initRecyclerView, so it must be set before
        // that call.
        isOwnerPost =  AccountManager.getAccount()?.user?.id == data?.postOwnerId

        initRecyclerView()
        presenter.callAPIGetCommentsList(offset, referenceId, TYPE_COMMENT, arguments?.getString(
            COMMENT_ID, null))
    }

    override fun displayAddedComment() {
        // Clearing the input disables the send button through the text watcher. The refresh then
        // reloads from offset 0, so the new reply shows up.
        edtInputComment.setText("")
        refreshList()
    }

    override fun errorUpdateLike(message: String) {
        activity?.let { DialogUtils.getErrorMessageAlertDialog(it,message).show()  }
    }

    override fun errorGetCommentsDetail(message: String) {
        activity?.let { DialogUtils.getErrorMessageAlertDialog(it,message).show()  }
        // Leaves the screen 500 ms after showing the error, because there is no parent comment to
        // display.
        Handler().postDelayed({
            onBackPressed()
        },500)
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(baseActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        commentRecyclerView.layoutManager = linearLayoutManager
        // The adapter holds the same postComments list, so changes made in
        // displayReplyCommentsList appear after notifyDataSetChanged.
        commentAdapter = ReplyCommentAdapter(postComments, this,isOwnerPost)
        commentAdapter.onRVItemClick = this
        commentRecyclerView.adapter = commentAdapter

        mScrollListener = commentRecyclerView.initEndlessScrollListener { _, _, _ ->
            // The parent comment sits at the top of the list and is not counted as a loaded reply
            offset = postComments.size - 1
            presenter.callAPIGetCommentsList(offset, referenceId, TYPE_COMMENT, arguments?.getString(
                COMMENT_ID, null))
        }
    }

    private fun refreshList() {
        // In the id-only mode a pull-to-refresh can arrive before the detail has loaded. With no
        // adapter yet, the spinner is just stopped.
        if (!::commentAdapter.isInitialized) {
            swipeRefreshLayout.isRefreshing = false
            return
        }
        offset = 0
        callAPIGetList()
    }

    private fun callAPIGetList() {
        presenter.callAPIGetCommentsList(offset, referenceId, TYPE_COMMENT, arguments?.getString(
            COMMENT_ID, null))
    }

    /**
     * A null result leaves the list untouched. Otherwise offset 0 rebuilds the list as the parent
     * plus the first page, and any other offset appends the page.
     */
    override fun displayReplyCommentsList(blogs: List<CommentFeedItem>?): Unit? {
        return blogs?.let { list ->
            swipeRefreshLayout?.let {
                it.isRefreshing = false
            }
            if (offset == 0) {
                postComments.clear()
                comment?.let {
                    postComments.add(it)
                }
                postComments.addAll(list)

            } else {
                postComments.addAll(list)
            }
            commentAdapter.notifyDataSetChanged()
            mScrollListener?.let {
                // Resetting the endless listener allows it to fire again for the next page.
                it.resetState()
            }
        }
    }

    override fun deleteCommentSuccess(item: CommentFeedItem) {
        commentAdapter.deleteItem(item)
        // Deleting the parent comment itself closes the screen, since there is nothing left to
        // reply to.
        if(item.id == comment?.id){
            onBackPressed()
        }
    }

    private fun initClick() {
        appHeaderView.setOnBackClickListener { onBackPressed() }
        appHeaderView.setRightText(getString(R.string.lable_view_post))
        val rightTextView: AppCompatTextView? = appHeaderView.rightTextView
        // Opens the post this comment belongs to, and does nothing when postId is null.
        rightTextView?.clickDelayNoLogin()?.subscribe {
            comment?.postId?.let { postId ->
                PostDetailFragment.newInstance(postId)?.let {
                    fragment -> pushFragment(fragment)
                }
            }
        }

        edtInputComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // The send button is enabled only when the text has at least one character above a
                // space after trimming, so input made only of spaces is rejected.
                ivSendComment.isEnabled =
                if (editable.isNotEmpty()) {
                    editable.toString().trim { it <= ' ' }.isNotEmpty()
                }
                else {
                    false
                }
            }
        })
        ivSendComment.clickDelayNoLogin().subscribe {
            if (isEditTextValidate(edtInputComment)) {
                val contentPost = edtInputComment.getMentionContent()
                val mentionMetadata = edtInputComment.getMentionMetadataComment()
                // When MainActivity's mFromSkip flag is set, nothing is posted and a broadcast
                // with this action is sent instead.
                if (!(activity as MainActivity).mFromSkip) {
                    presenter.callAPIAddComment(referenceId, ReactionParam.TYPE.COMMENT,contentPost, mentionMetadata)
                } else {
                    context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
                }
            }
        }
        initMention()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so the avatar follows the current account.
        imgAvtChat?.let {
            it.loadImageAvatar(AccountManager.getAccount()?.user?.avatar)
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the superclass teardown.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onItemClicked(recyclerView: RecyclerView, position: Int, item: CommentFeedItem, v: View) {
        // The status sent follows item.liked as it stands at click time: LIKE when true, UNLIKE
        // otherwise.
        if (item.liked) {
            presenter.callAPILikeComment(item, ReactionParam.STATUS.LIKE, position)
        } else {
            presenter.callAPILikeComment(item, ReactionParam.STATUS.UNLIKE, position)
        }

    }

    override fun onItemAvatarClicked(userId: Int) {
        pushFragment(ProfileFragment.newInstance(userId))
    }

    /**
     * Replaces any typed text with a mention of that comment's author, using the same span layout
     * as the reply pre-fill in setUp, and then opens the keyboard.
     */
    override fun onItemReplyClicked(position: Int, item: CommentFeedItem) {
        val jsonUserName = item.userInfo.name
        val json = Gson()
        val mentionList: MutableList<MentionComment> = mutableListOf(MentionComment(
            0,
            item.userInfo.name.length,
            item.userInfo.id.toLong()
        ))
        edtInputComment.setRichText("$jsonUserName ", json.toJson(mentionList))
        edtInputComment.requestFocus()
        baseActivity?.let { KeyboardUtils.showSoftInput(edtInputComment, it) }
    }

    override fun onClickMenuComment(view: View, item: CommentFeedItem, position: Int) {
        // Only the delete action is handled, and it asks for confirmation before calling the
        // presenter.
        PopupPostDetailUtil.showPopupComment(baseActivity!!,view,item,position, object :PopupPostDetailUtil.ItemPopupMenuClick{
            override fun onClickDelete(item: CommentFeedItem, position: Int) {
                dialogConfirmDeleteComment(item,position)
            }
        })
    }

    private fun dialogConfirmDeleteComment(item: CommentFeedItem, position: Int) {
        DialogUtils.getYesNoAlertDialog(baseActivity!!, getString(R.string.content_confirm_delete_comment),
            object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    // Only the positive button deletes. The dialog is dismissed either way.
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        presenter.deleteComment(item,position)
                    }
                    pAlertDialog.dismiss()
                }
            }).show()
    }

    fun isEditTextValidate(pEditText: EditText?): Boolean {
        // Returns false for a null EditText or null text. Otherwise it is true only when something
        // above a space remains after trimming.
        return if (pEditText != null && pEditText.text != null) {
            !TextUtils.isEmpty(pEditText.text.toString().trim { it <= ' ' })
        } else false
    }

    private fun initMention() {
        val suggestionList: MutableList<Mention> = ArrayList()
        // Starts with no suggestions. getListMentionSuccess supplies them per query.
        edtInputComment.setSuggestionResult(suggestionList, ArrayList(), ArrayList())
        edtInputComment.setQueryTokenReceiver(object : QueryTokenReceiver {
            override fun onQueryReceived(queryToken: QueryToken) {
                // Suggestions are fetched only for tokens started with "@", and only while an
                // account is logged in.
                if ("@" == queryToken.explicitChar.toString() &&
                    AccountManager.getAccount() != null) {
                    presenter.getListMention(queryToken)
                }
            }
        })
        edtInputComment.setMaxLength(MAX_LENGTH)
    }

    override fun getListMentionSuccess(data: ListFollow, keyword: QueryToken) {
        // Turns each followed user into a suggestion carrying their id, name and avatar, tied to
        // the query that asked for them.
        val suggestionList: MutableList<Mention> =
            data.users.map { Mention(it.id.toLong(), it.name, it.avatar) }.toMutableList()
        edtInputComment.onReceiveSuggestionsResult(SuggestionsResult(keyword, suggestionList), "mention")

    }

    override fun onMentionClick(userID: String?) {
        // The string id is converted to Int, and a null id passes through as null.
        pushFragment(ProfileFragment.newInstance(userID?.toInt()))

    }

    override fun commentReactionSuccess(item: CommentFeedItem, position: Int, status: ReactionParam.STATUS) {
        // The like count is adjusted locally by one instead of being fetched again, then the
        // adapter refreshes that item.
        if (status==ReactionParam.STATUS.LIKE){
            item.likeCount = item.likeCount + 1
        }
        else{
            item.likeCount = item.likeCount -1
        }

        commentAdapter.updateItemObserver(item)
    }
}
