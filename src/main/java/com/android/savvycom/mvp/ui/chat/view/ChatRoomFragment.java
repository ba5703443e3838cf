/*
 * Runs the screen for one chat conversation. It shows the conversation's messages from the local
 * database in a reversed list, and it sends new text, photo, location and contact messages. It
 * also edits, deletes, quotes and pins existing messages. Page reads run on the socket thread pool
 * and hand their rows to the UI thread. Server requests carry ids kept in the request lists, so
 * replies arriving through the socket callbacks can be matched and turned into fresh local reads.
 * A map keyed by client id, shared between those threads, stops a message from entering the list
 * twice, and server events for the open conversation update the header, members, admin rights,
 * seen state and pin banner.
 */
package com.android.savvycom.mvp.ui.chat.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.android.savvycom.mvp.MvpApp;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.DatabaseHelper;
import com.android.savvycom.mvp.chat.MessageDBManager;
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.database.models.UserDBModel;
import com.android.savvycom.mvp.chat.listener.IChatSocket;
import com.android.savvycom.mvp.chat.response.LocationModel;
import com.android.savvycom.mvp.chat.response.PreviewLinkResponse;
import com.android.savvycom.mvp.chat.response.message.GetPhotoUrlResponse;
import com.android.savvycom.mvp.chat.response.message.MediaResponseModel;
import com.android.savvycom.mvp.chat.response.message.S3UrlModel;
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
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.network.request.SearchUserParam;
import com.android.savvycom.mvp.data.network.response.AttachmentsChat;
import com.android.savvycom.mvp.data.network.response.MetadataChat;
import com.android.savvycom.mvp.data.network.response.User;
import com.android.savvycom.mvp.ui.base.view.BaseFragment;
import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor;
import com.android.savvycom.mvp.ui.chat.presenter.ChatMVPPresenter;
import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingFragment;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.search.view.SearchFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment;
import com.android.savvycom.mvp.util.ChatUtils;
import com.android.savvycom.mvp.util.DateUtils;
import com.android.savvycom.mvp.util.DialogUtils;
import com.android.savvycom.mvp.util.KeyboardUtils;
import com.android.savvycom.mvp.util.StringUtils;
import com.android.savvycom.mvp.util.SystemUtils;
import com.android.savvycom.mvp.util.ViewUtils;
import com.android.savvycom.mvp.util.compressor.Compressor;
import com.android.savvycom.mvp.widget.ChatLinearLayoutManager;
import com.android.savvycom.mvp.widget.EndlessScrollRecycleListener;
import com.android.savvycom.mvp.widget.GallerySlideShowDialogChat;
import com.android.savvycom.mvp.widget.TitleGroupTextView;
import com.android.savvycom.mvp.widget.WaveRecord;
import com.android.wannatrain.mvp.chat.database.models.ImageDbModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torletor.richview.model.Mention;
import com.torletor.richview.suggestions.SuggestionsResult;
import com.torletor.richview.suggestions.interfaces.MentionClickListener;
import com.torletor.richview.ui.RichEditText;
import com.torletor.richview.ui.RichTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ChatRoomFragment extends BaseFragment implements LocationListener, PhotoChooseListener, OnItemClickListener<MessageDBModel>,
        IChatSocket, ChatItemOnclickListener, ChatMVPView, MentionClickListener {
    public static final String TAG = "ChatRoomActivity";
    /**
     * Milliseconds a discrete message stays visible after it was read; getDataFromDB drops rows
     * past this age.
     */
    public static final long DURATION = 10000;
    private static final int TYPE_MESSAGE = 1;
    private static final int TYPE_GROUP_COVER = 2;
    private static final int VIDEO_CAPTURE = 101;
    private static final int SELECT_VIDEO_REQUEST = 100;
    private static final int RESULT_PICK_CONTACT = 103;
    public static final int ACTIVITY_RECORD_SOUND = 102;
    public static final String KEY_DATA = "key_conversation_model";
    /**
     * Passed as the discrete flag of every message this screen sends; initView sets it to false.
     */
    public boolean IS_DISCRETE;
    @BindView(R.id.edt_input_msg_text)
    RichEditText edtMessage;
    @BindView(R.id.btn_send_message)
    View btnSendMessage;
    @BindView(R.id.rv_messenger_chat)
    RecyclerView rvMessengerChat;
    @BindView(R.id.iv_chat_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.ivGroupIndicator)
    CircleImageView ivGroupIndicator;
    @BindView(R.id.tv_toolbar_title)
    AppCompatTextView tvToolbarTitle;
    @BindView(R.id.tv_group_member)
    TitleGroupTextView tvGroupMember;
    @BindView(R.id.iv_toolbar_right1)
    ImageView ivMore;
    @BindView(R.id.btnRemovePin)
    View btnRemovePin;
    @BindView(R.id.iv_add_image)
    View btnAddImage;
    @BindView(R.id.imgRecord)
    ImageView imgRecord;
    @BindView(R.id.recordView)
    LinearLayout recordView;
    @BindView(R.id.tvHoldToTalk)
    Button tvHoldToTalk;
    @BindView(R.id.layoutInput)
    View layoutInput;
    @BindView(R.id.layoutBlockedConversation)
    TextView layoutBlockedConversation;
    @BindView(R.id.layoutUnblockConversation)
    View layoutUnblockConversation;

    @BindView(R.id.cellPinChat)
    View cellPinChat;
    @BindView(R.id.btnClose)
    View btnClose;
    @BindView(R.id.cellPinChatName)
    TextView cellPinChatName;
    @BindView(R.id.cellPinChatText)
    RichTextView cellPinChatText;

    @BindView(R.id.cellQuote)
    View cellQuote;
    @BindView(R.id.cellQuoteText)
    TextView cellQuoteText;
    @BindView(R.id.cellQuoteCreateFrom)
    TextView cellQuoteCreateFrom;

    @BindView(R.id.iv_cancel_edit)
    AppCompatImageView cancelEdit;

    @BindView(R.id.recordMessage)
    TextView tvRecordMessage;

    @BindView(R.id.waveFormView)
    WaveRecord waveFormView;
    private final String TEMP_PHOTO_FILE_NAME = "_temp_photo.jpg";
    protected final int REQUEST_CAMERA = 0;
    protected final int REQUEST_SELECT_FILE = 1;
    Location currentLocation;
    float LOCATION_REFRESH_DISTANCE = 1;
    long LOCATION_REFRESH_TIME = 100;
    @Inject
    public AppApi appApi;
    @Inject
    public ChatMVPPresenter<ChatMVPView, ChatMVPInteractor> mPresenter;
    ChatRoomMessageAdapter mMessengerChatAdapter;
    EndlessScrollRecycleListener mScrollRecycleListener;
    /**
     * Every message already placed in the list, keyed by client_id. Page reads and incoming
     * messages check it so the same row is not added twice. Access locks on the map itself,
     * because the socket pool and the UI thread both use it.
     */
    private WeakHashMap<String, MessageDBModel> mMessageDBModelMap = new WeakHashMap<>();
    /**
     * Users of this conversation other than the signed-in one, keyed by user id. loadTitle fills
     * it, and quotes, pins and mention suggestions read names from it.
     */
    private LongSparseArray<UserDBModel> mOtherUserList = new LongSparseArray<>();
    private final long mUserId = AccountManager.INSTANCE.getAccount().getUser().getId();
    private int mRequestPhotoType = REQUEST_SELECT_FILE;
    /**
     * Every request id made through getRequestIdString; updateMessageList ignores replies carrying
     * any other id.
     */
    private final ArrayList<String> mRequestSocketManager = new ArrayList<>();
    /**
     * These three lists record which kind of page request a message-list reply answers: the first
     * newest page after conversation info, an older page from scrolling up, or a later refresh of
     * the newest page.
     */
    private final ArrayList<String> mRequestLoadMessageNews = new ArrayList<>();
    final ArrayList<String> mRequestLoadMessagePass = new ArrayList<>();
    private final ArrayList<String> mRequestLoadMessageReload = new ArrayList<>();
    private ConversationDBModel mConversationModel;
    private MediaPlayer mMediaPlayer;
    private boolean mIsGroup;
    private boolean isChannelMode;
    private boolean mIsAdmin;
    private ArrayList<Image> imagesPickerGallery = new ArrayList<>();
    private Handler mHandler;
    private Dialog mBottomSheetDialog;
    private Uri mImageUri;
    private long mLastClickTimeListViewItem;
    private RxPermissions rxPermissions;
    protected File mFileTemp;
    private boolean isRecordAudio = false;
    private MediaRecorder mRecorder = null;
    private int mTimeRecord = 0;
    private static final String AUDIO_EXTENTION = ".m4a";
    private String mVoiceFilePath;
    String mConvId;
    /**
     * Set when the user is sent to location settings. onResume then retries requestLocation, and a
     * second attempt with providers still off clears it without showing the dialog again.
     */
    private boolean isShareCurrentLocation = false;
    /**
     * True from onResume to onPause; while false, seen updates are not sent and the disable-chat
     * dialog is not shown.
     */
    private Boolean isActiveContext = true;
    /**
     * Set when no last known fix was available, so that onLocationChanged sends the location
     * message once a fix arrives.
     */
    private boolean isNeedSendMessage = false;
    private LocationManager mLocationManager;
    /**
     * Message being edited and message being quoted; the send button decides edit mode from the
     * cancel-edit icon's visibility, not from mCurrentEdit.
     */
    private MessageDBModel mCurrentEdit;
    private MessageDBModel mCurrentQuote;
    /**
     * Id of the message shown in the pin banner, empty when none. messagePinIdRemove holds an id
     * whose removal onResume still applies, and isPinMessageClicked blocks repeat taps while the
     * search for the pinned row runs.
     */
    private String messagePinId = "";
    private String messagePinIdRemove;
    private boolean isPinMessageClicked = false;

    /**
     * Cursor for older pages: the next local read returns messages before this time. It starts at
     * the moment the fragment was built, so the first read gives the latest stored messages. Later
     * it moves to the oldest row in the list.
     */
    long updatedAt = System.currentTimeMillis();
    /**
     * Becomes true on the first conversation-info reply; until then every older-page load also
     * asks the server for the conversation.
     */
    private boolean isUpdateConvInfo = false;
    /**
     * Page size for message reads from the database and from the server.
     */
    public static final int LIMIT = 20;
    /**
     * Rows without a server id, not yet sent, sort before rows with one, and inside each group a
     * newer createdAt comes first. With the reversed layout index 0 is drawn at the bottom.
     * Example: [pending, t=300, t=200, t=100] puts the pending row lowest.
     */
    private static final Comparator<MessageDBModel> COMPARATOR = (o1, o2) -> {
        if (!TextUtils.isEmpty(o1.id) && TextUtils.isEmpty(o2.id))
            return 1;
        if (TextUtils.isEmpty(o1.id) && !TextUtils.isEmpty(o2.id))
            return -1;
        return Long.compare(o2.createdAt, o1.createdAt);

    };
    private AlertDialog dialogDisableChat;
    long DELAY_TIME_ITEM_CONTINUE_CLICKED = 300; //ms
    private static MvpApp mContext;
    private UserDBModel myUser;
    String currentVideoPath;
    String currentVideoThumbnailPath;

    /**
     * Reads the conversation from the arguments bundle and derives the group, admin and channel
     * flags before building the view. If KEY_DATA holds no conversation, it returns at once and
     * nothing else is set up.
     */
    public void initData(Bundle data) {
        mConversationModel = (ConversationDBModel) data.getSerializable(KEY_DATA);
        if (mConversationModel == null)
            return;

        mConvId = mConversationModel.id;
        mIsGroup = mConversationModel.is_group;
        mIsAdmin = mConversationModel.admin_id == AccountManager.INSTANCE.getAccount().getUser().getId();

        // In channel conversations only the admin may write; initChatMode hides the input bar for
        // everyone else.
        isChannelMode = "channel".equalsIgnoreCase(mConversationModel.group_type);
        rxPermissions = new RxPermissions(this);

        initView();

        // One-to-one chats request the conversation straight away; group chats get it from the
        // first page load. Sent after initView, since the reply's handlers use the list it builds.
        if (!mIsGroup) {
            EmitUtils.getConversationById(mConvId, getRequestIdString());
        }

    }

    @Override
    protected void setUp() {
        // The handler is bound to the calling thread's looper and delays showing the keyboard
        // after edit and quote.
        mHandler = new Handler();
    }

    @Override
    protected void setUpViewOneTime(View view) {
        super.setUpViewOneTime(view);
        // Views must be bound before initData, because initView uses them. The socket listener is
        // registered under the class name, which is the key onDestroy removes.
        ButterKnife.bind(this, view);

        SynDataBySocket.getInstance().add(ChatRoomFragment.class.getName(), this);
        initData(getArguments());
        mPresenter.onAttach(this);
        // Runs after initData because the mention setup depends on mIsGroup.
        initMentionView();

    }

    /**
     * Sets up the input watcher, the reversed message list with its endless-scroll listener and
     * the adapter. It then shows the header and starts the first local page read, which sends no
     * server request.
     */
    private void initView() {
        IS_DISCRETE = false;
        createBottomDialog();
        setStateDiscreteButton(false);
        // Send stays disabled until the watcher sees non-blank text.
        btnSendMessage.setAlpha(0.5f);
        btnSendMessage.setEnabled(false);
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank text such as three spaces keeps send disabled, which matches the check in
                // onViewClicked.
                if (editable.length() > 0 && editable.toString().trim().length() > 0) {
                    btnSendMessage.setEnabled(true);
                    btnSendMessage.setAlpha(1f);
                } else {
                    btnSendMessage.setAlpha(0.5f);
                    btnSendMessage.setEnabled(false);
                }
            }
        });
        // With the reversed layout, index 0, the newest message, sits at the bottom, so
        // scrollToPosition(0) shows the latest message.
        LinearLayoutManager manager = new ChatLinearLayoutManager(getContext());
        manager.setReverseLayout(true);
        // Change animations are turned off next, so in-place updates such as a sent row receiving
        // its server id redraw without a cross-fade.
        rvMessengerChat.setLayoutManager(manager);
        ((SimpleItemAnimator) rvMessengerChat.getItemAnimator()).setSupportsChangeAnimations(false);

        // Scrolling up moves the cursor to the createdAt of the last row, which is the oldest in
        // the sort. With an empty list it uses the conversation's creation time. It then reads the
        // older page and requests it from the server. Reaching the bottom reads the newest page
        // and marks it seen.
        mScrollRecycleListener = new EndlessScrollRecycleListener() {
            @Override
            public void onLoadMore(int page) {
                Log.d(TAG, "onLoad more");
                if (mMessengerChatAdapter.getItemCount() > 0) {
                    updatedAt = mMessengerChatAdapter.getItem(mMessengerChatAdapter.getItemCount() - 1).createdAt;
                } else {
                    updatedAt = mConversationModel.createdAt;
                }
                onLoadMorePass(false);
            }

            @Override
            public void onLoadMoreNew() {
                Log.d(TAG, "onLoad more new");
                loadMoreDataNew(true);
            }
        };
        rvMessengerChat.addOnScrollListener(mScrollRecycleListener);

        if (mIsGroup) {
            ivGroupIndicator.setVisibility(View.VISIBLE);
        } else {
            ivGroupIndicator.setVisibility(View.GONE);
        }
        // The adapter keeps its rows ordered by COMPARATOR; updateInfoAdapter gives it the
        // conversation and user data it draws with.
        mMessengerChatAdapter = new ChatRoomMessageAdapter(getContext(), COMPARATOR, this);
        mMessengerChatAdapter.setOnChatItemClickListener(this);
        updateInfoAdapter();

        mMessengerChatAdapter.setOnItemClickListener(this);
        mMessengerChatAdapter.setMentionClickListener(this);
        rvMessengerChat.setAdapter(mMessengerChatAdapter);
        // Tapping an attachment opens the slideshow dialog at the tapped position.
        mMessengerChatAdapter.setOnItemClickAttachmentsListener((position,arrayAttachmentsChat)->{
            GallerySlideShowDialogChat dialogUpcomingEvent = new GallerySlideShowDialogChat(getBaseActivity(), arrayAttachmentsChat, position, true);
            dialogUpcomingEvent.show(getChildFragmentManager(), GallerySlideShowDialogChat.class.getName());
        });

        initChatMode();
        loadTitle();

        // The first page comes only from the local store; server pages are requested once the
        // conversation info arrives.
        onLoadMorePass(true);
    }


    /**
     * Stops, resets and releases the player. Any exception, such as stopping a player that never
     * started, is logged and ignored.
     */
    private void pauseMediaPlayer() {
        if (mMediaPlayer == null)
            return;
        try {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets a position for a location message. It uses the last known GPS fix and falls back to the
     * network provider. If neither has a fix, it waits for a single update, which
     * onLocationChanged turns into the message. When both providers are off, it offers the
     * location settings once.
     */
    private void requestLocation() {
        mLocationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        if (mLocationManager == null)
            return;

        // A single GPS update is requested before the provider checks. It is removed again when a
        // message is sent or when both providers are off.
        mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.myLooper());

        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;
        // If a provider check throws, both flags stay false, which leads to the settings branch
        // below.
        try {
            isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }


        // Try to get location if you GPS Service is enabled
        // if GPS Enabled get lat/long using GPS Services
        if (!isGPSEnabled && !isNetworkEnabled) {
            // Back from settings with providers still off: the flag is cleared and the attempt
            // ends without showing the dialog again.
            if (isShareCurrentLocation) {
                isShareCurrentLocation = false;
            } else {
                DialogUtils.INSTANCE.getAlertDialog(getContext(), getString(R.string.gps_network_not_enabled_chat_share_location),
                        R.string.go_to_settings, R.string.cancel, (dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                SystemUtils.INSTANCE.setOpenSystemApp(getContext());
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                // onResume sees this flag and calls requestLocation again one
                                // second later.
                                isShareCurrentLocation = true;
                            }
                        }).show();
            }
            mLocationManager.removeUpdates(this);
            return;
        }

        if (isGPSEnabled) {
            currentLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (currentLocation == null) {
                isNeedSendMessage = true;
                mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.myLooper());
            }
        }
        if (isNetworkEnabled) {
            // The network fix is used only when GPS is off or had no last known fix.
            if (!isGPSEnabled || currentLocation == null) {
                currentLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (currentLocation == null) {
                isNeedSendMessage = true;
                mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.myLooper());
            }
        }

        isShareCurrentLocation = false;

        // A fix already in hand is sent right away, and pending single updates are removed, so
        // onLocationChanged does not send a second message.
        if (currentLocation != null) {
            isNeedSendMessage = false;
            processLocationMessage(currentLocation);
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * In channel conversations only the admin sees the input bar; in every other conversation it
     * is shown. It runs again whenever the admin changes.
     */
    private void initChatMode() {
        if (isChannelMode || "channel".equalsIgnoreCase(mConversationModel.group_type)) {
            if (mConversationModel.admin_id != AccountManager.INSTANCE.getAccount().getUser().getId()) {
                layoutInput.setVisibility(View.GONE);
            } else {
                layoutInput.setVisibility(View.VISIBLE);
            }
        } else {
            layoutInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the next LIMIT messages older than updatedAt from the database and appends them on the
     * UI thread. A page shorter than LIMIT marks the end. When isSkipRequest is false it also asks
     * the server for the same range. The reply reaches updateMessageList, which calls back here
     * with true to read the store again.
     */
    private void onLoadMorePass(boolean isSkipRequest) {
        Log.e("---------", "onLoadMorePass");
        mScrollRecycleListener.setLoading(true);
        // The continuation runs on the background executor, so the server requests below go out
        // off the UI thread.
        getDataFromDB(LIMIT, updatedAt).continueWith((Continuation<List<MessageDBModel>, Void>) task -> {
            List<MessageDBModel> result = task.getResult();
            runOnUiThread(() -> {
                mScrollRecycleListener.setLoading(false);
                mScrollRecycleListener.setLoadMore(false);
                mMessengerChatAdapter.edit().addAll(result).commit();
                // Example: 13 rows with LIMIT 20 means nothing older is stored, so further
                // scrolling stops loading.
                if (result.size() < LIMIT)
                    mScrollRecycleListener.setEndData(true);
            });

            if (!isSkipRequest) {
                String requestId = getRequestIdString();
                // Putting the id in mRequestLoadMessagePass is what makes updateMessageList treat
                // the reply as an older page.
                mRequestLoadMessagePass.add(requestId);
                // The range runs from the start of 1970 up to the cursor, newest first, at most
                // LIMIT rows.
                EmitUtils.getAllListMessage(mConvId, DateUtils.INSTANCE.geDateYear(1970).getTime(), updatedAt, LIMIT, "DESC", requestId);
            }

            if (!isUpdateConvInfo) {
                String requestId = getRequestIdString();
                EmitUtils.getConversationById(mConvId, requestId);
            }
            return null;
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Works like onLoadMorePass but reads up to 100 older rows from the store and requests no
     * messages from the server. After each page it calls scrollTo again, which either scrolls to
     * the pinned row or loads the next page.
     */
    private void onLoadMorePassFindPin(MessageDBModel pinMessage) {
        mScrollRecycleListener.setLoading(true);
        getDataFromDB(100, updatedAt).continueWith((Continuation<List<MessageDBModel>, Void>) task -> {
            runOnUiThread(() -> {
                mScrollRecycleListener.setLoading(false);
                mScrollRecycleListener.setLoadMore(false);
                // Nothing older is left, so the search stops and the banner can be tapped again.
                if (isTaskFail(task) || task.getResult().isEmpty()) {
                    isPinMessageClicked = false;
                    return;
                }
                mMessengerChatAdapter.edit().addAll(task.getResult()).commit();

                if (task.getResult().size() < LIMIT)
                    mScrollRecycleListener.setEndData(true);
                // Tries again only once this page is in the list.
                scrollTo(pinMessage);
            });

            if (!isUpdateConvInfo) {
                String requestId = getRequestIdString();
                EmitUtils.getConversationById(mConvId, requestId);
            }
            return null;
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Makes a new random id and records it in mRequestSocketManager, so a reply carrying it passes
     * the check in updateMessageList.
     */
    final String getRequestIdString() {
        String requestId = UUID.randomUUID().toString();
        mRequestSocketManager.add(requestId);
        return requestId;
    }

    /**
     * Copies the conversation, users and group flag into the adapter's fields and redraws every
     * row, since the adapter reads those fields while binding.
     */
    private void updateInfoAdapter() {
        mMessengerChatAdapter.mConversationModel = mConversationModel;
        mMessengerChatAdapter.mMyUser = myUser;
        mMessengerChatAdapter.mOtherUserList = mOtherUserList;
        mMessengerChatAdapter.mIsGroup = mIsGroup;
        mMessengerChatAdapter.notifyDataSetChanged();
    }

    private void loadMoreDataNew(boolean isMarkSeen) {
        loadMoreDataNew(isMarkSeen, false);
    }

    /**
     * Reads the newest LIMIT messages; the upper bound is a time 100 years ahead, so no stored row
     * is newer. It returns at once if a load is running. With isMarkReLoad the rows replace the
     * list, the end flag follows the page size and the list jumps to the bottom. Otherwise the
     * rows are added. After that, on the socket pool, the conversation is marked read when
     * isMarkSeen is set and rows exist.
     */
    private void loadMoreDataNew(boolean isMarkSeen, boolean isMarkReLoad) {
        if (mScrollRecycleListener.isLoading())
            return;
        mScrollRecycleListener.setLoading(true);
        getDataFromDB(LIMIT, DateUtils.INSTANCE.getNextYear(100).getTime()).continueWith((Continuation<List<MessageDBModel>, Void>) task -> {
            runOnUiThread(() -> {

                if (isMarkReLoad) {
                    mMessengerChatAdapter.edit().replaceAll(task.getResult()).commit();
                    if (task.getResult().size() < LIMIT) {
                        mScrollRecycleListener.setEndData(true);
                    } else {
                        mScrollRecycleListener.setEndData(false);
                    }
                    rvMessengerChat.scrollToPosition(0);
                } else {
                    mMessengerChatAdapter.edit().addAll(task.getResult()).commit();
                }
                mScrollRecycleListener.setLoading(false);
                mScrollRecycleListener.setLoadMore(false);
            });
            return null;
        }, Task.BACKGROUND_EXECUTOR).continueWith((Continuation<Void, Void>) task -> {
            // The loaded rows are counted by mMessageDBModelMap: the adapter gets them only when the
            // UI thread runs the posted change, which may be after this.
            boolean hasRows;
            synchronized (mMessageDBModelMap) {
                hasRows = !mMessageDBModelMap.isEmpty();
            }
            if (isMarkSeen && hasRows) {
                // The conversation summary is rebuilt from its last stored message, the unread
                // count is set to 0, and -1 is sent as the seen timestamp.
                MessageDBModel lastClientMsg = MessageDBManager.getInstance().getLastMessageByConvId(SynDataBySocket.getInstance().db, mConvId);
                SynDataBySocket.getInstance().updateConvFromMsgToDB(mConvId, lastClientMsg, false);
                SynDataBySocket.getInstance().updateUnreadCount(mConvId, 0);
                updateLastSeenToServer(-1);
            }
            return null;
        }, SynDataBySocket.getInstance().threadPoolExecutor);
    }

    /**
     * Clears the end and loading flags so the guard in loadMoreDataNew lets the reload through,
     * then replaces the list with the newest page.
     */
    private void reloadData() {
        mScrollRecycleListener.setEndData(false);
        mScrollRecycleListener.setLoading(false);
        loadMoreDataNew(true, true);
    }

    /**
     * Reads up to limit messages of this conversation before nextTime on the socket pool, then
     * filters them under the map lock. Rows already in mMessageDBModelMap are dropped, and so are
     * discrete messages read more than DURATION ago. New rows are recorded in the map and returned
     * as clones, so the list holds objects separate from those in the map. A failed read fails the
     * returned task.
     */
    private Task<List<MessageDBModel>> getDataFromDB(int limit, long nextTime) {
        TaskCompletionSource <List<MessageDBModel>> task = new TaskCompletionSource<>();
        Task.call(() -> MessageDBManager.getInstance().getMessengerListByConvId(SynDataBySocket.getInstance().db, mConvId, limit, nextTime), SynDataBySocket.getInstance().threadPoolExecutor).continueWith((Continuation<List<MessageDBModel>, Void>) t -> {
            if (isTaskFail(t)) {
                task.trySetError(t.getError());
            } else {
                List<MessageDBModel> listResult = t.getResult();
                List<MessageDBModel> mChatItems = new ArrayList<>(listResult.size());
                Iterator<MessageDBModel> iter = listResult.iterator();

                synchronized (mMessageDBModelMap) {
                while (iter.hasNext()) {
                    MessageDBModel message = iter.next();
                    // Discrete messages expire a while after they were read
                    boolean needDelete = message.readTime > 0 && !TextUtils.isEmpty(message.id) && message.is_discrete && System.currentTimeMillis() - message.readTime > DURATION;
                    // Example: a discrete message with a server id read 12,000 ms ago gives 12,000
                    // > 10,000 and is removed, while one read 4,000 ms ago stays.
                    if (needDelete || mMessageDBModelMap.containsKey(message.client_id)) {
                        iter.remove();
                    } else {
                        mMessageDBModelMap.put(message.client_id, message);
                        MessageDBModel clone = (MessageDBModel) message.clone();
                        mChatItems.add(clone);
                    }
                }
                }
                task.trySetResult(mChatItems);
            }
            return null;
        });
        return task.getTask();
    }

    /**
     * True when index 0, the newest row at the bottom, is not fully visible, which means the user
     * has scrolled up.
     */
    public boolean isRecyclerScrollable() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvMessengerChat.getLayoutManager();
        return layoutManager != null && mMessengerChatAdapter != null && layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
    }

    /**
     * Builds the attach-options sheet: full width, content height, pinned to the bottom of the
     * screen. Its buttons get their handlers each time it is opened.
     */
    private void createBottomDialog() {
        mBottomSheetDialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(R.layout.chat_add_option_layout);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    /**
     * Handles the toolbar, header, cancel-edit, attach and send controls. Send finishes an edit
     * when the cancel-edit icon is showing. Otherwise it stores a new text message with mention
     * and quote metadata and queues it for the socket.
     */
    @OnClick({R.id.btn_send_message, R.id.iv_add_image, com.android.savvycom.mvp.R.id.iv_toolbar_back, R.id.tv_toolbar_title, R.id.iv_toolbar_right1, R.id.iv_chat_avatar, R.id.rl_title, R.id.tv_group_member, R.id.iv_cancel_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.android.savvycom.mvp.R.id.iv_toolbar_back:
                hideKeyboard();
                pauseMediaPlayer();
                onBackPressed();
                break;
            case R.id.iv_cancel_edit:
                clearText();
                break;
            case R.id.iv_add_image:
                hideKeyboard();
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.show();
                    // Handlers are set on every open and replace the ones set before.
                    mBottomSheetDialog.findViewById(R.id.actionPickImage).setOnClickListener(view1 -> {
                        mBottomSheetDialog.dismiss();
                        SystemUtils.INSTANCE.setOpenSystemApp(getContext());
                        mRequestPhotoType = REQUEST_SELECT_FILE;
                        onSelectFromGallery();
                    });
                    mBottomSheetDialog.findViewById(R.id.actionTakePicture).setOnClickListener(view1 -> {
                        mBottomSheetDialog.dismiss();
                        SystemUtils.INSTANCE.setOpenSystemApp(getContext());
                        // Gallery and camera both set REQUEST_SELECT_FILE, so onActivityResult
                        // also adds a camera result to the selection.
                        mRequestPhotoType = REQUEST_SELECT_FILE;
                        startCamera();
                    });
                    mBottomSheetDialog.findViewById(R.id.actionShareContact).setOnClickListener(view1 -> {
                        mBottomSheetDialog.dismiss();
                        // Opens the contact search for creators, sorted by recent activity, with
                        // an empty query and empty filter lists.
                        SearchUserParam param = new SearchUserParam(
                                0,
                                20,
                                "",
                                SearchFragment.SearchUserType.CREATOR.toString(),
                                new ArrayList<>(),
                                new ArrayList<>(),
                                new ArrayList<>(),
                                SearchFragment.SearchUserSortBy.RECENTLY_ACTIVE.toString());
                        pushFragment(SearchShareContactFragment.Companion.newInstance(param));
                    });
                    mBottomSheetDialog.findViewById(R.id.actionLocation).setOnClickListener(view1 -> {
                        mBottomSheetDialog.dismiss();
                        // Location is requested only after both the fine and coarse permissions
                        // are granted.
                        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        requestLocation();
                                    }
                                });
                    });
                }


                break;
            case R.id.iv_chat_avatar:
            case R.id.tv_toolbar_title:
                if (mIsGroup) {
                    openSettingScreen();
                } else {
                    // In a one-to-one chat, opens the profile of the first member who is not the
                    // signed-in user.
                    for (long owner : mConversationModel.user_ids) {

                        if (owner != mUserId) {
                            onOpenProfile(String.valueOf(owner));
                            break;
                        }
                    }
                }
                break;
            case R.id.iv_toolbar_right1:
            case R.id.rl_title:
            case R.id.tv_group_member:
                openSettingScreen();
                break;
            case R.id.btn_send_message:
                // Blank input sends nothing, even if the button was enabled.
                if (!isEditTextValidate(edtMessage)) {
                    break;
                }

                // The cancel-edit icon, shown by editMessage, is what marks edit mode.
                if (cancelEdit.getVisibility() == View.VISIBLE) {
                    sendEditMessage();
                    break;
                }
                // The new request id is passed to the stored message as its uuid argument.
                String idClient = getRequestIdString();
                String textNotDiscard = edtMessage.getMentionContent();
                String metaData = ChatUtils.INSTANCE.generateMentionMetadata(edtMessage.getMentionMetadata());
                // The quoted message is serialized whole with Gson into the metadata, and the
                // quote bar is cleared.
                if (mCurrentQuote != null) {
                    String contentQuoteStr = new Gson().toJson(mCurrentQuote);
                    metaData = ChatUtils.INSTANCE.updateQuoteMetadata(metaData, contentQuoteStr);
                    removeQuote();
                }

                // The input is cleared before the asynchronous insert.
                clearText();

                long now = System.currentTimeMillis();
                // Once the row is saved and shown, the socket layer gets the pending message and
                // is asked to send the next one in its queue. This runs on the socket pool.
                insertDataToDb(idClient, textNotDiscard, IS_DISCRETE, null, null, 0, 0, now, "text",metaData,null).continueWith(task -> {
                    MessageDBModel model = task.getResult();
                    SynDataBySocket.getInstance().notifySendingMsg(model);
                    SynDataBySocket.getInstance().checkSendNextMsg();
                    return null;
                }, SynDataBySocket.getInstance().threadPoolExecutor);

                break;
        }
    }

    private void openSettingScreen() {
        ConversationSettingFragment fragment = new ConversationSettingFragment();
        fragment.setArguments(ConversationSettingFragment.Companion.newBundle(mConversationModel));
        pushFragment(fragment);
    }

    /**
     * Builds a location message. The first address line from the Geocoder, the latitude and the
     * longitude go into JSON metadata, and the current input text becomes the content. If no
     * address is found, address is empty. If geocoding throws, none of the keys are set and the
     * metadata is an empty JSON object.
     */
    private void processLocationMessage(Location location) {
        Geocoder gcd = new Geocoder(getContext(), Locale.getDefault());
        String requestIdString = getRequestIdString();
        List<Address> addresses;
        String address = "";
        JSONObject jsonObject = new JSONObject();
        try {
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }

            jsonObject.put("address", address);
            jsonObject.put("lat", location.getLatitude());
            jsonObject.put("long", location.getLongitude());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The input text is sent with the location but is not cleared.
        String text = edtMessage.getMentionContent();
        long now = System.currentTimeMillis();
        insertDataToDb(requestIdString, text, IS_DISCRETE, null, null, 0, 0, now, "location", jsonObject.toString(),null).continueWith(task -> {
            SynDataBySocket.getInstance().notifySendingMsg(task.getResult());
            SynDataBySocket.getInstance().checkSendNextMsg();
            return null;
        }, SynDataBySocket.getInstance().threadPoolExecutor);

    }

    /**
     * A touch-down on the list hides the keyboard and consumes the event; other actions pass
     * through.
     */
    @OnTouch(R.id.rv_messenger_chat)
    boolean onTouch(View v, MotionEvent event) {
        if (v.getId() != R.id.rv_messenger_chat)
            return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    /**
     * Builds and saves an outgoing message on the socket pool and updates the conversation's
     * last-message summary. Then, on the UI thread, it adds the message to the list and scrolls to
     * the bottom if its client id was new. The returned task completes with the saved model after
     * that step, and callers pass it to the send queue.
     */
    private Task<MessageDBModel> insertDataToDb(String uuid, String text, boolean isDiscrete, String path, String size, int width, int height, long createdAt, String type, String metadata,String images) {
        TaskCompletionSource <MessageDBModel> task = new TaskCompletionSource<>();
        Task.call(() -> {
            MessageDBModel messageDBModel = SynDataBySocket.getInstance().getMessageDBModel(mUserId, mConvId, images, uuid, text, isDiscrete, path, size, width, height, createdAt, type, metadata);
            SynDataBySocket.getInstance().db.messageDao.createOrUpdate(messageDBModel);
            SynDataBySocket.getInstance().updateConvFromMsgToDB(mConvId, messageDBModel, false);

            return messageDBModel;

        }, SynDataBySocket.getInstance().threadPoolExecutor).continueWith((Continuation<MessageDBModel, Void>) t -> {
            MessageDBModel message = t.getResult();

            if (rememberIfNew(message)) {
                addItemToList(message);
                rvMessengerChat.scrollToPosition(0);
            }
            task.trySetResult(message);
            return null;
        }, Task.UI_THREAD_EXECUTOR);

        return task.getTask();
    }

    /**
     * Applies a message event for this conversation and ignores other conversations. A stored
     * unread count above zero drops by one. Then, on the UI thread, a new message is added, shown
     * and marked seen, while a known invitation row is updated in place.
     */
    private void checkUpdateMessage(MessageDBModel msg) {
        if (mConvId.equalsIgnoreCase(msg.conv_id)) {
            List<ConversationDBModel> convs = null;
            try {
                convs = MessageDBManager.getInstance().getConvById(SynDataBySocket.getInstance().db, msg.conv_id);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            if (convs != null && !convs.isEmpty()) {
                ConversationDBModel model = convs.get(0);
                if (model.unread_message_count > 0)
                    try {
                        SynDataBySocket.getInstance().updateUnreadCount(model.id, model.unread_message_count - 1);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
            }

            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    if (rememberIfNew(msg)) {
                        addItemToList(msg);
                        rvMessengerChat.scrollToPosition(0);
                        updateLastSeenToServer(-1);
                    } else {
                        // A known invitation row is refreshed instead of added, and only when the
                        // list has more than one row.
                        if (msg.type.equalsIgnoreCase("invitation") && mMessengerChatAdapter.getSortedList().size() > 1) {
                            mMessengerChatAdapter.updateMessage(msg);
                        }
                    }
                });

        }
    }

    /**
     * Nothing is sent while the screen is paused.
     */
    private void updateLastSeenToServer(long ts) {
        if (isActiveContext)
            EmitUtils.setSeenConversation(mConvId, mConvId, ts);
    }

    /**
     * Records the message in mMessageDBModelMap unless its client_id is there already; true when
     * it was new. The map is shared with the socket pool's page loads, so the check and the put
     * are one step.
     */
    private boolean rememberIfNew(MessageDBModel msg) {
        synchronized (mMessageDBModelMap) {
            return mMessageDBModelMap.putIfAbsent(msg.client_id, msg) == null;
        }
    }

    /**
     * Adds a clone, so later changes to msg do not alter the row in the list. For an invitation it
     * also redraws index 1, the row just above the newest.
     */
    private void addItemToList(MessageDBModel msg) {
        if (getActivity() != null) {
            isRecyclerScrollable();
            try {
                MessageDBModel clone = msg.clone();
                mMessengerChatAdapter.edit().add(clone).commit();
                if (msg.type.equalsIgnoreCase("invitation") && mMessengerChatAdapter.getSortedList().size() > 1) {
                    mMessengerChatAdapter.notifyItemChanged(1);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A long press opens the options menu, except in one-to-one chats that cannot chat and on rows
     * deleted or waiting for deletion. Short taps are debounced by 300 ms and handled according to
     * the id of the tapped view.
     */
    @Override
    public void onItemClickListener(RecyclerView rv, RecyclerView.ViewHolder vh, View view, int type, int position, MessageDBModel model, boolean isLongClick) {

        if (isLongClick) {
            if (!mIsGroup && !mConversationModel.canChat) {
                return;
            }
            if (model.is_deleted || model.needSysDelete) {
                return;
            }
            showPopUpmenuChatItem(view, type, position, model);
        } else {
            if (!isValidContinueClick(null))
                return;
            int i = view.getId();
            if (i == R.id.cell_image) {
                viewPhotoMessage(model);
            } else if (i == R.id.cellVideo || i == com.android.savvycom.mvp.R.id.btnDownload || i == R.id.cellAudio) {
            } else if (i == R.id.rlLocationView) {
                Gson gson = new Gson();
                LocationModel entity = gson.fromJson(model.metadata, LocationModel.class);
                if (entity != null) {
                    // Builds a maps directions link from the stored lat and lng. If no app can
                    // open it, the user is asked to install a browser.
                    String stringBuilder = String.format("http://maps.google.com/maps?daddr=%1s,%2s", entity.lat, entity.lng);
                    Intent i1 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(stringBuilder));
                    if (i1.resolveActivity(getBaseActivity().getApplicationContext().getPackageManager()) != null) {
                        startActivity(i1);
                    } else {
                        getBaseActivity().showAlert(getString(R.string.pls_install_browser));
                    }
                }
            } else if (i == R.id.cell_invite) {
            } else if (i == R.id.previewLinkLayout) {
                Gson gson = new Gson();
                Type type1 = new TypeToken<PreviewLinkResponse.Data>() {

                }.getType();
                PreviewLinkResponse.Data preview = gson.fromJson(model.preview, type1);
                ViewUtils.openBrowser(preview.url, getActivity());
            } else if (i == R.id.cell_overlay) {
                // Opens a discrete message once: only when its overlay was tapped and it has no
                // read time yet.
                if (model.is_discrete && model.discreteClicked && model.readTime <= 0) {
                    showLoading();
                    Task.call(() -> {
                        // Only contact, location, text and photo messages are marked read. The
                        // server is told, and the read time is set and stored, which starts the
                        // DURATION countdown that getDataFromDB applies.
                        boolean validClicked = "contact".equalsIgnoreCase(model.type)
                                || "location".equalsIgnoreCase(model.type)
                                || "text".equalsIgnoreCase(model.type)
                                || "photo".equalsIgnoreCase(model.type);
                        if (validClicked) {
                            EmitUtils.readMsg(new ArrayList<>(Collections.singletonList(model.id)), getRequestIdString());
                            model.readTime = System.currentTimeMillis();
                            DatabaseHelper helper = SynDataBySocket.getInstance().db;
                            MessageDBManager.getInstance().updateReadTime(helper, model.client_id, model.readTime);
                        }
                        return null;
                    }, SynDataBySocket.getInstance().threadPoolExecutor).continueWith(task -> {
                        hideLoading();
                        return null;
                    }, Task.UI_THREAD_EXECUTOR);
                }
            } else if (i == R.id.iv_avatar) {
                onOpenProfile(String.valueOf(model.user_id));
            } else if (i == R.id.cellCard) {
                Gson gson = new Gson();
                User entity = gson.fromJson(model.metadata, User.class);
                onOpenProfile(String.valueOf(entity.getId()));
            }
        }
    }

    /**
     * On a background thread, collects every photo row of the list into slideshow entries and
     * finds the tapped photo among them by comparing full image URLs without regard to case. The
     * dialog opened afterwards shows the tapped full image.
     */
    private void viewPhotoMessage(MessageDBModel model) {
        showLoading();
        ArrayList<MediaResponseModel> imagesChat = new ArrayList<>();
        Task.callInBackground(() -> {
            SortedList<MessageDBModel> list = mMessengerChatAdapter.getSortedList();
            for (int i = 0; i < list.size(); i++) {
                MessageDBModel message = list.get(i);
                if ("photo".equalsIgnoreCase(message.type)) {
                    MediaResponseModel imageChat = new MediaResponseModel();
                    imageChat.large_image = message.full;
                    imageChat.small_image = message.thumb;
                    imageChat.medium_image = message.thumb;
                    imageChat.is_discrete = message.is_discrete;
                    imagesChat.add(imageChat);
                }
            }
            int position = 0;
            if (!imagesChat.isEmpty()) {
                Iterator<MediaResponseModel> iterator = imagesChat.iterator();
                while (iterator.hasNext()) {
                    MediaResponseModel image = iterator.next();
                    if (model.full.equalsIgnoreCase(image.large_image)) {
                        position = imagesChat.indexOf(image);
                        break;
                    }
                }
            }
            return position;
        }).continueWith(task -> {
            hideLoading();
            showDialogRoomImage(model.full);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Opens the slideshow with a single image attachment at position 0 and zero-size metadata.
     */
    private void showDialogRoomImage(String Uri) {
        ArrayList<AttachmentsChat> arrayList = new ArrayList<>();
        arrayList.add(new AttachmentsChat(AttachmentsChat.TypeAttachment.IMAGE,Uri,new MetadataChat(0,0,null,null)));

        GallerySlideShowDialogChat dialogUpcomingEvent = new GallerySlideShowDialogChat(getContext(), arrayList, 0, true);
        dialogUpcomingEvent.show(getChildFragmentManager(), GallerySlideShowDialogChat.class.getName());
    }

    /**
     * Kick-out from this conversation. On success the screen leaves, through conversationDeleted
     * if the fragment is still valid and by back press otherwise. On failure the server message is
     * shown.
     */
    @Override
    public void onKickOut(RemoveUserResponse response, boolean success) {
        ConversationDBModel conv = response.data.conv;

        final String msg = response.message;
        if (conv != null && conv.id.equalsIgnoreCase(mConvId)) {
            runOnUiThread(() -> {
                if (success) {
                    if (getBaseActivity().isFragmentValid())
                        conversationDeleted(conv.id, msg, true);
                    else
                        onBackPressed();
                } else
                    getBaseActivity().showAlert(msg);
            });
        }
    }

    /**
     * A member was removed from this conversation: the event message is applied, the member ids
     * are replaced and the header is rebuilt.
     */
    @Override
    public void onRemoveUser(RemoveUserResponse response, boolean success) {
        ConversationDBModel conv = response.data.conv;

        final String msg = response.message;
        if (conv != null && conv.id.equalsIgnoreCase(mConvId)) {
            if (success) {
                checkUpdateMessage(response.data.msg);
                mConversationModel.user_ids = conv.user_ids;
                loadTitle();
            } else
                runOnUiThread(() -> getBaseActivity().showAlert(msg));
        }
    }

    /**
     * Admin change: the new admin id updates mIsAdmin and the input bar through initChatMode.
     */
    @Override
    public void onSetAdminSuccess(SetAdminResponse response, boolean success) {
        ConversationDBModel conv = response.data.conv;
        final String msg = response.message;
        if (conv != null && conv.id.equalsIgnoreCase(mConvId)) {
            if (success) {
                mConversationModel.admin_id = conv.admin_id;
                mIsAdmin = mConversationModel.admin_id == AccountManager.INSTANCE.getAccount().getUser().getId();
                checkUpdateMessage(response.data.msg);
                initChatMode();
            } else
                runOnUiThread(() -> getBaseActivity().showAlert(msg));
        }
    }

    /**
     * Same handling as onSetAdminSuccess: the admin id, mIsAdmin, the event message and the input
     * bar are updated.
     */
    @Override
    public void onSetAdmin(SetAdminResponse response, boolean success) {
        ConversationDBModel conv = response.data.conv;
        final String msg = response.message;
        if (conv != null && conv.id.equalsIgnoreCase(mConvId)) {
            if (success) {
                mConversationModel.admin_id = conv.admin_id;
                mIsAdmin = mConversationModel.admin_id == AccountManager.INSTANCE.getAccount().getUser().getId();
                checkUpdateMessage(response.data.msg);
                initChatMode();
            } else
                runOnUiThread(() -> getBaseActivity().showAlert(msg));
        }
    }

    /**
     * Server pages are not put into the list directly; each recognised reply starts a new local
     * read. The read depends on which list holds the id: an older page, the newest page with the
     * end flag cleared, or the newest page again. Unknown ids and failures are ignored.
     */
    @Override
    public void updateMessageList(ListMessageResponse response, boolean success) {
        if (success) {
            String requestId = response.requestId;
            if (mRequestSocketManager.contains(requestId)) {
                ArrayList<MessageDBModel> list = response.data.lists;
                if (mRequestLoadMessagePass.contains(requestId)) {
                    onLoadMorePass(true);
                } else if (mRequestLoadMessageNews.contains(requestId)) {
                    // Older pages may exist on the server even when the first local read came
                    // back short and set the end flag.
                    mScrollRecycleListener.setEndData(false);
                    loadMoreDataNew(true);
                }else if (mRequestLoadMessageReload.contains(requestId)) {
                    loadMoreDataNew(true);
                }

            }
        }
    }

    /**
     * Replaces the model and updates the input area of a one-to-one chat for its blocked or
     * unblocked state.
     */
    @Override
    public void updatedConversationStatus(ConversationDBModel argument, boolean success) {
        this.mConversationModel = argument;
        statusChatMode();
    }

    /**
     * Pins from other conversations are ignored.
     */
    @Override
    public void pinMessageSuccess(MessageResponse response, boolean success) {
        if (success && response.data.msg.conv_id.equals(mConvId)) {
            pinMessage(response.data.msg);
        }
    }

    /**
     * The banner is cleared only when the unpinned message is the one shown.
     */
    @Override
    public void unPinMessageSuccess(MessageResponse response, boolean success) {
        if (success) {
            if (response.data.msg.id.equals(messagePinId)) {
                messagePinIdRemove = response.data.msg.id;
                removePinMessage();
            }
        }
    }

    @Override
    public void removePinMessageSuccess(MessageResponse response, boolean success) {
        if (success) {
            if (response.data.msg.id.equals(messagePinId)) {
                messagePinIdRemove = response.data.msg.id;
                removePinMessage();
            }
        }
    }

    @Override
    public void getPinMessageSuccess(ListHistoryPinMessageResponse response, boolean success) {

    }

    /**
     * Replaces the conversation model with the server's copy, and stops further conversation
     * requests from page loads. The first reply requests the newest page, newest first, as a news
     * request. Later replies request the same range, oldest first, as a reload. The banner then
     * follows the last pinned message, or is cleared when there is none.
     */
    @Override
    public void updatedConversationInfo(ListConvInfoResponse response, boolean success) {
        mConversationModel = response.data.conv;
        statusChatMode();
        isUpdateConvInfo = true;
        loadTitle();
        if (mRequestLoadMessageNews.isEmpty()) {

            String requestId = getRequestIdString();
            mRequestLoadMessageNews.add(requestId);
            EmitUtils.getAllListMessage(mConvId, DateUtils.INSTANCE.geDateYear(1970).getTime(), DateUtils.INSTANCE.getNextYear(100).getTime(), LIMIT, "DESC", requestId);
        }else {
            String requestId = getRequestIdString();
            mRequestLoadMessageReload.add(requestId);
            EmitUtils.getAllListMessage(mConvId, DateUtils.INSTANCE.geDateYear(1970).getTime(), DateUtils.INSTANCE.getNextYear(100).getTime(), LIMIT, "ASC", requestId);
        }
        if (response.data.lastPinned != null) {
            MessageDBModel mPinMessage = response.data.lastPinned;
            pinMessage(mPinMessage);
        } else removePinMessage();
    }

    /**
     * After the conversation's messages are cleared, a success reloads the list from the store,
     * and a failure shows the server message.
     */
    @Override
    public void clearMessage(ConvSeenResponse response, boolean success) {
        hideLoading();
        runOnUiThread(() -> {
            if (success) {
                reloadData();
            } else {
                getBaseActivity().showAlert(response.message);
            }
        });
    }

    /**
     * Another member left: the event message is applied, and the admin, the member ids and the
     * header are updated.
     */
    @Override
    public void userLeave(UserLeaveResponse response, boolean success) {
        ConversationDBModel conv = response.data.conv;
        if (conv != null && conv.id.equalsIgnoreCase(mConvId) && success) {
            checkUpdateMessage(response.data.msg);
            mConversationModel.admin_id = conv.admin_id;
            mIsAdmin = mConversationModel.admin_id == AccountManager.INSTANCE.getAccount().getUser().getId();

            mConversationModel.user_ids = conv.user_ids;
            loadTitle();
        }
    }

    /**
     * The signed-in user left this conversation, so the screen closes.
     */
    @Override
    public void leftRoom(UserLeaveResponse response, boolean success) {
        ConversationDBModel conv = response.data.conv;
        if (conv != null && conv.id.equalsIgnoreCase(mConvId) && success) {
            conversationDeleted(conv.id, response.message, true);
        }
    }

    /**
     * The type string picks the update: cover and name changes update the header, and invitations
     * update the member list.
     */
    @Override
    public void onUpdateConversation(ConvResponse response, String type, boolean success) {
        hideLoading();
        ConversationDBModel conv = response.data.conv;
        if (conv != null && conv.id.equalsIgnoreCase(mConvId) && success) {
            checkUpdateMessage(response.data.msg);
            runOnUiThread(() -> {
                // setCover keeps the new cover on the model, so onResume shows it again;
                // setCoverConv only loads it into the avatar.
                if ("setCover".equalsIgnoreCase(type)) {
                    mConversationModel.cover_photo = conv.cover_photo;
                    Glide.with(ChatRoomFragment.this).load(mConversationModel.cover_photo)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar).centerCrop()).into(ivAvatar);
                } else if ("setCoverConv".equalsIgnoreCase(type)) {
                    Glide.with(ChatRoomFragment.this)
                            .load(conv.cover_photo)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar).centerCrop())
                            .into(ivAvatar);
                } else if ("setName".equalsIgnoreCase(type) || "setNameConv".equalsIgnoreCase(type)) {
                    String name = conv.name;
                    mConversationModel.name = name;
                    tvToolbarTitle.setText(name);
                } else if ("inviteConv".equalsIgnoreCase(type) || "sendInvite".equalsIgnoreCase(type)) {
                    mConversationModel.user_ids = conv.user_ids;
                    loadTitle();

                }
            });
        }
    }

    @Override
    public void onUpdateConversationList(ListConvResponse response, String type, boolean success) {

    }

    /**
     * If the seen event is the signed-in user's own, the unread count is requested again. If
     * another member's seen time is newer than the stored one, it is saved on the model, on the
     * adapter's model and in the database, and the rows redraw.
     */
    @Override
    public void onSeenConversation(ConvSeenResponse response, boolean success) {
        ConversationInfoDBModel convInfo = response.data.convInfo;
        if (convInfo == null || !convInfo.conv_id.equalsIgnoreCase(mConvId))
            return;
        if (mUserId == convInfo.user_id) {
            EmitUtils.getUnread(mConvId, mConvId);
        } else {
            try {
                if (convInfo.last_seen_time > mConversationModel.last_seen_time) {
                    mConversationModel.last_seen_time = convInfo.last_seen_time;
                    mMessengerChatAdapter.mConversationModel.last_seen_time = convInfo.last_seen_time;
                    SynDataBySocket.getInstance().updateLastSeenTime(mConvId, convInfo.last_seen_time);
                    runOnUiThread(() -> {
                        mConversationModel.last_seen_time = convInfo.last_seen_time;
                        mMessengerChatAdapter.notifyDataSetChanged();
                    });
                }
            } catch (Throwable e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void sendingMessage(MessageDBModel data) {

    }

    /**
     * Finds the sending row by client id and copies the server's id, times, preview, media fields,
     * metadata and read time into it.
     */
    @Override
    public void sendMessageSuccess(MessageResponse response, boolean success) {
        if (mConvId.equalsIgnoreCase(response.data.msg.conv_id)) {
            runOnUiThread(() -> {
                MessageDBModel msg = response.data.msg;
                SortedList<MessageDBModel> list = mMessengerChatAdapter.getSortedList();
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    MessageDBModel model = list.get(i);
                    if (model.client_id.equalsIgnoreCase(msg.client_id)) {
                        model.id = msg.id;
                        model.updatedAt = msg.updatedAt;
                        model.createdAt = msg.createdAt;
                        model.preview = msg.preview;
                        model.thumb = msg.thumb;
                        model.link = msg.link;
                        model.metadata = msg.metadata;
                        model.readTime = msg.readTime;
                        model.imagesToString = msg.imagesToString;
                        mMessengerChatAdapter.notifyItemChanged(i);
                        // Index i+1 is the next older row, drawn just above in the reversed list;
                        // it is redrawn only if it exists.
                        i++;
                        if (i < len)
                            mMessengerChatAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            });
        }
    }

    @Override
    public void receiverMessage(MessageResponse response, boolean success) {
        checkUpdateMessage(response.data.msg);
    }

    /**
     * Closes the screen only when the deleted conversation is this one.
     */
    @Override
    public void conversationDeleted(String convId, String msg, boolean isNeedAlert) {
        if (convId.equalsIgnoreCase(mConvId))
            runOnUiThread(() -> onBackPressed());
    }

    /**
     * Removes the row, rebuilds the conversation summary from the newest message left in the
     * store, and clears the pin banner if the deleted message was the pinned one.
     */
    @Override
    public void onDeleteMessage(MessageDBModel msg) {
        runOnUiThread(() -> mMessengerChatAdapter.deleteMessage(msg));
        try {
            MessageDBModel model = MessageDBManager.getInstance().getLastMessageByConvId(SynDataBySocket.getInstance().db, mConvId);
            try {
                SynDataBySocket.getInstance().updateConvFromMsgToDB(mConvId, model, false);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (msg.id.equals(messagePinId)) {
            messagePinIdRemove = msg.id;
            removePinMessage();
        }
    }

    /**
     * An edit to the pinned message refreshes the banner text.
     */
    @Override
    public void onUpdateMessage(MessageDBModel msg) {
        if (msg.id.equals(messagePinId)) {
            pinMessage(msg);
        }
        runOnUiThread(() -> mMessengerChatAdapter.updateMessage(msg));
    }

    @Override
    public String getCurrentConverId() {
        return mConvId;
    }

    @Override
    public void onUpdateStateChannel(ConversationDBModel msg, boolean success) {
        mConversationModel.is_private = msg.is_private;
    }

    /**
     * After a reconnect the conversation is requested again, and its info reply triggers a fresh
     * page request.
     */
    @Override
    public void onSocketConnected() {
        EmitUtils.getConversationById(mConvId, getRequestIdString());
    }

    @Override
    public void onSocketDisconnected() {

    }

    /**
     * On the socket pool, reads this conversation's member info and users. The latest seen time
     * among other members raises the conversation's last_seen_time when newer. The signed-in user
     * becomes myUser, other users fill mOtherUserList, and the names of current members follow a
     * leading label in the title list. The UI thread then shows that list joined by commas.
     */
    private Task<List<UserDBModel>> loadTitle() {
        TaskCompletionSource<List<UserDBModel>> task = new TaskCompletionSource<>();
        Capture<List<String>> capture = new Capture<>();
        Task.call(() -> {
            DatabaseHelper helper = SynDataBySocket.getInstance().db;
            List<ConversationInfoDBModel> infoList = MessageDBManager.getInstance().getConversationInfoFromConvId(helper, mConvId);
            ArrayList<String> titleList = new ArrayList<>();
            titleList.add(getString(R.string.member_group_title_label));
            List<Long> userIds = new ArrayList<>();
            long last_seen_time = 0;
            for (ConversationInfoDBModel info : infoList) {
                userIds.add(info.user_id);
                if (mUserId != info.user_id) {
                    // Example: other members seen at 500 and 800 give 800.
                    if (last_seen_time == 0 || last_seen_time < info.last_seen_time) {
                        last_seen_time = info.last_seen_time;
                    }
                }
            }
            if (last_seen_time != 0 && last_seen_time > mConversationModel.last_seen_time) {
                mConversationModel.last_seen_time = last_seen_time;
                SynDataBySocket.getInstance().updateLastSeenTime(mConvId, last_seen_time);
            }
            List<UserDBModel> userList = new ArrayList<>();
            if (!userIds.isEmpty()) {
                userList = MessageDBManager.getInstance().getUserListByUserIdList(SynDataBySocket.getInstance().db, userIds);
                for (UserDBModel model : userList) {
                    if (model.user_id == mUserId) {
                        myUser = model;
                    } else {
                        mOtherUserList.put(model.user_id, model);
                        // Users stored for the conversation but no longer in user_ids stay in
                        // mOtherUserList for name lookups but are left out of the header.
                        if (mConversationModel.user_ids.contains(model.user_id)) {
                            titleList.add(model.username);
                        }
                    }
                }
            }
            capture.set(titleList);
            return userList;
        }, SynDataBySocket.getInstance().threadPoolExecutor).continueWith(task1 -> {
            ArrayList<String> titleList = (ArrayList<String>) capture.get();
            tvGroupMember.setTextData(titleList, ",");
            task.trySetResult(task1.getResult());
            return null;
        }, Task.UI_THREAD_EXECUTOR);

        return task.getTask();
    }

    private void setStateDiscreteButton(boolean isChecked) {
    }

    /**
     * Any fix is kept, but only a pending request from requestLocation turns it into a message,
     * after which updates stop.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        if (location != null && isNeedSendMessage) {
            isNeedSendMessage = false;
            processLocationMessage(location);
            mLocationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * userId must be a decimal number that fits in an int, or parseInt throws.
     */
    @Override
    public void onOpenProfile(String userId) {

        pushFragment(ProfileFragment.Companion.newInstance(Integer.parseInt(userId), true,null));
    }

    /**
     * Unregisters from the socket dispatcher and stops location updates. Then it requests the
     * conversation once more under an id that is not recorded in the request lists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SynDataBySocket.getInstance().removeIChatSocket(ChatRoomFragment.class.getName());
        if (mLocationManager != null) {
            isNeedSendMessage = false;
            mLocationManager.removeUpdates(this);
        }
        EmitUtils.getConversationById(mConvId, UUID.randomUUID().toString());
        Task.cancelled();
    }

    @Override
    public void onTakePhoto() {
        startCamera();
    }

    @Override
    public void onSelectFromGallery() {
        startChooseImage();
    }

    /**
     * Images from the picker library replace the selection and are sent. A plain camera or gallery
     * result adds its URI path to the selection before sending, when the photo type is
     * REQUEST_SELECT_FILE. Any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            notifyPictureAdded();
            imagesPickerGallery = (ArrayList<Image>) ImagePicker.getImages(data);
            processImage(imagesPickerGallery);
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_FILE || requestCode == REQUEST_CAMERA) {
                Uri imageUri = getDataImage(data);
                notifyPictureAdded();
                if (mRequestPhotoType == REQUEST_SELECT_FILE) {
                    imagesPickerGallery.add(new Image(-1, "", imageUri.getPath()));
                    processImage(imagesPickerGallery);
                }
            }
        }
    }

    /**
     * On the socket pool, compresses each picked image to at most 1080 by 1080 JPEG at quality 100
     * in the cache directory and reads its size. It then builds one photo message whose images
     * JSON lists each file with width, height and a 1-based order. A failure before the insert
     * shows an invalid-file alert.
     */
    private void processImage(ArrayList<Image> paths) {
        showLoading();
        Task.call(() -> {
            try {
                ArrayList<String> imagesUrl = new ArrayList<>();
                ArrayList<ImageDbModel> objectLists = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    // Each output name joins Chat_, the current milliseconds and the source
                    // image's name.
                    File f = new Compressor(getBaseActivity().getApplicationContext()).setMaxWidth(1080).setMaxHeight(1080).setQuality(100)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(getBaseActivity().getApplicationContext().getCacheDir().getAbsolutePath())
                            .compressToFile(new File(paths.get(i).getPath()), "Chat_" + System.currentTimeMillis() + paths.get(i).getName());

                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(f.getPath(), bmOptions);
                    int imgWidth = bm.getWidth();
                    int imgHeight = bm.getHeight();
                    // The file is decoded only to read its dimensions; the bitmap is recycled at
                    // once.
                    bm.recycle();
                    String path = Objects.requireNonNull(f.getPath());
                    imagesUrl.add(f.getPath());
                    objectLists.add(new ImageDbModel("", imgWidth, imgHeight, (i + 1), path, "", path));
                }
                // Clearing the selection keeps the next picker from starting with these images
                // preselected.
                imagesPickerGallery.clear();
                String listUrl = new Gson().toJson(imagesUrl);

                long now = System.currentTimeMillis();
                // The JSON list of local paths is passed as both path and size, with width and
                // height zero, because the sizes travel per image in the images JSON.
                insertDataToDb(getRequestIdString(), null, IS_DISCRETE, listUrl, listUrl, 0, 0, now, "photo", null, new Gson().toJson(objectLists)).continueWith(task -> {
                    hideLoading();
                    if (isTaskFail(task)) {
                        runOnUiThread(() -> {
                            handleThrowableError(task.getError());
                        });
                        return null;
                    }
                    SynDataBySocket.getInstance().notifySendingMsg(task.getResult());
                    SynDataBySocket.getInstance().checkSendNextMsg();
                    return null;
                }, SynDataBySocket.getInstance().threadPoolExecutor);

            } catch (Exception e) {
                runOnUiThread(() -> getBaseActivity().showAlert(getString(R.string.error_file_invalid)));
                hideLoading();
                e.printStackTrace();
            }
            return null;
        }, SynDataBySocket.getInstance().threadPoolExecutor);
    }

    @Override
    public void updatedUnreadMessageCount(String convId, int response, boolean success) {

    }

    /**
     * Joining a private channel updates the admin, the member ids and the header for this
     * conversation.
     */
    @Override
    public void onJoinPrivateChannelSuccess(JoinPrivateChannelResponse response, boolean success) {
        ConversationDBModel conv = response.data.conv;

        if (conv != null && conv.id.equalsIgnoreCase(mConvId)) {
            checkUpdateMessage(response.data.msg);
            mConversationModel.admin_id = conv.admin_id;
            mIsAdmin = mConversationModel.admin_id == AccountManager.INSTANCE.getAccount().getUser().getId();
            mConversationModel.user_ids = conv.user_ids;
            loadTitle();
        }
    }


    /**
     * Blocking upload. It asks the API for an upload URL and a storage path named after the
     * current time, sends the file to that URL as image/jpeg, and returns the path. It throws when
     * the file is missing, when the first response has no body, when the API reports failure, or
     * when the upload response is not successful. Both calls use execute, so it must not run on
     * the main thread.
     */
    public static String uploadFileToS3Server(AppApi apiService, String fileName, String filePath, String type) throws Exception {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

        Response<GetPhotoUrlResponse> response = apiService.getPhotoUrls(System.currentTimeMillis() + ".jpg").execute();
        if (!file.exists()) {
            throw new FileNotFoundException("File error!");
        }
        GetPhotoUrlResponse body = response.body();
        if (body == null) {
            throw new Exception(response.message());
        }
        if (!body.isSuccess()) {
            Log.d(TAG, "error " + body.message);
            throw new Exception(body.message);
        }
        S3UrlModel aws_url = body.data;
        new Retrofit.Builder().baseUrl("https://chat-media.example/").build();
        Response<?> response2 = apiService.updateImage(aws_url.url, requestBody).execute();

        if (!response2.isSuccessful()) {
            Log.d(TAG, "error " + response2.message());
            throw new Exception(response2.message());
        }
        Log.d(TAG, "success " + aws_url.path);
        return aws_url.path;
    }


    /**
     * True only for non-null text that is not blank after trimming.
     */
    public boolean isEditTextValidate(EditText editText) {
        return editText != null
                && editText.getText() != null
                && !TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * A bolts task that is neither faulted nor cancelled has a result to read.
     */
    public boolean isTaskFail(Task task) {
        return task.isFaulted() || task.isCancelled();
    }

    /**
     * Uses the data URI from the result when present, and otherwise the temp file prepared by
     * openCamera.
     */
    protected Uri getDataImage(Intent data) {
        Uri imageUri = null;
        if (data != null) {
            imageUri = data.getData();
        }

        if (imageUri == null) {
            imageUri = Uri.fromFile(mFileTemp);
        }
        return imageUri;
    }


    /**
     * Opens the picker for up to ten images, with the current selection preselected.
     */
    void startChooseImage() {
        ImagePicker.create(this)
                .toolbarArrowColor(Color.BLACK)
                .limit(10)
                .origin(imagesPickerGallery)
                .start();
    }

    /**
     * Tells content observers that the temp photo changed. Any failure, such as a missing temp
     * file, is logged and ignored.
     */
    protected void notifyPictureAdded() {
        try {
            getBaseActivity().getApplicationContext().getContentResolver().notifyChange(FileProvider.getUriForFile(getBaseActivity().getApplicationContext(), getBaseActivity().getApplicationContext().getPackageName() + ".fileprovider", mFileTemp), null);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The camera opens only after the camera and storage permissions are all granted.
     */
    private void startCamera() {
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        openCamera();
                    }
                });
    }

    /**
     * Sends the camera app a new temp file to write the photo into. Before Android N it gets a
     * file URI, and from N on a FileProvider URI, with read and write grants. Without camera
     * hardware, or with no app to handle the intent, a toast is shown instead.
     */
    private void openCamera() {
        if (SystemUtils.INSTANCE.checkCameraHardware(getContext())) {
            prepareTempFile(false);
            try {
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileTemp));
                } else {
                    i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseActivity().getApplicationContext(), getBaseActivity().getApplicationContext().getPackageName() + ".provider", mFileTemp));
                }
                if (SystemUtils.INSTANCE.checkHaveBackCamera(getContext())) {
                    i.putExtra("android.intent.extras.CAMERA_FACING", 0);
                }
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (i.resolveActivity(getBaseActivity().getApplicationContext().getPackageManager()) != null) {
                    // Start the image capture intent to take photo
                    startActivityForResult(i, REQUEST_CAMERA);
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.error_message_camera), Toast.LENGTH_SHORT).show();
                }

            } catch (Throwable e) {
                Toast.makeText(getContext(), getResources().getString(R.string.error_message_camera), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.error_message_camera), Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void hideLoading() {
    }

    /**
     * Rejects a tap that comes within 300 ms of the last accepted one. Example: a tap accepted at
     * 1,000 ms makes one at 1,250 rejected (250 < 300), while one at 1,320 is accepted. A given
     * view is also disabled for those 300 ms.
     */
    public boolean isValidContinueClick(View v) {
        if (SystemClock.elapsedRealtime() - mLastClickTimeListViewItem < DELAY_TIME_ITEM_CONTINUE_CLICKED) {
            Log.e("isValidContinueClick", "block multi click");
            return false;
        } else {
            if (v != null) {
                if (v.isEnabled()) {
                    v.setEnabled(false);
                    v.postDelayed(() -> {
                        v.setEnabled(true);
                    }, DELAY_TIME_ITEM_CONTINUE_CLICKED);
                }
            }
            mLastClickTimeListViewItem = SystemClock.elapsedRealtime();
            return true;
        }
    }

    /**
     * Optionally deletes the old temp file, then points mFileTemp at a new random name in the
     * external cache when an SD card is present, or in the internal cache otherwise. The file
     * itself is not created here.
     */
    protected Uri prepareTempFile(boolean isResetTempFile) {
        if (isResetTempFile) {
            deleteTempFile();
        }
        String fileName = UUID.randomUUID() + TEMP_PHOTO_FILE_NAME;

        if (SystemUtils.INSTANCE.isSDCardPresent()) {
            mFileTemp = new File(getBaseActivity().getExternalCacheDir(), fileName);
        } else {
            mFileTemp = new File(getBaseActivity().getCacheDir(), fileName);
        }
        return Uri.fromFile(mFileTemp);
    }

    protected void deleteTempFile() {
        if (mFileTemp != null) {
            mFileTemp.delete();
        }
    }

    /**
     * Types 2, 12 and 8 keep only delete, type 3 keeps copy, quote and pin, and type 1 keeps every
     * action.
     */
    private void showPopUpmenuChatItem(View v, int type, int position, MessageDBModel message) {
        // Only these message view types get the options menu
        if (type == 1 || type == 2 || type == 3 || type == 12 || type == 8) {
            MenuBuilder menuBuilder = new MenuBuilder(getContext());
            MenuInflater inflater = new MenuInflater(getContext());
            inflater.inflate(R.menu.options_message_chat, menuBuilder);
            MenuPopupHelper menuHelper = new MenuPopupHelper(getContext(), menuBuilder, v);
            menuHelper.setForceShowIcon(true);
            if (type == 2 || type == 12 || type == 8) {

                menuBuilder.findItem(R.id.actionEdit).setVisible(false);
                menuBuilder.findItem(R.id.actionCopy).setVisible(false);
                menuBuilder.findItem(R.id.actionQuote).setVisible(false);
                menuBuilder.findItem(R.id.actionPinMessage).setVisible(false);

            } else if (type == 3) {
                menuBuilder.findItem(R.id.actionEdit).setVisible(false);
                menuBuilder.findItem(R.id.actionDelete).setVisible(false);
            }
            menuBuilder.setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.actionPinMessage:
                            // Pins on the server; the banner changes when pinMessageSuccess
                            // arrives.
                            EmitUtils.pinMessage(UUID.randomUUID().toString(), message.id);
                            return true;
                        case R.id.actionEdit:
                            editMessage(message);
                            return true;
                        case R.id.actionCopy:
                            copyText(message.content);
                            return true;
                        case R.id.actionDelete:
                            showDialogConfirmDelete(message);
                            return true;
                        case R.id.actionQuote:
                            quoteText(message);
                            return true;
                        default:
                            return false;
                    }
                }

                @Override
                public void onMenuModeChange(MenuBuilder menu) {
                }
            });
            menuHelper.show();
        }
    }

    /**
     * Also hides the cancel-edit icon, which ends edit mode for the send button; mCurrentEdit
     * keeps its value.
     */
    private void clearText() {
        cancelEdit.setVisibility(View.GONE);
        edtMessage.setText("");
        hideKeyboard();
    }

    /**
     * Puts a message and its mention spans into the input for editing. The quote is removed first,
     * so an edit carries no quote. The keyboard opens 100 ms later, after the focus request.
     */
    private void editMessage(MessageDBModel message) {
        removeQuote();
        mCurrentEdit = message;
        cancelEdit.setVisibility(View.VISIBLE);
        edtMessage.setRichText(message.content,ChatUtils.INSTANCE.parseMentionMetadata(message.metadata));
        edtMessage.requestFocus();
        edtMessage.setSelection(edtMessage.length()); // set cursor to end
        mHandler.postDelayed(()->{
            KeyboardUtils.INSTANCE.showKeyboard(getContext(), edtMessage);

        },100);
    }

    /**
     * Ends any edit, then shows the quoted text with its sender and relative time above the input.
     * onViewClicked attaches the quote to the next new message.
     */
    private void quoteText(MessageDBModel message) {
        mCurrentEdit = null;
        clearText();
        mCurrentQuote = message;
        cellQuote.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.VISIBLE);
        cellQuoteText.setText(message.content);
        UserDBModel sender = mOtherUserList.get(message.user_id);
        // The sender is the signed-in user's name, a known member's name, or empty when that
        // member is not loaded.
        String name = message.user_id == AccountManager.INSTANCE.getLoggedUser().getId() ?
                AccountManager.INSTANCE.getLoggedUser().getName()
                : (sender != null ? sender.name : "");

        cellQuoteCreateFrom.setText(String.format("%s, %s",
                name, DateUtils.INSTANCE.relativeTime(message.createdAt, getActivity())));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeQuote();
            }
        });
        edtMessage.requestFocus();
        edtMessage.setSelection(edtMessage.length());
        mHandler.postDelayed(()->{
            KeyboardUtils.INSTANCE.showKeyboard(getContext(), edtMessage);
        },100);
    }

    private void removeQuote() {
        mCurrentQuote = null;
        cellQuote.setVisibility(View.GONE);
        btnClose.setVisibility(View.GONE);
        cellQuoteText.setText("");
        cellQuoteCreateFrom.setText("");
    }


    /**
     * Shows a message in the pin banner on the UI thread. The remove button shows for the group
     * admin or for the user who pinned it. Tapping the banner scrolls to the message and loads
     * older pages if needed.
     */
    private void pinMessage(MessageDBModel message) {
        ChatRoomFragment.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messagePinId = message.id;
                cellPinChat.setVisibility(View.VISIBLE);
                cellPinChatText.setText(message.content);
                String name = "";
                if (message.user_id == AccountManager.INSTANCE.getLoggedUser().getId()) {
                    name = AccountManager.INSTANCE.getLoggedUser().getName();
                } else {
                    UserDBModel userDBModel = mOtherUserList.get(message.user_id);
                    if (userDBModel != null) {
                        name = userDBModel.name;
                    }
                }
                cellPinChatName.setText(name);
                // && binds tighter than ||, so this reads as (group and admin) or pinned by the
                // signed-in user.
                if (mIsGroup && mConversationModel.admin_id == AccountManager.INSTANCE.getLoggedUser().getId() || message.pinned_by == AccountManager.INSTANCE.getLoggedUser().getId()) {
                    btnRemovePin.setVisibility(View.VISIBLE);
                } else {
                    btnRemovePin.setVisibility(View.GONE);
                }
                btnRemovePin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EmitUtils.unPinMessage(UUID.randomUUID().toString(), message.id);
                    }
                });
                cellPinChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isPinMessageClicked) {
                            return;
                        }
                        isPinMessageClicked = true;
                        scrollTo(message);
                    }

                });
            }
        });
    }

    /**
     * Hides and empties the banner and resets both pin ids, so onResume has nothing left to
     * remove.
     */
    private void removePinMessage() {
        ChatRoomFragment.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messagePinIdRemove = "";
                messagePinId = "";
                cellPinChat.setVisibility(View.GONE);
                cellPinChatText.setText("");
                cellPinChatName.setText("");
            }

        });
    }


    /**
     * If the pinned row is in the list, scrolls to it and ends the search. Otherwise it moves the
     * cursor to the oldest row and loads older messages, which call this method again.
     */
    private void scrollTo(MessageDBModel pinMessage) {
        int posChatMessage = mMessengerChatAdapter.getSortedList().indexOf(pinMessage);
        if (posChatMessage >= 0) {
            // The position is looked up again inside the post, because rows may change before it
            // runs.
            rvMessengerChat.post(() -> {
                rvMessengerChat.scrollToPosition(mMessengerChatAdapter.getSortedList().indexOf(pinMessage));
            });
            isPinMessageClicked = false;
        } else {
            // Load older messages until the pinned one is in the list
            if (mMessengerChatAdapter.getItemCount() > 0) {
                updatedAt = mMessengerChatAdapter.getItem(mMessengerChatAdapter.getItemCount() - 1).createdAt;
            } else {
                updatedAt = mConversationModel.createdAt;
            }
            onLoadMorePassFindPin(pinMessage);
        }

    }

    /**
     * Saves an edit. A message without a server id is changed only locally. A sent message is
     * flagged needSysEdit, stored, and then handed to the socket layer, which sends the edit.
     */
    private void sendEditMessage() {
        if (mCurrentEdit.id == null || mCurrentEdit.id.equalsIgnoreCase("")) {
            if (mCurrentEdit != null) {
                mCurrentEdit.content = edtMessage.getMentionContent();
                mCurrentEdit.metadata = ChatUtils.INSTANCE.updateMentionMetadata(mCurrentEdit.metadata, edtMessage.getMentionMetadata());
                mMessengerChatAdapter.updateMessage(mCurrentEdit);
                MessageDBModel edited = mCurrentEdit;
                Task.call(() -> {
                    SynDataBySocket.getInstance().db.messageDao.createOrUpdate(edited);
                    return null;
                }, SynDataBySocket.getInstance().threadPoolExecutor);
                mCurrentEdit = null;
                clearText();
            }
        } else {
            mCurrentEdit.content = edtMessage.getMentionContent();
            mCurrentEdit.metadata = ChatUtils.INSTANCE.updateMentionMetadata(mCurrentEdit.metadata, edtMessage.getMentionMetadata());
            mCurrentEdit.needSysEdit = true;
            mMessengerChatAdapter.updateMessage(mCurrentEdit);
            Task.call(() -> {
                SynDataBySocket.getInstance().db.messageDao.createOrUpdate(mCurrentEdit);
                return null;
            }, SynDataBySocket.getInstance().threadPoolExecutor).continueWith(new Continuation<Object, Object>() {
                @Override
                public Object then(@NonNull Task<Object> task) throws Exception {
                    SynDataBySocket.getInstance().sendEditMessage(mCurrentEdit);
                    mCurrentEdit = null;
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);

            clearText();
        }
    }


    /**
     * A message never sent is deleted from the store by client id. A sent one is marked deleted
     * and needSysDelete, stored, and then handed to the socket layer to delete on the server.
     */
    private void deleteMessage(MessageDBModel message) {
        if (message.id == null || message.id.equalsIgnoreCase("")) {
            Task.call(() -> {
                MessageDBManager.getInstance().deleteMessageByClientId(SynDataBySocket.getInstance().db,message.client_id);
                return null;
            }, SynDataBySocket.getInstance().threadPoolExecutor);
        }else {
            message.is_deleted = true;
            message.needSysDelete = true;
            Task.call(() -> {
                SynDataBySocket.getInstance().db.messageDao.createOrUpdate(message);
                MessageDBManager.getInstance().getListMessageUpdate(SynDataBySocket.getInstance().db);
                return null;
            }, SynDataBySocket.getInstance().threadPoolExecutor).continueWith(new Continuation<Object, Object>() {
                @Override
                public Object then(@NonNull Task<Object> task) throws Exception {
                    SynDataBySocket.getInstance().sendDeleteMessage(message);
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);

        }
    }

    /**
     * Applies to one-to-one chats only. When chatting is allowed the input is shown. Otherwise the
     * input hides, and the user sees an unblock panel if they are the blocker, or a blocked notice
     * if not.
     */
    private void statusChatMode() {
        if (mIsGroup) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (mConversationModel.canChat) {
                layoutInput.setVisibility(View.VISIBLE);
                layoutBlockedConversation.setVisibility(View.GONE);
                layoutUnblockConversation.setVisibility(View.GONE);
            } else {
                layoutInput.setVisibility(View.GONE);
                layoutBlockedConversation.setVisibility(View.GONE);
                layoutUnblockConversation.setVisibility(View.GONE);
                if (mConversationModel.isBlocker()) {
                    layoutBlockedConversation.setVisibility(View.GONE);
                    layoutUnblockConversation.setVisibility(View.VISIBLE);
                    TextView tvBlockedConversation = layoutUnblockConversation.findViewById(R.id.tvBlockedConversation);
                    String text = getString(R.string.chat_setting_conversation_blocked, mConversationModel.name);
                    tvBlockedConversation.setText(text);

                    View btnUnblockConversation = layoutUnblockConversation.findViewById(R.id.btnUnblockConversation);
                    // Unblocks every other member of the conversation through the presenter.
                    btnUnblockConversation.setOnClickListener(v -> {
                        if (AccountManager.INSTANCE.getAccount() != null) {
                            for (long userId : mConversationModel.user_ids) {
                                if (userId != AccountManager.INSTANCE.getAccount().getUser().getId()) {
                                    mPresenter.onUnblockUser(userId);
                                }
                            }
                        }
                    });
                } else {
                    layoutBlockedConversation.setVisibility(View.VISIBLE);
                    layoutUnblockConversation.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Shows at most one not-responding dialog, and none while paused; the dialog field clears when
     * the user confirms.
     */
    private void showDialogDisableChat() {
        if (dialogDisableChat != null && dialogDisableChat.isShowing()) {
            return;
        }
        if (!isActiveContext) {
            return;
        }
        dialogDisableChat = DialogUtils.INSTANCE.getAlertDialog(getContext(), getString(R.string.chat_not_respond), R.string.ok,
                (dialog, which) -> {
                    dialogDisableChat = null;
                });
        dialogDisableChat.show();
    }

    public void copyText(String textCopy) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", textCopy);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Applies a pin removal that arrived while the screen was away, and retries location sharing
     * after one second if the user went to settings. It then redraws the rows and refreshes the
     * title and avatar from the conversation model.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!TextUtils.isEmpty(messagePinIdRemove)) {
            if (messagePinId.equals(messagePinIdRemove))
                removePinMessage();
        }
        if (isShareCurrentLocation) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestLocation();
                }
            }, 1000);
        }

        if (mMessengerChatAdapter != null) {
            mMessengerChatAdapter.notifyDataSetChanged();
        }

        isActiveContext = true;
        tvToolbarTitle.setText(mConversationModel.name);
        Glide.with(ChatRoomFragment.this).load(mConversationModel.cover_photo)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar).centerCrop())
                .into(ivAvatar);
    }

    @Override
    public void onPause() {
        isActiveContext = false;
        super.onPause();
    }

    /**
     * On confirm, the row leaves the list first, then deleteMessage removes the message from the
     * store and, if it was sent, from the server.
     */
    private void showDialogConfirmDelete(MessageDBModel message) {
        AlertDialog dialog = DialogUtils.INSTANCE.getAlertDialog(
                getContext(),
                getString(R.string.alert_chat_delete_message_title),
                R.string.yes,
                R.string.no,
                (dialog1, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mMessengerChatAdapter.deleteLocalMessage(message);
                        deleteMessage(message);
                    }
                });
        dialog.show();
    }

    /**
     * Sends the picked user as a contact message, with the user's JSON as the metadata.
     */
    public void onCMSContactPicked(User user) {
        String content = new Gson().toJson(user);
        processCMSContact(content);


    }

    private void processCMSContact(String imagesToString) {
        String requestId = getRequestIdString();
        // The content is the raw input text, not the mention content used for text messages, and
        // the input is not cleared.
        String content = edtMessage.getText().toString();
        long now = System.currentTimeMillis();
        insertDataToDb(requestId, content, IS_DISCRETE, null, null, 0, 0, now, "contact", imagesToString, null).continueWith(task -> {
            SynDataBySocket.getInstance().notifySendingMsg(task.getResult());
            SynDataBySocket.getInstance().checkSendNextMsg();
            return null;
        }, SynDataBySocket.getInstance().threadPoolExecutor);
    }

    /**
     * Groups only: typing @ suggests current members other than the signed-in user whose
     * accent-stripped, lower-case name contains the typed keyword. An empty keyword matches every
     * member.
     */
    private void initMentionView() {
        if (!mIsGroup) {
            return;
        }
        List<Mention> mentions = new ArrayList<>();

        edtMessage.setSuggestionResult(mentions, Collections.emptyList(), Collections.emptyList());
        edtMessage.setQueryTokenReceiver(queryToken -> {
            String char_mention = "@";
            if (char_mention.equals(String.valueOf(queryToken.getExplicitChar()))) {
                ArrayList<Mention> listUser = new ArrayList<>();
                for (int i = 0; i < mOtherUserList.size(); i++) {
                    UserDBModel userDBModel = mOtherUserList.valueAt(i);
                    if (mConversationModel.user_ids.contains(userDBModel.user_id)) {
                        String queryParam = StringUtils.INSTANCE.removeAccent(queryToken.getKeywords().toLowerCase().trim());
                        String userNameFind = StringUtils.INSTANCE.removeAccent(userDBModel.name.toLowerCase());
                        if (userNameFind.contains(queryParam)) {
                            listUser.add(new Mention(userDBModel.user_id
                                    , userDBModel.name
                                    , userDBModel.avatar));
                        }
                    }
                }
                SuggestionsResult suggestionsResult = new SuggestionsResult(queryToken, listUser);
                edtMessage.onReceiveSuggestionsResult(suggestionsResult, "mention");
            }
        });
    }


    /**
     * userId must fit in an int, or Integer.valueOf throws.
     */
    @Override
    public void onMentionClick(String userId) {
        pushFragment(ProfileFragment.Companion.newInstance(Integer.valueOf(userId), true,null));
    }

    @Override
    public boolean isActiveContext() {
        return isActiveContext;
    }
}
