/*
 * Keeps the local chat database in step with a chat socket and drives the queue of outgoing
 * messages. Socket events arrive as local broadcasts; registerListener hands each one to a thread
 * pool, where processData routes it by action name to a handler that parses the JSON with Gson,
 * writes conversations, conversation infos, messages and users through ORMLite DAOs, and then
 * calls every registered IChatSocket subscriber. Outgoing messages are first stored as pending
 * rows, and checkSendNextMsg sends them one at a time, guarded by mCurrentStatusMessage; each
 * success, failure or dropped message schedules the next check 500 ms later. On each connect,
 * pending edits and deletes are resent and the conversation list is synced in pages of 100, with
 * the progress kept in a SynDBModel row. initSocket must run before events arrive, because most
 * handlers write through db.
 */
package com.android.savvycom.mvp.chat.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bolts.Task;

import com.android.savvycom.mvp.MvpApp;
import com.android.savvycom.mvp.chat.Const;
import com.android.savvycom.mvp.chat.DatabaseHelper;
import com.android.savvycom.mvp.chat.DatabaseManager;
import com.android.savvycom.mvp.chat.MessageDBManager;
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.database.models.SynDBModel;
import com.android.savvycom.mvp.chat.database.models.UserDBModel;
import com.android.savvycom.mvp.chat.listener.CreateConversationListener;
import com.android.savvycom.mvp.chat.listener.IChatSocket;
import com.android.savvycom.mvp.chat.listener.SearchPublicChannelListener;
import com.android.savvycom.mvp.chat.response.message.UserList2Response;
import com.android.savvycom.mvp.chat.socket.models.UnReadModel;
import com.android.savvycom.mvp.chat.socket.response.CheckConvExistResponse;
import com.android.savvycom.mvp.chat.socket.response.ConvResponse;
import com.android.savvycom.mvp.chat.socket.response.ConvSeenResponse;
import com.android.savvycom.mvp.chat.socket.response.ConversationInfoResponse;
import com.android.savvycom.mvp.chat.socket.response.DeleteEditMessageResponse;
import com.android.savvycom.mvp.chat.socket.response.GetUnreadAllResponse;
import com.android.savvycom.mvp.chat.socket.response.JoinPrivateChannelResponse;
import com.android.savvycom.mvp.chat.socket.response.ListConvInfoResponse;
import com.android.savvycom.mvp.chat.socket.response.ListConvResponse;
import com.android.savvycom.mvp.chat.socket.response.ListHistoryPinMessageResponse;
import com.android.savvycom.mvp.chat.socket.response.ListMessageResponse;
import com.android.savvycom.mvp.chat.socket.response.MessageResponse;
import com.android.savvycom.mvp.chat.socket.response.RemoveUserResponse;
import com.android.savvycom.mvp.chat.socket.response.SearchPublicChannelResponse;
import com.android.savvycom.mvp.chat.socket.response.SetAdminResponse;
import com.android.savvycom.mvp.chat.socket.response.UpdateConverSationResponse;
import com.android.savvycom.mvp.chat.socket.response.UpdateStateChannelResponse;
import com.android.savvycom.mvp.chat.socket.response.UserLeaveResponse;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.network.response.User;
import com.android.savvycom.mvp.event.UpdateBadgeEvent;
import com.android.savvycom.mvp.ui.base.view.BaseFragment;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.util.DateUtils;
import com.android.savvycom.mvp.util.NotificationUtil;
import com.android.savvycom.mvp.util.StringUtils;
import com.android.wannatrain.mvp.chat.database.models.ImageDbModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Process-wide singleton. disConnectSocket drops the instance, so the next getInstance builds a
 * fresh one with the user id, pool and subscriber map of the account logged in at that time.
 */
public class SynDataBySocket {

  /**
   * Set by initSocket; receiverMessage passes it to showNotification, so it must be set before any
   * message event is handled.
   */
  private Context mContext;
  private String TAG = SynDataBySocket.class.getSimpleName();
  /**
   * Serves two roles: the page size for conversation sync, where a page of fewer than 100 rows
   * ends the sync, and the number of years added to the current date to build an upper time bound
   * far in the future.
   */
  private static final int LIMIT = 100;
  /**
   * processData also treats a status of "done" as success. onGetUnReadAll, onJoinPrivateChannel
   * and onUpdateStateChannel compare only with this value, so "done" does nothing in them.
   */
  public static final String REQUEST_SUCCESS = "success";
  public static final String REQUEST_FAIL = "fail";
  /**
   * Milliseconds that delaySendNextMessage waits before it checks the queue again.
   */
  private static final int DELAY_SEND_MESSAGE = 500;
  private static final int TIMEOUT_SEND_MESSAGE = 10000; //10s
  /**
   * Not guarded by a lock: getInstance creates the instance on first use, and disConnectSocket
   * resets the field to null.
   */
  private static SynDataBySocket mSynDataBySocket;
  /**
   * Read once in the constructor; it keys the SynDBModel row that records conversation sync
   * progress.
   */
  private final long mUserId;
  /**
   * Kept so that a later registerListener or disConnectSocket can unregister it and a second
   * receiver never runs alongside the first.
   */
  private BroadcastReceiver broadcastReceiver;
  private CreateConversationListener createConversationListener;
  private SearchPublicChannelListener channelListener;
  private Context context;
  /**
   * Subscribers keyed by name; receiverMessage looks up the key ChatRoomFragment.class.getName().
   * add, removeIChatSocket and getSocketChatFragment lock on the map, and disConnectSocket clears
   * it.
   */
  public HashMap<String, IChatSocket> subscribeList;

  /**
   * User ids already requested during conversation-list sync. updateConversationList adds to it,
   * and several handlers skip these ids so the same users are not fetched again.
   */
  private final ArrayList<Long> cacheUserIds;

  public void setChannelListener(SearchPublicChannelListener channelListener) {
    this.channelListener = channelListener;
  }

  public void setOnCreateConverSuccess(CreateConversationListener createConversationListener) {
    this.createConversationListener = createConversationListener;
  }

  /**
   * A second add with the same key replaces the earlier subscriber, so each key has at most one.
   */
  public void add(String key, IChatSocket chatFragmentUpdate) {
    synchronized (subscribeList) {
      this.subscribeList.put(key, chatFragmentUpdate);
    }
  }

  public void removeIChatSocket(String key) {
    synchronized (subscribeList) {
      this.subscribeList.remove(key);
    }
  }

  /**
   * Send state of the queue: 1 while a message is in flight, 2 after a success or a dropped
   * message, 4 after a failure or a connection error. Only 2 and 4 let checkSendNextMsg start the
   * next send. It is volatile because pool threads read and write it.
   */
  private volatile int mCurrentStatusMessage = 2; // 1 dang gui, 2 thanh cong, 4 loi
  private final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
  /**
   * Core and maximum size are both twice the processor count, so 4 cores give 8 workers. The queue
   * is unbounded. With several workers, broadcast events can be handled at the same time and not
   * always in the order they arrived.
   */
  public ThreadPoolExecutor threadPoolExecutor =
      new ThreadPoolExecutor(NUMBER_OF_CORES * 2, NUMBER_OF_CORES * 2, 60L, TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>(), new ThreadPoolExecutor.DiscardOldestPolicy());

  /**
   * Creates the instance on first call. After disConnectSocket this returns a new instance, which
   * needs initSocket again before db is usable.
   */
  public static SynDataBySocket getInstance() {
    if (mSynDataBySocket == null) {
      mSynDataBySocket = new SynDataBySocket();
    }
    return mSynDataBySocket;
  }

  /**
   * mUserId falls back to 0 when no user is logged in. The DatabaseManager is created here, but
   * the helper is opened only in initSocket.
   */
  private SynDataBySocket() {
    mUserId = AccountManager.INSTANCE.getLoggedUser() != null
        ? AccountManager.INSTANCE.getAccount().getUser().getId()
        : 0;
    subscribeList = new HashMap<>();
    cacheUserIds = new ArrayList<>();
    this.manager = new DatabaseManager<>();
  }

  /**
   * Needed by getUserAndInsertToDB and by the image and audio uploads, so it must be set before
   * those events or sends happen.
   */
  public void setAppApi(AppApi appApi) {
    this.appApi = appApi;
  }

  public AppApi appApi;

  public DatabaseHelper db;
  private DatabaseManager<DatabaseHelper> manager;

  /**
   * Order matters: db is opened first because the receiver's handlers use it, and the receiver is
   * registered before the socket connects so it is in place for the events broadcast from then on,
   * including "connect".
   */
  public void initSocket(Context context, BuildEnvironment buildEnvironment) {
    db = manager.getHelper(context, DatabaseHelper.class);
    mContext = context;
    registerListener();
    ChatSocketUtils.getInstance().initWebSocket(buildEnvironment);

    ChatSocketUtils.getInstance().connectSocket();
  }

  /**
   * Resets the singleton. Failures while clearing listeners, unregistering, releasing the helper
   * or deleting the database are only printed, so the pool shutdown and socket teardown still run.
   * Pool tasks already queued may still run after shutdown.
   */
  public void disConnectSocket() {
    try {
      createConversationListener = null;
      subscribeList.clear();
      if (broadcastReceiver != null) {
        LocalBroadcastManager.getInstance(MvpApp.instance).unregisterReceiver(broadcastReceiver);
      }
      manager.releaseHelper(this.db);
      MessageDBManager.getInstance().deleteDatabase();
    } catch (Throwable e) {
      e.printStackTrace();
    }
    threadPoolExecutor.shutdown();
    ChatSocketUtils.getInstance().destroyWebsocket();
    mSynDataBySocket = null;
  }

  /**
   * Listens for the four connection actions plus every name in
   * ChatSocketUtils.LISTEN_SOCKET_EVENTS. One Gson instance is shared by all tasks, which Gson
   * supports because it is thread-safe.
   */
  private void registerListener() {
    Log.d(TAG, "registerListener");
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("connect");
    intentFilter.addAction("connect_error");
    intentFilter.addAction("disconnect");
    intentFilter.addAction("connect_timeout");

    for (String event : ChatSocketUtils.LISTEN_SOCKET_EVENTS) {
      intentFilter.addAction(event);
    }

    Gson gson = new Gson();

    if (broadcastReceiver != null) {
      LocalBroadcastManager.getInstance(MvpApp.instance).unregisterReceiver(broadcastReceiver);
    }
    broadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Each broadcast is handed to the pool so that parsing, database writes and blocking
        // network calls stay off the thread that delivers it. Any exception is printed and that
        // single event is dropped.
        threadPoolExecutor.submit(() -> {
          try {
            processData(intent, gson);
          } catch (JSONException e) {
            e.printStackTrace();
          } catch (IOException e) {
            e.printStackTrace();
          } catch (Throwable e) {
            e.printStackTrace();
          }
        });
      }
    };
    LocalBroadcastManager.getInstance(MvpApp.instance)
        .registerReceiver(broadcastReceiver, intentFilter);
  }

  /**
   * Routes one broadcast by its action name. Connection actions update the send state or start a
   * sync. Any other action carries an Object[] whose first element is a JSONObject; its "status"
   * field picks the success handlers or the smaller set of failure handlers. Other statuses, and
   * unknown action names, are ignored.
   */
  private void processData(Intent intent, Gson gson)
      throws JSONException, IOException, SQLException {
    String eventName = intent.getAction();

    // Any connection problem sets state 4, so the next checkSendNextMsg after reconnecting may
    // send again even if a message was in flight when the link dropped.
    if ("connect_error".equalsIgnoreCase(eventName)) {
      mCurrentStatusMessage = 4;
    } else if ("disconnect".equalsIgnoreCase(eventName)) {
      mCurrentStatusMessage = 4;
    } else if ("connect_timeout".equalsIgnoreCase(eventName)) {
      mCurrentStatusMessage = 4;
    } else if ("connect".equalsIgnoreCase(eventName)) {
      // Upper time bound for the sync request: the current date moved 100 years ahead, so no
      // conversation timestamp can be beyond it.
      Calendar calendar3 = Calendar.getInstance();
      calendar3.set(Calendar.YEAR, calendar3.get(Calendar.YEAR) + LIMIT);
      SynDBModel synDBModel =
          MessageDBManager.getInstance().getSynDbModel(db, mUserId);
      // Pending edits and deletes are resent on a pool thread straight away, while the sync
      // request below goes out.
      sendUpdateMessage();
      // The first sync asks for everything between 1970 and the far-future bound, newest first.
      // Later syncs ask, in ascending order, for conversations updated after the stored anchor
      // last_syn_time_conv.
      if (synDBModel.is_first_syn_conv) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1970);
        EmitUtils.getListConversation(calendar.getTimeInMillis(), calendar3.getTimeInMillis(),
            LIMIT, "DESC");
      } else {
        EmitUtils.getListConversation(synDBModel.last_syn_time_conv, calendar3.getTimeInMillis(),
            LIMIT, "ASC");
      }
      // Restarts the send queue half a second after connecting; until then nothing is sent while
      // disconnected.
      delaySendNextMessage();
      reloadAllMessageFragment();
    } else {
      Object object = intent.getSerializableExtra("data");

      // Events without an array payload whose first element is a JSONObject are ignored.
      if (object instanceof Object[]) {
        final Object[] objects = (Object[]) object;
        if (objects.length > 0 && objects[0] instanceof JSONObject) {
          JSONObject jsonObject = (JSONObject) objects[0];
          String statusApi = jsonObject.optString("status");
          String data = jsonObject.toString();
          Log.d(TAG, eventName);
          Log.d(TAG, data);
          // "success" and "done" both count as success here; the handlers below receive the whole
          // JSON either as text or as the JSONObject.
          if (REQUEST_SUCCESS.equalsIgnoreCase(statusApi) || "done".equalsIgnoreCase(statusApi)) {
            if ("listConv".equalsIgnoreCase(eventName)) {
              updateConversationList(data, gson, true, eventName);
              // After a conversation page is stored, the total unread count is requested under a
              // fresh random request id; the answer arrives as getUnreadAllSuccess.
              EmitUtils.getUnreadAll(UUID.randomUUID().toString());
            } else if ("listConvInfo".equalsIgnoreCase(eventName)) {
              updateConversationInfo(data, gson, true, data);
            } else if ("listMsg".equalsIgnoreCase(eventName)) {
              getMessageList(gson, data, true, eventName);
            } else if ("sendText".equalsIgnoreCase(eventName)
                || "sendImage".equalsIgnoreCase(eventName)
                || "sendFile".equalsIgnoreCase(eventName)
                || "sendImages".equalsIgnoreCase(eventName)) {
              receiverMessage(data, gson, true);
            } else if ("sendTextSuccess".equalsIgnoreCase(eventName)) {
              sendMessageSuccess(data, gson);
            } else if ("sendImageSuccess".equalsIgnoreCase(eventName)) {
              sendImageSuccess(data, gson);
            } else if ("sendFileSuccess".equalsIgnoreCase(eventName)) {
              sendFileSuccess(data, gson);
            } else if ("createConv".equalsIgnoreCase(eventName)
                || "convExsit".equalsIgnoreCase(eventName)) {
              onCreateConversation(gson, jsonObject, eventName, true);
            } else if ("inviteConv".equalsIgnoreCase(eventName) || "sendInvite".equalsIgnoreCase(eventName)) {
              onGetInviteToConversation(jsonObject, gson, true, eventName);
            } else if ("seenConvInfo".equalsIgnoreCase(eventName)) {
              onSeenConversation(jsonObject, gson);
            } else if ("setCover".equalsIgnoreCase(eventName) || "setCoverConv".equalsIgnoreCase(eventName)) {
              onUpdateConversation(jsonObject, gson, true, eventName);
            } else if ("setName".equalsIgnoreCase(eventName) || "setNameConv".equalsIgnoreCase(eventName)) {
              onUpdateConversation(jsonObject, gson, true, eventName);
            } else if ("setAdmin".equalsIgnoreCase(eventName)) {
              onSetAdmin(jsonObject, gson);
            } else if ("setAdminSuccess".equalsIgnoreCase(eventName)) {
              onSetAdminSuccess(jsonObject, gson);
            } else if ("removeUser".equalsIgnoreCase(eventName)) {
              onRemoveUser(jsonObject, gson);
            } else if ("kichOut".equalsIgnoreCase(eventName)) {
              onKickOut(jsonObject, gson);
            } else if ("leaveRoom".equalsIgnoreCase(eventName)) {
              userLeave(jsonObject, gson, true, eventName);
            } else if ("userLeave".equalsIgnoreCase(eventName)) {
              userLeave(jsonObject, gson, true, eventName);
            } else if ("clearMsg".equalsIgnoreCase(eventName)) {
              clearMessage(jsonObject, gson, true, eventName);
            } else if ("getUnreadSuccess".equalsIgnoreCase(eventName)) {
              getUnread(data, gson, true, eventName);
            } else if ("itemConv".equalsIgnoreCase(eventName)) {
              updateConversationInfo(data, gson, true, eventName);
            } else if ("getUnreadAllSuccess".equalsIgnoreCase(eventName)) {
              onGetUnReadAll(jsonObject, gson);
            } else if ("searchChannel".equalsIgnoreCase(eventName)) {
              onGetDataSearchPublicChannel(jsonObject, gson);
            } else if ("joinChannelSuccess".equalsIgnoreCase(eventName)
                || "joinChannel".equalsIgnoreCase(eventName)) {
              onJoinPrivateChannel(jsonObject, gson, true);
            } else if ("readMsgSuccess".equalsIgnoreCase(eventName)) {
              Log.d(TAG, "action - " + eventName);
            } else if ("updateChannel".equalsIgnoreCase(eventName)
                || "updateChannelSuccess".equalsIgnoreCase(eventName)) {
              onUpdateStateChannel(jsonObject, gson);
            } else if ("deleteMsgSuccess".equalsIgnoreCase(eventName)) {
              onDeleteMessage(jsonObject, gson);
            } else if ("editMsgSuccess".equalsIgnoreCase(eventName)) {
              onUpdateMessage(jsonObject, gson);
            } else if ("userDeleteMsg".equalsIgnoreCase(eventName)) {
              onDeleteMessage(jsonObject, gson);
            } else if ("userEditMsg".equalsIgnoreCase(eventName)) {
              onUpdateMessage(jsonObject, gson);
            } else if ("itemConvInfo".equalsIgnoreCase(eventName)) {
              updateConversationStatus(data, gson, true, eventName);
            } else if ("convUpdated".equalsIgnoreCase(eventName)) {
              onGetConverInfo(jsonObject, gson);
            } else if ("checkConv".equalsIgnoreCase(eventName)) {
              onCheckConvExist(jsonObject, gson);
            } else if ("pinMsgSuccess".equalsIgnoreCase(eventName)) {
              pinMessageSuccess(data, gson, true);
            } else if ("unpinMsgSuccess".equalsIgnoreCase(eventName)) {
              unPinMessageSuccess(data, gson, true);
            } else if ("removePinMsgSuccess".equalsIgnoreCase(eventName)) {
              removePinMessageSuccess(data, gson, true);
            } else if ("getPinnedMsgsSuccess".equalsIgnoreCase(eventName)) {
              getPinMessageList(data, gson, true);
            }

          } else if (REQUEST_FAIL.equalsIgnoreCase(statusApi)) {
            // A failed send: state 4 frees the queue. Code 400 deletes only the pending message,
            // code 404 deletes its whole conversation, and any other code leaves the row in place.
            if ("sendTextSuccess".equalsIgnoreCase(eventName)
                || "sendImageSuccess".equalsIgnoreCase(eventName)
                || "sendFileSuccess".equalsIgnoreCase(eventName)) {
              mCurrentStatusMessage = 4;
              String message = jsonObject.optString("message");
              int code = jsonObject.optInt("code");
              String clientId = jsonObject.optString("requestId");
              // The delete builder works beneath the DAO's object cache, so the cached row is
              // evicted too, otherwise a later queryForId could return the deleted message.
              if (code == 400) {
                DeleteBuilder<MessageDBModel, String> deleteBuilder =
                    db.messageDao.deleteBuilder();
                deleteBuilder.where().eq("client_id", clientId);
                db.messageDao.delete(deleteBuilder.prepare());
                db.messageDao.getObjectCache().remove(MessageDBModel.class, clientId);
              } else if (code == 404) {
                MessageDBModel element = MessageDBManager.getInstance()
                                             .getMessageByClientId(db, clientId);
                String conv_id = element.conv_id;
                MessageDBManager.getInstance()
                    .deleteConversationById(db, conv_id);
                List<IChatSocket> fragments = getSocketChatFragment();
                if (!fragments.isEmpty()) {
                  for (IChatSocket fragment : fragments) {
                    fragment.conversationDeleted(conv_id, message, false);
                  }
                }
              }
              // Schedules the next queue check whatever the error code was.
              delaySendNextMessage();
            }
            if ("setCover".equalsIgnoreCase(eventName) || "setName".equalsIgnoreCase(eventName)) {
              onUpdateConversation(jsonObject, gson, false, eventName);
            }
            if ("sendInvite".equalsIgnoreCase(eventName)) {
              onGetInviteToConversation(jsonObject, gson, false, eventName);
            }
            if ("clearMsg".equalsIgnoreCase(eventName)) {
              clearMessage(jsonObject, gson, false, eventName);
            }
            if ("listMsg".equalsIgnoreCase(eventName)) {
              getMessageList(gson, data, false, eventName);
            }
            if ("createConv".equalsIgnoreCase(eventName) || "convExsit".equalsIgnoreCase(eventName)
            ) {
              onCreateConversation(gson, jsonObject, eventName, false);
            }
            if ("joinChannelSuccess".equalsIgnoreCase(eventName)
                || "joinChannel".equalsIgnoreCase(eventName)) {
              onJoinPrivateChannel(jsonObject, gson, false);
            }
            // A failed existence check still posts a response, flagged isEmpty, so an EventBus
            // subscriber waiting for the answer hears back; a successful one is posted by
            // onCheckConvExist.
            if ("checkConv".equalsIgnoreCase(eventName)) {
              CheckConvExistResponse response = new CheckConvExistResponse();
              response.data = new CheckConvExistResponse.Data();
              response.data.isEmpty = true;
              EventBus.getDefault().post(response);
            }

          }
        }
      }
    }
  }

  /**
   * Tells each subscriber that the socket connected, after the sync and send work for the connect
   * have been started.
   */
  private void reloadAllMessageFragment() {
    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.onSocketConnected();
      }
    }
  }

  /**
   * Reads the count of the first unread entry, or 0 when the list is null or empty. The request id
   * is used as the conversation id: updateUnreadCount matches it against the conversation's id
   * column. Subscribers get the same id and count.
   */
  private void getUnread(String data, Gson gson, boolean success, String eventName)
      throws SQLException {
    ListConvResponse response = gson.fromJson(data, ListConvResponse.class);
    int unreadCount = 0;
    if (success) {
      ArrayList<UnReadModel> unreads = response.data.unreads;
      if (!(unreads == null || unreads.isEmpty())) {
        unreadCount = unreads.get(0).count;
      }
      updateUnreadCount(response.requestId, unreadCount);
    }
    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.updatedUnreadMessageCount(response.requestId, unreadCount, success);
      }
    }
  }

  /**
   * On success, stores each message from the server page, merged with local state; on failure the
   * database is left alone. In both cases subscribers get the parsed response and the success
   * flag.
   */
  private void getMessageList(Gson gson, String data, boolean success, String eventName)
      throws SQLException {
    ListMessageResponse response = gson.fromJson(data, ListMessageResponse.class);
    if (success) {
      ArrayList<MessageDBModel> datas = response.data.lists;
      if (!datas.isEmpty()) {
        Dao<MessageDBModel, String> messageDao = db.messageDao;
        for (MessageDBModel messageModel : datas) {
          // Local-only state survives the overwrite: readTime and the two pending-sync flags are
          // copied from the stored row by client id.
          MessageDBModel logMessage = messageDao.queryForId(messageModel.client_id);
          if (logMessage != null) {
            messageModel.readTime = logMessage.readTime;
            messageModel.needSysDelete = logMessage.needSysDelete;
            messageModel.needSysEdit = logMessage.needSysEdit;
            // While an edit is still waiting to be synced, the local content wins over the
            // server's copy.
            if (logMessage.needSysEdit) {
              messageModel.content = logMessage.content;
            }
            // A delete is sticky: if the server says not deleted but the local row is deleted, it
            // stays deleted. Server true stays true.
            if (!messageModel.is_deleted) {
              messageModel.is_deleted = logMessage.is_deleted;
            }
          }
          messageDao.createOrUpdate(messageModel);
        }
      }
    }

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.updateMessageList(response, success);
      }
    }
  }

  /**
   * Upserts every conversation info row of an itemConvInfo event; nothing is sent to subscribers.
   */
  private void updateConversationStatus(String data, Gson gson, boolean success, String eventName)
      throws IOException, JSONException, SQLException {
    final ConversationInfoResponse response = gson.fromJson(data, ConversationInfoResponse.class);
    List<ConversationInfoDBModel> lists = response.data.lists;
    for (ConversationInfoDBModel convInfoDBModel : lists) {
      db.conversationInfoDao.createOrUpdate(convInfoDBModel);
    }
  }

  /**
   * Handles listConvInfo and itemConv. The conversation is refreshed and merged into the stored
   * row, the info rows are upserted, subscribers are told, and the badge is reposted with the
   * recounted number of unread conversations.
   */
  private void updateConversationInfo(String data, Gson gson, boolean success, String eventName)
      throws IOException, JSONException, SQLException {
    final ListConvInfoResponse response = gson.fromJson(data, ListConvInfoResponse.class);
    ConversationDBModel convDBModel = response.data.conv;
    // For a one-to-one conversation, name and cover are replaced by the other member's stored
    // username and avatar before they are copied below. Members not yet stored are fetched next.
    if (convDBModel != null) {
      //update conv db
      updateInfoNonGroupConversation(convDBModel);
      //update list user in db
      insertUserInfor(convDBModel.user_ids);

      List<ConversationDBModel> convList =
          MessageDBManager.getInstance().getConvById(db, convDBModel.id);
      // With a stored row, only updatedAt, members, name, cover, disabledReason and blocker_id are
      // copied onto it, so local fields such as the last message and unread count are kept.
      // Without one, the server object is stored as it stands.
      if (convList != null && !convList.isEmpty()) {
        ConversationDBModel conversationDBModel = convList.get(0);
        conversationDBModel.updatedAt = convDBModel.updatedAt;
        conversationDBModel.user_ids = convDBModel.user_ids;
        conversationDBModel.name = convDBModel.name;
        conversationDBModel.cover_photo = convDBModel.cover_photo;
        conversationDBModel.disabledReason = convDBModel.disabledReason;
        conversationDBModel.blocker_id = convDBModel.blocker_id;
        db.conversationDao.createOrUpdate(conversationDBModel);
        Log.d("AlexM-->", "updateConversationInfolast: " + gson.toJson(conversationDBModel));
        // Evicts the cached object so later reads load the row just written.
        db.conversationDao.getObjectCache().remove(ConversationDBModel.class, convDBModel.id);
      } else {
        db.conversationDao.createOrUpdate(convDBModel);
      }
    }

    // Assumes the response always has a convInfo list; each entry is upserted.
    List<ConversationInfoDBModel> convInfoList = response.data.convInfo;
    for (ConversationInfoDBModel model : convInfoList) {
      db.conversationInfoDao.createOrUpdate(model);
    }
    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.updatedConversationInfo(response, success);
      }
    }

    // The badge count is recomputed from the database rather than taken from the response, so it
    // reflects the writes above.
    int numOfUnreadConver =
        MessageDBManager.getNumberOfUnreadConversation(SynDataBySocket.getInstance().db);
    EventBus.getDefault().post(new UpdateBadgeEvent(true, numOfUnreadConver));
  }

  /**
   * Handles clearMsg. On success, every message of the conversation created at or before
   * clear_time is deleted, the unread count is reset to 0, the last message is cleared and the
   * info row is saved. Subscribers are told in both cases.
   */
  private void clearMessage(
      JSONObject jsonObject, Gson gson, boolean success, String eventName)
      throws SQLException {
    ConvSeenResponse response = gson.fromJson(jsonObject.toString(), ConvSeenResponse.class);
    if (success) {
      ConversationInfoDBModel elInfoDBModel = response.data.convInfo;
      DeleteBuilder<MessageDBModel, String> deleteBuilder =
          db.messageDao.deleteBuilder();
      // Boundary is inclusive: with clear_time 5000, a message created at 5000 is deleted and one
      // at 5001 is kept.
      deleteBuilder.where()
          .le("createdAt", elInfoDBModel.clear_time)
          .and()
          .eq("conv_id", elInfoDBModel.conv_id);
      db.messageDao.delete(deleteBuilder.prepare());
      // The bulk delete bypasses the cache and may remove many ids, so the whole message cache is
      // cleared rather than single entries.
      db.messageDao.clearObjectCache();
      updateUnreadCount(elInfoDBModel.conv_id, 0);
      // Passing null as the message clears the conversation's last message while keeping
      // updatedAt; false leaves the unread count at the 0 just set.
      updateConvFromMsgToDB(elInfoDBModel.conv_id, null, false);
      db.conversationInfoDao.createOrUpdate(elInfoDBModel);
    }
    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.clearMessage(response, success);
      }
    }
  }

  /**
   * Returns a snapshot of the subscribers taken under the map's lock, so callbacks run without
   * holding it and a subscriber may add or remove itself during a callback. HashMap order is
   * unspecified, so callback order is too.
   */
  private List<IChatSocket> getSocketChatFragment() {
    List<IChatSocket> result = new ArrayList<>();
    synchronized (subscribeList) {
      Set<String> keySet = subscribeList.keySet();
      for (String key : keySet) {
        IChatSocket fragment = subscribeList.get(key);
        result.add(fragment);
      }
    }
    return result;
  }

  /**
   * getDetail is true for a successful createConv or convExsit and false for a failure. The
   * listener learns whether the conversation already existed (status), gets the stored
   * conversation when there is one, and gets the server message. On failure, conv is null and
   * status is true.
   */
  private void onCreateConversation(Gson gson, JSONObject jsonObject, String eventName,
      boolean getDetail)
      throws IOException, JSONException, SQLException {
    boolean status = false;
    ConversationDBModel conversationDBModel = null;
    // Members not yet stored are fetched before anything else.
    if (getDetail) {
      ConvResponse convResponse = gson.fromJson(jsonObject.toString(), ConvResponse.class);
      conversationDBModel = convResponse.data.conv;

      //update list user in db
      insertUserInfor(conversationDBModel.user_ids);

      // A new conversation is stored in full with its info rows and, when present, its first
      // message, which also becomes the conversation's last message and sets updatedAt.
      if ("createConv".equalsIgnoreCase(eventName)) {
        //update conv info
        updateInfoNonGroupConversation(conversationDBModel);
        //update conv db
        List<ConversationInfoDBModel> convInfo = convResponse.data.convInfo;
        if (convInfo != null) {
          for (ConversationInfoDBModel model : convInfo) {
            db.conversationInfoDao.createOrUpdate(model);
          }
        }
        //update message db
        MessageDBModel messageModel = convResponse.data.msg;
        if (messageModel != null) {
          db.messageDao.createOrUpdate(messageModel);
          updateConversationFromMessage(conversationDBModel, messageModel);
        }
        db.conversationDao.createOrUpdate(conversationDBModel);
        Log.d("AlexM-->", "onCreateConversationlast: " + gson.toJson(conversationDBModel));
      } else {
        //update conv info
        updateInfoNonGroupConversation(conversationDBModel);

        // For an existing conversation, only updatedAt and members are written to the stored row,
        // and that row is read back so the listener sees its local fields as well.
        UpdateBuilder<ConversationDBModel, Integer> updateBuilder =
            db.conversationDao.updateBuilder();
        updateBuilder.updateColumnValue("updatedAt", conversationDBModel.updatedAt);
        updateBuilder.updateColumnValue("user_ids", conversationDBModel.user_ids);
        updateBuilder.where().eq("id", conversationDBModel.id);
        db.conversationDao.update(updateBuilder.prepare());
        db.conversationDao.getObjectCache().remove(ConversationDBModel.class, conversationDBModel.id);
        // If the conversation is not stored locally, the listener gets the object parsed from the
        // response instead.
        List<ConversationDBModel> convById = MessageDBManager.getInstance().getConvById(
            SynDataBySocket.getInstance().db, conversationDBModel.id);
        if (!convById.isEmpty()) {
          conversationDBModel = convById.get(0);
        }
        // true means the conversation already existed.
        status = true;
      }
    } else {
      status = true;
    }

    // The listeners open or close screens, so they are called on the main thread.
    CreateConversationListener listener = createConversationListener;
    if (listener != null) {
      ConversationDBModel conv = conversationDBModel;
      boolean isExist = status;
      new Handler(Looper.getMainLooper()).post(() -> listener.onCreateResponse(conv, isExist, getDetail,
          jsonObject.optString("message")));
    }
  }

  /**
   * Handles leaveRoom, this user leaving, and userLeave, another member leaving. On success the
   * local data is updated, members not in cacheUserIds are fetched, and each subscriber gets the
   * callback that matches the event.
   */
  private void userLeave(JSONObject jsonObject, Gson gson, boolean success, String eventName)
      throws SQLException, IOException, JSONException {
    UserLeaveResponse response = gson.fromJson(jsonObject.toString(), UserLeaveResponse.class);
    if (success) {
      ConversationDBModel conversationDBModel = response.data.conv;
      MessageDBModel messageModel = response.data.msg;
      // For userLeave the info row and system message are stored, and the conversation's last
      // message is set with its unread count raised by one.
      if ("userLeave".equalsIgnoreCase(eventName)) {
        ConversationInfoDBModel conversationInfoDBModel = response.data.convInfo;
        if (conversationInfoDBModel != null) {
          db.conversationInfoDao.createOrUpdate(conversationInfoDBModel);
        }
        if (messageModel != null) {
          db.messageDao.createOrUpdate(messageModel);
          if (conversationDBModel != null) {
            updateConvFromMsgToDB(conversationDBModel, messageModel, true);
            updateConversationFromMessage(conversationDBModel, messageModel);
          }
        }
      } else if ("leaveRoom".equalsIgnoreCase(eventName)) {
        // Leaving deletes the whole conversation locally. The member loop below then reads
        // conversationDBModel, so the response must carry it.
        MessageDBManager.getInstance().deleteConversationById(db, conversationDBModel.id);
      }
      // Builds a list of ids with no duplicates that excludes ids already in cacheUserIds.
      // Example: members [3, 5, 3] with 5 cached give [3].
      ArrayList<Long> lists = new ArrayList<>();
      for (Long userId : conversationDBModel.user_ids) {
        if (!lists.contains(userId) && !cacheUserIds.contains(userId)) {
          lists.add(userId);
        }
      }
      if (!lists.isEmpty()) {
        JSONArray idsArray = new JSONArray(lists);
        JSONObject param = new JSONObject();
        param.put("userIds", idsArray);
        getUserAndInsertToDB(param);
      }
      getCurrentFragment();
    }

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        if ("leaveRoom".equalsIgnoreCase(eventName)) {
          fragment.leftRoom(response, success);
        } else if ("userLeave".equalsIgnoreCase(eventName)) {
          fragment.userLeave(response, success);
        }
      }
    }
  }

  /**
   * No-op when the conversation is not stored; otherwise it delegates to the overload below with
   * the stored row.
   */
  public void updateConvFromMsgToDB(String conv_id, MessageDBModel messageModel, boolean needRise)
      throws SQLException {
    List<ConversationDBModel> convList =
        MessageDBManager.getInstance().getConvById(SynDataBySocket.getInstance().db, conv_id);
    if (!convList.isEmpty()) {
      ConversationDBModel conversationModel = convList.get(0);
      if (conversationModel != null) {
        updateConvFromMsgToDB(conversationModel, messageModel, needRise);
      }
    }
  }

  /**
   * Saves the conversation with messageModel as its last message and, when the sender is stored,
   * that sender as lastMsgUser. A null message clears lastMsg but keeps updatedAt.
   */
  public void updateConvFromMsgToDB(
      ConversationDBModel conversationModel, MessageDBModel messageModel, boolean needRise)
      throws SQLException {
    if (messageModel != null) {
      conversationModel.updatedAt = messageModel.updatedAt;
      conversationModel.lastMsg = messageModel;
      ArrayList<UserDBModel> userDBModelList =
          (ArrayList<UserDBModel>) MessageDBManager.getInstance().getUserById(db, messageModel.user_id);
      if (userDBModelList != null && !userDBModelList.isEmpty()) {
        conversationModel.lastMsgUser = userDBModelList.get(0);
      }
    } else {
      // lastMsgUser is left as it was when the message is null.
      conversationModel.lastMsg = null;
    }

    // needRise sets the unread count to the stored count plus one, for example 3 becomes 4. When
    // the conversation is not stored yet, the count already on the passed object is kept.
    if (needRise) {
      List<ConversationDBModel> convList = MessageDBManager.getInstance().getConvById(
          SynDataBySocket.getInstance().db, conversationModel.id);
      if (!convList.isEmpty()) {
        ConversationDBModel curModel = convList.get(0);
        conversationModel.unread_message_count = curModel.unread_message_count + 1;
      }
    }
    // Upsert, so it also inserts a conversation that was not stored before.
    db.conversationDao.createOrUpdate(conversationModel);
    Log.d("AlexM-->", "updateConvFromMsgToDBlast:" + new Gson().toJson(messageModel));
  }

  /**
   * Confirmation of this user's own set-admin request: the system message is stored, the
   * conversation gets it as last message with its unread count raised by one, and subscribers are
   * told.
   */
  private void onSetAdminSuccess(JSONObject jsonObject, Gson gson) throws SQLException {
    BaseFragment curFragment = getCurrentFragment();
    SetAdminResponse response = gson.fromJson(jsonObject.toString(), SetAdminResponse.class);
    //update message db
    MessageDBModel messageModel = response.data.msg;
    //update conv db
    ConversationDBModel conversationDBModel = response.data.conv;
    if (messageModel != null) {
      db.messageDao.createOrUpdate(messageModel);
    }
    if (conversationDBModel != null) {
      updateConvFromMsgToDB(conversationDBModel, messageModel, true);
    }

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.onSetAdminSuccess(response, true);
      }
    }
    handlePushNotification(response.data.msg, curFragment);
  }

  /**
   * Same storage steps as onSetAdminSuccess, for an admin change made by someone else, but
   * subscribers get onSetAdmin.
   */
  private void onSetAdmin(JSONObject jsonObject, Gson gson) throws SQLException {
    BaseFragment curFragment = getCurrentFragment();
    SetAdminResponse response = gson.fromJson(jsonObject.toString(), SetAdminResponse.class);
    //update message db
    MessageDBModel messageModel = response.data.msg;
    //update conv db
    ConversationDBModel conversationDBModel = response.data.conv;
    if (messageModel != null) {
      db.messageDao.createOrUpdate(messageModel);
    }
    if (conversationDBModel != null) {
      updateConvFromMsgToDB(conversationDBModel, messageModel, true);
    }

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.onSetAdmin(response, true);
      }
    }
    handlePushNotification(response.data.msg, curFragment);
  }

  /**
   * A member was removed: info rows, the system message and the conversation's last message are
   * stored, with the unread count raised by one, before subscribers are told.
   */
  private void onRemoveUser(JSONObject jsonObject, Gson gson) throws SQLException {
    RemoveUserResponse response = gson.fromJson(jsonObject.toString(), RemoveUserResponse.class);

    //update message db
    MessageDBModel messageModel = response.data.msg;
    //update conv db
    ConversationDBModel conversationDBModel = response.data.conv;
    List<ConversationInfoDBModel> conversationInfos = response.data.convInfo;
    if (conversationInfos != null) {
      for (ConversationInfoDBModel model : conversationInfos) {
        db.conversationInfoDao.createOrUpdate(model);
      }
    }

    if (messageModel != null) {
      db.messageDao.createOrUpdate(messageModel);
    }
    if (conversationDBModel != null) {
      updateConvFromMsgToDB(conversationDBModel, messageModel, true);
    }

    BaseFragment curFragment = getCurrentFragment();

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.onRemoveUser(response, true);
      }
    }
    handlePushNotification(response.data.msg, curFragment);
  }

  /**
   * This user was removed: the conversation is deleted locally when the response names it, and
   * subscribers are told even when it does not.
   */
  private void onKickOut(
      JSONObject jsonObject, Gson gson)
      throws SQLException {
    RemoveUserResponse response = gson.fromJson(jsonObject.toString(), RemoveUserResponse.class);
    ConversationDBModel conversationDBModel = response.data.conv;
    if (conversationDBModel != null) {
      MessageDBManager.getInstance().deleteConversationById(db, conversationDBModel.id);
    }

    getCurrentFragment();

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.onKickOut(response, true);
      }
    }
  }

  /**
   * Posts the total unread count as a badge event, but only when the status is exactly "success"
   * (case-insensitive).
   */
  private void onGetUnReadAll(
      JSONObject jsonObject, Gson gson) {
    GetUnreadAllResponse response =
        gson.fromJson(jsonObject.toString(), GetUnreadAllResponse.class);
    // The count comes from the server rather than being recounted from the database as in
    // updateConversationInfo and receiverMessage.
    if (response.status.equalsIgnoreCase(REQUEST_SUCCESS)) {
      EventBus.getDefault().post(new UpdateBadgeEvent(true, response.data.count));
    }
  }

  private void onGetDataSearchPublicChannel(
      JSONObject jsonObject, Gson gson) {
    SearchPublicChannelResponse response =
        gson.fromJson(jsonObject.toString(), SearchPublicChannelResponse.class);
    getCurrentFragment();
  }

  private void onJoinPrivateChannel(
      JSONObject jsonObject, Gson gson, boolean success)
      throws SQLException, IOException, JSONException {
    JoinPrivateChannelResponse response =
        gson.fromJson(jsonObject.toString(), JoinPrivateChannelResponse.class);
    BaseFragment curFragment = getCurrentFragment();

    if (curFragment != null) {
      if (response.status.equalsIgnoreCase(REQUEST_SUCCESS)) {
        //update conv db
        ConversationDBModel conversationDBModel = response.data.conv;
        //update list user in db
        insertUserInfor(conversationDBModel.user_ids);
        db.conversationDao.createOrUpdate(conversationDBModel);
        Log.d("AlexM-->", "onJoinPrivateChannellast" + new Gson().toJson(conversationDBModel));
        // Collects member ids not already collected and not in cacheUserIds and fetches them in
        // one request, after insertUserInfor has fetched those missing from the user table.
        ArrayList<Long> lists = new ArrayList<>();
        for (Long user : conversationDBModel.user_ids) {
          if (!lists.contains(user) && !cacheUserIds.contains(user)) {
            lists.add(user);
          }
        }
        if (!lists.isEmpty()) {
          JSONArray idsArray = new JSONArray(lists);
          JSONObject param = new JSONObject();
          param.put("userIds", idsArray);
          getUserAndInsertToDB(param);
        }
      }

      List<IChatSocket> fragments = getSocketChatFragment();
      if (!fragments.isEmpty()) {
        for (IChatSocket fragment : fragments) {
          fragment.onJoinPrivateChannelSuccess(response, success);
        }
      }
    }
  }

  /**
   * Handles updateChannel and updateChannelSuccess. Only the status "success" stores the
   * conversation, after fetching missing members, and tells subscribers; "done" does nothing.
   */
  private void onUpdateStateChannel(
      JSONObject jsonObject, Gson gson)
      throws SQLException, IOException, JSONException {
    UpdateStateChannelResponse response =
        gson.fromJson(jsonObject.toString(), UpdateStateChannelResponse.class);
    getCurrentFragment();
    if (response.status.equalsIgnoreCase(REQUEST_SUCCESS)) {
      //update conv db
      ConversationDBModel conversationDBModel = response.data.conv;
      //update list user in db
      insertUserInfor(conversationDBModel.user_ids);
      db.conversationDao.createOrUpdate(conversationDBModel);
      Log.d("AlexM-->", "onUpdateStateChannellast" + new Gson().toJson(conversationDBModel));
      List<IChatSocket> fragments = getSocketChatFragment();
      if (!fragments.isEmpty()) {
        for (IChatSocket fragment : fragments) {
          fragment.onUpdateStateChannel(conversationDBModel, true);
        }
      }
    }
  }

  /**
   * Handles inviteConv, this user being invited, and sendInvite, a member added to a conversation.
   * The success flag is only passed on to subscribers: the database writes below run for either
   * outcome, and each subscriber gets onUpdateConversation.
   */
  private void onGetInviteToConversation(
      JSONObject jsonObject, Gson gson, boolean success, String eventName)
      throws IOException, JSONException, SQLException {
    ConvResponse response = gson.fromJson(jsonObject.toString(), ConvResponse.class);

    //update list user in db
    insertUserInfor(response.data.conv.user_ids);

    //update conv db
    ConversationDBModel conversationDBModel = response.data.conv;

    //update conv info
    List<ConversationInfoDBModel> conversationInfoModeList = response.data.convInfo;
    if (conversationInfoModeList != null) {
      for (ConversationInfoDBModel conversationInfoModel : conversationInfoModeList) {
        db.conversationInfoDao.createOrUpdate(conversationInfoModel);
      }
    }
    //update message db
    MessageDBModel messageModel = response.data.msg;
    if (messageModel != null) {
      db.messageDao.createOrUpdate(messageModel);
    }
    // An invitation is stored as a new conversation: one-to-one naming, the invite message as last
    // message and an unread count fixed at 1.
    if ("inviteConv".equalsIgnoreCase(eventName)) {
      //update conv info
      updateInfoNonGroupConversation(conversationDBModel);
      BaseFragment fragment = null;
      if (messageModel != null) {
        updateConversationFromMessage(conversationDBModel, messageModel);
        conversationDBModel.unread_message_count = 1;
        fragment = getCurrentFragment();
        handlePushNotification(messageModel, fragment);
      }
      db.conversationDao.createOrUpdate(conversationDBModel);
      Log.d("AlexM-->", "onGetInviteToConversationlast" + new Gson().toJson(conversationDBModel));
    } else if ("sendInvite".equalsIgnoreCase(eventName)) {
      // For sendInvite the stored conversation gets the message as last message and its unread
      // count raised by one.
      if (conversationDBModel != null) {
        updateConvFromMsgToDB(conversationDBModel, messageModel, true);
      }
    }

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.onUpdateConversation(response, eventName, success);
      }
    }
  }

  /**
   * Handles setCover, setCoverConv, setName and setNameConv. On success the system message, the
   * conversation, with its unread count raised by one, and the info rows are stored; on failure
   * only subscribers are told.
   */
  private void onUpdateConversation(
      JSONObject jsonObject, Gson gson, boolean success, String eventName)
      throws SQLException {
    ConvResponse response = gson.fromJson(jsonObject.toString(), ConvResponse.class);
    if (success) {
      //update conv db
      ConversationDBModel conversationDBModel = response.data.conv;

      //update message db
      MessageDBModel messageModel = response.data.msg;
      if (messageModel != null) {
        db.messageDao.createOrUpdate(messageModel);
      }
      if (conversationDBModel != null) {
        updateConvFromMsgToDB(conversationDBModel, messageModel, true);
      }

      //update conv info
      List<ConversationInfoDBModel> conversationInfoModeList = response.data.convInfo;
      if (conversationInfoModeList != null) {
        for (ConversationInfoDBModel conversationInfoModel : conversationInfoModeList) {
          db.conversationInfoDao.createOrUpdate(conversationInfoModel);
        }
      }
    }

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.onUpdateConversation(response, eventName, success);
      }
    }
  }

  /**
   * Handles both a confirmation of this user's edit and another user's edit. The stored message is
   * replaced by the server copy.
   */
  private void onUpdateMessage(
      JSONObject jsonObject, Gson gson) throws SQLException {
    DeleteEditMessageResponse response =
        gson.fromJson(jsonObject.toString(), DeleteEditMessageResponse.class);
    MessageDBModel messageModel = response.data.msg;
    // Clearing needSysEdit tells checkUpdateMessage and getMessageList that no local edit is
    // waiting to be synced.
    messageModel.needSysEdit = false;
    ConversationDBModel conversationModel = response.data.conv;
    if (messageModel != null) {
      db.messageDao.createOrUpdate(messageModel);
      List<IChatSocket> fragments = getSocketChatFragment();

      if (!fragments.isEmpty()) {
        for (IChatSocket fragment : fragments) {
          fragment.onUpdateMessage(messageModel);
        }
      }
    }
    if (conversationModel != null) {
      db.messageDao.createOrUpdate(messageModel);
    }
  }

  /**
   * Only asks for the changed conversation again under a fresh random request id; the answer is
   * handled when it arrives as a separate socket event.
   */
  private void onGetConverInfo(JSONObject jsonObject, Gson gson) throws SQLException {
    UpdateConverSationResponse response =
        gson.fromJson(jsonObject.toString(), UpdateConverSationResponse.class);
    EmitUtils.getConversationById(response.data.convId, UUID.randomUUID().toString());
  }

  /**
   * Handles deletes from this user and from others. The server copy of the message replaces the
   * stored one, and subscribers are told.
   */
  public void onDeleteMessage(JSONObject jsonObject, Gson gson) throws SQLException {
    DeleteEditMessageResponse response =
        gson.fromJson(jsonObject.toString(), DeleteEditMessageResponse.class);
    MessageDBModel messageModel = response.data.msg;
    // Clearing needSysDelete stops checkUpdateMessage from resending the delete.
    messageModel.needSysDelete = false;
    ConversationDBModel conversationModel = response.data.conv;
    if (messageModel != null) {
      db.messageDao.createOrUpdate(messageModel);
      List<IChatSocket> fragments = getSocketChatFragment();
      if (!fragments.isEmpty()) {
        for (IChatSocket fragment : fragments) {
          fragment.onDeleteMessage(messageModel);
        }
      }
    }
    // The deleted message may have been the conversation's last one, so the last message is
    // reloaded from the database and written back without changing the unread count. Database
    // errors here are only printed.
    if (conversationModel != null) {
      try {
        MessageDBModel lastMessage = MessageDBManager.getInstance().getLastMessageByConvId(
            SynDataBySocket.getInstance().db, conversationModel.id);
        try {
          SynDataBySocket.getInstance().updateConvFromMsgToDB(conversationModel.id, lastMessage, false);
        } catch (SQLException throwables) {
          throwables.printStackTrace();
        }
      } catch (SQLException throwables) {
        throwables.printStackTrace();
      }
    }
  }

  /**
   * Posts the response only when the server returned a conversation; the failure path in
   * processData posts an empty one.
   */
  public void onCheckConvExist(JSONObject jsonObject, Gson gson) {
    CheckConvExistResponse response =
        gson.fromJson(jsonObject.toString(), CheckConvExistResponse.class);
    if (response.data.conv != null) {
      EventBus.getDefault().post(response);
    }
  }

  /**
   * Stores the seen state from the conversation info and tells subscribers.
   */
  private void onSeenConversation(
      JSONObject jsonObject, Gson gson) throws SQLException {
    ConvSeenResponse response = gson.fromJson(jsonObject.toString(), ConvSeenResponse.class);
    ConversationInfoDBModel convInfo = response.data.convInfo;

    if (convInfo != null) {
      db.conversationInfoDao.createOrUpdate(convInfo);
    }

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.onSeenConversation(response, true);
      }
    }
  }

  private void checkChatConversationMessageOrProfilePage(
      ConversationDBModel conversationModel, boolean socketChatFragment, boolean socketMessageFragment,
      String convId) throws SQLException {
  }

  /**
   * An incoming message is stored, becomes the conversation's last message with its unread count
   * raised by one, and is passed to subscribers. The badge is then recounted, and a notification
   * may be shown.
   */
  private void receiverMessage(String data, Gson gson, boolean success)
      throws SQLException {
    MessageResponse response = gson.fromJson(data, MessageResponse.class);
    MessageDBModel messageModel = response.data.msg;
    db.messageDao.createOrUpdate(messageModel);
    updateConvFromMsgToDB(messageModel.conv_id, messageModel, true);
    List<IChatSocket> fragments = getSocketChatFragment();

    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.receiverMessage(response, success);
      }
    }

    int numOfUnreadConver = MessageDBManager.getNumberOfUnreadConversation(SynDataBySocket.getInstance().db);
    EventBus.getDefault().post(new UpdateBadgeEvent(true, numOfUnreadConver));
    // No notification while the chat room subscriber shows this same conversation and reports an
    // active context. Example: room on conversation A, message for B gives a notification; message
    // for A gives none unless the room is inactive.
    if (subscribeList.get(ChatRoomFragment.class.getName()) != null) {
      IChatSocket chatFragmentUpdate = subscribeList.get(ChatRoomFragment.class.getName());
      if (!chatFragmentUpdate.getCurrentConverId().equals(messageModel.conv_id)
          || !chatFragmentUpdate.isActiveContext()) {
        showNotification(messageModel, mContext);
      }
    } else {
      showNotification(messageModel, mContext);
    }
  }

  /**
   * The direct update bypasses the DAO cache, so the cached conversation is evicted to keep later
   * queryForId results in step with the table.
   */
  public void updateUnreadCount(String conv_id, int count) throws SQLException {
    UpdateBuilder<ConversationDBModel, Integer> updateBuilder =
        db.conversationDao.updateBuilder();
    updateBuilder.updateColumnValue("unread_message_count", count);
    updateBuilder.where().eq("id", conv_id);
    db.conversationDao.update(updateBuilder.prepare());
    db.conversationDao.getObjectCache().remove(ConversationDBModel.class, conv_id);
  }

  private void handlePushNotification(
      MessageDBModel messageModel, BaseFragment curFragment) throws SQLException {
    String convId = messageModel.conv_id;
    MvpApp app = MvpApp.instance;
  }

  private BaseFragment getCurrentFragment() {
    return null;
  }

  /**
   * Shows a notification only when this user has an info row for the conversation, that row has
   * is_notice set, and the account has notifications enabled. Database errors are printed and no
   * notification is shown.
   */
  private void showNotification(MessageDBModel messageModel, Context context) {
    try {
      ConversationInfoDBModel conversationInfoDBModel = MessageDBManager.getInstance()
          .getConversationInfoFromConvIdAndUserID(db,
              messageModel.conv_id, AccountManager.INSTANCE.getAccount().getUser().getId());
      if ((conversationInfoDBModel != null) && conversationInfoDBModel.is_notice
          && AccountManager.INSTANCE.getAccount().getUser().getEnableNotification()) {
        NotificationUtil.INSTANCE.showNotification(context, messageModel);
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  /**
   * The server copy replaces the pending row with the same client id. State 2 then frees the
   * queue, and the next pending message is checked half a second later.
   */
  private void sendMessageSuccess(String data, Gson gson)
      throws SQLException {
    MessageResponse response = gson.fromJson(data, MessageResponse.class);
    MessageDBModel messageModel = response.data.msg;
    // A message this user sent is stamped as read at the current time.
    messageModel.readTime = System.currentTimeMillis();
    db.messageDao.createOrUpdate(messageModel);

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.sendMessageSuccess(response, true);
      }
    }
    mCurrentStatusMessage = 2;
    delaySendNextMessage();
  }

  /**
   * Same steps as sendMessageSuccess, for a file message.
   */
  private void sendFileSuccess(String data, Gson gson)
      throws SQLException {
    MessageResponse response = gson.fromJson(data, MessageResponse.class);
    MessageDBModel messageModel = response.data.msg;
    messageModel.readTime = System.currentTimeMillis();
    db.messageDao.createOrUpdate(messageModel);
    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.sendMessageSuccess(response, true);
      }
    }
    mCurrentStatusMessage = 2;
    delaySendNextMessage();
  }

  /**
   * Same steps as sendMessageSuccess, for an image message.
   */
  private void sendImageSuccess(String data, Gson gson)
      throws SQLException {
    MessageResponse response = gson.fromJson(data, MessageResponse.class);
    MessageDBModel messageModel = response.data.msg;
    messageModel.readTime = System.currentTimeMillis();
    db.messageDao.createOrUpdate(messageModel);
    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.sendMessageSuccess(response, true);
      }
    }
    mCurrentStatusMessage = 2;
    delaySendNextMessage();
  }

  /**
   * Stores one page of the conversation sync and requests the next page while pages are full. Info
   * rows, unknown members, last messages and unread counts are written first, then the sync record
   * is advanced.
   */
  private void updateConversationList(String data, Gson gson, boolean success, String eventName)
      throws JSONException, IOException, SQLException {
    ListConvResponse response = gson.fromJson(data, ListConvResponse.class);
    ArrayList<ConversationDBModel> conversationDBModels = response.data.convs;
    ArrayList<ConversationInfoDBModel> conversationInfoModels = response.data.convInfos;
    if (conversationInfoModels != null) {
      for (ConversationInfoDBModel model : conversationInfoModels) {
        db.conversationInfoDao.createOrUpdate(model);
      }
    }

    // Member ids across the whole page are gathered with no duplicates, excluding those already in
    // cacheUserIds, and fetched in one blocking request.
    ArrayList<Long> lists = new ArrayList<>();
    for (ConversationDBModel conversationDBModel : conversationDBModels) {
      for (Long userId : conversationDBModel.user_ids) {
        if (!lists.contains(userId) && !cacheUserIds.contains(userId)) {
          lists.add(userId);
        }
      }
    }

    if (!lists.isEmpty()) {
      JSONArray idsArray = new JSONArray(lists);
      JSONObject param = new JSONObject();
      param.put("userIds", idsArray);
      getUserAndInsertToDB(param);
    }

    // Later pages and other handlers will not request these ids again, whether or not the fetch
    // stored them.
    cacheUserIds.addAll(lists);

    // An empty page is handled as the last page, so the sync record is saved and subscribers are
    // told.
    if (conversationDBModels != null) {
      //update last message conv list
      ArrayList<MessageDBModel> messageDBModels = response.data.lastMsgs;
      ArrayList<UnReadModel> unReadModels = response.data.unreads;
      ListIterator<ConversationDBModel> lstIter = conversationDBModels.listIterator();

      while (lstIter.hasNext()) {
        ConversationDBModel conversationDBModel = lstIter.next();

        //update conv list info group
        updateInfoNonGroupConversation(conversationDBModel);

        boolean update = false;
        // Finds this conversation's last message in the page's lastMsgs by conversation id.
        if (messageDBModels != null && !messageDBModels.isEmpty()) {
          ListIterator<MessageDBModel> messageLstIter = messageDBModels.listIterator();
          while (messageLstIter.hasNext()) {

            MessageDBModel messageDBModel = messageLstIter.next();

            if (messageDBModel.conv_id.equalsIgnoreCase(conversationDBModel.id)) {

              MessageDBModel logMessage = MessageDBManager.getInstance().getMessageByClientId(
                  db, messageDBModel.client_id);

              // For photo, invitation and location messages that are already stored, local image
              // data or metadata replaces the server's. Every other matched message is flagged
              // isLastMessage.
              if (logMessage != null && messageDBModel.type.equalsIgnoreCase("photo")) {
                messageDBModel.imagesToString = logMessage.imagesToString;
                db.messageDao.createOrUpdate(messageDBModel);
              } else if (logMessage != null && messageDBModel.type.equalsIgnoreCase("invitation")) {
                messageDBModel.metadata = logMessage.metadata;
                db.messageDao.createOrUpdate(messageDBModel);
              } else if (logMessage != null && messageDBModel.type.equalsIgnoreCase("location")) {
                messageDBModel.metadata = logMessage.metadata;
                db.messageDao.createOrUpdate(messageDBModel);
              } else {
                messageDBModel.isLastMessage = true;
                db.messageDao.createOrUpdate(messageDBModel);
              }

              //update conv list last message db
              updateConversationFromMessage(conversationDBModel, messageDBModel);
              update = true;
              // A matched message is removed from lastMsgs, so the search for later conversations
              // covers fewer entries; only the first match per conversation is used.
              messageLstIter.remove();
              break;
            }
          }
        }

        //update conv list unread list
        if (unReadModels != null && !unReadModels.isEmpty()) {
          // The first unread entry with the same conversation id sets the count; without one, the
          // count from the server object is kept.
          for (UnReadModel unReadModel : unReadModels) {
            if (unReadModel.conv_id.equalsIgnoreCase(conversationDBModel.id)) {
              conversationDBModel.unread_message_count = unReadModel.count;
              break;
            }
          }
        }

        // With no last message in the page, one stored message of the conversation, bounded by a
        // date 100 years ahead, is used as the last message if there is one.
        if (!update) {
          List<MessageDBModel> messageList = MessageDBManager.getInstance().getMessengerListByConvId(
              db, conversationDBModel.id, 1,
              DateUtils.INSTANCE.getNextYear(LIMIT).getTime());
          if (messageList != null && !messageList.isEmpty()) {
            updateConversationFromMessage(conversationDBModel, messageList.get(0));
          }
        }
        db.conversationDao.createOrUpdate(conversationDBModel);
        Log.d("AlexM-->", "onGetInviteToConversationlast" + new Gson().toJson(conversationDBModel));
      }

      SynDBModel synDBModel =
          MessageDBManager.getInstance().getSynDbModel(db, mUserId);
      // A page of fewer than 100 conversations is the last page. Example: 100 rows mean another
      // request, 37 rows end the sync.
      boolean isLastSynPage = conversationDBModels.size() < LIMIT;

      if (!isLastSynPage) {
        // The anchor is the updatedAt of the last conversation in this page.
        synDBModel.last_syn_time_conv = conversationDBModels.get(conversationDBModels.size() - 1).updatedAt;
        // An anchor of 0 or less is sent as 1, so the next request's bound stays positive.
        long lastSynTime = synDBModel.last_syn_time_conv > 0 ? synDBModel.last_syn_time_conv : 1;
        // During the first sync the next page is requested newest first, from 1970 up to the
        // anchor. Example: a full page ending at updatedAt 5000 asks for (1970, 5000) DESC.
        if (synDBModel.is_first_syn_conv) {
          Calendar calendar = Calendar.getInstance();
          calendar.set(Calendar.YEAR, 1970);
          EmitUtils.getListConversation(calendar.getTimeInMillis(), lastSynTime, LIMIT, "DESC");
        } else {
          Calendar calendar = Calendar.getInstance();
          calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + LIMIT);
          EmitUtils.getListConversation(lastSynTime, calendar.getTimeInMillis(), LIMIT, "ASC");
        }
      } else {
        // Marks the first sync as finished. Subscribers hear about the list only once, after the
        // last page.
        synDBModel.is_first_syn_conv = false;
        if (!conversationDBModels.isEmpty()) {
          synDBModel.last_syn_time_conv = conversationDBModels.get(conversationDBModels.size() - 1).updatedAt;
        }
        List<IChatSocket> fragments = getSocketChatFragment();

        if (!fragments.isEmpty()) {
          for (IChatSocket fragment : fragments) {
            fragment.onUpdateConversationList(response, eventName, success);
          }
        }
      }
      // The sync record is saved after every page. Once the first sync has finished, a
      // reconnect continues from the stored anchor. While it is still running, a reconnect starts
      // again from the newest conversation.
      db.syncDao.createOrUpdate(synDBModel);
    }
  }

  /**
   * Sets the last message, its sender when stored, and updatedAt on the passed object only; the
   * caller must save the conversation.
   */
  public void updateConversationFromMessage(
      ConversationDBModel conversationModel, MessageDBModel messageModel)
      throws SQLException {
    ArrayList<UserDBModel> userDBModelList = (ArrayList<UserDBModel>) MessageDBManager.getInstance().getUserById(
        db, messageModel.user_id);
    if (userDBModelList != null && !userDBModelList.isEmpty()) {
      conversationModel.lastMsgUser = userDBModelList.get(0);
    }
    conversationModel.lastMsg = messageModel;
    conversationModel.updatedAt = messageModel.updatedAt;
    Log.d("AlexM-->", "onGetInviteToConversationlast" + new Gson().toJson(conversationModel));
  }

  /**
   * Fetches from the server only the listed ids that have no stored user row.
   */
  private void insertUserInfor(
      ArrayList<Long> userIdList) throws JSONException, IOException, SQLException {
    // A copy is taken so removing stored ids does not change the caller's list.
    ArrayList<Long> resultUser = new ArrayList<>(userIdList);
    ArrayList<UserDBModel> userDBModels = (ArrayList<UserDBModel>) MessageDBManager.getInstance().getUserListByUserIdList(
        SynDataBySocket.getInstance().db, userIdList);
    if (userDBModels != null && !userDBModels.isEmpty()) {
      for (UserDBModel userDBModel : userDBModels) {
        // The long cast boxes the id to Long, so contains matches Long elements and remove deletes
        // by value rather than by index. Only the first occurrence of a duplicate id is removed.
        if (resultUser.contains((long) userDBModel.user_id)) {
          resultUser.remove((long) userDBModel.user_id);
        }
      }
    }

    if (!resultUser.isEmpty()) {
      JSONArray idsArray = new JSONArray(resultUser);
      JSONObject param = new JSONObject();
      param.put("userIds", idsArray);
      getUserAndInsertToDB(param);
    }
  }

  /**
   * Blocking request, so it runs on the pool thread handling the event, which waits for the
   * answer. Each returned user is upserted by user id.
   */
  private void getUserAndInsertToDB(JSONObject param)
      throws IOException, SQLException {
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
    Response<UserList2Response> listUserResponse = appApi.getListUsers(body).execute();
    UserList2Response response = listUserResponse.body();
    // Nothing is stored unless the HTTP call succeeded, a body was parsed and the body reports
    // success. IO errors propagate to the caller.
    if (listUserResponse.isSuccessful() && response != null && response.isSuccess()) {
      List<User> users = response.data;
      if (!users.isEmpty()) {
        for (User user : users) {
          UserDBModel userModel = new UserDBModel();
          userModel.name = user.getName();
          userModel.username = user.getName();
          userModel.avatar = user.getAvatar();
          // A user without an id throws NullPointerException, which stops the loop and propagates
          // to the event's handler.
          userModel.user_id = Objects.requireNonNull(user.getId());
          db.userDao.createOrUpdate(userModel);
        }
      }
    }
  }

  /**
   * Only for one-to-one conversations: name and cover are set on the passed object from the other
   * member's stored row, and nothing is saved here. Example: members [7, 12] with current user 7
   * use user 12.
   */
  public void updateInfoNonGroupConversation(ConversationDBModel convModel)
      throws SQLException {
    if (!convModel.is_group) {
      long userId = 0;
      // The last id that differs from the current user wins. If every id is the current user,
      // userId stays 0 and no stored user is expected to match.
      for (Long id : convModel.user_ids) {
        if (AccountManager.INSTANCE.getAccount().getUser().getId() != id) {
          userId = id;
        }
      }

      ArrayList<UserDBModel> userDBModelList =
          (ArrayList<UserDBModel>) MessageDBManager.getInstance().getUserById(db, userId);
      // When the other member is not stored, the server's name and cover are kept.
      if (userDBModelList != null && !userDBModelList.isEmpty()) {
        UserDBModel userDBModel = userDBModelList.get(0);
        convModel.name = userDBModel.username;
        convModel.cover_photo = userDBModel.avatar;
      }
    }
  }

  public void insertUserToDb(
      List<UserDBModel> userModelList) throws SQLException {
    for (UserDBModel model : userModelList) {
      db.userDao.createOrUpdate(model);
    }
  }

  /**
   * Stores a new outgoing message as pending, makes it the conversation's last message without
   * raising the unread count, and tells subscribers it is being sent. fullPath fills both full and
   * thumb.
   */
  public void insertMsgToDb(
      long userId, String convId, String images, String clientId, String content,
      boolean discrete, String fullPath, int width, int height,
      long time, String type, String metadata) throws SQLException {
    MessageDBModel messageModel = getMessageDBModel(
        userId, convId, images, clientId, content, discrete,
        fullPath, fullPath, width, height, time, type, metadata);
    db.messageDao.createOrUpdate(messageModel);
    updateConvFromMsgToDB(convId, messageModel, false);
    notifySendingMsg(messageModel);
  }

  /**
   * Builds a pending message with no sync flags set; createdAt and updatedAt both take the given
   * time.
   */
  public MessageDBModel getMessageDBModel(
      long userId, String convId, String images, String clientId, String content,
      boolean discrete, String fullPath, String path, int width, int height,
      long time, String type, String metadata) {
    MessageDBModel messageModel = new MessageDBModel();
    messageModel.user_id = userId;
    messageModel.content = content;
    messageModel.conv_id = convId;
    messageModel.client_id = clientId;
    messageModel.type = type;
    // Pending rows are what getPendingSendMessage reads back for checkSendNextMsg.
    messageModel.status = "pending";
    messageModel.createdAt = time;
    messageModel.updatedAt = time;
    messageModel.width = width;
    messageModel.height = height;
    messageModel.full = fullPath;
    messageModel.thumb = path;
    messageModel.metadata = metadata;
    messageModel.is_discrete = discrete;
    messageModel.is_deleted = false;
    messageModel.needSysDelete = false;
    messageModel.needSysEdit = false;
    messageModel.imagesToString = images;
    return messageModel;
  }

  public void notifySendingMsg(MessageDBModel messageModel) {
    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.sendingMessage(messageModel);
      }
    }
  }

  /**
   * Returns the pending message the database returns, whether or not a send was started, or null
   * when the database returns none.
   */
  public MessageDBModel checkSendNextMsg()
      throws SQLException {
    MessageDBModel messageModel =
        MessageDBManager.getInstance().getPendingSendMessage(SynDataBySocket.getInstance().db);
    if (messageModel != null) {
      // Only one message is ever in flight. Status 1 blocks further sends until a success handler
      // (or dropping a photo deleted meanwhile) sets 2 or a failure path sets 4. Each of those also
      // reschedules this check through delaySendNextMessage. Nothing goes out while disconnected:
      // the connect event sends it.
      boolean canSend;
      // Check and claim happen under one lock, so two pool threads calling this at the same time
      // cannot both move the state to 1 and send twice.
      synchronized (this) {
        canSend = (mCurrentStatusMessage == 2 || mCurrentStatusMessage == 4)
            && ChatSocketUtils.getInstance().isConnected();
        if (canSend) {
          mCurrentStatusMessage = 1;
        }
      }
      if (canSend) {
        String sendType = messageModel.type;
        Log.d(TAG, "send " + sendType);
        if ("photo".equalsIgnoreCase(sendType)) {
          sendImageMessage(messageModel);
        } else if ("text".equalsIgnoreCase(sendType)) {
          sendTextMessage(messageModel, "text");
        } else if ("video".equalsIgnoreCase(sendType)) {
          sendVideoMessage(messageModel);
        } else if ("voice".equalsIgnoreCase(sendType)) {
          sendAudioMessage(messageModel);
        } else if ("contact".equalsIgnoreCase(sendType)) {
          sendCMSContactMessage(messageModel);
        } else if ("location".equalsIgnoreCase(sendType)) {
          sendTextMessage(messageModel, "location");
        }
      }
    }
    return messageModel;
  }

  /**
   * Resends every edit or delete still flagged for sync. A message flagged for both is sent only
   * as an edit.
   */
  public void checkUpdateMessage()
      throws SQLException {
    List<MessageDBModel> listMsg =
        MessageDBManager.getInstance().getListMessageUpdate(SynDataBySocket.getInstance().db);
    if (!listMsg.isEmpty()) {
      for (MessageDBModel model : listMsg) {
        if (model.needSysEdit) {
          sendEditMessage(model);
        } else if (model.needSysDelete) {
          sendDeleteMessage(model);
        }
      }
    }
  }

  private void sendVideoMessage(MessageDBModel messageModel) {
  }

  /**
   * URLs in the content are extracted for link previews. The client id is passed twice, and the
   * final argument is metadata or null.
   */
  private void sendTextMessage(MessageDBModel messageModel, String type) {
    String listUrlPreview = StringUtils.INSTANCE.getContainUrl(messageModel.content);
    // A location is sent with its metadata as the content and no separate metadata.
    if ("location".equalsIgnoreCase(type)) {
      EmitUtils.sendText(messageModel.conv_id, messageModel.client_id, messageModel.client_id,
          messageModel.metadata, listUrlPreview, type, messageModel.is_discrete, null);
    } else {
      EmitUtils.sendText(messageModel.conv_id, messageModel.client_id, messageModel.client_id,
          messageModel.content, listUrlPreview, type, messageModel.is_discrete, messageModel.metadata);
    }
  }

  /**
   * Passes the client id for both id arguments.
   */
  public void sendDeleteMessage(MessageDBModel messageModel) {
    EmitUtils.deleteMessage(messageModel.client_id, messageModel.client_id);
  }

  public void sendEditMessage(MessageDBModel messageModel) {
    EmitUtils.editMessage(
        messageModel.client_id, messageModel.client_id, messageModel.content, messageModel.metadata);
  }

  /**
   * Uploads any local images that have no uploaded path, stores the updated image list, then sends
   * the message. If the conversation message was deleted meanwhile, nothing is sent and the queue
   * moves on.
   */
  private void sendImageMessage(MessageDBModel messageModel) {
    try {
      //checked images before send
      if (checkImagesPathSuccess(messageModel.imagesToString)) {

        // Runs only when checkImagesPathSuccess found at least one image without an uploaded path.
        ArrayList<ImageDbModel> dbModels =
            new Gson().fromJson(messageModel.imagesToString, new TypeToken<ArrayList<ImageDbModel>>() {
            }.getType());

        for (int i = 0; i < dbModels.size(); i++) {
          // Each image with an empty path is uploaded from its local path, and the returned key
          // becomes its path. The deletion check before each upload skips remaining uploads once
          // the message is deleted.
          if (dbModels.get(i).getPath().isEmpty() && !MessageDBManager.getInstance().checkIsDeleteConversationMessage(
              db, messageModel.client_id)) {
            ImageDbModel dbModel = dbModels.get(i);
            String key =
                ChatRoomFragment.uploadFileToS3Server(appApi, "image", dbModel.getPathLocal(), "image/jpg");
            dbModel.setPath(key);
          }
        }

        //check message delete
        if (MessageDBManager.getInstance().checkIsDeleteConversationMessage(
            db, messageModel.client_id)) {
          // A message deleted during the uploads is removed from the table instead of being
          // updated.
          MessageDBManager.getInstance().deleteMessageByClientId(
              db, messageModel.client_id);
        } else {

          // The uploaded list is written to both origin and imagesToString and mirrored on the
          // in-memory model for the send below; the cached row is evicted.
          UpdateBuilder<MessageDBModel, String> messageUpdateBuilder =
              db.messageDao.updateBuilder();
          messageUpdateBuilder.updateColumnValue("origin", new Gson().toJson(dbModels));
          messageUpdateBuilder.updateColumnValue("imagesToString", new Gson().toJson(dbModels));
          messageUpdateBuilder.where().eq("client_id", messageModel.client_id);
          db.messageDao.update(messageUpdateBuilder.prepare());
          db.messageDao.getObjectCache().remove(MessageDBModel.class, messageModel.client_id);

          messageModel.imagesToString = new Gson().toJson(dbModels);
        }
      }

      // While disconnected a SocketException is thrown, so the catch below sets state 4 and
      // schedules a retry.
      if (ChatSocketUtils.getInstance().isConnected()) {
        if (!MessageDBManager.getInstance().checkIsDeleteConversationMessage(
            db, messageModel.client_id)) {
          EmitUtils.sendImages(messageModel.conv_id, messageModel.client_id,
              messageModel.client_id, messageModel.imagesToString);
        } else {
          // A message deleted meanwhile is not sent, so the queue is freed for the next one.
          mCurrentStatusMessage = 2;
          delaySendNextMessage();
        }
      } else {
        throw new SocketException("Socket is disconnected");
      }
    } catch (Throwable e) {
      // A missing local file makes the message unsendable, so its row is deleted and it is not
      // picked up again; other errors leave the row pending.
      if (e instanceof FileNotFoundException) {
        DeleteBuilder<MessageDBModel, String> deleteBuilder =
            db.messageDao.deleteBuilder();
        try {
          deleteBuilder.where().eq("client_id", messageModel.client_id);
          db.messageDao.delete(deleteBuilder.prepare());
          db.messageDao.getObjectCache().remove(MessageDBModel.class, messageModel.client_id);
        } catch (SQLException throwables) {
          throwables.printStackTrace();
        }
      }
      // Every failure frees the queue and checks again half a second later.
      mCurrentStatusMessage = 4;
      delaySendNextMessage();
    }
  }

  /**
   * Returns true when at least one image in the JSON list has an empty path. An empty string
   * returns false, and a parse error or null input is printed and returns false.
   */
  private boolean checkImagesPathSuccess(String path) {
    boolean success = false;
    try {
      if (!path.isEmpty()) {
        ArrayList<ImageDbModel> dbModels =
            new Gson().fromJson(path, new TypeToken<ArrayList<ImageDbModel>>() {
            }.getType());
        for (int i = 0; i < dbModels.size(); i++) {
          if (dbModels.get(i).getPath().isEmpty()) {
            success = true;
          }
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return success;
  }

  /**
   * Returns the media duration from the file's metadata, or 0 when the file does not exist.
   */
  private static long getDuration(
      String audioPath) {
    long lengthDuration = 0;
    File file = new File(audioPath.replaceAll("file://", ""));
    if (file.exists()) {
      MediaMetadataRetriever m = new MediaMetadataRetriever();
      try {
        m.setDataSource(file.getAbsolutePath());
        // When the duration key is missing, parseLong throws; release still runs in finally and
        // the exception reaches the caller.
        lengthDuration = Long.parseLong(m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
      } finally {
        try {
          m.release();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return lengthDuration;
  }

  /**
   * Uploads the recording once, then sends it while connected; otherwise a SocketException leads
   * to state 4 and a retry. A missing file deletes the message as in sendImageMessage.
   */
  private void sendAudioMessage(MessageDBModel messageModel) {
    try {
      // While origin is empty the recording is uploaded and its key becomes origin; duration
      // metadata is computed then, and both are stored. A 4.2-second clip gives {"duration":4200}.
      if (TextUtils.isEmpty(messageModel.origin)) {
        long lengthDuration = getDuration(messageModel.full);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("duration", lengthDuration);
        messageModel.metadata = jsonObject.toString();
        messageModel.origin = ChatRoomFragment.uploadFileToS3Server(appApi, "audio",
            messageModel.full.replaceAll("file://", ""), Const.MimeType.AUDIO);
        UpdateBuilder<MessageDBModel, String> messageUpdateBuilder =
            db.messageDao.updateBuilder();
        messageUpdateBuilder.updateColumnValue("origin", messageModel.origin);
        // SelectArg binds the JSON as an argument value in the prepared update.
        messageUpdateBuilder.updateColumnValue("metadata", new SelectArg(messageModel.metadata));
        messageUpdateBuilder.where().eq("client_id", messageModel.client_id);
        db.messageDao.update(messageUpdateBuilder.prepare());
        db.messageDao.getObjectCache().remove(MessageDBModel.class, messageModel.client_id);
      }
      // A message whose origin was already stored by an earlier attempt skips the upload and is
      // only sent.
      if (ChatSocketUtils.getInstance().isConnected()) {
        EmitUtils.sendAudio(messageModel.conv_id, messageModel.client_id, messageModel.client_id,
            messageModel.origin, messageModel.width, messageModel.height,
            messageModel.metadata, messageModel.is_discrete);
      } else {
        throw new SocketException("Socket is disconnected");
      }
    } catch (Throwable e) {
      // A missing recording deletes the message so the queue does not keep retrying it.
      if (e instanceof FileNotFoundException) {
        DeleteBuilder<MessageDBModel, String> deleteBuilder =
            db.messageDao.deleteBuilder();
        try {
          deleteBuilder.where().eq("client_id", messageModel.client_id);
          db.messageDao.delete(deleteBuilder.prepare());
          db.messageDao.getObjectCache().remove(MessageDBModel.class, messageModel.client_id);
        } catch (SQLException throwables) {
          throwables.printStackTrace();
        }
      }
      mCurrentStatusMessage = 4;
      delaySendNextMessage();
    }
  }

  /**
   * Writes the message's current origin back to its row, then sends the contact with the width,
   * height and metadata while connected. Any failure, including a disconnected socket, sets state
   * 4 and schedules a retry.
   */
  private void sendCMSContactMessage(MessageDBModel messageModel) {
    try {
      UpdateBuilder<MessageDBModel, String> messageUpdateBuilder =
          db.messageDao.updateBuilder();
      messageUpdateBuilder.updateColumnValue("origin", messageModel.origin);
      messageUpdateBuilder.where().eq("client_id", messageModel.client_id);
      db.messageDao.update(messageUpdateBuilder.prepare());
      db.messageDao.getObjectCache().remove(MessageDBModel.class, messageModel.client_id);
      if (ChatSocketUtils.getInstance().isConnected()) {
        EmitUtils.sendContact(messageModel.conv_id, messageModel.client_id,
            messageModel.client_id, null, messageModel.width, messageModel.height,
            messageModel.metadata, messageModel.is_discrete);
      } else {
        throw new SocketException("Socket is disconnected");
      }
    } catch (Throwable e) {
      mCurrentStatusMessage = 4;
      delaySendNextMessage();
    }
  }

  /**
   * Waits 500 ms on a bolts timer, then checks the queue on the singleton's pool. Exceptions from
   * the check are kept in the returned task and not rethrown here.
   */
  private void delaySendNextMessage() {
    Task.delay(DELAY_SEND_MESSAGE).continueWith(task -> {
      checkSendNextMsg();
      return null;
    }, SynDataBySocket.getInstance().threadPoolExecutor);
  }

  /**
   * Runs checkUpdateMessage on the pool without delay; an SQLException is kept in the task and not
   * rethrown.
   */
  private void sendUpdateMessage() {
    Task.call(() -> {
      checkUpdateMessage();
      return null;
    }, SynDataBySocket.getInstance().threadPoolExecutor);
  }

  /**
   * Like updateUnreadCount: a direct update of last_seen_time, then the cached conversation is
   * evicted.
   */
  public void updateLastSeenTime(String conv_id, long lastSeenTime) throws SQLException {
    UpdateBuilder<ConversationDBModel, Integer> updateBuilder =
        db.conversationDao.updateBuilder();
    updateBuilder.updateColumnValue("last_seen_time", lastSeenTime);
    updateBuilder.where().eq("id", conv_id);
    db.conversationDao.update(updateBuilder.prepare());
    db.conversationDao.getObjectCache().remove(ConversationDBModel.class, conv_id);
  }

  /**
   * Pin results are only forwarded; nothing is written to the database.
   */
  private void pinMessageSuccess(String data, Gson gson, boolean success) {
    MessageResponse response = gson.fromJson(data, MessageResponse.class);

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.pinMessageSuccess(response, success);
      }
    }
  }

  private void unPinMessageSuccess(String data, Gson gson, boolean success) {
    MessageResponse response = gson.fromJson(data, MessageResponse.class);

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.unPinMessageSuccess(response, success);
      }
    }
  }

  private void removePinMessageSuccess(String data, Gson gson, boolean success) {
    MessageResponse response = gson.fromJson(data, MessageResponse.class);

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.removePinMessageSuccess(response, success);
      }
    }
  }

  /**
   * Forwards the pinned-message history to each subscriber without storing it.
   */
  private void getPinMessageList(String data, Gson gson, boolean success) {
    ListHistoryPinMessageResponse response =
        gson.fromJson(data, ListHistoryPinMessageResponse.class);

    List<IChatSocket> fragments = getSocketChatFragment();
    if (!fragments.isEmpty()) {
      for (IChatSocket fragment : fragments) {
        fragment.getPinMessageSuccess(response, success);
      }
    }
  }
}
