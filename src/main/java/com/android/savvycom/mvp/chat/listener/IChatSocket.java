/*
 * Callback contract for a chat socket client. It covers connection up and down events, plus one
 * method for each kind of server event: message lists, conversation updates, seen state and unread
 * counts, pins, admin changes, removals and leaves. Each method receives a parsed response or
 * database model. Most event methods also take a boolean telling the implementer whether the event
 * concerns the room it has open, or whether it arrived in multi-tab mode.
 */
package com.android.savvycom.mvp.chat.listener;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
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

public interface IChatSocket {
    void onSocketConnected();

    /**
     * A query rather than an event: the implementer reports whether its context is currently
     * active.
     */
    boolean isActiveContext();

    /**
     * A query the implementer answers with the id of the conversation it has open, which may be
     * null if none is open.
     */
    String getCurrentConverId();

    void onSocketDisconnected();

    /**
     * isCurrentRoom separates updates for the open room from updates to other conversations, which
     * may only need list-level refresh.
     */
    void updateMessageList(ListMessageResponse response, boolean isCurrentRoom);

    /**
     * currentUserRef lets the implementer identify the local user within the returned
     * conversations.
     */
    void onUpdateConversationList(ListConvResponse listConvResponse, String currentUserRef, boolean isActive);

    void onUpdateStateChannel(ConversationDBModel conversation, boolean isMultiTab);

    void updatedUnreadMessageCount(String converId, int unreadMess, boolean isMultiTab);

    void updatedConversationStatus(ConversationDBModel conversation, boolean isCurrentRoom);

    void updatedConversationInfo(ListConvInfoResponse response, boolean isMultiTab);

    void onSeenConversation(ConvSeenResponse response, boolean isCurrentRoom);

    void clearMessage(ConvSeenResponse response, boolean isMultiTab);

    void receiverMessage(MessageResponse response, boolean isCurrentRoom);

    void sendMessageSuccess(MessageResponse response, boolean isMultiTab);

    /**
     * Unlike most event methods, this one and onDeleteMessage and sendingMessage take a single
     * MessageDBModel and no room or multi-tab flag.
     */
    void onUpdateMessage(MessageDBModel mMessage);

    void userLeave(UserLeaveResponse response, boolean isCurrentRoom);

    void leftRoom(UserLeaveResponse response, boolean isCurrentRoom);

    void pinMessageSuccess(MessageResponse response, boolean isCurrentRoom);

    void unPinMessageSuccess(MessageResponse response, boolean isCurrentRoom);

    void removePinMessageSuccess(MessageResponse response, boolean isCurrentRoom);

    void onSetAdmin(SetAdminResponse response, boolean isCurrentRoom);

    void onDeleteMessage(MessageDBModel messageDBModel);

    void conversationDeleted(String partnerId, String converId, boolean isCurrentRoom);

    void sendingMessage(MessageDBModel message);

    void onSetAdminSuccess(SetAdminResponse response, boolean isCurrentRoom);

    void onKickOut(RemoveUserResponse response, boolean isCurrentRoom);

    void getPinMessageSuccess(ListHistoryPinMessageResponse response, boolean isCurrentRoom);

    void onJoinPrivateChannelSuccess(JoinPrivateChannelResponse response, boolean isCurrentRoom);

    void onRemoveUser(RemoveUserResponse response, boolean isCurrentRoom);

    void onUpdateConversation(ConvResponse response, String currentUserRef, boolean isCurrentRoom);

}
