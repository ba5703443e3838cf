/*
 * Chat constants shared across the app, grouped into nested interfaces by topic: socket request
 * types, socket event names, message status codes, message and MIME types, group kinds, friend and
 * invite states. Interface fields are implicitly public static final, and these are compile-time
 * constants, so the compiler copies their values into every class that uses them. Changing a value
 * therefore takes effect only where the using classes are recompiled. Many request types and event
 * names share the same string, for example "sendText" appears in both groups.
 */
package com.android.savvycom.mvp.chat;

public interface Const {
    String AMAZON_HOST = "https://media-dev.vendor.example/";
    int PAGE_LIMIT = 50;
    /**
     * Evaluates to 60000.
     */
    int GLIDE_TIME_OUT = 1000 * 60;
    int AVATAR_WIDTH = 360;
    int AVATAR_HEIGHT = 360;
    /**
     * Size bound in pixels, larger than the 360 by 360 avatar dimensions above.
     */
    int PRE_SIZE = 1080;
    int REQUEST_ENABLE_LOCATION_SETTING = 1005;
    /**
     * Values sent as the request type of an outgoing chat socket call.
     */
    interface ChatSocketType{
        // chat
        String TYPE_GET_LIST = "getList";
        String TYPE_GET_BY_ID = "getById";
        String TYPE_CREATE_CONVERSATION = "create";
        String TYPE_GET_CONVERSATION_BY_CONVERSATION_ID = "getByConvId";
        String TYPE_READ_MSG = "readMsg";
        String TYPE_SEARCH_PUBLIC_CHANNEL = "searchChannel";
        String TYPE_JOIN_PRIVATE_CHANNEL = "joinChannel";
        String TYPE_LEAVE_CONVERSATION = "leave";
        String TYPE_DELETE_MESSAGE = "deleteMsg";
        String TYPE_EDIT_MESSAGE = "editMsg";
        String TYPE_REMOVE_CONVERSATION = "remove";
        String TYPE_CLEAR_CONVERSATION = "clear";
        String TYPE_SET_CONVERSATION_NAME = "setName";
        String TYPE_SET_NOTICE = "setNotice";
        String TYPE_SET_CONVERSATION_ADMIN = "setAdmin";
        String TYPE_INVITE_TO_CONVERSATION = "invite";
        String TYPE_SET_COVER_CONVERSATION = "setCover";
        String TYPE_UPDATE_CHANNEL = "updateChannel";
        String TYPE_GET_UNREAD_ALL = "getUnreadAll";
        String TYPE_GET_UNREAD = "getUnread";
        String TYPE_CHECK_CONV_EXIST = "checkConvExist";
        String TYPE_GET_PIN_MESSAGE = "getPinnedMsgs";
        String TYPE_PIN_MESSAGE = "pinMsg";
        String TYPE_UN_PIN_MESSAGE = "unpinMsg";
        String TYPE_REMOVE_PIN_MESSAGE = "removePinMsg";
        String TYPE_SEND_TEXT = "sendText";
        String TYPE_SEND_IMAGE = "sendImage";
        String TYPE_SEND_IMAGES = "sendImages";
        String TYPE_SEND_FILE = "sendFile";

        // other
        String TYPE_SEEN = "seen";
    }

    /**
     * Names of socket events that listeners subscribe to, mostly replies ending in "Success" plus
     * pushed updates such as new messages or a user leaving.
     */
    interface ChatsocketEvent{
        String DATA = "data";
        String NEW_MESSAGE = "newMessage";
        String CONVERSATION_EXIST = "convExsit";
        String LIST_CONVERSATION = "listConv";
        String ITEM_CONV = "itemConv";
        /**
         * Holds the same string as ITEM_CONV, so a listener registered under either constant
         * receives the same event.
         */
        String CONVERSATION_BY_ID = "itemConv";
        String LIST_MESSAGE = "listMsg";
        String LIST_MESSAGE_BY_CONVERSATION_ID = "listMsgByConvId";
        String SEND_TEXT = "sendText";
        String SEND_TEXT_SUCCESS = "sendTextSuccess";
        String SEND_IMAGE = "sendImage";
        String SEND_IMAGE_SUCCESS = "sendImageSuccess";
        String SEND_FILE = "sendFile";
        String SEND_FILE_SUCCESS = "sendFileSuccess";
        String SEARCH_PUBLIC_CHANNEL = "searchChannel";
        String READ_MSG_SUCCESS = "readMsgSuccess";
        String USER_EDIT_MESSAGE = "userEditMsg";
        String USER_DELETE_MESSAGE = "userDeleteMsg";
        String UPDATE_CHANNEL_SUCCESS = "updateChannelSuccess";
        String CONVERSATION_UPDATE = "convUpdated";
        String GET_UNREAD_ALL_SUCCESS = "getUnreadAllSuccess";
        String GET_UNREAD_SUCCESS = "getUnreadSuccess";
        String CHECK_CONV_EXIST = "checkConv";
        String JOIN_PRIVATE_CHANNEL_SUCCESS = "joinChannelSuccess";
        String INVITE_CONVERSATION = "inviteConv";
        String CONVERSATION_INFO = "listConvInfo";
        String ITEM_CONVERSATION_INFO = "itemConvInfo";
        String SEEN_CONVERSATION_INFO = "seenConvInfo";
        String USER_LEAVE = "userLeave";
        String SET_NAME_CONVERSATION = "setName";
        String SET_COVER_CONVERSATION = "setCover";
        String SET_ADMIN = "setAdmin";
        String KICK_OUT = "kichOut";
        String SEND_IMAGES = "sendImages";
        /**
         * The "_R" variants carry the "Conv" suffix, unlike SET_NAME_CONVERSATION and
         * SET_COVER_CONVERSATION above, which hold the bare "setName" and "setCover".
         */
        String SET_NAME_CONVERSATION_R = "setNameConv";
        String SET_COVER_CONVERSATION_R = "setCoverConv";
        String SET_ADMIN_SUCCESS = "setAdminSuccess";
        String REMOVE_USER = "removeUser";
        String CREATE_CONVERSATION = "createConv";
        String SEND_INVITATION = "sendInvite";
        String EDIT_MESSAGE_SUCCESS = "editMsgSuccess";
        String DELETE_MESSAGE_SUCCESS = "deleteMsgSuccess";
        String PIN_MESSAGE_SUCCESS = "pinMsgSuccess";
        String REMOVE_PIN_MESSAGE_SUCCESS = "removePinMsgSuccess";
        String UN_PIN_MESSAGE_SUCCESS = "unpinMsgSuccess";
        String GET_PIN_MESSAGE_SUCCESS = "getPinnedMsgsSuccess";
        String JOIN_PRIVATE_CHANNEL = "joinChannel";
        String UPDATE_CHANNEL = "updateChannel";
        String LEFT_ROOM = "leaveRoom";
        String CLEAR_MESSAGE = "clearMsg";
    }

    /**
     * Numeric delivery states from 0 to 4, with LOCAL first and FAIL last; code that compares them
     * by number depends on this order.
     */
    interface StatusMessage {
        int LOCAL = 0;
        int SENDING = 1;
        int SENT = 2;
        int READ = 3;
        int FAIL = 4;
    }

    interface TypeMessage {
        String TEXT = "text";
        String PHOTO = "photo";
        String FILE = "file";
        /**
         * The wire value is "voice", not "audio", so parsing or matching must use the constant
         * instead of the name.
         */
        String AUDIO = "voice";
        String VIDEO = "video";
        String CONTACT = "contact";
        String SYSTEM = "system";
        String INVITE = "invitation";
        String LOCATION = "location";
    }

    interface MimeType {
        /**
         * Sent as "image/jpg" rather than the registered "image/jpeg" type.
         */
        String PHOTO = "image/jpg";
        String AUDIO = "audio/aac";
        String VIDEO = "video/mp4";
        String CONTACT = "text/x-vcard";
    }

    interface GroupType {
        String NORMAL = "normal";
        String CHANNEL = "channel";
    }

    /**
     * Small integer keys, 1 and 2, that tell apart the kinds of temporary group data.
     */
    interface TempDataKey {
        int GROUP_PHOTO = 1;
        int GROUP_NAME = 2;
    }

    interface FriendStatus {
        String NO_REQUEST = "no_request";
        String FRIEND = "friend";
        String YOU_RECEIVED = "you_received";
        String YOU_SENT = "you_sent";
    }

    interface SubMetadataType {
        String MENTION = "mention";
        String QUOTE = "quote";
    }

    /**
     * Invite states written in upper case, unlike the lower-case values in the other groups, so a
     * comparison must keep the case.
     */
    interface StatusInvite {
        String CANCELLED = "CANCELLED";
        String PENDING = "PENDING";
        String ACCEPTED = "ACCEPTED";
        String REJECTED = "REJECTED";
        String FINISHED = "FINISHED";
        String CANCELLED_BY_YOU = "CANCELLED_BY_YOU";
        String CANCELLED_BY_INVITER = "CANCELLED_BY_INVITER";
        String CANCELLED_BY_INVITEE = "CANCELLED_BY_INVITEE";
        String EXPIRED = "EXPIRED";
    }

    interface InviteType {
        String SINGLE = "SINGLE";
        String GROUP = "GROUP";
    }
}
