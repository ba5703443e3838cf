/*
 * Shows a paged list of the pinned messages of one conversation, fetched over the chat socket and
 * shown in a RecyclerView with pull-to-refresh. setUp builds the views, registers the fragment
 * with SynDataBySocket as a socket listener and starts the first load. loadData emits a request
 * whose offset is the adapter's current item count, and the reply arrives later in
 * getPinMessageSuccess, which appends the page and clears the loading flags. isLoading and
 * isLastPage are shared by loadData, the scroll listener and that callback. Popup menu actions
 * emit remove or unpin requests, and most IChatSocket callbacks are left empty.
 */
package com.android.savvycom.mvp.ui.pin_message_history.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.chat.database.models.MessageDBModel
import com.android.savvycom.mvp.chat.listener.IChatSocket
import com.android.savvycom.mvp.chat.socket.EmitUtils
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.chat.socket.response.ConvResponse
import com.android.savvycom.mvp.chat.socket.response.ConvSeenResponse
import com.android.savvycom.mvp.chat.socket.response.JoinPrivateChannelResponse
import com.android.savvycom.mvp.chat.socket.response.ListConvInfoResponse
import com.android.savvycom.mvp.chat.socket.response.ListConvResponse
import com.android.savvycom.mvp.chat.socket.response.ListHistoryPinMessageResponse
import com.android.savvycom.mvp.chat.socket.response.ListMessageResponse
import com.android.savvycom.mvp.chat.socket.response.MessageResponse
import com.android.savvycom.mvp.chat.socket.response.RemoveUserResponse
import com.android.savvycom.mvp.chat.socket.response.SetAdminResponse
import com.android.savvycom.mvp.chat.socket.response.UserLeaveResponse
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentMVPPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.PaginationScrollListener

import java.util.UUID

import javax.inject.Inject

/**
 * Serves as the MVP view, the adapter's click listener and a chat socket listener at the same
 * time.
 */
class PinMessageHistoryFragment : BaseFragment(), PinMessageHistoryFragmentMVPView, PinMessageHistoryAdapter.ClickItemListener, IChatSocket {

    companion object {

        const val TAG = "PinMessageHistoryFragment"

        const val CONV_ID = "convId"

        const val IS_ADMIN = "isAdmin"

        /**
         * The conversation id goes into arguments, and loadData reads it on every request;
         * initView reads the admin flag and passes it to the adapter.
         */
        fun newInstance(convId: String, isAdmin: Boolean): PinMessageHistoryFragment =
            PinMessageHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(CONV_ID, convId)
                    putBoolean(IS_ADMIN, isAdmin)
                }
            }
    }

    /**
     * Attached in onViewCreated and detached in onDestroy.
     */
    @Inject
    internal lateinit var presenter: PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>
    private lateinit var mPinMessageAdapter: PinMessageHistoryAdapter
    /**
     * Handed to the adapter in initView; the unpin action finds an item's row with indexOf on this
     * list.
     */
    private var mDataPinMessage: MutableList<MessageDBModel> = mutableListOf()

    /**
     * Set before each emit and set back to false only in a successful getPinMessageSuccess; the
     * scroll listener reads it to avoid asking for a page while one is pending.
     */
    private var isLoading = false
    /**
     * Becomes true when a page comes back with fewer than 10 messages, and a refresh resets it.
     */
    private var isLastPage = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun sendMessageSuccess(messageResponse: MessageResponse?, isSuccess: Boolean) {}

    override fun sendingMessage(msg: MessageDBModel?) {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_pin_message_history
    }

    override fun updateMessageList(
        listMessageResponse: ListMessageResponse?,
        isSuccess: Boolean
    ) {
    }

    override fun getCurrentConverId(): String {
        return ""
    }

    /**
     * initView must run first because it creates mPinMessageAdapter, which refreshList reads.
     */
    override fun setUp() {
        initView()
        refreshList()
        setOnClickListener()
    }

    private fun refreshList() {
        loadData(isLoadMore = false)
    }

    /**
     * A refresh clears the adapter first, so its request uses offset 0; a load-more sends the
     * current count instead.
     */
    private fun loadData(isLoadMore: Boolean = true) {
        if (!isLoadMore) {
            isLastPage = false
            mPinMessageAdapter.clearData()
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlPinHistory).apply {
                isRefreshing = true
            }
        }
        isLoading = true
        // Each call passes a new random UUID and asks for 10 items; for example, after two full
        // pages itemCount is 20, so the next request starts at 20.
        EmitUtils.getPinMessage(
            UUID.randomUUID().toString(),
            arguments?.getString(CONV_ID, ""),
            mPinMessageAdapter.itemCount,
            10
        )
    }

    private fun setOnClickListener() {
        requireView().findViewById<AppHeaderView>(R.id.headerBarPinnedHistory)
            .setOnBackClickListener {
                onBackPressed()
            }
    }

    private fun initView() {
        // Registered under the class name; onDestroy removes the listener by the same key.
        SynDataBySocket.getInstance()
            .add(PinMessageHistoryFragment::class.java.name, this)

        requireView().findViewById<AppHeaderView>(R.id.headerBarPinnedHistory).apply {
            setTitle(getString(R.string.title_pinned_messages))
        }

        val mLayoutManager = LinearLayoutManager(baseActivity as Context)
        // A missing argument bundle or flag falls back to false.
        val isAdmin = arguments?.getBoolean(IS_ADMIN, false) ?: false
        // Pagination
        requireView().findViewById<RecyclerView>(R.id.rcvPinnedMessageHistory)
            ?.addOnScrollListener(object :
                PaginationScrollListener(mLayoutManager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                // Calls loadData with its default, so it appends rather than clearing.
                override fun loadMoreItems() {
                    loadData()
                }
            })

        requireView().findViewById<RecyclerView>(R.id.rcvPinnedMessageHistory)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rcvPinnedMessageHistory).layoutManager =
            mLayoutManager
        mPinMessageAdapter = PinMessageHistoryAdapter(mDataPinMessage, isAdmin)
        mPinMessageAdapter.setOnBtnShowPopupClick(this)
        requireView().findViewById<RecyclerView>(R.id.rcvPinnedMessageHistory).adapter =
            mPinMessageAdapter

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlPinHistory).setOnRefreshListener {
            refreshList()
        }
        // With no context the spinner keeps its default colors.
        context?.let {
            val color = ContextCompat.getColor(it, R.color.charcoalGrey)
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlPinHistory)
                .setColorSchemeColors(color)
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        SynDataBySocket.getInstance().removeIChatSocket(PinMessageHistoryFragment::class.java.name)
        super.onDestroy()
    }

    override fun onClickBtnShowPopupListener(item: MessageDBModel, view: View) {
        showPopupMenuOptionsPinHistory(item, view)
    }

    override fun onClickProfileListener(idPinner: Long) {
        pushFragment(ProfileFragment.newInstance(idPinner.toInt()))
    }

    private fun showPopupMenuOptionsPinHistory(itemPin: MessageDBModel, view: View) {
        val menu = PopupMenu(requireActivity(), view)
        menu.menuInflater.inflate(R.menu.options_pin_messages_history, menu.menu)
        val unpinOption = menu.menu.findItem(R.id.actionUnpin)
        // Unpin is offered only for an item whose is_last_pin is true.
        unpinOption.isVisible = itemPin.is_last_pin

        menu.setOnMenuItemClickListener { item ->

            when (item.itemId) {
                R.id.actionRemoveFromGroupBoard -> {
                    // This only emits the request; the row disappears when removePinMessageSuccess
                    // gets a successful reply.
                    EmitUtils.removePinHistoryMessage(
                        UUID.randomUUID().toString(),
                        itemPin.id
                    )
                }
                R.id.actionUnpin -> {
                    // The row is changed locally before the request is emitted, and
                    // unPinMessageSuccess is empty, so the server's answer does not change the
                    // list.
                    itemPin.apply {
                        is_last_pin = false
                    }
                    // indexOf relies on MessageDBModel equality to find the row to redraw.
                    mPinMessageAdapter.notifyItemChanged(
                        mDataPinMessage.indexOf(itemPin)
                    )
                    EmitUtils.unPinMessage(
                        UUID.randomUUID().toString(),
                        itemPin.id
                    )
                }
            }
            // Returning true marks the menu click as handled.
            return@setOnMenuItemClickListener true
        }
        menu.show()
    }

    override fun userLeave(listConvInfoResponse: UserLeaveResponse?, isSuccess: Boolean) {}

    override fun updatedConversationInfo(
        listConvInfoResponse: ListConvInfoResponse?,
        isSuccess: Boolean
    ) {
    }

    override fun updatedConversationStatus(
        conversationDBModel: ConversationDBModel?,
        isSuccess: Boolean
    ) {
    }

    override fun updatedUnreadMessageCount(
        convId: String?,
        unreadCount: Int,
        isSuccess: Boolean
    ) {
    }

    /**
     * Always reports false.
     */
    override fun isActiveContext(): Boolean {
        return false
    }

    override fun pinMessageSuccess(messageResponse: MessageResponse?, isSuccess: Boolean) {}

    override fun unPinMessageSuccess(messageResponse: MessageResponse?, isSuccess: Boolean) {
    }

    /**
     * A failed or null response leaves the list unchanged; otherwise the adapter drops the item
     * matching the returned msg.
     */
    override fun removePinMessageSuccess(messageResponse: MessageResponse?, isSuccess: Boolean) {
        if (isSuccess && messageResponse != null) {
            val msg = messageResponse.data.msg
            mPinMessageAdapter.removeItemPinHistory(msg)
        }
    }

    override fun onUpdateMessage(messageDBModel: MessageDBModel?) {
    }

    override fun onDeleteMessage(messageDBModel: MessageDBModel?) {
    }

    override fun onSeenConversation(listConvInfoResponse: ConvSeenResponse?, isSuccess: Boolean) {
    }

    override fun clearMessage(convSeenResponse: ConvSeenResponse?, isSuccess: Boolean) {
    }

    override fun receiverMessage(messageResponse: MessageResponse?, isSuccess: Boolean) {
    }

    override fun onRemoveUser(removeUser: RemoveUserResponse?, isSuccess: Boolean) {}

    override fun onUpdateConversation(
        listConvInfoResponse: ConvResponse?,
        action: String?,
        isSuccess: Boolean
    ) {
    }

    override fun leftRoom(listConvInfoResponse: UserLeaveResponse?, isSuccess: Boolean) {}

    override fun onUpdateConversationList(
        listConvResponse: ListConvResponse?,
        action: String?,
        isSuccess: Boolean
    ) {
    }

    override fun conversationDeleted(convId: String, message: String, isSuccess: Boolean) {}

    override fun onKickOut(removeUser: RemoveUserResponse?, isSuccess: Boolean) {}

    override fun onSocketDisconnected() {}

    override fun onUpdateStateChannel(conv: ConversationDBModel?, isSuccess: Boolean) {}

    override fun onSetAdmin(setAdminResponse: SetAdminResponse?, isSuccess: Boolean) {}

    override fun onSocketConnected() {}
    /**
     * When isSuccess is false nothing here runs, so the flags and the spinner stay as loadData
     * left them.
     */
    override fun getPinMessageSuccess(
        listMessageResponse: ListHistoryPinMessageResponse?,
        isSuccess: Boolean
    ) {
        if (isSuccess) {
            runOnUiThread {
                isLoading = false
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlPinHistory).apply {
                    isRefreshing = false
                }
                // If msgs is null, no items are added and isLastPage stays as it was, but the
                // empty-state text is still updated.
                if (listMessageResponse?.data?.msgs != null) {
                    // 10 matches the page size in loadData; a page of 7 marks the end, while a
                    // page of exactly 10 leaves it open, so one more request is made.
                    if (listMessageResponse.data.msgs.count() < 10) {
                        isLastPage = true
                    }
                    mPinMessageAdapter.addData(listMessageResponse.data.msgs)
                }
                // The empty-state text is shown only when the adapter holds no items after this
                // page is added.
                requireView().findViewById<TextView>(R.id.tvNoResult).visible(
                    isVisible = mPinMessageAdapter.itemCount == 0
                )
            }
        }
    }

    override fun onJoinPrivateChannelSuccess(
        response: JoinPrivateChannelResponse?,
        isSuccess: Boolean
    ) {

    }

    override fun onSetAdminSuccess(setAdminResponse: SetAdminResponse?, isSuccess: Boolean) {}
}
