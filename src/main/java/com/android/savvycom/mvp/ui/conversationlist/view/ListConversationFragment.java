/*
 * Shows the signed-in user's conversations from the local chat database and switches between a
 * full list and a keyword search list, each with its own sorted adapter swapped into one
 * RecyclerView. Pages are read 50 rows at a time on the sync executor, then filtered and merged on
 * the UI thread. Search text first asks the presenter for matching friends;
 * searchFriendListSuccess turns them into friend rows and starts the database search that merges
 * them in. The fragment registers with SynDataBySocket under its class name in setUp and
 * unregisters in onDestroy; while registered, socket events update or remove single rows or
 * trigger a full refresh. Clicking a friend row emits a create-conversation request, and
 * onCreateResponse opens the chat room.
 */
package com.android.savvycom.mvp.ui.conversationlist.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bolts.Task;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.MessageDBManager;
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.listener.CreateConversationListener;
import com.android.savvycom.mvp.chat.listener.IChatSocket;
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils;
import com.android.savvycom.mvp.chat.socket.EmitUtils;
import com.android.savvycom.mvp.chat.socket.SynDataBySocket;
import com.android.savvycom.mvp.chat.socket.response.ConvResponse;
import com.android.savvycom.mvp.chat.socket.response.ConvSeenResponse;
import com.android.savvycom.mvp.chat.socket.response.JoinPrivateChannelResponse;
import com.android.savvycom.mvp.chat.socket.response.ListConvInfoResponse;
import com.android.savvycom.mvp.chat.socket.response.ListConvResponse;
import com.android.savvycom.mvp.chat.socket.response.ListHistoryPinMessageResponse;
import com.android.savvycom.mvp.chat.socket.response.ListMessageResponse;
import com.android.savvycom.mvp.chat.socket.response.MessageResponse;
import com.android.savvycom.mvp.chat.socket.response.RemoveUserResponse;
import com.android.savvycom.mvp.chat.socket.response.SetAdminResponse;
import com.android.savvycom.mvp.chat.socket.response.UserLeaveResponse;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.data.network.response.FriendViewModel;
import com.android.savvycom.mvp.ui.base.view.BaseFragment;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.chat.view.OnItemClickListener;
import com.android.savvycom.mvp.ui.chat.view.SortedList;
import com.android.savvycom.mvp.ui.chat.view.SortedListAdapter;
import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListInterator;
import com.android.savvycom.mvp.ui.conversationlist.presenter.ConversationListPresenter;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.messenger.setting.chat.view.ChatSettingFragment;
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatFragment;
import com.android.savvycom.mvp.util.DateUtils;
import com.android.savvycom.mvp.util.DialogUtils;
import com.android.savvycom.mvp.util.LoadMoreManager;
import com.android.savvycom.mvp.widget.AppHeaderView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

public class ListConversationFragment extends BaseFragment implements OnItemClickListener<ConversationDBModel>, IChatSocket,
        SwipeRefreshLayout.OnRefreshListener, ConversationListMPVView, CreateConversationListener {

    @Inject
    public ConversationListPresenter<ConversationListMPVView, ConversationListInterator> mPresenter;
    @BindView(com.android.savvycom.mvp.R.id.iv_toolbar_back)
    View btnHamburger;
    @BindView(R.id.group)
    View btnGroup;
    @BindView(R.id.btnSetting)
    View btnSetting;
    @BindView(com.android.savvycom.mvp.R.id.edtSearch)
    AppCompatEditText edtSearch;
    @BindView(R.id.iconClear)
    View iconClear;
    @BindView(R.id.layoutEmptyMessaging)
    ConstraintLayout layoutEmptyMessaging;
    @BindView(R.id.rcvListConversation)
    RecyclerView rvConvList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvEmptyData)
    TextView tvEmptyData;
    @BindView(R.id.view_empty_data)
    View viewEmptyData;
    /**
     * Set only by the search box watcher: true while the trimmed text is non-empty. It picks which
     * adapter is shown, paged, edited and checked for emptiness.
     */
    boolean isSearchMode = false;
    /**
     * Friend rows built by searchFriendListSuccess. searchConversation removes from this shared
     * list any friend who already has a one-to-one conversation in the results, then appends the
     * rest.
     */
    List<ConversationDBModel> conversationDBModelsConvertFromFriend = new ArrayList<ConversationDBModel>();
    /**
     * Newest first, keyed on the last message's createdAt or, with no last message, the
     * conversation's own createdAt. For example, left at 200 and right at 100 gives
     * Long.compare(100, 200) = -1, so left sorts first. The only special case is left having an id
     * while right has none, which returns 1 and puts left after right.
     */
    private static final Comparator<ConversationDBModel> COMPARATOR = (
            (left, right) -> {
                if (!TextUtils.isEmpty(left.id) && TextUtils.isEmpty(right.id)) {
                    return 1;
                }
                return Long.compare(right.lastMsg == null ? right.createdAt : right.lastMsg.createdAt,
                        left.lastMsg == null ? left.createdAt : left.lastMsg.createdAt);
            });

    ListConversationAdapter adapterConv;
    ListConversationAdapter adapterConvSearch;
    LoadMoreManager loadMoreManager;
    /**
     * Reset to false on refresh and copied into loadMoreManager.isEnded after each full-list page;
     * isEndSearch does the same for search pages.
     */
    boolean isEndFull;
    boolean isEndSearch;

    public static ListConversationFragment newInstance() {
        return new ListConversationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_conversation;
    }

    @Override
    protected void setUp() {
        // The presenter and socket registration come before ButterKnife.bind, so no view is
        // touched until the binding is done. getView must be non-null here, or requireNonNull
        // throws.
        mPresenter.onAttach(this);
        SynDataBySocket.getInstance().add(ListConversationFragment.class.getName(), this);
        ButterKnife.bind(this, Objects.requireNonNull(getView()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvConvList.setLayoutManager(linearLayoutManager);
        adapterConv = new ListConversationAdapter(getBaseActivity(), COMPARATOR);
        adapterConv.setOnItemClickListener(this);
        adapterConvSearch = new ListConversationAdapter(getBaseActivity(), COMPARATOR);
        adapterConvSearch.setOnItemClickListener(this);
        // Pages by time cursor, not by offset. The next query asks for rows before the updatedAt
        // of the last item in the adapter for the current mode. With an empty adapter there is no
        // cursor, so nothing loads. currentOffset is only kept as a count.
        loadMoreManager = new LoadMoreManager(rvConvList, linearLayoutManager) {
            @Override
            protected void startLoadMore(int currentOffset) {
                if (isSearchMode) {
                    ConversationDBModel lastItem = adapterConvSearch.getLastItem();
                    if (lastItem != null) {
                        searchConversation(edtSearch.getText().toString().trim(), lastItem.updatedAt, false);
                    }
                } else {
                    ConversationDBModel lastItem = adapterConv.getLastItem();
                    if (lastItem != null) {
                        loadConversationList(lastItem.updatedAt, false);
                    }
                }
            }
        };
        swipeRefreshLayout.setOnRefreshListener(this);
        initSearchFunction();
        AppHeaderView.setBackButtonClickListener(btnHamburger, () -> {
            ((MainActivity) Objects.requireNonNull(getBaseActivity())).openDrawerLayout();
            return null;
        });
        btnGroup.setOnClickListener((view) -> {
            pushFragment(new NewGroupChatFragment());
        });
        btnSetting.setOnClickListener((view) -> {
            pushFragment(ChatSettingFragment.newInstance());
        });
        // Loads the first page at once. In non-search mode this is a refresh from the far-future
        // cursor.
        onRefresh();
    }

    private void initSearchFunction() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. Any non-empty text fetches friends again with limit 50 and
                // offset 0, and the result goes through searchFriendListSuccess into a fresh
                // search. Clearing the text reloads the full list, which also swaps its adapter
                // back in.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    isSearchMode = false;
                    iconClear.setVisibility(View.GONE);
                } else {
                    isSearchMode = true;
                    iconClear.setVisibility(View.VISIBLE);
                }
                if (isSearchMode) {
                    mPresenter.getFriendList(50, 0, String.valueOf(AccountManager.INSTANCE.getAccount().getUser().getId()), edtSearch.getText().toString().trim());

                } else {
                    loadConversationList(getCurrentTimeMillis(), true);
                }
            }
        });

        iconClear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which leaves search mode; no separate
                // reset is needed.
                edtSearch.setText("");
            }
        });


    }

    /**
     * Used as the lastTime cursor for every first page, whether from refresh, the text watcher or
     * a friend search result.
     */
    private long getCurrentTimeMillis() {
        return DateUtils.INSTANCE.getNextYear(100).getTime();
    }

    public void searchConversation(String keywords, long lastTime, boolean isRefresh) {
        // isLoading is raised at once so LoadMoreManager does not start another page while this
        // query runs.
        loadMoreManager.isLoading = true;
        // Unlike loadConversationList, a search refresh clears and swaps in the search adapter
        // before the query, so the old results vanish at once. stopScroll prevents a scroll-driven
        // load while the adapter changes.
        if (isRefresh) {
            isEndSearch = false;
            loadMoreManager.isEnded = false;
            rvConvList.stopScroll();
            adapterConvSearch.edit().removeAll().commit();
            rvConvList.swapAdapter(adapterConvSearch, true);
            loadMoreManager.currentOffset = 0;
        }
        Task.call(() -> {
            // Up to 50 matching conversations older than lastTime, read on the shared thread pool.
            // The continuation runs on the background executor because it makes one more database
            // lookup per row.
            return MessageDBManager.getInstance().searchConversation(SynDataBySocket.getInstance().db, keywords, 50, lastTime);
        }, SynDataBySocket.getInstance().threadPoolExecutor).continueWith(task -> {
            List<ConversationDBModel> users = task.getResult();
            List<ConversationDBModel> conversationRemove = new ArrayList<>();
            for (ConversationDBModel conv : users
            ) {
                ConversationInfoDBModel conversationDBModel = MessageDBManager.getInstance().getConversationInfoFromConvIdAndUserID(SynDataBySocket.getInstance().db, conv.id, AccountManager.INSTANCE.getAccount().getUser().getId());
                // && binds tighter than ||, so a row is dropped when (info exists, delete_time >
                // 0, and there is no last message or it is not newer than delete_time) or when
                // info exists with is_leave set. For example, delete_time 500 drops a row whose
                // last message was updated at 400 but keeps one updated at 600.
                if (conversationDBModel != null && conversationDBModel.delete_time > 0l && (conv.lastMsg == null || conv.lastMsg.updatedAt <= conversationDBModel.delete_time) || (conversationDBModel != null && conversationDBModel.is_leave)) {
                    conversationRemove.add(conv);
                }
            }
            users.removeAll(conversationRemove);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isSearchMode && conversationDBModelsConvertFromFriend.size() > 0) {
                        List<ConversationDBModel> listRemove = new ArrayList<ConversationDBModel>();
                        for (ConversationDBModel convertFriendRemove : conversationDBModelsConvertFromFriend) {
                            for (ConversationDBModel conversation : users) {
                                // A friend id is the numeric string set in
                                // searchFriendListSuccess, so parseLong matches it against
                                // user_ids. Group conversations never hide a friend row.
                                if (!conversation.is_group && conversation.user_ids.contains(Long.parseLong(convertFriendRemove.id))) {
                                    listRemove.add(convertFriendRemove);
                                }
                            }
                        }
                        conversationDBModelsConvertFromFriend.removeAll(listRemove);
                        users.addAll(conversationDBModelsConvertFromFriend);
                    }
                    if (isRefresh) {
                        // Clears again on the UI thread just before adding, in case rows were
                        // added to the search list while the query ran.
                        adapterConvSearch.edit().removeAll().commit();
                    }
                    adapterConvSearch.edit()
                            .add(users)
                            .commit();
                    loadMoreManager.currentOffset += users.size();
                    loadMoreManager.isEnded = isEndSearch;
                    loadMoreManager.isLoading = false;
                    setViewEmptyData();

                    // Posted so the refresh spinner stops after the current layout pass;
                    // pull-to-refresh has no other place that stops it.
                    swipeRefreshLayout.post(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            });

            return null;

        }, Task.BACKGROUND_EXECUTOR);
    }

    public void loadConversationList(long lastTime, boolean isRefresh) {
        loadMoreManager.isLoading = true;
        // The empty first step on the UI thread only orders the chain; the real query follows on
        // the sync pool, and filtering happens on the background executor.
        Task.call(() -> {
            return null;
        }, Task.UI_THREAD_EXECUTOR).continueWith(task -> {
            return MessageDBManager.getInstance().getConversationList(SynDataBySocket.getInstance().db, lastTime, 50);
        }, SynDataBySocket.getInstance().threadPoolExecutor).continueWith(task -> {
            List<ConversationDBModel> users = task.getResult();
            List<ConversationDBModel> conversationRemove = new ArrayList<>();
            for (ConversationDBModel conv : users
            ) {
                ConversationInfoDBModel conversationDBModel = MessageDBManager.getInstance().getConversationInfoFromConvIdAndUserID(SynDataBySocket.getInstance().db, conv.id, AccountManager.INSTANCE.getAccount().getUser().getId());
                // The same hidden-conversation rule as in searchConversation: deleted with nothing
                // newer than delete_time, or left.
                if (conversationDBModel != null && conversationDBModel.delete_time > 0l && (conv.lastMsg == null || conv.lastMsg.updatedAt <= conversationDBModel.delete_time) || (conversationDBModel != null && conversationDBModel.is_leave)) {
                    conversationRemove.add(conv);
                }
            }
            users.removeAll(conversationRemove);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A refresh resets paging and clears the full adapter only once the new page
                    // has arrived, so the old rows stay visible during the query.
                    if (isRefresh) {
                        isEndFull = false;
                        loadMoreManager.isEnded = false;
                        rvConvList.stopScroll();
                        adapterConv.edit().removeAll().commit();
                        rvConvList.swapAdapter(adapterConv, true);
                        loadMoreManager.currentOffset = 0;
                    }
                    adapterConv.edit()
                            .add(users)
                            .commit();
                    loadMoreManager.currentOffset += users.size();
                    loadMoreManager.isEnded = isEndFull;
                    loadMoreManager.isLoading = false;
                    setViewEmptyData();

                    swipeRefreshLayout.post(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            });

            return null;
        }, Task.BACKGROUND_EXECUTOR);
    }


    private void checkUpdateConv(ConversationDBModel conv) {
        // Updates both lists, but only the one on screen may scroll to the changed row.
        checkUpdateConv(conv, adapterConv.getSortedList(), !isSearchMode);
        checkUpdateConv(conv, adapterConvSearch.getSortedList(), isSearchMode);
    }

    /**
     * The id match ignores case. The scan and the change both run on the UI thread, so finalI is
     * the index at the time of the change.
     */
    private void checkUpdateConv(ConversationDBModel conv, SortedList<ConversationDBModel> sortedList, boolean isScrollTop) {
        runOnUiThread(() -> {
            boolean isSetted = false;
            for (int i = 0; i < sortedList.size(); i++) {
                // When no row matches, the conversation is added to the list passed in, so an
                // update can insert a row into either list. An exception from updateItemAt leaves
                // the row unchanged and still counts as found, so no duplicate is added.
                if (sortedList.get(i).id.equalsIgnoreCase(conv.id)) {
                    int finalI = i;
                    try {
                        sortedList.updateItemAt(finalI, conv, true, isScrollTop);
                        if (isScrollTop) {
                            // The index is looked up again after the update because a changed time
                            // can move the row under COMPARATOR.
                            rvConvList.scrollToPosition(sortedList.indexOf(conv));
                        }
                    } catch (Exception e) {
                        // not update data
                    }
                    isSetted = true;
                    break;
                }
            }
            if (!isSetted
            ) {
                sortedList.add(conv, isScrollTop);
                if (isScrollTop) {
                    rvConvList.scrollToPosition(sortedList.indexOf(conv));
                }
                // Only an added row can turn an empty list non-empty, so the empty view is
                // rechecked just here.
                setViewEmptyData();
            }
        });
    }

    private void checkUpdateConv(String convId) {
        List<ConversationDBModel> conversationDBModel = null;
        try {
            // A synchronous database read on the caller's thread. An SQLException is printed and
            // the update is skipped, and so is an empty result. Only the first returned row is
            // used.
            conversationDBModel = MessageDBManager.getInstance().getConvById(SynDataBySocket.getInstance().db, convId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (conversationDBModel != null && !conversationDBModel.isEmpty()) {
            ConversationDBModel conv = conversationDBModel.get(0);
            if (conv != null) {
                checkUpdateConv(conv);
            }
        }
    }

    private void deleteConv(String convId) {
        // Only the list for the current mode is scanned. A conversation deleted during search
        // stays in the full list until that list reloads.
        ListConversationAdapter adapterToDelete = isSearchMode ? adapterConvSearch : adapterConv;
        SortedList<ConversationDBModel> sortedList = adapterToDelete.getSortedList();
        int position = -1;
        // The scan runs on the calling thread; the removal is posted to the UI thread and uses the
        // position found here.
        for (int i = 0; i < sortedList.size(); i++) {
            if (sortedList.get(i).id.equalsIgnoreCase(convId)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            int finalPosition = position;
            runOnUiThread(() -> {
                sortedList.remove(sortedList.get(finalPosition));
                // A full rebind of the visible adapter after the sorted-list removal.
                getCurrentAdapter().notifyDataSetChanged();
                setViewEmptyData();
            });
        }
    }

    private SortedListAdapter<ConversationDBModel> getCurrentAdapter() {
        return isSearchMode ? adapterConvSearch : adapterConv;
    }

    final void setViewEmptyData() {
        // The search mode and the list mode each keep their own empty message inside
        // viewEmptyData; the container shows only when the adapter on screen has no items.
        if (isSearchMode) {
            tvEmptyData.setVisibility(View.VISIBLE);
            layoutEmptyMessaging.setVisibility(View.GONE);
        } else {
            tvEmptyData.setVisibility(View.GONE);
            layoutEmptyMessaging.setVisibility(View.VISIBLE);
        }
        viewEmptyData.setVisibility(getCurrentAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClickListener(RecyclerView parent, RecyclerView.ViewHolder viewHolder, View v, int viewType, int position, ConversationDBModel model, boolean isLongClick) {
        // Friend rows have no conversation yet. This screen becomes the create-conversation
        // callback, then emits a private, non-group create request for the signed-in user and the
        // friend, with fresh random UUIDs. When the socket is offline an OK dialog appears
        // instead.
        if (model.isFriend) {
            SynDataBySocket.getInstance().setOnCreateConverSuccess(this);
            if (ChatSocketUtils.getInstance().isConnected()) {
                ArrayList<Long> userIds = new ArrayList<>();
                userIds.add((long) AccountManager.INSTANCE.getAccount().getUser().getId());
                userIds.add(Long.valueOf(model.id));
                EmitUtils.createConversation("", userIds, false, "", AccountManager.INSTANCE.getAccount().getUser().getId(), AccountManager.INSTANCE.getAccount().getUser().getId(), UUID.randomUUID().toString(), "", UUID.randomUUID().toString(), "", "normal", false, "");
            } else {
                DialogUtils.INSTANCE.getOkAlertDialog(getContext(), getContext().getString(R.string.error_message_network_connection_error)).show();
            }

        } else {
            // Clears the unread badge locally before opening the chat. In search mode the same
            // model is also put into the full list without scrolling, so it shows the cleared
            // count after the search ends.
            model.unread_message_count = 0;
            getCurrentAdapter().notifyItemChanged(position);
            if (isSearchMode) {
                checkUpdateConv(model, adapterConv.getSortedList(), false);
            }
            Bundle bundle = new Bundle();
            // The chat room reads the conversation from this key.
            bundle.putSerializable("key_conversation_model", model);
            ChatRoomFragment off2 = new ChatRoomFragment();
            off2.setArguments(bundle);
            pushFragment(off2);
        }
    }

    @Override
    public void onKickOut(RemoveUserResponse data, boolean isMe) {
        // Being kicked, leaving a room or clearing messages removes the row. Removal, admin
        // changes and a user leaving only update it, and only when the event concerns the
        // signed-in user.
        if (isMe) {
            deleteConv(data.data.conv.id);
        }
    }

    @Override
    public void onRemoveUser(RemoveUserResponse data, boolean isMe) {
        if (isMe) {
            checkUpdateConv(data.data.conv);
        }
    }

    @Override
    public void onSetAdminSuccess(SetAdminResponse data, boolean isMe) {
        if (isMe) {
            checkUpdateConv(data.data.conv);
        }
    }

    @Override
    public void onSetAdmin(SetAdminResponse data, boolean isMe) {
        if (isMe) {
            checkUpdateConv(data.data.conv);
        }
    }

    @Override
    public void getPinMessageSuccess(ListHistoryPinMessageResponse data, boolean isMe) {

    }

    @Override
    public void updateMessageList(ListMessageResponse data, boolean isMe) {

    }

    @Override
    public void clearMessage(ConvSeenResponse data, boolean isMe) {
        if (isMe) {
            deleteConv(data.data.convInfo.conv_id);
        }
    }

    @Override
    public void updatedConversationInfo(ListConvInfoResponse data, boolean isMe) {

    }

    @Override
    public void onJoinPrivateChannelSuccess(JoinPrivateChannelResponse data, boolean isMe) {

    }

    @Override
    public void userLeave(UserLeaveResponse data, boolean isMe) {
        if (isMe) {
            checkUpdateConv(data.data.conv);
        }
    }

    @Override
    public void leftRoom(UserLeaveResponse data, boolean isMe) {
        if (isMe) {
            deleteConv(data.data.conv.id);
        }
    }

    @Override
    public boolean isActiveContext() {
        // This screen always reports itself as not the active chat context.
        return false;
    }

    @Override
    public void onSeenConversation(ConvSeenResponse data, boolean isMe) {

    }

    @Override
    public void onSocketConnected() {

    }

    @Override
    public void onSocketDisconnected() {

    }

    @Override
    public void onUpdateConversationList(ListConvResponse data, String clientId, boolean isChange) {

        // A changed conversation list reloads everything from the first page, not just one row.
        if (isChange) {
            onRefresh();
        }
    }

    @Override
    public void onUpdateConversation(ConvResponse data, String clientId, boolean isChange) {
        if (isChange) {
            ConversationDBModel conv = data.data.conv;
            checkUpdateConv(conv);
        }
    }

    @Override
    public void sendingMessage(MessageDBModel message) {
        // Reloads the row from the database by id so the last message and ordering reflect the
        // message being sent.
        checkUpdateConv(message.conv_id);
    }

    @Override
    public void sendMessageSuccess(MessageResponse data, boolean isCurrentChat) {
        // Sent and received messages refresh the row only when isCurrentChat is true; other cases
        // do not touch the list.
        if (isCurrentChat) {
            checkUpdateConv(data.data.msg.conv_id);
        }
    }

    @Override
    public void pinMessageSuccess(MessageResponse data, boolean isCurrentChat) {

    }

    @Override
    public void unPinMessageSuccess(MessageResponse data, boolean isCurrentChat) {

    }

    @Override
    public void removePinMessageSuccess(MessageResponse data, boolean isCurrentChat) {

    }

    @Override
    public void receiverMessage(MessageResponse data, boolean isCurrentChat) {
        if (isCurrentChat) {
            checkUpdateConv(data.data.msg.conv_id);
        }
    }

    @Override
    public void conversationDeleted(String convId, String clientId, boolean isChange) {
        // Runs without the isChange or client id checks used by the list and conversation update
        // handlers.
        deleteConv(convId);
    }

    @Override
    public void updatedUnreadMessageCount(String convId, int count, boolean isCurrentChat) {
        // The count is not used; the row is read from the database again instead.
        checkUpdateConv(convId);
    }

    @Override
    public void updatedConversationStatus(ConversationDBModel conv, boolean isCurrentChat) {
    }

    @Override
    public void onUpdateStateChannel(ConversationDBModel conv, boolean isMe) {
        if (isMe) {
            checkUpdateConv(conv);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onRefresh() {
        // In search mode the refresh goes through the friend search, whose callback then runs
        // searchConversation with refresh on. The spinner stops only when that search completes.
        if (isSearchMode) {
            mPresenter.getFriendList(50, 0, String.valueOf(AccountManager.INSTANCE.getAccount().getUser().getId()), edtSearch.getText().toString().trim());

        } else {
            loadConversationList(getCurrentTimeMillis(), true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters by the same class-name key used in setUp and clears the create callback, so
        // socket events stop reaching this fragment.
        SynDataBySocket.getInstance().removeIChatSocket(ListConversationFragment.class.getName());
        SynDataBySocket.getInstance().setOnCreateConverSuccess(null);

        mPresenter.onDestroy();

    }

    @Override
    public void onDeleteMessage(MessageDBModel messageDeleted) {
        try {
            // Recomputes the conversation's last message from the database after a message
            // changes, writes it back through SynDataBySocket, and then reloads the current list.
            // A database error is printed, but the reload still runs.
            MessageDBModel mesLastest = MessageDBManager.getInstance().getLastMessageByConvId(SynDataBySocket.getInstance().db, messageDeleted.conv_id);
            SynDataBySocket.getInstance().updateConvFromMsgToDB(messageDeleted.conv_id, (mesLastest != null) ? mesLastest : null, false);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        onRefresh();
    }

    @Override
    public void onUpdateMessage(MessageDBModel messageDeleted) {
        try {
            MessageDBModel mesLastest = MessageDBManager.getInstance().getLastMessageByConvId(SynDataBySocket.getInstance().db, messageDeleted.conv_id);
            SynDataBySocket.getInstance().updateConvFromMsgToDB(messageDeleted.conv_id, (mesLastest != null) ? mesLastest : null, false);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        onRefresh();
    }

    @Override
    public void searchFriendListSuccess(ArrayList<FriendViewModel> results) {
        // Each search replaces the friend rows. Their createdAt and updatedAt are the current time
        // and they have no last message, so COMPARATOR places them by that time.
        conversationDBModelsConvertFromFriend.clear();
        for (FriendViewModel friendViewModel : results) {
            ConversationDBModel conversationDBModel = new ConversationDBModel();
            conversationDBModel.id = friendViewModel.getId().toString();
            conversationDBModel.isFriend = true;
            conversationDBModel.is_group = false;
            conversationDBModel.group_type = "normal";
            conversationDBModel.name = friendViewModel.getFullName();
            conversationDBModel.cover_photo = friendViewModel.getAvatar();
            conversationDBModel.createdAt = System.currentTimeMillis();
            conversationDBModel.updatedAt = System.currentTimeMillis();
            conversationDBModelsConvertFromFriend.add(conversationDBModel);
        }
        // Starts a fresh search with the current text, which merges these friend rows with the
        // matching conversations.
        searchConversation(edtSearch.getText().toString().trim(), getCurrentTimeMillis(), true);
    }

    @Override
    public void onCreateResponse(ConversationDBModel conversation, boolean isSuccess, boolean isCurrentSend, String clientId) {
        // Opens the chat room for the conversation created after a friend row click, passing it
        // under the same key used for an existing conversation.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_conversation_model", conversation);
        ChatRoomFragment off2 = new ChatRoomFragment();
        off2.setArguments(bundle);
        pushFragment(off2);
    }

    @Override
    public String getCurrentConverId() {
        return null;
    }


}
