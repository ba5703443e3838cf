/*
 * Builds outbound chat socket requests: each static method packs its arguments into a request
 * model, sets a route string and an action type, and hands the model to the ChatSocketUtils
 * singleton's emit. Every request has the same three layers: an outer model holding the route, a
 * Data holding the action type, and a ParamData holding that action's fields. Routes split by
 * subject: "/conv/common" for conversations, "/msg/common" for messages and "/convinfo/common" for
 * per-conversation info such as seen state. Most methods take a request id from the caller, while
 * a few create a random UUID themselves. Every method returns void; setSeenConversation and
 * joinPrivateChannel also read local singletons before building their request.
 */
package com.android.savvycom.mvp.chat.socket;

import com.android.savvycom.mvp.chat.MessageDBManager;
import com.android.savvycom.mvp.chat.socket.models.ParamCheckConvExistModel;
import com.android.savvycom.mvp.chat.socket.models.ParamClearConversationModel;
import com.android.savvycom.mvp.chat.socket.models.ParamCreateConversation;
import com.android.savvycom.mvp.chat.socket.models.ParamDeleteMsgModel;
import com.android.savvycom.mvp.chat.socket.models.ParamEditMsgModel;
import com.android.savvycom.mvp.chat.socket.models.ParamGetConversationByIdModel;
import com.android.savvycom.mvp.chat.socket.models.ParamGetConversationInfoModel;
import com.android.savvycom.mvp.chat.socket.models.ParamGetConversationListModel;
import com.android.savvycom.mvp.chat.socket.models.ParamGetListAllMessageModel;
import com.android.savvycom.mvp.chat.socket.models.ParamGetListMessageByConvId;
import com.android.savvycom.mvp.chat.socket.models.ParamGetPinMsgModel;
import com.android.savvycom.mvp.chat.socket.models.ParamGetUnreadAllByRequestId;
import com.android.savvycom.mvp.chat.socket.models.ParamInviteToConversationModel;
import com.android.savvycom.mvp.chat.socket.models.ParamJoinPrivateChannel;
import com.android.savvycom.mvp.chat.socket.models.ParamLeftConversationModel;
import com.android.savvycom.mvp.chat.socket.models.ParamPinMsgModel;
import com.android.savvycom.mvp.chat.socket.models.ParamReadMsgByIdModel;
import com.android.savvycom.mvp.chat.socket.models.ParamRemoveConversationModel;
import com.android.savvycom.mvp.chat.socket.models.ParamSearchPublicChannel;
import com.android.savvycom.mvp.chat.socket.models.ParamSendImageMessageModel;
import com.android.savvycom.mvp.chat.socket.models.ParamSendMessageModel;
import com.android.savvycom.mvp.chat.socket.models.ParamSetAdminConversationModel;
import com.android.savvycom.mvp.chat.socket.models.ParamSetCoverConversationModel;
import com.android.savvycom.mvp.chat.socket.models.ParamSetNameConversationModel;
import com.android.savvycom.mvp.chat.socket.models.ParamSetNoticeConversationModel;
import com.android.savvycom.mvp.chat.socket.models.ParamSetSeenConversationInfoModel;
import com.android.savvycom.mvp.chat.socket.models.ParamUpdateStateChannel;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.wannatrain.mvp.chat.database.models.ImageDbModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds no fields, so each call builds fresh model objects. The only state a call touches is the
 * ChatSocketUtils singleton, plus the message database or the account singleton in the two methods
 * that read them.
 */
public class EmitUtils {

    /**
     * Requests a page of conversations in the fromDate to toDate window, with limit and order
     * passed through unchanged and unchecked. The request id is created inside this method and not
     * returned, so the caller never holds a copy of it.
     */
    public static void getListConversation(long fromDate, long toDate, int limit, String order) {
        ParamGetConversationListModel paramGetConversationListModel = new ParamGetConversationListModel();
        paramGetConversationListModel.url = "/conv/common";

        ParamGetConversationListModel.ParamData paramData = new ParamGetConversationListModel.ParamData();
        paramData.fromDate = fromDate;
        paramData.toDate = toDate;
        paramData.order = order;
        // A new random UUID on every call means two calls with identical arguments still carry
        // distinct request ids.
        paramData.requestId = UUID.randomUUID().toString();
        paramData.limit = limit;

        ParamGetConversationListModel.Data data = new ParamGetConversationListModel.Data();
        data.data = paramData;
        // The action name "getList" is reused on other routes: getAllListMessage sends it to
        // "/msg/common", and getListConversationInfo and getConversationInfo send it to
        // "/convinfo/common". The route and type together select the action, so changing either
        // alone changes the meaning.
        data.type = "getList";
        paramGetConversationListModel.data = data;

        // Emitting is the only side effect, and nothing here waits for or inspects a reply.
        ChatSocketUtils.getInstance().emit(paramGetConversationListModel);
    }


    /**
     * Uses the caller's request id. The same by-id model is reused by getConversationInfoById and
     * getUnread, which differ only in route and type.
     */
    public static void getConversationById(String conversationId, String requestId) {
        ParamGetConversationByIdModel paramGetConversationByIdModel = new ParamGetConversationByIdModel();
        paramGetConversationByIdModel.url = "/conv/common";

        ParamGetConversationByIdModel.ParamData paramData = new ParamGetConversationByIdModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = conversationId;


        ParamGetConversationByIdModel.Data data = new ParamGetConversationByIdModel.Data();
        data.data = paramData;
        data.type = "getById";
        paramGetConversationByIdModel.data = data;

        ChatSocketUtils.getInstance().emit(paramGetConversationByIdModel);
    }


    /**
     * The arguments split into two layers: conversation properties go into an Info object, while
     * the request id, client id, first message text and link sit in ParamData next to that Info.
     */
    public static void createConversation(String name, ArrayList<Long> userIds,
                                          boolean isGroup,
                                          String coverPhoto,
                                          long ownerId,
                                          long adminId,
                                          String requestId,
                                          String message,
                                          String clientId,
                                          String link,
                                          String group_type,
                                          boolean is_private,
                                          String password) {
        ParamCreateConversation paramCreateConversation = new ParamCreateConversation();
        paramCreateConversation.url = "/conv/common";

        ParamCreateConversation.Info info = new ParamCreateConversation.Info();
        info.name = name;
        // The caller's list object is stored in the model as-is rather than copied.
        info.user_ids = userIds;
        info.is_group = isGroup;
        info.cover_photo = coverPhoto;
        info.owner_id = ownerId;
        info.admin_id = adminId;
        info.group_type = group_type;
        info.is_private = is_private;
        info.password = password;

        ParamCreateConversation.ParamData paramData = new ParamCreateConversation.ParamData();
        paramData.requestId = requestId;
        paramData.client_id = clientId;
        paramData.message = message;
        paramData.info = info;
        paramData.link = link;


        // The action type "create" on "/conv/common" is what separates this from the other
        // conversation calls that share the route.
        ParamCreateConversation.Data data = new ParamCreateConversation.Data();
        data.data = paramData;
        data.type = "create";
        paramCreateConversation.data = data;

        ChatSocketUtils.getInstance().emit(paramCreateConversation);
    }

    /**
     * Sends the invited users as the caller's list of User entries, together with uName and the
     * target conversation id.
     */
    public static void inviteToConversation(List<ParamInviteToConversationModel.User> users,
                                            String uName,
                                            String requestId,
                                            String convId) {
        ParamInviteToConversationModel paramInviteToConversationModel = new ParamInviteToConversationModel();
        paramInviteToConversationModel.url = "/conv/common";

        ParamInviteToConversationModel.ParamData paramData = new ParamInviteToConversationModel.ParamData();
        paramData.convId = convId;
        paramData.requestId = requestId;
        paramData.users = users;
        paramData.uName = uName;

        ParamInviteToConversationModel.Data data = new ParamInviteToConversationModel.Data();
        data.data = paramData;
        data.type = "invite";
        paramInviteToConversationModel.data = data;

        ChatSocketUtils.getInstance().emit(paramInviteToConversationModel);
    }

    /**
     * Changes a conversation's cover. uName travels alongside the new cover value, and the request
     * id comes from the caller.
     */
    public static void setCoverConversation(String coversationId,
                                            String requestId,
                                            String uName,
                                            String cover) {
        ParamSetCoverConversationModel paramSetCoverConversationModel = new ParamSetCoverConversationModel();
        paramSetCoverConversationModel.url = "/conv/common";

        ParamSetCoverConversationModel.ParamData paramData = new ParamSetCoverConversationModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = coversationId;
        paramData.uName = uName;
        paramData.cover = cover;


        ParamSetCoverConversationModel.Data data = new ParamSetCoverConversationModel.Data();
        data.data = paramData;
        data.type = "setCover";
        paramSetCoverConversationModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSetCoverConversationModel);
    }


    /**
     * Same shape as setCoverConversation, but it carries a new name and the action type "setName".
     */
    public static void setNameConversation(String coversationId,
                                           String requestId,
                                           String uName,
                                           String name) {
        ParamSetNameConversationModel paramSetNameConversationModel = new ParamSetNameConversationModel();
        paramSetNameConversationModel.url = "/conv/common";

        ParamSetNameConversationModel.ParamData paramData = new ParamSetNameConversationModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = coversationId;
        paramData.uName = uName;
        paramData.name = name;


        ParamSetNameConversationModel.Data data = new ParamSetNameConversationModel.Data();
        data.data = paramData;
        data.type = "setName";
        paramSetNameConversationModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSetNameConversationModel);
    }


    /**
     * Sends the isNotice flag for one conversation. Unlike the cover and name setters, it carries
     * no uName.
     */
    public static void setNotice(String coversationId,
                                 String requestId,
                                 boolean isNotice) {
        ParamSetNoticeConversationModel paramSetNoticeConversationModel = new ParamSetNoticeConversationModel();
        paramSetNoticeConversationModel.url = "/conv/common";

        ParamSetNoticeConversationModel.ParamData paramData = new ParamSetNoticeConversationModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = coversationId;
        paramData.isNotice = isNotice;


        ParamSetNoticeConversationModel.Data data = new ParamSetNoticeConversationModel.Data();
        data.data = paramData;
        data.type = "setNotice";
        paramSetNoticeConversationModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSetNoticeConversationModel);
    }


    /**
     * Sends the "leave" action for the conversation, with the caller's uName attached.
     */
    public static void leftConversation(String coversationId,
                                        String requestId,
                                        String uName) {
        ParamLeftConversationModel paramLeftConversationModel = new ParamLeftConversationModel();
        paramLeftConversationModel.url = "/conv/common";

        ParamLeftConversationModel.ParamData paramData = new ParamLeftConversationModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = coversationId;
        paramData.uName = uName;


        ParamLeftConversationModel.Data data = new ParamLeftConversationModel.Data();
        data.data = paramData;
        data.type = "leave";
        paramLeftConversationModel.data = data;

        ChatSocketUtils.getInstance().emit(paramLeftConversationModel);
    }


    /**
     * timeClear is forwarded as given, so the caller decides its value and unit; nothing is
     * derived from the clock here.
     */
    public static void clearConversation(String coversationId,
                                         long timeClear,
                                         String requestId
    ) {
        ParamClearConversationModel paramClearConversationModel = new ParamClearConversationModel();
        paramClearConversationModel.url = "/conv/common";

        ParamClearConversationModel.ParamData paramData = new ParamClearConversationModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = coversationId;
        paramData.timeClear = timeClear;

        ParamClearConversationModel.Data data = new ParamClearConversationModel.Data();
        data.data = paramData;
        data.type = "clear";
        paramClearConversationModel.data = data;

        ChatSocketUtils.getInstance().emit(paramClearConversationModel);
    }


    /**
     * userId and userName identify the member being promoted. Unlike removeUser, there is no
     * separate uName field.
     */
    public static void setAdminConversation(String coversationId,
                                            String requestId,
                                            long userId,
                                            String userName) {
        ParamSetAdminConversationModel paramSetAdminConversationModel = new ParamSetAdminConversationModel();
        paramSetAdminConversationModel.url = "/conv/common";

        ParamSetAdminConversationModel.ParamData paramData = new ParamSetAdminConversationModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = coversationId;
        paramData.userId = userId;
        paramData.userName = userName;
        ParamSetAdminConversationModel.Data data = new ParamSetAdminConversationModel.Data();
        data.data = paramData;
        data.type = "setAdmin";
        paramSetAdminConversationModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSetAdminConversationModel);
    }


    /**
     * userId and userName name the member being removed, and uName is sent as a separate third
     * field, so all three must be supplied.
     */
    public static void removeUser(String coversationId,
                                  String requestId,
                                  long userId,
                                  String userName,
                                  String uName) {
        ParamRemoveConversationModel paramRemoveConversationModel = new ParamRemoveConversationModel();
        paramRemoveConversationModel.url = "/conv/common";
        ParamRemoveConversationModel.ParamData paramData = new ParamRemoveConversationModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = coversationId;
        paramData.userId = userId;
        paramData.userName = userName;
        paramData.uName = uName;

        ParamRemoveConversationModel.Data data = new ParamRemoveConversationModel.Data();
        data.data = paramData;
        data.type = "remove";
        paramRemoveConversationModel.data = data;

        ChatSocketUtils.getInstance().emit(paramRemoveConversationModel);
    }

    /**
     * No request id is set on this request, unlike the other conversation calls.
     */
    public static void updateStateChannel(String coversationId,
                                          boolean isPrivateChannel,
                                          String password) {
        ParamUpdateStateChannel paramUpdateStateChannel = new ParamUpdateStateChannel();
        paramUpdateStateChannel.url = "/conv/common";
        ParamUpdateStateChannel.ParamData paramData = new ParamUpdateStateChannel.ParamData();
        paramData.convId = coversationId;
        paramData.isPrivate = isPrivateChannel;
        // The password is copied only for a private channel; for a public one the argument is
        // dropped and the field keeps its ParamData default. For example, updateStateChannel(id,
        // false, "x") sends isPrivate false without "x".
        if (isPrivateChannel) {
            paramData.password = password;
        }

        ParamUpdateStateChannel.Data data = new ParamUpdateStateChannel.Data();
        data.data = paramData;
        data.type = "updateChannel";
        paramUpdateStateChannel.data = data;

        ChatSocketUtils.getInstance().emit(paramUpdateStateChannel);
    }


    /**
     * Has the same window, limit and order shape as getListConversation, but is scoped to one
     * conversation and uses the caller's request id.
     */
    public static void getAllListMessage(String conversationId,
                                         long fromDate,
                                         long toDate,
                                         int limit,
                                         String order,
                                         String requestId) {
        ParamGetListAllMessageModel paramGetListAllMessageModel = new ParamGetListAllMessageModel();
        paramGetListAllMessageModel.url = "/msg/common";

        ParamGetListAllMessageModel.ParamData paramData = new ParamGetListAllMessageModel.ParamData();
        paramData.convId = conversationId;
        paramData.fromDate = fromDate;
        paramData.toDate = toDate;
        paramData.order = order;
        paramData.requestId = requestId;
        paramData.limit = limit;

        ParamGetListAllMessageModel.Data data = new ParamGetListAllMessageModel.Data();
        data.data = paramData;
        data.type = "getList";
        paramGetListAllMessageModel.data = data;

        ChatSocketUtils.getInstance().emit(paramGetListAllMessageModel);
    }


    /**
     * Asks for messages of one conversation by id, with the last flag forwarded as the "last"
     * field under the "getByConvId" action.
     */
    public static void getListMessageByConversationId(String convId, boolean isLast, String requestId) {
        ParamGetListMessageByConvId paramGetListAllMessageModel = new ParamGetListMessageByConvId();
        paramGetListAllMessageModel.url = "/msg/common";

        ParamGetListMessageByConvId.ParamData paramData = new ParamGetListMessageByConvId.ParamData();
        paramData.convId = convId;
        paramData.last = isLast;
        paramData.requestId = requestId;

        ParamGetListMessageByConvId.Data data = new ParamGetListMessageByConvId.Data();
        data.data = paramData;
        data.type = "getByConvId";
        paramGetListAllMessageModel.data = data;

        ChatSocketUtils.getInstance().emit(paramGetListAllMessageModel);
    }

    /**
     * Every argument is copied straight into ParamData. metadata is forwarded as an unparsed
     * string, and the inner type is set from the caller's type.
     */
    public static void sendText(String convId, String clientId, String requestId, String text, String link, String type, boolean isDiscrete, String metadata) {
        ParamSendMessageModel paramSendMessageModel = new ParamSendMessageModel();
        paramSendMessageModel.url = "/msg/common";

        ParamSendMessageModel.ParamData paramData = new ParamSendMessageModel.ParamData();
        paramData.convId = convId;
        paramData.client_id = clientId;
        paramData.text = text;
        paramData.requestId = requestId;
        paramData.link = link;
        paramData.type = type;
        paramData.isDiscrete = isDiscrete;
        paramData.metadata = metadata;

        ParamSendMessageModel.Data data = new ParamSendMessageModel.Data();
        data.data = paramData;
        data.type = "sendText";
        paramSendMessageModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSendMessageModel);
    }

    /**
     * Sends a single image by path and pixel size. The inner type field is left unset here, while
     * sendVideo, sendAudio and sendContact fill it.
     */
    public static void sendImage(String convId, String clientId, String requestId, String path, int width, int height, boolean isDiscrete) {
        ParamSendImageMessageModel paramSendImageMessageModel = new ParamSendImageMessageModel();
        paramSendImageMessageModel.url = "/msg/common";

        ParamSendImageMessageModel.ParamData paramData = new ParamSendImageMessageModel.ParamData();
        paramData.convId = convId;
        paramData.client_id = clientId;
        paramData.requestId = requestId;
        paramData.path = path;
        paramData.width = width;
        paramData.height = height;
        paramData.isDiscrete = isDiscrete;


        ParamSendImageMessageModel.Data data = new ParamSendImageMessageModel.Data();
        data.data = paramData;
        data.type = "sendImage";
        paramSendImageMessageModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSendImageMessageModel);
    }

    /**
     * listImage must be a JSON array text, which is parsed into image models and sent as the
     * images field under the "sendImages" action.
     */
    public static void sendImages(String convId, String clientId, String requestId, String listImage) {
        ParamSendImageMessageModel paramSendImageMessageModel = new ParamSendImageMessageModel();
        paramSendImageMessageModel.url = "/msg/common";

        ParamSendImageMessageModel.ParamData paramData = new ParamSendImageMessageModel.ParamData();
        paramData.convId = convId;
        paramData.client_id = clientId;
        paramData.requestId = requestId;

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ImageDbModel entries. Malformed JSON makes Gson throw JsonSyntaxException, and then
        // nothing is emitted.
        ArrayList<ImageDbModel> imageDB = new Gson().fromJson(listImage, new TypeToken<ArrayList<ImageDbModel>>() {
        }.getType());

        paramData.images = imageDB;


        ParamSendImageMessageModel.Data data = new ParamSendImageMessageModel.Data();
        data.data = paramData;
        data.type = "sendImages";
        paramSendImageMessageModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSendImageMessageModel);
    }


    /**
     * Reuses the image model for video: the thumbnail goes into thumb, and the action is the
     * generic "sendFile".
     */
    public static void sendVideo(String convId, String clientId, String requestId, String path, int width, int height, String thumpnail, boolean isDiscrese) {
        ParamSendImageMessageModel paramSendImageMessageModel = new ParamSendImageMessageModel();
        paramSendImageMessageModel.url = "/msg/common";

        ParamSendImageMessageModel.ParamData paramData = new ParamSendImageMessageModel.ParamData();
        paramData.convId = convId;
        paramData.client_id = clientId;
        paramData.requestId = requestId;
        paramData.thumb = thumpnail;
        paramData.path = path;
        paramData.width = width;
        paramData.height = height;
        paramData.isDiscrete = isDiscrese;
        // Under the shared "sendFile" action this inner type tells the kind of file apart;
        // sendAudio uses "voice" and sendContact uses "contact".
        paramData.type = "video";


        ParamSendImageMessageModel.Data data = new ParamSendImageMessageModel.Data();
        data.data = paramData;
        data.type = "sendFile";
        paramSendImageMessageModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSendImageMessageModel);
    }

    /**
     * Reuses the image model's slots: duration goes into width, size into height, and relative_url
     * into metadata. For example, sendAudio(c, id, r, p, 12, 4096, u, false) sends width 12,
     * height 4096 and metadata u.
     */
    public static void sendAudio(String convId, String clientId, String requestId, String path, int duration, int size,String relative_url,boolean isDiscrete) {
        ParamSendImageMessageModel paramSendImageMessageModel = new ParamSendImageMessageModel();
        paramSendImageMessageModel.url = "/msg/common";

        ParamSendImageMessageModel.ParamData paramData = new ParamSendImageMessageModel.ParamData();
        paramData.convId = convId;
        paramData.client_id = clientId;
        paramData.requestId = requestId;
        paramData.path = path;
        // Anyone reading voice messages elsewhere must read duration from width and size from
        // height, because these are the fields that carry them.
        paramData.width = duration;
        paramData.height = size;
        paramData.isDiscrete = isDiscrete;
        paramData.type = "voice";
        paramData.metadata = relative_url;


        ParamSendImageMessageModel.Data data = new ParamSendImageMessageModel.Data();
        data.data = paramData;
        data.type = "sendFile";
        paramSendImageMessageModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSendImageMessageModel);
    }

    /**
     * Follows the same slot reuse as sendAudio: duration goes into width and size into height,
     * while the contact string goes into metadata and the inner type is "contact".
     */
    public static void sendContact(String convId, String clientId, String requestId, String path, int duration, int size,String contact,boolean isDiscrete) {
        ParamSendImageMessageModel paramSendImageMessageModel = new ParamSendImageMessageModel();
        paramSendImageMessageModel.url = "/msg/common";

        ParamSendImageMessageModel.ParamData paramData = new ParamSendImageMessageModel.ParamData();
        paramData.convId = convId;
        paramData.client_id = clientId;
        paramData.requestId = requestId;
        paramData.path = path;
        paramData.width = duration;
        paramData.height = size;
        paramData.isDiscrete = isDiscrete;
        paramData.type = "contact";
        paramData.metadata = contact;


        ParamSendImageMessageModel.Data data = new ParamSendImageMessageModel.Data();
        data.data = paramData;
        data.type = "sendFile";
        paramSendImageMessageModel.data = data;

        ChatSocketUtils.getInstance().emit(paramSendImageMessageModel);
    }

    /**
     * Builds its own time window from the clock and sends "getList" to "/convinfo/common". Its
     * order field is not set, unlike getListConversation.
     */
    public static void getListConversationInfo(String convId, int limit, boolean isSetSeenDate, String requestId) {
        ParamGetConversationListModel paramGetConversationInfoListModel = new ParamGetConversationListModel();
        paramGetConversationInfoListModel.url = "/convinfo/common";

        ParamGetConversationListModel.ParamData paramData = new ParamGetConversationListModel.ParamData();
        // The clock is read once so both bounds use the same instant. The L suffix on the offset
        // below is needed because 2,592,000,000 exceeds the int maximum of 2,147,483,647.
        long currentTime = System.currentTimeMillis();
        // last 30 days
        paramData.fromDate = currentTime - 2592000000L;
        // For example, a currentTime of 3,000,000,000 gives fromDate 408,000,000 and toDate
        // 3,000,000,000, since 30 × 24 × 60 × 60 × 1000 = 2,592,000,000.
        paramData.toDate = currentTime;
        paramData.limit = limit;
        paramData.requestId = requestId;

        ParamGetConversationListModel.Data data = new ParamGetConversationListModel.Data();
        data.data = paramData;
        data.type = "getList";
        paramGetConversationInfoListModel.data = data;

        ChatSocketUtils.getInstance().emit(paramGetConversationInfoListModel);
    }

    /**
     * Reuses the by-id model but sends "getByConvId" to "/convinfo/common", whereas
     * getConversationById sends "getById" to "/conv/common".
     */
    public static void getConversationInfoById(String coversationId, String requestId) {
        ParamGetConversationByIdModel paramGetConversationByIdModel = new ParamGetConversationByIdModel();
        paramGetConversationByIdModel.url = "/convinfo/common";

        ParamGetConversationByIdModel.ParamData paramData = new ParamGetConversationByIdModel.ParamData();
        paramData.convId = coversationId;
        paramData.requestId = requestId;


        ParamGetConversationByIdModel.Data data = new ParamGetConversationByIdModel.Data();
        data.data = paramData;
        data.type = "getByConvId";
        paramGetConversationByIdModel.data = data;

        ChatSocketUtils.getInstance().emit(paramGetConversationByIdModel);
    }


    /**
     * Marks a conversation as seen up to a time. A date of zero or less means "use the newest
     * locally stored message", which is looked up through the database held by the SynDataBySocket
     * singleton.
     */
    public static void setSeenConversation(String coversationId, String requestId, long date) {
        try {
            // Any exception from the lookup is printed and swallowed, so a failed lookup falls
            // through to the date check below with date still at or below zero.
            if (date <= 0)
                date = MessageDBManager.getInstance().getCreateDateOfLastMessage(SynDataBySocket.getInstance().db, coversationId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Emits only for a positive date, so a zero date whose lookup fails or finds nothing sends
        // no request at all. For example, a date of 0 whose last message was created at 1500 sends
        // lastSeenTime 1500.
        if (date > 0) {
            ParamSetSeenConversationInfoModel paramSetSeenConversationInfoModel = new ParamSetSeenConversationInfoModel();
            paramSetSeenConversationInfoModel.url = "/convinfo/common";


            ParamSetSeenConversationInfoModel.ParamData paramData = new ParamSetSeenConversationInfoModel.ParamData();
            paramData.convId = coversationId;
            paramData.requestId = requestId;
            paramData.lastSeenTime = date;

            ParamSetSeenConversationInfoModel.Data data = new ParamSetSeenConversationInfoModel.Data();
            data.data = paramData;
            data.type = "seen";
            paramSetSeenConversationInfoModel.data = data;

            ChatSocketUtils.getInstance().emit(paramSetSeenConversationInfoModel);
        }
    }


    /**
     * Fetches info for the given list of conversation ids within a window and limit, under a
     * request id created here and not returned.
     */
    public static void getConversationInfo(ArrayList<String> listIds, long fromtDate, long toDate, int limit) {
        ParamGetConversationInfoModel paramGetConversationInfoModel = new ParamGetConversationInfoModel();
        paramGetConversationInfoModel.url = "/convinfo/common";

        ParamGetConversationInfoModel.ParamData paramData = new ParamGetConversationInfoModel.ParamData();
        paramData.fromDate = fromtDate;
        paramData.toDate = toDate;
        paramData.requestId = UUID.randomUUID().toString();
        paramData.convIds = listIds;
        paramData.limit = limit;

        ParamGetConversationInfoModel.Data data = new ParamGetConversationInfoModel.Data();
        data.data = paramData;
        data.type = "getList";
        paramGetConversationInfoModel.data = data;

        ChatSocketUtils.getInstance().emit(paramGetConversationInfoModel);
    }

    /**
     * Reuses the by-id conversation model with the "getUnread" action on "/conv/common", using the
     * caller's request id.
     */
    public static void getUnread(String coversationId, String requestId) {
        ParamGetConversationByIdModel paramGetConversationByIdModel = new ParamGetConversationByIdModel();
        paramGetConversationByIdModel.url = "/conv/common";

        ParamGetConversationByIdModel.ParamData paramData = new ParamGetConversationByIdModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = coversationId;


        ParamGetConversationByIdModel.Data data = new ParamGetConversationByIdModel.Data();
        data.data = paramData;
        data.type = "getUnread";
        paramGetConversationByIdModel.data = data;

        ChatSocketUtils.getInstance().emit(paramGetConversationByIdModel);
    }

    /**
     * Searches channels by the key string, under a request id created here and not returned.
     */
    public static void searchPublicChannel(String key) {
        ParamSearchPublicChannel paramSearchPublicChannel = new ParamSearchPublicChannel();
        paramSearchPublicChannel.url = "/conv/common";

        ParamSearchPublicChannel.ParamData paramData = new ParamSearchPublicChannel.ParamData();
        paramData.requestId = UUID.randomUUID().toString();
        paramData.key = key;

        ParamSearchPublicChannel.Data data = new ParamSearchPublicChannel.Data();
        data.data = paramData;
        data.type = "searchChannel";
        paramSearchPublicChannel.data = data;

        ChatSocketUtils.getInstance().emit(paramSearchPublicChannel);
    }

    /**
     * The conversation id goes into the roomId field rather than convId, and the password is sent
     * as given.
     */
    public static void joinPrivateChannel(String conversationId, String password) {
        ParamJoinPrivateChannel paramJoinPrivateChannel = new ParamJoinPrivateChannel();
        paramJoinPrivateChannel.url = "/conv/common";

        ParamJoinPrivateChannel.ParamData paramData = new ParamJoinPrivateChannel.ParamData();
        paramData.requestId = UUID.randomUUID().toString();
        paramData.roomId = conversationId;
        paramData.password = password;

        // uName is filled from the signed-in user's name only when a user exists; otherwise the
        // field keeps its default and the request is still emitted.
        if (AccountManager.INSTANCE.getAccount().getUser() != null)
            paramData.uName = AccountManager.INSTANCE.getAccount().getUser().getName();

        ParamJoinPrivateChannel.Data data = new ParamJoinPrivateChannel.Data();
        data.data = paramData;
        data.type = "joinChannel";
        paramJoinPrivateChannel.data = data;

        ChatSocketUtils.getInstance().emit(paramJoinPrivateChannel);
    }

    /**
     * Carries only the caller's request id under the "getUnreadAll" action.
     */
    public static void getUnreadAll(String requestId) {
        ParamGetUnreadAllByRequestId paramGetUnreadAllByRequestId = new ParamGetUnreadAllByRequestId();
        paramGetUnreadAllByRequestId.url = "/conv/common";

        ParamGetUnreadAllByRequestId.ParamData paramData = new ParamGetUnreadAllByRequestId.ParamData();
        paramData.requestId = requestId;


        ParamGetUnreadAllByRequestId.Data data = new ParamGetUnreadAllByRequestId.Data();
        data.data = paramData;
        data.type = "getUnreadAll";
        paramGetUnreadAllByRequestId.data = data;

        ChatSocketUtils.getInstance().emit(paramGetUnreadAllByRequestId);
    }

    /**
     * Sends the whole list of message ids in the msgId field, so several messages are marked in
     * one request.
     */
    public static void readMsg(ArrayList<String> listMsgId, String requestId) {
        ParamReadMsgByIdModel paramReadMsgByIdModel = new ParamReadMsgByIdModel();
        paramReadMsgByIdModel.url = "/msg/common";

        ParamReadMsgByIdModel.ParamData paramData = new ParamReadMsgByIdModel.ParamData();
        paramData.requestId = requestId;
        paramData.msgId = listMsgId;

        ParamReadMsgByIdModel.Data data = new ParamReadMsgByIdModel.Data();
        data.data = paramData;
        data.type = "readMsg";
        paramReadMsgByIdModel.data = data;

        ChatSocketUtils.getInstance().emit(paramReadMsgByIdModel);
    }

    /**
     * The message is identified only by its client id; no conversation id is sent.
     */
    public static void deleteMessage(String requestId, String clientId) {
        ParamDeleteMsgModel paramDeleteMsgModel = new ParamDeleteMsgModel();
        paramDeleteMsgModel.url = "/msg/common";

        ParamDeleteMsgModel.ParamData paramData = new ParamDeleteMsgModel.ParamData();
        paramData.requestId = requestId;
        paramData.clientId = clientId;

        ParamDeleteMsgModel.Data data = new ParamDeleteMsgModel.Data();
        data.data = paramData;
        data.type = "deleteMsg";
        paramDeleteMsgModel.data = data;

        ChatSocketUtils.getInstance().emit(paramDeleteMsgModel);
    }

    /**
     * Identifies the message by its client id and sends the new content and metadata under the
     * "editMsg" action.
     */
    public static void editMessage(String requestId, String clientId, String content, String metadata) {
        ParamEditMsgModel paramDeleteMsgModel = new ParamEditMsgModel();
        paramDeleteMsgModel.url = "/msg/common";

        ParamEditMsgModel.ParamData paramData = new ParamEditMsgModel.ParamData();
        paramData.requestId = requestId;
        paramData.clientId = clientId;
        paramData.content = content;
        paramData.content = content;
        paramData.metadata = metadata;

        ParamEditMsgModel.Data data = new ParamEditMsgModel.Data();
        data.data = paramData;
        data.type = "editMsg";
        paramDeleteMsgModel.data = data;

        ChatSocketUtils.getInstance().emit(paramDeleteMsgModel);
    }

    /**
     * User ids are Integer here, while createConversation takes them as Long.
     */
    public static void checkConvExist(ArrayList<Integer> users, String requestId) {
        ParamCheckConvExistModel paramCheckConvExistModel = new ParamCheckConvExistModel();
        paramCheckConvExistModel.url = "/conv/common";

        ParamCheckConvExistModel.ParamData paramData = new ParamCheckConvExistModel.ParamData();
        paramData.userIds = users;
        paramData.requestId = requestId;

        ParamCheckConvExistModel.Data data = new ParamCheckConvExistModel.Data();
        data.data = paramData;
        data.type = "checkConvExist";
        paramCheckConvExistModel.data = data;

        ChatSocketUtils.getInstance().emit(paramCheckConvExistModel);
    }

    /**
     * pinMessage, unPinMessage and removePinHistoryMessage build the same model with the same
     * fields and differ only in the action type.
     */
    public static void pinMessage(String requestId, String msgId) {
        ParamPinMsgModel paramPinMsgModel = new ParamPinMsgModel();
        paramPinMsgModel.url = "/msg/common";

        ParamPinMsgModel.ParamData paramData = new ParamPinMsgModel.ParamData();
        paramData.requestId = requestId;
        paramData.msgId = msgId;

        ParamPinMsgModel.Data data = new ParamPinMsgModel.Data();
        data.data = paramData;
        data.type = "pinMsg";
        paramPinMsgModel.data = data;

        ChatSocketUtils.getInstance().emit(paramPinMsgModel);
    }

    /**
     * Same request as pinMessage except that the action type is "unpinMsg".
     */
    public static void unPinMessage(String requestId, String msgId) {
        ParamPinMsgModel paramUnPinMsgModel = new ParamPinMsgModel();
        paramUnPinMsgModel.url = "/msg/common";

        ParamPinMsgModel.ParamData paramData = new ParamPinMsgModel.ParamData();
        paramData.requestId = requestId;
        paramData.msgId = msgId;

        ParamPinMsgModel.Data data = new ParamPinMsgModel.Data();
        data.data = paramData;
        data.type = "unpinMsg";
        paramUnPinMsgModel.data = data;

        ChatSocketUtils.getInstance().emit(paramUnPinMsgModel);
    }

    /**
     * Same request as pinMessage except that the action type is "removePinMsg".
     */
    public static void removePinHistoryMessage(String requestId, String msgId) {
        ParamPinMsgModel paramUnPinMsgModel = new ParamPinMsgModel();
        paramUnPinMsgModel.url = "/msg/common";

        ParamPinMsgModel.ParamData paramData = new ParamPinMsgModel.ParamData();
        paramData.requestId = requestId;
        paramData.msgId = msgId;

        ParamPinMsgModel.Data data = new ParamPinMsgModel.Data();
        data.data = paramData;
        data.type = "removePinMsg";
        paramUnPinMsgModel.data = data;

        ChatSocketUtils.getInstance().emit(paramUnPinMsgModel);
    }

    /**
     * offset and limit are passed through unchanged, so how pages are counted is decided by
     * whatever reads "getPinnedMsgs".
     */
    public static void getPinMessage(String requestId, String convId, int offset, int limit) {
        ParamGetPinMsgModel paramGetPinMsgModel = new ParamGetPinMsgModel();
        paramGetPinMsgModel.url = "/msg/common";

        ParamGetPinMsgModel.ParamData paramData = new ParamGetPinMsgModel.ParamData();
        paramData.requestId = requestId;
        paramData.convId = convId;
        paramData.offset = offset;
        paramData.limit = limit;

        ParamGetPinMsgModel.Data data = new ParamGetPinMsgModel.Data();
        data.data = paramData;
        data.type = "getPinnedMsgs";
        paramGetPinMsgModel.data = data;

        ChatSocketUtils.getInstance().emit(paramGetPinMsgModel);
    }
}
