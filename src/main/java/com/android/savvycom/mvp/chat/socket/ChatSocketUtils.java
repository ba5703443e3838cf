/*
 * Manages one Socket.IO connection to the chat server and relays each listened event to the app as
 * a local broadcast. initWebSocket must run before connectSocket, because it builds the socket and
 * registers the listeners. On the socket's connect event, the class sends a connect request and
 * sets isConnected only after a success reply, then notifies the SocketConnectedListener. emit(T)
 * serializes a model with Gson and sends it under the get event. Disconnect, connect error and
 * timeout each clear isConnected and broadcast their own intent.
 */
package com.android.savvycom.mvp.chat.socket;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.savvycom.mvp.MvpApp;
import com.android.savvycom.mvp.chat.listener.SocketConnectedListener;
import com.android.savvycom.mvp.chat.socket.models.ParamConnectSocketModel;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSocketUtils {

    private final String TAG = "ChatSocketUtils";

    /**
     * Each name here becomes a local broadcast in registerCallBack, with the event name as the
     * intent action, so receivers must register for these exact strings.
     */
    public static final List<String> LISTEN_SOCKET_EVENTS = ImmutableList.of(
            "listConv", "itemConv", "createConv", "inviteConv", "convExsit", "sendInvite",
            "newMessage", "setCover", "setName", "leaveRoom", "userLeave", "clearMsg",
            "setAdmin", "setAdminSuccess", "removeUser", "kichOut", "listMsg", "listMsgByConvId",
            "sendTextSuccess", "sendText", "sendImageSuccess", "sendImage", "sendImages",
            "sendFile", "sendFileSuccess", "listConvInfo", "itemConvInfo", "seenConvInfo",
            "getUnreadSuccess", "getUnreadAllSuccess", "setCoverConv", "setNameConv",
            "searchChannel", "joinChannel", "joinChannelSuccess", "updateChannel",
            "updateChannelSuccess", "deleteMsgSuccess", "editMsgSuccess", "userDeleteMsg",
            "userEditMsg", "convUpdated", "checkConv", "readMsgSuccess", "pinMsgSuccess",
            "unpinMsgSuccess", "removePinMsgSuccess", "getPinnedMsgsSuccess");

    /**
     * Single event name that every model sent through emit(T) and the connect handshake uses; the
     * request kind travels inside the payload.
     */
    public static final String GET = "get";

    private static ChatSocketUtils mSocketUtils;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static ChatSocketUtils getInstance() {
        if (mSocketUtils == null) {
            mSocketUtils = new ChatSocketUtils();
        }
        return mSocketUtils;
    }

    /**
     * Created only in initWebSocket; connectSocket and emit(action, args) need it to be set first.
     */
    private Socket mSocket;
    /**
     * Called from the connect acknowledgement, so it must be set before the socket connects.
     */
    private SocketConnectedListener mSocketConnected;
    /**
     * True only after the server answered the connect request with status success; every
     * disconnect, connect error or timeout clears it.
     */
    private boolean isConnected;

    public void setSocketConnected(SocketConnectedListener mSocketConnected) {
        this.mSocketConnected = mSocketConnected;
    }

    public void connectSocket() {
        Log.d(TAG, "connecting");
        // Starts the connection; the listeners registered in initWebSocket then handle the connect
        // event.
        mSocket.connect();
    }

    public void initWebSocket(BuildEnvironment buildEnvironment) {
        // Drops any earlier socket first, so calling initWebSocket again replaces the socket
        // rather than adding a second one.
        closeSocket();
        try {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();

            // The same OkHttp client, with a 30 s connect timeout and 1 min read and write
            // timeouts, serves both HTTP polling and the WebSocket transport.
            IO.setDefaultOkHttpCallFactory(okHttpClient);
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
            // set as an option
            IO.Options opts = new IO.Options();
            // The server serves Socket.IO under this path instead of the library default, so the
            // path is combined with the chat URL from the build environment.
            opts.path = "/chat/socket.io";
            mSocket = IO.socket(buildEnvironment.getServerChatURL(), opts);
        } catch (URISyntaxException e) {
            // A malformed chat URL surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }

        // Listeners are attached before connectSocket can be called, so the first connect event is
        // not missed.
        registerCallBack();
    }

    private void registerCallBack() {
        mSocket.on(Socket.EVENT_CONNECT, onSocketConnected);
        mSocket.on(Socket.EVENT_DISCONNECT, onSocketDisconnected);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onSocketConnectError);
        mSocket.on("connect_timeout", onConnectionTimeout);
        for (String cmd : LISTEN_SOCKET_EVENTS) {
            // Each lambda captures its own cmd, so the broadcast action always equals the event
            // name, and the raw argument array goes in the extra named data.
            mSocket.on(cmd, args -> {
                Intent intent = new Intent(cmd);
                intent.putExtra("data", args);
                // sendBroadcastSync runs the receivers before it returns, on the thread that fired
                // the socket event.
                LocalBroadcastManager.getInstance(MvpApp.instance).sendBroadcastSync(intent);
            });
        }
    }

    private static void logPacket(Object[] args) {
        Log.d("PACKET", Arrays.toString(args));
    }

    public void emit(String action, Object... args) {
        // Sends raw arguments under any event name without checking isConnected, and converts
        // nothing to JSON.
        mSocket.emit(action, args);
    }

    public boolean isConnected() {
        // Needs both the server's success acknowledgement and a live socket, so it stays false
        // between the transport connecting and the success reply arriving.
        return isConnected && mSocket != null && mSocket.connected();
    }

    public <T> void emit(T object) {

        if (isConnected()) {
            try {
                // Gson output is reparsed into a JSONObject so that Socket.IO sends a JSON object
                // rather than a string. When the socket is not connected, the call sends nothing,
                // and a parse failure is only printed.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(object));
                mSocket.emit(GET, jsonObject);
                Log.d("send", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void destroyWebsocket() {
        if (mSocket != null) {
            // Disconnects and then removes every listener while keeping the socket object; events
            // are relayed again only after initWebSocket registers listeners on a new socket.
            mSocket.disconnect();
            offAllEvent();
        }
    }

    private void closeSocket() {
        try {
            if (mSocket != null) {
                // Listeners on the old socket are not removed here, and any exception is printed
                // and ignored.
                mSocket.disconnect();
                mSocket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void offAllEvent() {
        mSocket.off();
    }

    /**
     * Khi trạng thái socket connect
     */
    private Emitter.Listener onSocketConnected = args -> {
        Log.d(TAG, "onSocketConnected");
        // Builds the handshake request, which Gson turns into
        // {"data":{"data":{},"type":"connect"},"url":"/common/connect","headers":{"Authorization":"Bearer
        // …"}}. The token field is null, so Gson leaves it out.
        ParamConnectSocketModel connectSocketModel = new ParamConnectSocketModel();
        ParamConnectSocketModel.Data connectSocketData = new ParamConnectSocketModel.Data();
        connectSocketData.data = new ParamConnectSocketModel.ParamData();
        connectSocketData.type = "connect";
        connectSocketModel.url = "/common/connect";
        connectSocketModel.data = connectSocketData;

        try {
            // The Ack receives the server's reply to this request, and its args shadow the args of
            // the connect event.
            mSocket.emit(GET, new JSONObject(new Gson().toJson(connectSocketModel)), new Ack() {
                @Override
                public void call(Object... args) {
                    // The flag is cleared first, so any reply that does not match the expected
                    // success shape leaves the client unconnected.
                    isConnected = false;
                    if (args != null && args.length > 0) {
                        Object arg = args[0];
                        if (arg instanceof JSONObject) {
                            JSONObject response = (JSONObject) arg;
                            Log.d(TAG, response.toString());
                            // optInt gives 0 when statusCode is missing, which fails the 200
                            // check. A reply such as {statusCode:200, body:{status:"SUCCESS"}}
                            // passes, because the status compare ignores case.
                            int statusCode = response.optInt("statusCode");
                            if (statusCode == 200) {
                                JSONObject bodyObject = response.optJSONObject("body");
                                if (bodyObject != null) {
                                    if ("success".equalsIgnoreCase(bodyObject.optString("status"))) {
                                        isConnected = true;
                                        //send callback connect success when socket connect and auth success
                                        mSocketConnected.isSocketConnectSuccess();
                                        // The connect broadcast carries the acknowledgement args
                                        // and follows the listener callback.
                                        Intent intent = new Intent("connect");
                                        intent.putExtra("data", args);
                                        LocalBroadcastManager.getInstance(MvpApp.instance).sendBroadcastSync(intent);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building or sending the request is only printed, and no connect
            // broadcast follows.
            e.printStackTrace();
        }
    };

    /**
     * Khi trạng thái socket disconnect
     */
    private Emitter.Listener onSocketDisconnected = args -> {
        Log.d(TAG, "onSocketDisconnected");
        // The flag is cleared before broadcasting, so receivers that call isConnected already see
        // false.
        isConnected = false;
        Intent intent = new Intent("disconnect");
        intent.putExtra("data", args);
        LocalBroadcastManager.getInstance(MvpApp.instance).sendBroadcastSync(intent);
    };

    /**
     * Khi trạng thái socket lỗi connect
     */
    private Emitter.Listener onSocketConnectError = args -> {
        Log.d(TAG, "onSocketConnectError");
        // Follows the same order as the disconnect handler, using the library's connect-error
        // event name as the intent action.
        isConnected = false;
        Intent intent = new Intent(Socket.EVENT_CONNECT_ERROR);
        intent.putExtra("data", args);
        LocalBroadcastManager.getInstance(MvpApp.instance).sendBroadcastSync(intent);
    };

    /**
     * Khi trạng thái socket timeout
     */
    private Emitter.Listener onConnectionTimeout = args -> {
        Log.d(TAG, "onConnectionTimeout");
        // connect_timeout is registered by its string name, and the intent action reuses that same
        // string.
        isConnected = false;
        Intent intent = new Intent("connect_timeout");
        intent.putExtra("data", args);
        LocalBroadcastManager.getInstance(MvpApp.instance).sendBroadcastSync(intent);
    };
}
