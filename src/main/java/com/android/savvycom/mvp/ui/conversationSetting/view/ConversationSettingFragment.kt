/*
 * Shows the settings screen for one conversation, rebuilt from the ConversationDBModel passed in
 * the fragment arguments. setUp switches between a group layout and a one-to-one layout. The group
 * layout has the member list, add-member, edit and leave actions. The one-to-one layout has block
 * and unblock. The presenter loads members into displayMemberList and reports block or unblock
 * success, which closes the screen. Notice, leave and member removal are sent as socket emits,
 * each with a fresh UUID, and each shows an error dialog instead when the socket is disconnected.
 * The EventBus registration starts in onResume and ends in onDestroy. Events only edit the shared
 * model, and onResume reapplies the model to the views.
 */
package com.android.savvycom.mvp.ui.conversationSetting.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.MessageDBManager
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils
import com.android.savvycom.mvp.chat.socket.EmitUtils
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.event.EventUpdateGroupMember
import com.android.savvycom.mvp.event.EventUpdateGroupNameAndGroupCover
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.conversationSetting.OnClickItemChat
import com.android.savvycom.mvp.ui.conversationSetting.presenter.ConversationSettingPresenter
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatFragment
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatFragment
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.click
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImagePhoto
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clicks

import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_convenrsation_setting.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationSettingFragment : BaseFragment(), ConversationSettingView, OnClickItemChat {

    companion object {
        const val KEY_CONVERSATION = "key_conversation"
        /**
         * Stores the model under KEY_CONVERSATION, the key setUp reads back, so this bundle is the
         * expected way to open the screen.
         */
        fun newBundle(model: ConversationDBModel): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(KEY_CONVERSATION, model)
            return bundle
        }
    }

    /**
     * Backing list handed to CurrentMembersAdapter by reference. displayMemberList replaces its
     * contents in place, so the adapter keeps seeing the same list object.
     */
    private val mDataUser: ArrayList<User> = ArrayList()

    @Inject
    lateinit var presenter: ConversationSettingPresenter
    private lateinit var mCurrentmembersadapter: CurrentMembersAdapter
    private lateinit var conversationDBModel: ConversationDBModel

    /**
     * Reads the model and wires every click before onResume uses conversationDBModel. Only the
     * group branch creates the adapter, and displayMemberList depends on that.
     */
    override fun setUp() {
        presenter.onAttach(this)
        // Throws if the fragment was created without arguments, for example not through newBundle.
        conversationDBModel = arguments!!.getSerializable(KEY_CONVERSATION) as ConversationDBModel
        if (conversationDBModel.is_group) {
            initRecyclerView()
            requireView().btnLeaveGroup.click().subscribe {
                leaveGroup()
            }
            // The current user counts as admin when admin_id equals the account user id converted
            // to Long. Only admins see the edit button.
            if (conversationDBModel.admin_id == AccountManager.account!!.user.id.toLong()) {
                requireView().btnEdit.visibility = View.VISIBLE
            } else requireView().btnEdit.visibility = View.GONE
            // Cover and name taps are wired for everyone, but only the admin gets the edit screen.
            // Taps by other members do nothing.
            requireView().groupCover.clicks {
                if (conversationDBModel.admin_id == AccountManager.account!!.user.id.toLong()) {
                    openNewGroupChatFragment()
                }
            }
            requireView().groupNameContainer.clicks {
                if (conversationDBModel.admin_id == AccountManager.account!!.user.id.toLong()) {
                    openNewGroupChatFragment()
                }
            }
            // Passes the group's cover, name, id and current member ids under plain string keys.
            requireView().rlAddMember.click().subscribe {
                val fragment = AddFriendToChatFragment()
                val bundle = Bundle()
                bundle.putString("GROUP_COVER", conversationDBModel.cover_photo)
                bundle.putString("GROUP_NAME", conversationDBModel.name)
                bundle.putString("GROUP_ID", conversationDBModel.id)
                bundle.putSerializable("USER_IDS", conversationDBModel.user_ids)
                fragment.arguments = bundle
                pushFragment(fragment)
            }
            requireView().tvShowAllMember.click().subscribe {
                var fragment = MemberListChatFragment()
                var bundle = Bundle()
                bundle.putSerializable("KEY_CONVERSATION_TO_MEMBER_LIST", conversationDBModel)
                fragment.arguments = bundle
                pushFragment(fragment)
            }
            // The second argument tells the pinned-history screen whether the current user is the
            // group admin.
            requireView().btnPinnedMessage.clicks {
                pushFragment(
                    PinMessageHistoryFragment.newInstance(
                        conversationDBModel.id,
                        conversationDBModel.admin_id == AccountManager.account!!.user.id.toLong()
                    )
                )
            }

            // Blocking applies only to one-to-one chats, so both buttons stay hidden in groups.
            requireView().btnBlockUser.gone()
            requireView().btnUnblockUser.gone()

        } else {
            // One-to-one chats hide every group-only view and keep only the pinned-message entry.
            requireView().lnContainerProfileGroup.gone()
            requireView().btnAddMember.gone()
            requireView().labelMember.gone()
            requireView().rvCurrentMembers.gone()
            requireView().btnLeaveGroup.gone()
            requireView().rlAddMember.gone()
            requireView().dividingPinnedMessage.visible()
            requireView().dividingAddMember.gone()
            requireView().dividingLeaveGroup.gone()

            requireView().btnPinnedMessage.visible()
            requireView().btnPinnedMessage.clicks {
                pushFragment(
                    PinMessageHistoryFragment.newInstance(
                        conversationDBModel.id,
                        conversationDBModel.admin_id == AccountManager.account!!.user.id.toLong()
                    )
                )
            }

            // canChat true shows Block. Otherwise, Unblock appears only when isBlocker() is true.
            // In the remaining case neither button is shown.
            if (conversationDBModel.canChat) {
                requireView().btnUnblockUser.gone()
                requireView().btnBlockUser.visible()
                requireView().btnBlockUser.clicks {
                    showBlockUserDialog()
                }
            } else {
                if (conversationDBModel.isBlocker()) {
                    requireView().btnBlockUser.gone()
                    requireView().btnUnblockUser.visible()
                    requireView().btnUnblockUser.clicks {
                        // The other participant is the first id that differs from the current
                        // user. For example, ids [7, 12] with current user 7 give 12. If no id
                        // differs, no request is made.
                        conversationDBModel.user_ids?.firstOrNull { user_id: Long? ->
                            val currentUserId: Long? = AccountManager.account?.user?.id?.toLong()
                            return@firstOrNull user_id != currentUserId
                        }
                            ?.let { presenter.onUnblockUser(it) }
                    }
                } else {
                    requireView().btnBlockUser.gone()
                    requireView().btnUnblockUser.gone()
                }
            }
        }
        // Initial switch state comes from the locally stored conversation row. When no row is
        // found, the switch keeps its layout default.
        val db = SynDataBySocket.getInstance().db
        MessageDBManager.getInstance()
            .getConversationInfoFromConvIdAndUserID(db, conversationDBModel.id, AccountManager.account!!.user.id.toLong())
            ?.let {
                requireView().switchNotice.isChecked = it.is_notice
            }
        // The listener is attached after the initial isChecked is set, so restoring the stored
        // value does not emit a notice update.
        requireView().switchNotice.setOnCheckedChangeListener { _, isChecked ->
            updateSwitchNotice(isChecked)
        }

        requireView().ivLeft.click().subscribe {
            onBackPressed()
        }
    }

    /**
     * Returns without showing anything if the fragment has no context.
     */
    private fun showBlockUserDialog() {
        DialogUtils.getAlertDialog(
            context ?: return,
            getString(R.string.chat_setting_dialog_block_user_title, conversationDBModel.name),
            getString(R.string.chat_setting_dialog_block_user_message),
            getString(R.string.chat_setting_dialog_block_user_button),
            getString(R.string.cancel),
            null,
            object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    // Only the positive button triggers the block. Cancel and dismissal do
                    // nothing.
                    if (DialogInterface.BUTTON_POSITIVE == pDialogType) {
                        // Chooses the target the same way as the unblock button: the first member
                        // id that is not the current user.
                        conversationDBModel.user_ids?.firstOrNull { user_id: Long? ->
                            val currentUserId: Long? = AccountManager.account?.user?.id?.toLong()
                            return@firstOrNull user_id != currentUserId
                        }
                            ?.let { presenter.onBlockUser(it) }
                    }
                }
            }).show()
    }

    /**
     * Leaves the screen once the presenter reports the block succeeded.
     */
    override fun onBlockUerSuccessful() {
        onBackPressed()
    }

    override fun onUnblockUerSuccessful() {
        onBackPressed()
    }

    /**
     * Reuses the group-creation screen for editing by passing the existing cover, name and id.
     */
    private fun openNewGroupChatFragment() {
        val fragment = NewGroupChatFragment()
        val bundle = Bundle()
        bundle.putString("GROUP_COVER", conversationDBModel.cover_photo)
        bundle.putString("GROUP_NAME", conversationDBModel.name)
        bundle.putString("GROUP_ID", conversationDBModel.id)
        fragment.arguments = bundle
        pushFragment(fragment)
    }

    /**
     * Unregisters from EventBus here rather than in onPause, so events that arrive while another
     * screen covers this one still update the model.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Must run before displayMemberList, which calls notifyDataSetChanged on the lateinit adapter.
     * It runs only for groups, the only case in which onResume asks for members.
     */
    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        requireView().rvCurrentMembers.layoutManager = mLayoutManager

        requireView().rvCurrentMembers.setHasFixedSize(true)
        mCurrentmembersadapter =
            CurrentMembersAdapter(true, mDataUser, conversationDBModel, AccountManager.account!!.user.id, this)
        requireView().rvCurrentMembers.adapter = mCurrentmembersadapter
    }

    /**
     * Shows the "show all" link only when the count exceeds the preview size checked by
     * isShowAllMember.
     */
    private fun checkShowAllMember(member: Int) {
        requireView().tvShowAllMember.visible(isShowAllMember(member), false)
    }

    override fun displayMemberList(listFriend: List<User>) {
        mDataUser.clear()
        mDataUser.addAll(listFriend)
        checkShowAllMember(listFriend.size)
        mCurrentmembersadapter.notifyDataSetChanged()
        // The label counts the model's user_ids, not the size of the loaded list.
        requireView().labelMember.text = getString(R.string.lable_group_member, conversationDBModel.user_ids.size)
    }

    /**
     * Sends the leave emit, then unwinds the navigation stack down to the conversation list if
     * that list is in the current stack.
     */
    private fun leaveGroup() {
        if (ChatSocketUtils.getInstance().isConnected()) {
            EmitUtils.leftConversation(
                conversationDBModel.id,
                UUID.randomUUID().toString(),
                AccountManager.account!!.user.name
            )
            if (activity is MainActivity) {
                val mainActivity = activity as MainActivity
                // Finds the first ListConversationFragment in the current navigation stack. If
                // there is none, nothing is popped.
                val convertFragment =
                    mainActivity.fragNavController?.currentStack?.firstOrNull { it is ListConversationFragment }
                // Pop everything above the conversation list
                convertFragment
                    ?.let {
                        mainActivity.fragNavController?.currentStack?.indexOf(it) ?: 0
                    }?.let {
                        // Pops every fragment above the list. For example, with a stack size of 5
                        // and the list at index 1, 5 - 1 - 1 = 3 fragments are popped and the list
                        // ends up on top.
                        popFragment((mainActivity.fragNavController?.currentStack?.size ?: 0) - it - 1)
                    }
            }

        } else {
            DialogUtils.getOkAlertDialog(
                activity!!,
                activity!!.getString(R.string.error_message_network_connection_error)
            ).show()
        }
    }

    /**
     * Sends the new notice flag and then requests the conversation again by id, each emit with its
     * own UUID.
     */
    private fun updateSwitchNotice(isChecked: Boolean) {
        if (ChatSocketUtils.getInstance().isConnected()) {
            EmitUtils.setNotice(conversationDBModel.id, UUID.randomUUID().toString(), isChecked)
            EmitUtils.getConversationById(conversationDBModel.id, UUID.randomUUID().toString())
        } else {
            DialogUtils.getOkAlertDialog(
                activity!!,
                activity!!.getString(R.string.error_message_network_connection_error)
            ).show()
        }
    }

    override fun clickItemPeopleChat(item: User) {
        pushFragment(ProfileFragment.newInstance(item.id))
    }

    /**
     * Removes the member from the adapter, notifies the server, drops the id from the model and
     * refreshes the label and "show all" link from the reduced user_ids.
     */
    override fun deleteItemPeopleChat(item: User) {
        if (ChatSocketUtils.getInstance().isConnected()) {
            mCurrentmembersadapter.deleteItemPepoleChat(item)
            EmitUtils.removeUser(
                conversationDBModel.id,
                UUID.randomUUID().toString(),
                item.id.toLong(),
                item.name,
                AccountManager.account!!.user.name
            )
            conversationDBModel.user_ids.remove(item.id.toLong())
            requireView().labelMember.text =
                getString(R.string.lable_group_member, conversationDBModel.user_ids.size)
            checkShowAllMember(conversationDBModel.user_ids.size)
        } else {
            DialogUtils.getOkAlertDialog(
                activity!!,
                getString(R.string.error_message_network_connection_error)
            ).show()
        }
    }

    /**
     * onResume runs many times but unregistering happens only in onDestroy, so the isRegistered
     * check prevents registering twice.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Name, cover and members are reloaded on every resume. The event handlers
        // below only change the model, so their updates appear when the user returns here from the
        // edit or add-member screens.
        if (conversationDBModel.is_group) {
            requireView().groupName.text = conversationDBModel.name
            requireView().groupCover.loadImagePhoto(conversationDBModel.cover_photo)
            presenter.getMemberList(conversationDBModel.user_ids)
        }
    }

    /**
     * Runs on a background thread and only assigns model fields. The views pick up the values on
     * the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupEvent(event: EventUpdateGroupNameAndGroupCover) {
        conversationDBModel.name = event.groupName
        conversationDBModel.cover_photo = event.groupCover
    }

    /**
     * Appends the ids from the event to the model. onResume then loads members from the updated
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupMemberEvent(event: EventUpdateGroupMember) {
        val userIDs = event.userIDs
        if (userIDs != null) {
            conversationDBModel.user_ids.addAll(userIDs)
        }
    }

    /**
     * The preview size is 5. Five members gives false and six gives true.
     */
    private fun isShowAllMember(member: Int): Boolean {
        val arraySize = 5
        return member > arraySize
    }

    override fun getLayoutId(): Int = R.layout.fragment_convenrsation_setting
}
