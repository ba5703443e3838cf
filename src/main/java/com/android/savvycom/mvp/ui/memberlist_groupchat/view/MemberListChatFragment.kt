/*
 * Shows the members of one group conversation and lets the user open a member's profile, remove a
 * member or open the add-friends screen. setUp attaches the presenter, reads the conversation from
 * the arguments, then sets up the toolbar and a RecyclerView backed by CurrentMembersAdapter over
 * mDataUser. Each onResume loads users for the conversation's user_ids, and the result arrives
 * through displayMemberList.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils
import com.android.savvycom.mvp.chat.socket.EmitUtils
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.conversationSetting.OnClickItemChat
import com.android.savvycom.mvp.ui.conversationSetting.view.CurrentMembersAdapter
import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatMVPPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks
import java.util.UUID
import javax.inject.Inject

class MemberListChatFragment : BaseFragment(), MemberListChatMVPView, OnClickItemChat {
    override fun getLayoutId(): Int = R.layout.fragment_memberlist_chat

    @Inject
    internal lateinit var presenter: MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>
    /**
     * Set from the arguments in setUp and read by initView, the click handlers, onResume and
     * removals; if that argument is missing, the first read throws.
     */
    private lateinit var conversationDBModel: ConversationDBModel
    /**
     * Passed to the adapter at construction; displayMemberList refills this same list in place,
     * then notifies the adapter.
     */
    private val mDataUser = ArrayList<User>()
    private lateinit var mCurrentmembersadapter: CurrentMembersAdapter
    /**
     * The conversation must be read before initView, because initView hands conversationDBModel to
     * the adapter.
     */
    override fun setUp() {
        presenter.onAttach(this)

        arguments?.apply {
            getSerializable("KEY_CONVERSATION_TO_MEMBER_LIST")?.let {
                conversationDBModel = it as ConversationDBModel
            }
        }

        initView()
        setOnCickLisener()
    }

    private fun setOnCickLisener() {
        view!!.findViewById<AppCompatImageView>(R.id.iv_toolbar_back)?.clicks {
            onBackPressed()
        }
        // Opens the screen for adding friends to this group conversation
        view!!.findViewById<AppCompatImageView>(R.id.iv_toolbar_right).clicks {
            // Passes the group's cover photo, name, id and current user_ids as arguments to the
            // add screen.
            val fragment = AddFriendToChatFragment()
            val bundle = Bundle()
            bundle.putString("GROUP_COVER", conversationDBModel.cover_photo)
            bundle.putString("GROUP_NAME", conversationDBModel.name)
            bundle.putString("GROUP_ID", conversationDBModel.id)
            bundle.putSerializable("USER_IDS", conversationDBModel.user_ids)
            fragment.arguments = bundle
            pushFragment(fragment)
        }
    }

    private fun initView() {
        view!!.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.title_member)
        view!!.findViewById<TextView>(R.id.tvRight).gone()
        view!!.findViewById<AppCompatImageView>(R.id.iv_toolbar_right).setImageResource(R.drawable.ic_add_member_chat)
        view!!.findViewById<AppCompatImageView>(R.id.iv_toolbar_right).visible()
        // Requires a stored account; a null from getAccount() throws here.
        val currentUserID = AccountManager.getAccount()!!.user.id
        mCurrentmembersadapter = CurrentMembersAdapter(
                false, mDataUser, conversationDBModel, currentUserID, this@MemberListChatFragment
                                                      )
        view!!.findViewById<RecyclerView>(R.id.rcvMemberListChat).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.rcvMemberListChat).adapter = mCurrentmembersadapter
    }

    /**
     * Replaces the whole list with the loaded users and redraws every row; an empty result leaves
     * the list empty.
     */
    override fun displayMemberList(listFriend: List<User>) {
        mDataUser.clear()
        mDataUser.addAll(listFriend)
        mCurrentmembersadapter.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, including on return from a pushed screen; user_ids no longer
        // holds members removed here, so the next request leaves them out.
        presenter.getMemberList(conversationDBModel.user_ids)
    }

    override fun onDestroy() {
        // Detaches the presenter before the fragment is torn down.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun clickItemPeopleChat(item: User) {
        pushFragment(ProfileFragment.newInstance(item.id, false, item))
    }

    override fun deleteItemPeopleChat(item: User) {
        // Removal needs a connected chat socket; when disconnected, nothing changes locally and
        // only an OK alert with the network error appears.
        if (ChatSocketUtils.getInstance().isConnected) {
            // The row is dropped from the adapter first, then a removeUser event goes out with a
            // fresh random UUID, the member's id and name and the current user's name; last, the
            // id leaves user_ids.
            mCurrentmembersadapter.deleteItemPepoleChat(item)
            EmitUtils.removeUser(conversationDBModel.id, UUID.randomUUID().toString(), item.id.toLong(), item.name,
                    AccountManager.getAccount()!!.user.name)
            conversationDBModel.user_ids.remove(item.id.toLong())
        } else {
            DialogUtils.getOkAlertDialog(activity!!, getString(R.string.error_message_network_connection_error)).show()
        }
    }
}
