/*
 * Lets the user pick friends either to create a new group conversation or to invite them into an
 * existing one, chosen by whether a group id came in the arguments. setUp reads the arguments,
 * asks the presenter for the first page of friends and wires up the friend list, the header
 * button, the strip of chosen members and the search box. The presenter answers through
 * displayFriendList, which hides people already in the group and restores selection marks.
 * AddFriendToChatScrollListener drives paging through the shared offset, isFinish and listData
 * fields, and a search resets offset to 0. friendsSelected feeds the chosen strip, the button
 * colour and the ids sent over the socket, whose create result comes back in onCreateResponse.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.chat.listener.CreateConversationListener
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils
import com.android.savvycom.mvp.chat.socket.EmitUtils
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.chat.socket.models.ParamInviteToConversationModel
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.FriendViewModel
import com.android.savvycom.mvp.event.EventUpdateGroupMember
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenter
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.esafirm.imagepicker.view.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_add_friend_to_chat.*
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

class AddFriendToChatFragment : BaseFragment(), AddFriendToChatView,
    AddFriendToChatAdapter.FriendClickListener, CreateConversationListener,
    MemberListChoicedAdapter.ClickDeleteMemberChoicedListener {
    @Inject
    lateinit var mPresenter: AddFriendToChatPresenter
    private lateinit var friendAdapter: AddFriendToChatAdapter
    private lateinit var memberListChoicedAdapter: MemberListChoicedAdapter
    /**
     * Page start for the friend request: the scroll listener adds 20 per page and a search sets it
     * back to 0, and displayFriendList treats 0 as a fresh list rather than a next page.
     */
    internal var offset: Int = 0
    /**
     * Set once a page comes back with fewer than 20 items, which stops the scroll listener from
     * asking for more until a new search clears it.
     */
    var isFinish: Boolean = false
    /**
     * Ids of people already in the group, from USER_IDS; they are removed from every loaded page
     * and counted against the member limit.
     */
    private var userIds: List<Long> = ArrayList()
    private var groupName: String? = null
    private var groupCover: String? = null
    private var groupId: String? = null
    var listData = ArrayList<FriendViewModel>()
    /**
     * Picks survive new searches, so displayFriendList can mark reloaded items that match them as
     * selected again.
     */
    var friendsSelected = ArrayList<FriendViewModel>()


    override fun getLayoutId() = R.layout.fragment_add_friend_to_chat

    override fun setUp() {
        mPresenter.onAttach(this)
        if (arguments?.getString("GROUP_NAME") != null) groupName =
            arguments?.getString("GROUP_NAME")
        if (arguments?.getString("GROUP_COVER") != null) groupCover =
            arguments?.getString("GROUP_COVER")
        if (arguments?.getString("GROUP_ID") != null) groupId =
            arguments?.getString("GROUP_ID")

        if (arguments?.getSerializable("USER_IDS") != null) userIds =
            arguments?.getSerializable("USER_IDS") as List<Long>

        // The first page asks for 20 plus the number of existing members, so a page still holds
        // about 20 rows after they are filtered out; with 5 existing members the limit is 25.
        mPresenter.getFriendList(20 + userIds.size, offset, AccountManager.getAccount()?.user?.id!!.toString(), null)
        headerBarAddMember.setTitle(groupName.toString())

        // An empty or missing group id means a new group, so the button reads Create; otherwise it
        // reads Save and the tap invites into that group.
        if (TextUtils.isEmpty(groupId)) {
            headerBarAddMember.setRightText(getString(R.string.create))
        } else {
            headerBarAddMember.setRightText(getString(R.string.save))
        }
        rcvFriendList.let {
            it.layoutManager = (GridLayoutManager(it.context, 1))
            val itemDecoration = GridSpacingItemDecoration(4, 1, false)
            it.addItemDecoration(itemDecoration)
            friendAdapter = AddFriendToChatAdapter(ArrayList())
            it.adapter = friendAdapter
            friendAdapter.setOnFriendClick(this)
        }
        // Replaces the layout manager set just above with a new one, so the scroll listener reads
        // positions from the same instance the list uses; the decoration and adapter from the
        // first block stay in place.
        rcvFriendList.let {
            val layoutManager = GridLayoutManager(it.context, 1)
            it.layoutManager = layoutManager
            it.addOnScrollListener(AddFriendToChatScrollListener(layoutManager, this))
        }

        headerBarAddMember.setOnBackClickListener { onBackPressed() }
        headerBarAddMember.findViewById<AppCompatTextView>(R.id.tvRightText)
            ?.clickDelay {
                // setStatusButtonNext recolours the button and also returns whether anything is
                // picked, so a tap with no selection does nothing.
                if (setStatusButtonNext()) {
                    //nếu chưa có conversation thì tạo conversation
                    SynDataBySocket.getInstance().setOnCreateConverSuccess(this)
                    if (!ChatSocketUtils.getInstance().isConnected) {
                        DialogUtils.getOkAlertDialog(
                            activity!!, activity!!.getString(R.string.error_message_network_connection_error)
                        ).show()
                        return@clickDelay
                    }
                    // The member list starts with the user's own id and then the picks, so own id
                    // 7 with picks 3 and 9 sends [7, 3, 9]; new UUIDs are made on every tap.
                    if (TextUtils.isEmpty(groupId)) {
                        val listMember = java.util.ArrayList<Long>()
                        val ownId = AccountManager.getAccount()!!.user!!.id!!.toLong()
                        listMember.add(ownId)
                        listMember.addAll(getSelected())
                        EmitUtils.createConversation(
                            groupName,
                            listMember,
                            true,
                            groupCover,
                            ownId,
                            ownId,
                            UUID.randomUUID().toString(),
                            "",
                            UUID.randomUUID().toString(),
                            "",
                            "normal",
                            false,
                            ""
                        )
                    } else {
                        val idInvite = java.util.ArrayList<ParamInviteToConversationModel.User>()
                        idInvite.addAll(getSelectedModel())
                        // The invite sends id and full-name pairs, then posts the picked ids on
                        // the event bus and leaves at once, without waiting for a socket reply.
                        EmitUtils.inviteToConversation(
                            idInvite,
                            AccountManager.getAccount()!!.user!!.name,
                            UUID.randomUUID().toString(),
                            groupId
                        )
                        EventBus.getDefault().post(EventUpdateGroupMember(getSelected() as java.util.ArrayList<Long>))
                        onBackPressed()
                    }
                }
            }
        initMemberListChoiced()
        initSearchFunction()
        setStatusButtonNext()
    }

    private fun initMemberListChoiced() {
        rcvListMemberChoiced.setHasFixedSize(true)
        memberListChoicedAdapter = MemberListChoicedAdapter(ArrayList())
        memberListChoicedAdapter.setonMemberChoicedClick(this)
        rcvListMemberChoiced.adapter = memberListChoicedAdapter
    }

    override fun displayFriendList(data: ArrayList<FriendViewModel>) {
        // The end of the list is judged on the raw page size before existing members are removed,
        // so filtering alone does not make a full page look like the last one.
        if (data.size < 20) {
            isFinish = true
        }
        var listExist = java.util.ArrayList<FriendViewModel>()
        for (userItem in data) {
            userIds.forEach {
                if (userItem.id!!.toLong() == it) {
                    listExist.add(userItem);
                }
            }
        }
        data.removeAll(listExist)
        if (data.size > 0) {
            // Marks items whose id matches an earlier pick, so friends chosen before a search or
            // on another page still show as checked.
            for (itemSelected in data) {
                friendsSelected.forEach {
                    if (itemSelected.id == it.id) {
                        itemSelected.isSelected = true
                    }
                }
            }
        }

        // Offset 0 replaces the list contents, and any later page is appended. listData has to
        // stay in step with the adapter, because the scroll listener compares its size with the
        // last visible position.
        if (offset == 0) {
            listData.clear()
            listData.addAll(data)
            friendAdapter.addData(listData)
        } else {
            friendAdapter.addLoadMore(data)
            listData.addAll(data)
        }
        if (listData.size > 0)  txtNodata.visibility = View.GONE else  txtNodata.visibility = View.VISIBLE
    }

    private fun initSearchFunction() {
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Every text change restarts paging from 0 with the trimmed query and clears
                // isFinish; this request asks for exactly 20 and is not widened by the
                // existing-member count.
                offset = 0
                isFinish = false
                mPresenter.getFriendList(
                    20,
                    offset,
                    AccountManager.getAccount()?.user?.id!!.toString(),
                    s.toString().trim()
                )
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onItemFriendClick(friend: FriendViewModel) {
        // nếu người dùng nhấn vào thành viên đang đc chọn => đẩy vào vi trí
        if (friend!!.isSelected) {
            // Existing members count as one fewer than their number, plus the current picks. With
            // 11 existing members that is 10, so a 41st pick brings the total to 50 and is
            // refused, and the row's mark is rolled back.
            val sizeFocus = if (userIds.isEmpty()) 0 else userIds.size - 1
            if (sizeFocus + friendsSelected.size >= 50) {
                friend.isSelected = false
                friendAdapter.notifyDataSetChanged()
                showError(getString(R.string.error_maximum_member_group))
            } else {
                friendsSelected.add(friend)
                memberListChoicedAdapter.addMemberChoice(friend)
                // Keeps the newest chip in view at the end of the strip.
                rcvListMemberChoiced.scrollToPosition(memberListChoicedAdapter.itemCount - 1)
                checkVisibleListMemberChoiced(friendsSelected.size)
            }
        } else {
            friendsSelected.remove(friend)
            memberListChoicedAdapter.deleteMemberChoice(friend)
            checkVisibleListMemberChoiced(friendsSelected.size)
        }
        setStatusButtonNext()
    }

    /**
     * Shows the chosen strip and its divider only while at least one friend is picked.
     */
    private fun checkVisibleListMemberChoiced(member: Int): Boolean {
        return if (member > 0) {
            rcvListMemberChoiced.visible()
            dividingMemberChoiced.visible()
            true
        } else {
            rcvListMemberChoiced.gone()
            dividingMemberChoiced.gone()
            false
        }
    }

    /**
     * The right-hand text turns red while something is picked and grey otherwise; the click
     * handler in setUp uses the returned flag as its gate.
     */
    private fun setStatusButtonNext(): Boolean {
        return if (!friendsSelected.isEmpty()) {
            context?.let {
                headerBarAddMember.findViewById<AppCompatTextView>(R.id.tvRightText)
                    .setTextColor(ContextCompat.getColor(it, R.color.red_dark))
            }
            true
        } else {
            context?.let {
                headerBarAddMember.findViewById<AppCompatTextView>(R.id.tvRightText)
                    .setTextColor(ContextCompat.getColor(it, R.color.light_gray))
            }
            false
        }
    }

    override fun onCreateResponse(
        model: ConversationDBModel?,
        isExist: Boolean,
        isSuccess: Boolean,
        message: String?
    ) {
        if (isSuccess) {
            // On success, an already existing conversation makes the sync layer try the next
            // queued message, and then the screen goes back to the conversation list.
            if (isExist) {
                SynDataBySocket.getInstance().checkSendNextMsg()
            }
            if (activity is MainActivity) {

                val checkFriendToChat = (activity as MainActivity).fragNavController?.currentStack?.firstOrNull {
                    it is ListConversationFragment
                }
                checkFriendToChat?.also {
                    // The pop count is the stack size minus the list's index minus one, which
                    // covers every fragment above it; a stack of 4 with the list at index 1 pops
                    // 2.
                    val size = (activity as MainActivity).fragNavController?.currentStack?.indexOf(it) ?: 0
                    popFragment(((activity as MainActivity).fragNavController?.currentStack?.size ?: 0) - size - 1)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the socket callback so a late create result does not reach this destroyed
        // fragment.
        SynDataBySocket.getInstance().setOnCreateConverSuccess(null)
    }


    fun getSelected(): List<Long> {
        val listId: MutableList<Long> = ArrayList()
        for (memberChoice in friendsSelected) {
            listId.add(memberChoice.id!!.toLong())
        }
        return listId
    }

    /**
     * Builds the invite payload, one id and full-name pair per pick, in the order they were
     * picked.
     */
    fun getSelectedModel(): List<ParamInviteToConversationModel.User> {
        val listId: MutableList<ParamInviteToConversationModel.User> = ArrayList()
        for (memberChoice in friendsSelected) {
            val user: ParamInviteToConversationModel.User = ParamInviteToConversationModel.User()
            user.id = memberChoice.id!!.toLong()
            user.name = memberChoice.getFullName()
            listId.add(user)
        }
        return listId
    }

    /**
     * Removing a chip drops the friend from the picks, updates the strip and the button, and asks
     * the friend list to clear that row's mark.
     */
    override fun onClickDeleteMemberChoicedListener(item: FriendViewModel) {
        friendsSelected.remove(item)
        checkVisibleListMemberChoiced(friendsSelected.size)
        setStatusButtonNext()
        friendAdapter.updateChangeItemSelected(item)
    }
}
