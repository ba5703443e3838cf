/*
 * Renders a chat conversation as a sorted RecyclerView list of messages. getItemViewType maps each
 * message's type string and sender to one of fifteen view types. onCreateViewHolder inflates a
 * mine-or-theirs frame, fills its cell container with the layout for that type and adds an
 * overlay. The holder's performBind then sets the day header, sender name, avatar, type-specific
 * content, delivery receipt and the discrete-message overlay. Neighbour relations from
 * getClustering are cached per client_id so that adjacent rows agree. mOtherUserList must be set
 * before a non-system row binds, because binding reads it without a null check.
 */
package com.android.savvycom.mvp.ui.chat.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.database.models.UserDBModel;
import com.android.savvycom.mvp.chat.response.LocationModel;
import com.android.savvycom.mvp.chat.response.PreviewLinkResponse;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.data.model.WhiteList;
import com.android.savvycom.mvp.data.network.response.AttachmentsChat;
import com.android.savvycom.mvp.data.network.response.MetadataChat;
import com.android.savvycom.mvp.data.network.response.User;
import com.android.savvycom.mvp.ui.base.view.BaseFragment;
import com.android.savvycom.mvp.util.AppConstants;
import com.android.savvycom.mvp.util.ChatUtils;
import com.android.savvycom.mvp.util.CustomTypefaceSpan;
import com.android.savvycom.mvp.util.DateUtils;
import com.android.savvycom.mvp.util.EmojiUtils;
import com.android.savvycom.mvp.util.ScreenUtils;
import com.android.savvycom.mvp.util.ViewUtils;
import com.android.wannatrain.mvp.chat.database.models.ImageDbModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torletor.richview.suggestions.interfaces.MentionClickListener;
import com.torletor.richview.ui.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class ChatRoomMessageAdapter extends SortedListAdapter<MessageDBModel> {

    /**
     * Values returned by getItemViewType. ME types are for messages whose user_id equals the
     * logged-in user's id, THEIR types are for everyone else, and SYSTEM is used for type "system"
     * whoever sent it. isMe and isTheir each accept exactly seven of these values and both reject
     * SYSTEM.
     */
    public static final int ITEM_VIEW_TYPE_ME_TEXT = 1;
    public static final int ITEM_VIEW_TYPE_ME_IMAGE = 2;
    public static final int ITEM_VIEW_TYPE_THEIR_TEXT = 3;
    public static final int ITEM_VIEW_TYPE_THEIR_IMAGE = 4;
    public static final int ITEM_VIEW_TYPE_SYSTEM_MESSAGE = 5;
    public static final int ITEM_VIEW_TYPE_ME_AUDIO = 6;
    public static final int ITEM_VIEW_TYPE_ME_VIDEO = 7;
    public static final int ITEM_VIEW_TYPE_ME_CONTACT = 8;
    public static final int ITEM_VIEW_TYPE_THEIR_AUDIO = 9;
    public static final int ITEM_VIEW_TYPE_THEIR_VIDEO = 10;
    public static final int ITEM_VIEW_TYPE_THEIR_CONTACT = 11;
    public static final int ITEM_VIEW_TYPE_ME_LOCATION = 12;
    public static final int ITEM_VIEW_TYPE_THEIR_LOCATION = 13;
    public static final int ITEM_VIEW_TYPE_ME_INVITE = 14;
    public static final int ITEM_VIEW_TYPE_THEIR_INVITE = 15;

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, which fits in an int.
     * formatTimeDay subtracts it from today's midnight to find where yesterday begins.
     */
    private static final int TIME_HOURS_24 = 24 * 60 * 60 * 1000;
    /**
     * Logged-in user's id, read once at construction and 0 when there is no account.
     * getNextConversationMessageOfMe compares against it, while getItemViewType and
     * updateStatusAfterDeleteMessage read the account again on every call.
     */
    private final long mUserId;
    protected RecyclerView mRecyclerView;
    /**
     * Provides last_seen_time for read receipts. isShowRead catches any failure, including a null
     * model here, and treats it as not read.
     */
    public ConversationDBModel mConversationModel;
    /**
     * Time-of-day formatter built from the system time pattern. It fills create_at, and
     * create_at_2 on deleted image, contact and location rows.
     */
    private final DateFormat mTimeFormat;
    @NonNull
    @NotNull
    private Context mContext;
    /**
     * Static map image request template. The location case fills its two placeholders with the
     * latitude and longitude as strings and loads the resulting image with Glide.
     */
    public static String MAP_URL = "https://maps.google.com/maps/api/staticmap?markers=color:blue|%1s,%2s&zoom=13&size=250x250&sensor=true&key=YOUR_API_KEY";


    /**
     * In group chats, a row from another user shows the sender's name when its older neighbour is
     * absent or from a different sender.
     */
    public boolean mIsGroup;
    /**
     * Other participants keyed by user_id. A missing entry gives the name "---", an empty quote
     * author and the default avatar. The map itself is dereferenced on every message-row bind.
     */
    public LongSparseArray<UserDBModel> mOtherUserList;

    @Nullable
    protected OnItemClickListener<MessageDBModel> onItemClickListener;
    private ChatItemOnclickListener chatItemOnclickListener;
    private MentionClickListener mentionClickListener;
    private ChatItemClickAttachmentsListener chatItemOnClickAttachmentsListener;
    /**
     * Source of the avatar on own rows; while null, those rows show the default avatar.
     */
    public UserDBModel mMyUser;
    /**
     * Screen size, used to cap a video cell at half the screen's width and height.
     */
    private DisplayMetrics mDisplayMetrics;
    private Gson mGson;
    private BaseFragment mBaseFragment;

    public void setOnItemClickAttachmentsListener(ChatItemClickAttachmentsListener chatItemOnClickAttachmentsListener) {
        this.chatItemOnClickAttachmentsListener = chatItemOnClickAttachmentsListener;
    }

    /**
     * baseFragment must already be attached to an activity, because the time pattern is read
     * through its activity's application context. The adapter keeps both the context and the
     * fragment for later binds.
     */
    public ChatRoomMessageAdapter(@NonNull @NotNull Context context, @NonNull @NotNull Comparator<MessageDBModel> itemComparator, BaseFragment baseFragment) {
        super(context, MessageDBModel.class, itemComparator);
        mContext = context;
        mBaseFragment = baseFragment;
        mTimeFormat = new SimpleDateFormat(DateUtils.INSTANCE.getSystemTimePattern(baseFragment.getBaseActivity().getApplicationContext()),
                Locale.getDefault());
        mDisplayMetrics = ViewUtils.getDeviceSize(context);

        mGson = new Gson();

        mUserId = AccountManager.INSTANCE.getAccount() != null ? AccountManager.INSTANCE.getAccount().getUser().getId() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type strings are compared ignoring case, and a type matching none of them falls through
        // to the TEXT layout of its side. Example: a message of type "Photo" whose user_id equals
        // the logged-in id yields ITEM_VIEW_TYPE_ME_IMAGE (2). The same message from anyone else
        // yields ITEM_VIEW_TYPE_THEIR_IMAGE (4).
        final MessageDBModel message = getItem(position);
        final boolean isPhoto = "photo".equalsIgnoreCase(message.type);
        final boolean isMe = AccountManager.INSTANCE.getAccount().getUser().getId() == message.user_id;
        final boolean isSystem = "system".equalsIgnoreCase(message.type);
        final boolean isVideo = "video".equalsIgnoreCase(message.type);
        final boolean isVoice = "voice".equalsIgnoreCase(message.type);
        final boolean isContact = "contact".equalsIgnoreCase(message.type);
        final boolean isLocation = "location".equalsIgnoreCase(message.type);
        final boolean isInviteBox = "invitation".equalsIgnoreCase(message.type);

        // The system check comes before the sender check, so a system message gets the system
        // layout even when its user_id is the current user's.
        if (isSystem) {
            return ITEM_VIEW_TYPE_SYSTEM_MESSAGE;
        }
        if (isMe) {
            if (isPhoto) {
                return ITEM_VIEW_TYPE_ME_IMAGE;
            } else if (isVideo) {
                return ITEM_VIEW_TYPE_ME_VIDEO;
            } else if (isVoice) {
                return ITEM_VIEW_TYPE_ME_AUDIO;
            } else if (isContact) {
                return ITEM_VIEW_TYPE_ME_CONTACT;
            } else if (isLocation) {
                return ITEM_VIEW_TYPE_ME_LOCATION;
            } else if (isInviteBox) {
                return ITEM_VIEW_TYPE_ME_INVITE;
            }
            return ITEM_VIEW_TYPE_ME_TEXT;
        } else {
            if (isPhoto) {
                return ITEM_VIEW_TYPE_THEIR_IMAGE;
            } else if (isVoice) {
                return ITEM_VIEW_TYPE_THEIR_AUDIO;
            } else if (isVideo) {
                return ITEM_VIEW_TYPE_THEIR_VIDEO;
            } else if (isContact) {
                return ITEM_VIEW_TYPE_THEIR_CONTACT;
            } else if (isLocation) {
                return ITEM_VIEW_TYPE_THEIR_LOCATION;
            } else if (isInviteBox) {
                return ITEM_VIEW_TYPE_THEIR_INVITE;
            }
            return ITEM_VIEW_TYPE_THEIR_TEXT;
        }
    }


    /**
     * Decides whether the own message at pos carries the read icon. Lower positions are newer,
     * since "next" is searched toward index 0. The icon therefore goes on the newest own message
     * created at or before last_seen_time. Example: last_seen_time 1000, this message created at
     * 900, next own message created at 1100 gives true. If that next message was created at 950,
     * the result is false, because the newer message is also seen and gets the icon instead.
     */
    private boolean isShowRead(int pos) {
        try {
            // Check xem có phải là tin cuối cùng và check có add last_seen_time
            MessageDBModel item = getItem(pos);
            // A message without a server id has not been posted, and a last_seen_time of 0 means
            // nothing has been seen, so neither can be marked read.
            if (TextUtils.isEmpty(item.id) || mConversationModel.last_seen_time == 0)
                return false;

            // CREATE DATE
            Date lastSeenDate = new Date(mConversationModel.last_seen_time);
            Date createDate = new Date(item.createdAt);

            // Ở Dưới thì cũng check
            if (pos == 0) {
                return createDate.before(lastSeenDate) || createDate.equals(lastSeenDate);
            } else {
                // Ở trên thì lấy về xem thằng cuối tiếp theo, có add last_seen_time không?
                MessageDBModel nextItem = getNextConversationMessageOfMe(pos);
                if (nextItem != null) {
                    Date nextCreateDate = new Date(nextItem.createdAt);
                    return (createDate.before(lastSeenDate) || createDate.equals(lastSeenDate))
                            && nextCreateDate.after(lastSeenDate);
                } else {
                    return createDate.before(lastSeenDate) || createDate.equals(lastSeenDate);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    /**
     * Decides whether the own message at pos shows the sent icon. Position 0 shows it once it has
     * a server id. Any other position shows it only when the next newer own message still has no
     * id, so the icon sits on the newest delivered message just below the pending ones. Without a
     * newer own message, the row's own id decides.
     */
    private boolean isShowSent(int pos) {
        // Do tin neu post roi thi no se co id
        try {
            if (getItemCount() == 0) {
                return false;
            }
            MessageDBModel item = getItem(pos);
            if (pos == 0) {
                return !TextUtils.isEmpty(item.id);
            } else {
                MessageDBModel nextItem = getNextConversationMessageOfMe(pos);
                if (nextItem != null) {
                    return TextUtils.isEmpty(nextItem.id);
                } else {
                    return !TextUtils.isEmpty(item.id);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    /**
     * Walks toward index 0 one step per recursive call and returns the first message whose user_id
     * equals mUserId. It returns null when no such message lies before pos, or when pos is 0. The
     * recursion depth is at most pos.
     */
    private MessageDBModel getNextConversationMessageOfMe(int pos) {
        if (pos == 0) return null;
        MessageDBModel item = getItem(pos - 1);
        if (item.user_id == mUserId) {
            return item;
        } else {
            return getNextConversationMessageOfMe(pos - 1);
        }
    }

    // Day label for the time group: today, yesterday or the formatted date
    public static String formatTimeDay(@NonNull Context context, @NonNull Date date) {
        // Create Calendar
        SimpleDateFormat sdfDay = new SimpleDateFormat("LLL dd, yyyy", Locale.getDefault());
        // Today's midnight is found by zeroing hour, minute and second of the current time.
        // Example at 14:00: a message from 09:00 today is after midnight and gives the "today"
        // string. One from 23:00 yesterday is after midnight minus 24 hours and gives "yesterday".
        // Anything earlier is formatted with the month-day-year pattern.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long beginningOfDay = cal.getTimeInMillis();

        if (date.getTime() > beginningOfDay) {
            return context.getString(R.string.format_date_today);
        } else if (date.getTime() > (beginningOfDay - TIME_HOURS_24)) {
            return context.getString(R.string.format_yesterday);
        } else {
            return sdfDay.format(date);
        }
    }

    /**
     * True only when both dates are non-null and fall on different calendar days (year, month or
     * day of month) in the default time zone. Example: 23:50 and 00:05 of the next day is a
     * boundary even though only 15 minutes apart, while 00:05 and 23:50 of the same day is not.
     */
    private static boolean isDateBoundary(@Nullable Date dateA, @Nullable Date dateB) {
        boolean isBoundary = false;
        if (dateA != null && dateB != null) {
            Calendar calendarA = Calendar.getInstance();
            Calendar calendarB = Calendar.getInstance();
            calendarA.setTime(dateA);
            calendarB.setTime(dateB);
            if (calendarA.get(Calendar.YEAR) - 1900 != calendarB.get(Calendar.YEAR) - 1900
                    || calendarA.get(Calendar.MONTH) != calendarB.get(Calendar.MONTH)
                    || calendarA.get(Calendar.DAY_OF_MONTH) != calendarB.get(Calendar.DAY_OF_MONTH)) {
                isBoundary = true;
            }
        }
        return isBoundary;
    }

    /**
     * Matches by server id, ignoring case, and flags only the first match as deleted before a full
     * refresh. A null argument, a null id or no match changes nothing. The row then renders the
     * deleted-message placeholder in performBind.
     */
    public void deleteMessage(MessageDBModel message) {
        for (int i = 0; i < getSortedList().size(); i++) {
            MessageDBModel m = getSortedList().get(i);
            if (message != null && m != null && m.id != null && message.id != null && m.id.equalsIgnoreCase(message.id)) {
                m.is_deleted = true;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Marks the message as deleted and refreshes the next own message.
     */
    public void deleteLocalMessage(MessageDBModel message) {
        // The index is read before the flag is set. The refresh then starts at that index, so when
        // the deleted message is one of the user's own it is itself the row re-rendered.
        int index = getSortedList().indexOf(message);
        message.is_deleted = true;
        updateStatusAfterDeleteMessage(index);
    }

    /**
     * Matches by client_id, ignoring case, and puts the new instance into the same slot of the
     * backing array, so the row keeps its position. Only that row is refreshed. With no match
     * nothing changes.
     */
    public void updateMessage(MessageDBModel message) {
        for (MessageDBModel item : this.getSortedList().mData) {
            if (item.client_id.equalsIgnoreCase(message.client_id)) {
                int index = getSortedList().indexOf(item);
                this.getSortedList().mData[index] = message;
                notifyItemChanged(index);
                return;
            }
        }
    }


    public void setOnChatItemClickListener(ChatItemOnclickListener linstener) {
        this.chatItemOnclickListener = linstener;
    }

    /**
     * System messages are neither mine nor theirs. onCreateViewHolder uses this check to choose
     * between the "me" and "them" frame layouts.
     */
    public boolean isMe(int type) {
        return type == ITEM_VIEW_TYPE_ME_TEXT
                || type == ITEM_VIEW_TYPE_ME_LOCATION
                || type == ITEM_VIEW_TYPE_ME_IMAGE
                || type == ITEM_VIEW_TYPE_ME_VIDEO
                || type == ITEM_VIEW_TYPE_ME_AUDIO
                || type == ITEM_VIEW_TYPE_ME_CONTACT
                || type == ITEM_VIEW_TYPE_ME_INVITE;
    }

    /**
     * When item deleted, we must update the status for dots are showed correctly: delivered, seen
     *
     * @param removeIndex: Index of item deleted
     */
    private void updateStatusAfterDeleteMessage(int removeIndex) {
        // refresh the first own message from the removed index on
        for (int i = removeIndex; i < getSortedList().size(); i++) {
            // Uses the live account id rather than mUserId. Refreshing only the first own message
            // at or after the index lets its receipt icon be recomputed by isShowRead and
            // isShowSent.
            boolean isMe = AccountManager.INSTANCE.getAccount().getUser().getId() == getSortedList().get(i).user_id;
            if (isMe) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    private void requestUpdate(MessageDBModel message, int index) {
        mBaseFragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Per-message neighbour relations keyed by client_id, created on first bind and updated on
     * every later bind. Nothing in this adapter removes entries.
     */
    private final Map<String, Cluster> mClusterCache = new HashMap<>();

    /**
     * Compares the message with its newer neighbour at index-1 and its older neighbour at index+1.
     * It stores each relation in this message's Cluster and mirrors it into the neighbour's
     * Cluster, so both sides of a pair hold the same answer. Example: index 3 by user 5 at
     * 10:00:30 and index 4 by user 5 at 10:00:00 give index 3 a mClusterWithNext of
     * LESS_THAN_MINUTE, and index 4's cached mClusterWithPrevious is set to the same value.
     */
    private Cluster getClustering(MessageDBModel message, int index) {
        Cluster cluster = mClusterCache.get(message.client_id);
        if (cluster == null) {
            cluster = new Cluster();
            mClusterCache.put(message.client_id, cluster);
        }
        // The first row has no newer neighbour, so its "previous" fields keep whatever the cached
        // Cluster held.
        final MessageDBModel messageWithPrevious = index - 1 >= 0 ? getItem(index - 1) : null;
        if (messageWithPrevious != null) {
            cluster.mDateBoundaryWithPrevious = isDateBoundary(new Date(messageWithPrevious.createdAt), new Date(message.createdAt));
            cluster.mClusterWithPrevious = ClusterType.fromMessages(messageWithPrevious, message);
            Cluster clusterWithPrevious = mClusterCache.get(messageWithPrevious.client_id);
            if (clusterWithPrevious != null) {
                // ensure the cluster's info corresponds to the message, ensure theirs messages still exists.
                if (clusterWithPrevious.mClusterWithNext != cluster.mClusterWithPrevious
                        || clusterWithPrevious.mDateBoundaryWithNext != cluster.mDateBoundaryWithPrevious) {
                    requestUpdate(messageWithPrevious, index - 1);
                }
            } else {
                clusterWithPrevious = new Cluster();
                mClusterCache.put(messageWithPrevious.client_id, clusterWithPrevious);
            }
            clusterWithPrevious.mClusterWithNext = cluster.mClusterWithPrevious;
            clusterWithPrevious.mDateBoundaryWithNext = cluster.mDateBoundaryWithPrevious;
        }
        // The last row has no older neighbour. On a fresh Cluster mClusterWithNext then stays
        // null, which performBind reads as needing a day header, an avatar and, in groups, a
        // sender name.
        final MessageDBModel messageWithNext = index + 1 < getItemCount() ? getItem(index + 1) : null;
        if (messageWithNext != null) {
            cluster.mDateBoundaryWithNext = isDateBoundary(new Date(message.createdAt), new Date(messageWithNext.createdAt));
            cluster.mClusterWithNext = ClusterType.fromMessages(message, messageWithNext);
            Cluster clusterWithNext = mClusterCache.get(messageWithNext.client_id);
            if (clusterWithNext != null) {
                // ensure the cluster's info corresponds to the message, ensure theirs messages still exists.
                if (clusterWithNext.mClusterWithPrevious != cluster.mClusterWithNext
                        || clusterWithNext.mDateBoundaryWithPrevious != cluster.mDateBoundaryWithNext) {
                    requestUpdate(messageWithNext, index + 1);
                }
            } else {
                clusterWithNext = new Cluster();
                mClusterCache.put(messageWithNext.client_id, clusterWithNext);
            }
            clusterWithNext.mClusterWithPrevious = cluster.mClusterWithNext;
            clusterWithNext.mDateBoundaryWithPrevious = cluster.mDateBoundaryWithNext;
        }
        return cluster;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that click callbacks can hand the RecyclerView to onItemClickListener.
        mRecyclerView = recyclerView;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener<MessageDBModel> listener) {
        onItemClickListener = listener;
    }

    public void setMentionClickListener(MentionClickListener mentionClickListener) {
        this.mentionClickListener = mentionClickListener;
    }


    /**
     * System messages get their own holder and layout. Every other type inflates the side's frame,
     * then attaches the type's cell layout directly into mCell. A type matching no branch leaves
     * mCell empty. The overlay is inflated with the fragment's inflater and added with
     * MATCH_PARENT params. bindView runs last because Butter Knife must see the views of the cell
     * and overlay layouts already in the tree.
     */
    @Override
    protected ViewHolder<? extends MessageDBModel> onCreateViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_SYSTEM_MESSAGE) {
            return new MessageSystemViewHolder(inflater.inflate(R.layout.adapter_message_item_system, parent, false));
        }
        boolean isMe = isMe(viewType);
        View itemView = inflater.inflate(isMe ? R.layout.adapter_message_item_me : R.layout.adapter_message_item_them, parent, false);
        MessageViewHolder viewHolder = new MessageViewHolder(itemView);
        boolean isImageViewType = viewType == ITEM_VIEW_TYPE_ME_IMAGE || viewType == ITEM_VIEW_TYPE_THEIR_IMAGE;
        boolean isVideoViewType = viewType == ITEM_VIEW_TYPE_ME_VIDEO || viewType == ITEM_VIEW_TYPE_THEIR_VIDEO;
        boolean isAudioViewType = viewType == ITEM_VIEW_TYPE_ME_AUDIO || viewType == ITEM_VIEW_TYPE_THEIR_AUDIO;
        boolean isLocationViewType = viewType == ITEM_VIEW_TYPE_ME_LOCATION || viewType == ITEM_VIEW_TYPE_THEIR_LOCATION;
        boolean isContactView = viewType == ITEM_VIEW_TYPE_ME_CONTACT || viewType == ITEM_VIEW_TYPE_THEIR_CONTACT;

        boolean isInviteBox = viewType == ITEM_VIEW_TYPE_ME_INVITE || viewType == ITEM_VIEW_TYPE_THEIR_INVITE;
        if (viewType == ITEM_VIEW_TYPE_ME_TEXT || viewType == ITEM_VIEW_TYPE_THEIR_TEXT) {
            inflater.inflate(isMe ? R.layout.layout_message_item_me_cell_text : R.layout.layout_message_item_their_cell_text,
                    viewHolder.mCell, true);
        } else if (isImageViewType) {
            inflater.inflate(isMe ? R.layout.layout_message_item_me_cell_image : R.layout.layout_message_item_their_cell_image,
                    viewHolder.mCell, true);
        } else if (isVideoViewType) {
            inflater.inflate(isMe ? R.layout.layout_message_item_me_cell_video : R.layout.layout_message_item_their_cell_video,
                    viewHolder.mCell, true);
        } else if (isAudioViewType) {
            inflater.inflate(isMe ? R.layout.layout_message_item_me_cell_audio : R.layout.layout_message_item_their_cell_audio,
                    viewHolder.mCell, true);

        } else if (isContactView) {
            inflater.inflate(isMe ? R.layout.layout_message_item_me_cell_v_card : R.layout.layout_message_item_their_cell_v_card,
                    viewHolder.mCell, true);
        } else if (isLocationViewType) {
            inflater.inflate(isMe ? R.layout.layout_message_item_me_cell_location : R.layout.layout_message_item_their_cell_location,
                    viewHolder.mCell, true);
        } else if (isInviteBox) {
            inflater.inflate(isMe ? R.layout.layout_message_item_me_cell_invite : R.layout.layout_message_item_their_cell_invite,
                    viewHolder.mCell, true);

        }

        LayoutInflater layoutInflater = mBaseFragment.getLayoutInflater();
        View cell_overlay;
        cell_overlay = layoutInflater.inflate(isMe ? R.layout.layout_message_item_me_cell_overlay : R.layout.layout_message_item_their_cell_overlay,
                viewHolder.mCellOverlay, false);

        ViewGroup.LayoutParams p = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        viewHolder.mCellOverlay.addView(cell_overlay, p);
        viewHolder.bindView();
        return viewHolder;
    }

    @Override
    protected boolean areItemsTheSame(@NonNull @NotNull MessageDBModel item1, @NonNull @NotNull MessageDBModel item2) {
        // Two items are the same message when their client_id values match, ignoring case. The
        // server id is not compared.
        return item1.client_id.equalsIgnoreCase(item2.client_id);
    }

    @Override
    protected boolean areItemContentsTheSame(@NonNull @NotNull MessageDBModel item1, @NonNull @NotNull MessageDBModel item2) {
        // Contents count as unchanged whenever updatedAt is equal, whatever else differs between
        // the two instances.
        return item1.updatedAt == item2.updatedAt;
    }

    /**
     * Adapter position of the last row clicked through the main listener, or -1 before any click.
     * Clicking a different row refreshes the old one before this is replaced.
     */
    int isPlaying = -1;

    /**
     * Row holder for every non-system type. mCell and mCellOverlay are found by hand in the
     * constructor because onCreateViewHolder inflates into them before bindView runs. Every other
     * field is filled by bindView and may be null when the row's layouts lack that view.
     */
    public class MessageViewHolder extends ViewHolder<MessageDBModel> {

        @BindView(R.id.sender)
        public TextView mUserName;

        @BindView(R.id.tv_avatar)
        public TextView tvAvatar;

        @BindView(R.id.time_group)
        public View mTimeGroup;

        @BindView(R.id.time_group_day)
        public TextView mTimeGroupDay;

        @BindView(R.id.cluster_space)
        public Space mClusterSpaceGap;

        @BindView(R.id.iv_avatar)
        public ImageView mAvatar;

        /**
         * Voice icon for own audio rows. img_wifi_their is its counterpart on other users' rows,
         * and each is loaded only for its own side.
         */
        @BindView(R.id.img_wifi)
        public ImageView img_wifi;
        @BindView(R.id.img_wifi_their)
        public ImageView img_wifi_their;

        @BindView(R.id.receipt)
        public ImageView mReceipt;

        /**
         * Container that receives the type-specific cell layout. It is hidden for discrete
         * messages that are still covered.
         */
        public ViewGroup mCell;

        @BindView(R.id.cell_text)
        public RichTextView cell_text;

        @BindView(R.id.cellQuote)
        View cellQuote;

        @BindView(R.id.cellQuoteText)
        TextView cellQuoteText;

        @BindView(R.id.cellQuoteCreateFrom)
        TextView cellQuoteCreateFrom;

        @BindView(R.id.cell_text_layout)
        public View cell_text_layout;

        @BindView(R.id.rlLocationView)
        public RelativeLayout rlLocationView;

        @BindView(R.id.cell_image)
        public ChatCollectionImageView cell_image;

        @BindView(R.id.cell_progress)
        public ContentLoadingProgressBar cell_progress;

        /**
         * Covers the cell of a discrete message from another user until it is tapped. It also has
         * its own sender, time and countdown views.
         */
        public ViewGroup mCellOverlay;

        @BindView(R.id.create_at)
        public TextView create_at;

        @BindView(R.id.create_at_2)
        public TextView create_at_2;

        @BindView(R.id.iv_thumb)
        RoundedImageView ivThumb;

        @BindView(R.id.tv_title)
        TextView tvTitleLink;

        @BindView(R.id.tv_description)
        TextView tvDescription;

        @BindView(R.id.tv_link)
        TextView tvLink;

        @BindView(R.id.previewLinkLayout)
        View previewLinkLayout;

        @BindView(R.id.iconEdit)
        View iconEdit;

        @BindView(R.id.cellVideo)
        public View cellVideo;

        @BindView(R.id.cellCard)
        public View cellCard;

        @BindView(R.id.tvContactName)
        public TextView tvNameCard;

        @BindView(R.id.ivCMSAvatar)
        public ImageView ivCMSAvatar;

        @BindView(com.android.savvycom.mvp.R.id.btnDownload)
        public View btnDownload;

        @BindView(com.android.savvycom.mvp.R.id.imgThumbnail)
        public ImageView imgThmbnail;

        @BindView(R.id.cellAudio)
        public View cellAudio;

        @BindView(R.id.bubbleAudio)
        public View bubbleAudio;

        @BindView(R.id.VideoView)
        public VideoView videoView;

        @BindView(R.id.tvDuration)
        public TextView tvDuration;

        @BindView(R.id.cellLocation)
        public ImageView cellLocation;

        @BindView(com.android.savvycom.mvp.R.id.tvLocation)
        public TextView tvLocation;
        @BindView(R.id.sportIcon)
        public AppCompatImageView sportIcon;

        @BindView(R.id.sportIconCover)
        public CircleImageView sportIconCover;

        @BindView(R.id.tvInviteStatus)
        public AppCompatTextView tvInviteStatus;

        @BindView(R.id.tvInviteContent)
        public AppCompatTextView tvInviteContent;

        @BindView(R.id.cell_invite)
        public View cellInvite;


        public MessageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mCell = itemView.findViewById(R.id.cell);
            mCellOverlay = itemView.findViewById(R.id.cell_overlay);
        }


        /**
         * Call exactly once, after the cell and overlay layouts are in place. Calling it earlier
         * would leave the cell's fields null.
         */
        public void bindView() {
            ButterKnife.bind(this, itemView);
        }


        @Override
        protected void performBind(@NonNull MessageDBModel message) {

            // Position and type are captured at bind time. The click lambdas below report this
            // index even if the row has moved since.
            final int index = getAdapterPosition();
            final int viewType = getItemViewType();
            final boolean isMe = isMe(viewType);
            // Lists every type this holder can receive. System rows go to MessageSystemViewHolder.
            final boolean isEnable = viewType == ITEM_VIEW_TYPE_ME_IMAGE
                    || viewType == ITEM_VIEW_TYPE_ME_TEXT
                    || viewType == ITEM_VIEW_TYPE_THEIR_IMAGE
                    || viewType == ITEM_VIEW_TYPE_THEIR_TEXT
                    || viewType == ITEM_VIEW_TYPE_ME_VIDEO
                    || viewType == ITEM_VIEW_TYPE_THEIR_VIDEO
                    || viewType == ITEM_VIEW_TYPE_THEIR_AUDIO
                    || viewType == ITEM_VIEW_TYPE_ME_AUDIO
                    || viewType == ITEM_VIEW_TYPE_ME_CONTACT
                    || viewType == ITEM_VIEW_TYPE_THEIR_CONTACT
                    || viewType == ITEM_VIEW_TYPE_ME_LOCATION
                    || viewType == ITEM_VIEW_TYPE_THEIR_LOCATION
                    || viewType == ITEM_VIEW_TYPE_ME_INVITE
                    || viewType == ITEM_VIEW_TYPE_THEIR_INVITE;
            if (isEnable) {

                final Cluster cluster = getClustering(message, index);
                // A day header is shown on the oldest row of each day: when there is no older
                // neighbour, when the gap to it is a day or more, or when the calendar date
                // changes. Example: this message at 00:05 with an older one at 23:50 gives
                // MORE_THAN_MINUTE, but the date boundary still shows the header.
                if (cluster.mClusterWithNext == null || cluster.mClusterWithNext == ClusterType.MORE_THAN_DAY || cluster.mDateBoundaryWithNext) {
                    long now = message.createdAt;
                    Date date = new Date(now);
                    String time = formatTimeDay(mCell.getContext(), date);
                    mTimeGroupDay.setText(time);
                    mClusterSpaceGap.setVisibility(View.GONE);
                    mTimeGroup.setVisibility(View.VISIBLE);
                } else if (cluster.mClusterWithNext == ClusterType.NEW_SENDER
                ) {
                    mClusterSpaceGap.setVisibility(View.GONE);
                    mTimeGroup.setVisibility(View.GONE);
                } else {
                    mTimeGroup.setVisibility(View.GONE);
                    mClusterSpaceGap.setVisibility(View.GONE);
                }
                create_at.setText(mTimeFormat.format(new Date(message.createdAt)));
                create_at.setVisibility(View.VISIBLE);

                // Looked up for own rows too. It may be null, which the name, avatar and quote
                // code handle but the contact card's sharer name does not.
                UserDBModel otherUser = mOtherUserList.get(message.user_id);

                if (!isMe) {
                    if (mIsGroup && (cluster.mClusterWithNext == null || cluster.mClusterWithNext == ClusterType.NEW_SENDER)) {
                        String name = otherUser == null || TextUtils.isEmpty(otherUser.username) ? "---" : otherUser.username;
                        mUserName.setText(name);
                        mUserName.setVisibility(View.VISIBLE);
                    } else {
                        mUserName.setVisibility(View.GONE);
                    }
                    // Other users' avatars appear only on the oldest row of a same-sender run,
                    // where the older neighbour is absent or from a different sender.
                    if (cluster.mClusterWithNext == null
                            || cluster.mClusterWithNext == ClusterType.NEW_SENDER
                    ) {
                        mAvatar.setVisibility(View.VISIBLE);

                    } else {
                        mAvatar.setVisibility(View.GONE);
                    }
                }

                // Records this row as playing and refreshes the previously playing row so that it
                // can reset, then forwards the click with isLongClick false. Nothing happens when
                // no item listener is set, and isPlaying is left unchanged in that case too.
                View.OnClickListener listener = v -> {
                    if (onItemClickListener != null) {
                        if (isPlaying != -1 && isPlaying != index)
                            notifyItemChanged(isPlaying); // notify position change play -> stop
                        isPlaying = index;
                        onItemClickListener.onItemClickListener(mRecyclerView, this, v, viewType, index, message, false);
                    }
                };

                // Returns true, so the long press is consumed and no click follows it.
                View.OnLongClickListener listenerLongClick = v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(mRecyclerView, this, v, viewType, index, message, true);
                    }
                    return true;
                };

                switch (viewType) {
                    case ITEM_VIEW_TYPE_ME_TEXT:
                    case ITEM_VIEW_TYPE_THEIR_TEXT:
                        // The edit icon appears only on edited messages that are not deleted. The
                        // quote block is hidden first, so a recycled row never keeps an old quote.
                        if (message.getShowEdited() && !message.is_deleted) {
                            iconEdit.setVisibility(View.VISIBLE);
                        } else {
                            iconEdit.setVisibility(View.GONE);
                        }
                        cellQuote.setVisibility(View.GONE);
                        // Deleted text is dimmed to half alpha, set in italics and replaced with
                        // the deleted-message string. Its long press is removed so that no menu
                        // opens on it.
                        if (message.is_deleted) {
                            cell_text.setAlpha(0.5f);
                            cell_text.setTypeface(ResourcesCompat.getFont(mContext, R.font.noto_sans_italic));
                            cell_text.setText(mContext.getString(R.string.chat_text_deleted_message));
                            cell_text.setOnLongClickListener(null);
                            cell_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_15));
                        } else {
                            cell_text.setTypeface(ResourcesCompat.getFont(mContext, R.font.noto_sans_regular));
                            cell_text.setAlpha(1);
                            // Mentions come from the message metadata, and taps on them go to
                            // mentionClickListener.
                            cell_text.setRichText(message.content, ChatUtils.INSTANCE.parseMentionMetadata(message.metadata), mentionClickListener);
                            cell_text.enableLink(message.content, link -> {
                                // A tapped link is not opened here. It is broadcast as an
                                // ACTION_WHITELIST intent carrying a CHAT WhiteList entry with the
                                // link, for a receiver elsewhere in the app.
                                Intent i = new Intent("ACTION_WHITELIST");
                                i.putExtra("ACTION_WHITELIST", new WhiteList(AppConstants.TypeWhiteList.CHAT, link));
                                mBaseFragment.requireContext().sendBroadcast(i);
                                return null;
                            });

                            if (!TextUtils.isEmpty(ChatUtils.INSTANCE.parseQuoteMetadata(message.metadata))) {
                                // The quoted message is stored as JSON in the metadata and parsed
                                // into a MessageDBModel. The author is the logged-in user's name
                                // when the ids match, otherwise the participant's name or an empty
                                // string. The line reads "name, relative time".
                                MessageDBModel messageQuote = new Gson().fromJson(ChatUtils.INSTANCE.parseQuoteMetadata(message.metadata), MessageDBModel.class);
                                if (messageQuote != null) {
                                    cellQuote.setVisibility(View.VISIBLE);
                                    cellQuoteText.setText(messageQuote.content);
                                    String nameQuote = "";
                                    if (messageQuote.user_id == AccountManager.INSTANCE.getLoggedUser().getId())
                                        nameQuote = AccountManager.INSTANCE.getLoggedUser().getName();
                                    else {
                                        UserDBModel userQuote = mOtherUserList.get(messageQuote.user_id);
                                        nameQuote = userQuote != null ? userQuote.name : "";
                                    }
                                    cellQuoteCreateFrom.setText(String.format("%s, %s", nameQuote, DateUtils.INSTANCE.relativeTime(messageQuote.createdAt, mContext)));
                                    cellQuote.setOnLongClickListener(listenerLongClick);
                                }
                            }

                            cell_text.setOnLongClickListener(listenerLongClick);
                            // onCreateActionMode returns false, and by the platform contract that
                            // aborts the action mode. Selecting text therefore shows no copy or
                            // share toolbar.
                            cell_text.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                                    return false;
                                }

                                public void onDestroyActionMode(ActionMode mode) {
                                }

                                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                                    return false;
                                }

                                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                                    return false;
                                }


                            });

                            // Content made only of emoji is drawn at the 30 dimension, other text
                            // at the 15 dimension. Both sizes are set in pixels from the resource.
                            if (EmojiUtils.isEmojiOnly(message.content)) {
                                cell_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_30));
                            } else {
                                cell_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_15));
                            }
                        }
                        // The link preview card is hidden on every bind of a text row.
                        previewLinkLayout.setVisibility(View.GONE);
                        break;
                    case ITEM_VIEW_TYPE_ME_IMAGE:
                    case ITEM_VIEW_TYPE_THEIR_IMAGE:
                        // A deleted image swaps the collection for the text placeholder and writes
                        // the time into create_at_2, the time view used when the text layout
                        // replaces the cell content.
                        if (message.is_deleted) {
                            cell_progress.setVisibility(View.GONE);
                            cell_image.setVisibility(View.GONE);
                            cell_text_layout.setVisibility(View.VISIBLE);
                            cell_text.setAlpha(0.5f);
                            cell_text.setTypeface(ResourcesCompat.getFont(mContext, R.font.noto_sans_italic));
                            cell_text.setText(mContext.getString(R.string.chat_text_deleted_message));
                            create_at_2.setText(mTimeFormat.format(new Date(message.createdAt)));
                            cell_text.setOnLongClickListener(null);
                            cell_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_15));
                        } else {
                            cell_text_layout.setVisibility(View.GONE);
                            cell_image.setVisibility(View.VISIBLE);
                            cell_progress.setVisibility(View.GONE);
                            Log.d("checkResult", "" + new Gson().toJson(message));
                            ArrayList<AttachmentsChat> list = new ArrayList();
                            // Multi-image messages carry a JSON array of ImageDbModel. It is
                            // sorted by getOrder ascending, so orders 2, 0, 1 become 0, 1, 2.
                            // Entries with an empty thumb are skipped, and each remaining one uses
                            // its full URL, or its local path when full is empty.
                            if (!TextUtils.isEmpty(message.imagesToString) && message.imagesToString != null) {
                                Gson gson = new Gson();
                                ArrayList<ImageDbModel> listImage = gson.fromJson(message.imagesToString, new TypeToken<ArrayList<ImageDbModel>>() {
                                }.getType());
                                Collections.sort(listImage, (o1, o2) -> o1.getOrder() - o2.getOrder());

                                for (int i = 0; i < listImage.size(); i++) {
                                    ImageDbModel item = listImage.get(i);
                                    if (!listImage.get(i).getThumb().isEmpty()) {
                                        list.add(new AttachmentsChat(AttachmentsChat.TypeAttachment.IMAGE, item.getFull().isEmpty() ? item.getPathLocal() : item.getFull(), new MetadataChat(item.getWidth(), item.getHeight(), null, null)));
                                    }
                                }
                                //Từ 2 đến n ảnh

                            } else {
                                //1 ảnh
                                try {
                                    // Single-image messages use full, falling back to thumb when
                                    // full is empty. Any exception here is printed and leaves the
                                    // list empty, so the collection view gets no items.
                                    list.add(new AttachmentsChat(AttachmentsChat.TypeAttachment.IMAGE, message.full.isEmpty() ? message.thumb : message.full, new MetadataChat(message.width, message.height, null, null)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Tapping image i hands i and the whole attachment list to the
                            // attachments listener. A long press goes to onItemClickListener as a
                            // long click on cell_image.
                            cell_image.setCollection(list, null);
                            cell_image.setListener(new ChatCollectionImageView.OnClickItem() {
                                @Override
                                public void OnClick(int index) {
                                    chatItemOnClickAttachmentsListener.onClickItems(index, list);
                                }

                                @Override
                                public void OnLongClick() {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onItemClickListener(mRecyclerView, MessageViewHolder.this, cell_image, viewType, index, message, true);
                                    }
                                }
                            });


                        }

                        break;
                    case ITEM_VIEW_TYPE_ME_VIDEO:
                    case ITEM_VIEW_TYPE_THEIR_VIDEO:
                        // The cell is limited to half the screen in each direction. Example: on a
                        // 1080×2340 screen the box is 540×1170 and a 1920×1080 video becomes
                        // 540×303 via calculateWidthHeight.
                        int maxWidth = (int) mDisplayMetrics.widthPixels / 2;
                        int maxHeight = (int) mDisplayMetrics.heightPixels / 2;

                        Point point = calculateWidthHeight(message.width, message.height, maxWidth, maxHeight);
                        ViewGroup.LayoutParams params = cellVideo.getLayoutParams();
                        params.width = point.x;
                        params.height = point.y;
                        cellVideo.setLayoutParams(params);

                        // The thumbnail is decoded at the cell's size, cached on disk and given a
                        // 60-second timeout, with the default avatar as placeholder and error
                        // image. Returning false from both callbacks lets Glide still place the
                        // result or the error drawable into imgThmbnail. The callbacks only hide
                        // the progress bar, and on success also clear the cell's background.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(message.thumb);
                        RequestOptions options = RequestOptions.errorOf(R.drawable.ic_default_avatar)
                                .placeholder(R.drawable.ic_default_avatar)
                                .override(point.x, point.y)//resize thumbnail
                                .timeout(60000);
                        requestBuilder = requestBuilder.apply(options.diskCacheStrategy(DiskCacheStrategy.ALL));
                        requestBuilder
                                .apply(options)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        cell_progress.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        cell_progress.setVisibility(View.GONE);
                                        cellVideo.setBackgroundResource(0);
                                        return false;
                                    }
                                })
                                .into(imgThmbnail);
                        cellVideo.setOnClickListener(listener);
                        btnDownload.setOnClickListener(listener);

                        // Discrete videos get no download button. Both the cell and the button use
                        // the main click listener.
                        if (message.is_discrete) {
                            btnDownload.setVisibility(View.GONE);
                        } else {
                            btnDownload.setVisibility(View.VISIBLE);
                        }
                        break;
                    case ITEM_VIEW_TYPE_ME_AUDIO:
                    case ITEM_VIEW_TYPE_THEIR_AUDIO:
                        // Own rows draw the light voice icon into img_wifi, other users' rows draw
                        // the dark one into img_wifi_their.
                        if (viewType == ITEM_VIEW_TYPE_ME_AUDIO) {
                            Glide.with(mContext)
                                    .load(R.drawable.voice_ic)
                                    .into(img_wifi);
                        } else {
                            Glide.with(mContext)
                                    .load(R.drawable.voice_ic_black)
                                    .into(img_wifi_their);
                        }
                        cellAudio.setOnClickListener(listener);

                        try {
                            if (!TextUtils.isEmpty(message.metadata)) {
                                // The duration is in milliseconds and becomes whole seconds, at
                                // least 1. The bubble is 70dp below 3 s, 220dp above 300 s, and
                                // otherwise 70dp plus one dp per second. Example: 45,000 ms gives
                                // 45 s and a 115dp bubble, and 2,500 ms gives 2 s and 70dp. Empty
                                // metadata or a missing key leaves the width and duration text as
                                // the recycled row had them.
                                long duration = new JSONObject(message.metadata).getLong("duration");

                                long time = duration / 1000 > 0 ? duration / 1000 : 1; // duration: long ->1000 = 1s
                                float widthRoot = 70;
                                float widthBubble;
                                if (time < 3) widthBubble = ScreenUtils.INSTANCE.dp2Px(mCell.getContext(), (int) widthRoot);
                                else if (time > 300)
                                    widthBubble = ScreenUtils.INSTANCE.dp2Px(mCell.getContext(), 220);
                                else {
                                    widthBubble = ScreenUtils.INSTANCE.dp2Px(mCell.getContext(), (int) widthRoot)
                                            + ScreenUtils.INSTANCE.dp2Px(mCell.getContext(), (int) time);
                                }
                                tvDuration.setText(DateUtils.INSTANCE.formateMilliSeccond(duration));
                                ViewGroup.LayoutParams layoutParams = bubbleAudio.getLayoutParams();
                                layoutParams.width = (int) widthBubble;
                                bubbleAudio.setLayoutParams(layoutParams);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case ITEM_VIEW_TYPE_ME_CONTACT:
                    case ITEM_VIEW_TYPE_THEIR_CONTACT:
                        // Same deleted placeholder as the image case, with the card hidden.
                        if (message.is_deleted) {
                            cellCard.setVisibility(View.GONE);
                            cell_text_layout.setVisibility(View.VISIBLE);
                            cell_text.setAlpha(0.5f);
                            cell_text.setTypeface(ResourcesCompat.getFont(mContext, R.font.noto_sans_italic));
                            cell_text.setText(mContext.getString(R.string.chat_text_deleted_message));
                            cell_text.setOnLongClickListener(null);
                            create_at_2.setText(mTimeFormat.format(new Date(message.createdAt)));
                            cell_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_15));
                        } else {
                            cell_text_layout.setVisibility(View.GONE);
                            cellCard.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(message.metadata)) {
                                try {
                                    // The shared contact is the metadata parsed as a User. The
                                    // sharer is the logged-in user on own rows and the
                                    // participant's username otherwise. Any exception from parsing
                                    // to loading the avatar is printed and leaves the card partly
                                    // filled.
                                    User user = new Gson().fromJson(message.metadata, User.class);
                                    if (user != null) {
                                        user.getName();
                                        String shareBy = "";
                                        if (isMe) {
                                            shareBy = AccountManager.INSTANCE.getLoggedUser().getName();
                                        } else {
                                            shareBy = otherUser.username;
                                        }
                                        String content = "";
                                        // The user type selects the text resource. "MEMBER" and
                                        // any unlisted type both use the fans string.
                                        switch (user.getType()) {
                                            case "MEMBER":
                                                content = String.format(mContext.getString(R.string.fanz_was_shared_by), user.getName(), shareBy);
                                                break;
                                            case "CREATOR":
                                                content = String.format(mContext.getString(R.string.creater_was_shared_by), user.getName(), shareBy);
                                                break;
                                            case "AGENCY":
                                                content = String.format(mContext.getString(R.string.agency_was_shared_by), user.getName(), shareBy);
                                                break;
                                            default:
                                                content = String.format(mContext.getString(R.string.fanz_was_shared_by), user.getName(), shareBy);

                                        }

                                        tvNameCard.setTypeface(ResourcesCompat.getFont(mContext, R.font.noto_sans_regular));


                                        // Create a SpannableStringBuilder with the text of the string you want to create a spannable from
                                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

                                        // The bold spans assume that the formatted text begins
                                        // with the contact's name and ends with the sharer's name.
                                        // Example: for a 21-character text with name "Ann" and
                                        // sharer "Bob", the spans cover 0–3 and 18–21.
                                        int startIndex = 0;
                                        int endIndex = user.getName().length();

                                        // Now, we need to create a CustomTypefaceSpan
                                        // for the range we obtained above
                                        Typeface typefaceBold = ResourcesCompat.getFont(mContext, R.font.noto_sans_bold);
                                        CustomTypefaceSpan customTypefaceSpanBold = new CustomTypefaceSpan("bold", typefaceBold);
                                        spannableStringBuilder.setSpan(customTypefaceSpanBold, startIndex, endIndex,
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                        );


                                        int startIndex2 = content.length() - shareBy.length();
                                        int endIndex2 = content.length();
                                        Typeface typefaceBold2 = ResourcesCompat.getFont(mContext, R.font.noto_sans_bold);
                                        CustomTypefaceSpan customTypefaceSpanBold2 = new CustomTypefaceSpan("bold", typefaceBold2);
                                        spannableStringBuilder.setSpan(customTypefaceSpanBold2, startIndex2, endIndex2,
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


                                        tvNameCard.setText(spannableStringBuilder);

                                    }
                                    Glide.with(itemView).load(user.getAvatar())
                                            .apply(
                                                    RequestOptions
                                                            .placeholderOf(R.drawable.ic_default_avatar)
                                                            .error(R.drawable.ic_default_avatar)
                                            )
                                            .into(ivCMSAvatar);
                                    cellCard.setOnClickListener(listener);
                                    cellCard.setOnLongClickListener(listenerLongClick);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        break;

                    case ITEM_VIEW_TYPE_THEIR_LOCATION:
                    case ITEM_VIEW_TYPE_ME_LOCATION:
                        // Same deleted placeholder as the image case, with the location view
                        // hidden.
                        if (message.is_deleted) {
                            rlLocationView.setVisibility(View.GONE);
                            cell_text_layout.setVisibility(View.VISIBLE);
                            cell_text.setAlpha(0.5f);
                            cell_text.setTypeface(ResourcesCompat.getFont(mContext, R.font.noto_sans_italic));
                            cell_text.setText(mContext.getString(R.string.chat_text_deleted_message));
                            cell_text.setOnLongClickListener(null);
                            create_at_2.setText(mTimeFormat.format(new Date(message.createdAt)));
                            cell_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_15));
                        } else {
                            cell_text_layout.setVisibility(View.GONE);
                            rlLocationView.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(message.metadata)) {
                                try {
                                    // The metadata is parsed as a LocationModel. The address fills
                                    // tvLocation and the coordinates fill MAP_URL for the map
                                    // image, with a grey placeholder and no fade animation. Empty
                                    // metadata hides the whole location view, and a parse
                                    // exception is only printed.
                                    LocationModel location = new Gson().fromJson(message.metadata, LocationModel.class);
                                    if (location != null) {
                                        tvLocation.setText(location.address);
                                        String url = String.format(MAP_URL, String.valueOf(location.lat), String.valueOf(location.lng));
                                        RequestBuilder<Drawable> request = Glide.with(itemView).load(url)
                                                .apply(
                                                        RequestOptions
                                                                .placeholderOf(R.color.color_greyish)
                                                                .error(R.color.color_greyish)
                                                ).dontAnimate();
                                        request.into(cellLocation);
                                    }
                                    rlLocationView.setOnClickListener(listener);
                                    rlLocationView.setOnLongClickListener(listenerLongClick);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                rlLocationView.setVisibility(View.GONE);
                            }
                        }
                        break;

                }

                // Own rows use mMyUser's avatar and others use the participant's. An empty uri
                // loads the default avatar resource, which also serves as placeholder and error
                // image, cropped to the center with a 60-second timeout.
                String uri = "";

                if (isMe) {
                    if (mMyUser != null) {
                        uri = mMyUser.avatar;
                    }
                } else {
                    if (otherUser != null) {
                        uri = otherUser.avatar;
                    }
                }

                // Only other users' avatars respond to taps, through the main listener. On own
                // rows the avatar is disabled.
                if (!isMe) {
                    mAvatar.setOnClickListener(listener);
                } else {
                    mAvatar.setEnabled(false);
                }

                Glide.with(itemView).load(!TextUtils.isEmpty(uri) ? uri : R.drawable.ic_default_avatar)
                        .apply(
                                RequestOptions
                                        .placeholderOf(R.drawable.ic_default_avatar)
                                        .error(R.drawable.ic_default_avatar)
                                        .centerCrop()
                                        .timeout(60 * 1000)
                        )
                        .into(mAvatar);
                // Receipt precedence on own rows: no server id shows waiting, then read, then
                // sent, and otherwise the icon is hidden. Example: a posted message that is older
                // than another delivered own message and not yet seen shows no icon.
                if (isMe) {
                    mReceipt.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(message.id)) {
                        mReceipt.setImageResource(R.drawable.chat_status_waiting);
                    } else if (isShowRead(index)) {
                        mReceipt.setImageResource(R.drawable.chat_status_readed);
                    } else if (isShowSent(index)) {
                        mReceipt.setImageResource(R.drawable.chat_status_sended);
                    } else {
                        mReceipt.setVisibility(View.GONE);
                    }
                }
            }

            if (message.is_discrete) {
                final TextView countdown;

                // Own discrete messages, and ones already tapped, show their cell directly.
                // Otherwise the overlay covers the cell and copies the row's sender and time, so
                // the covered row still shows who sent it and when.
                if (isMe || message.discreteClicked) {
                    mCellOverlay.setOnClickListener(null);
                    mCellOverlay.setVisibility(View.GONE);
                    mCell.setVisibility(View.VISIBLE);
                    countdown = mCell.findViewById(R.id.countdown);
                } else {
                    // Tapping the overlay sets discreteClicked and refreshes the row before
                    // forwarding the click, so the next bind takes the uncovered branch.
                    View.OnClickListener listener = v -> {
                        if (onItemClickListener != null) {
                            message.discreteClicked = true;
                            notifyItemChanged(index);
                            onItemClickListener.onItemClickListener(mRecyclerView, this, v, viewType, index, message, false);
                        }
                    };
                    mCellOverlay.setOnClickListener(listener);

                    mCellOverlay.setVisibility(View.VISIBLE);
                    mCell.setVisibility(View.GONE);
                    countdown = mCellOverlay.findViewById(R.id.countdown);

                    final TextView sender = mCellOverlay.findViewById(R.id.sender);
                    final TextView time = mCellOverlay.findViewById(R.id.create_at);
                    if (mUserName != null) {
                        sender.setVisibility(mUserName.getVisibility());
                        sender.setText(mUserName.getText());
                    }
                    time.setVisibility(create_at.getVisibility());
                    time.setText(create_at.getText());
                }

                // The countdown runs only after readTime is set and the message has a server id.
                // It shows 10 minus the rounded seconds elapsed modulo 60, floored at 0. Example:
                // 4.4 s elapsed gives 4 and shows 6'. With no logged-in user the countdown keeps
                // its previous state.
                if (message.readTime > 0 && !TextUtils.isEmpty(message.id)) {
                    if (AccountManager.INSTANCE.getLoggedUser() != null) {
                        long msgReadDelaySeconds = 10;
                        long remaining = msgReadDelaySeconds - (Math.round((System.currentTimeMillis() - message.readTime) / 1000f % 60));
                        long remainingSeconds = remaining < 0 ? 0 : remaining;
                        countdown.setVisibility(View.VISIBLE);
                        countdown.setText(remainingSeconds + "'");
                    }
                } else {
                    countdown.setVisibility(View.GONE);
                }
            } else {
                // countdown is used without a null check, so every cell layout inflated into mCell
                // has to provide R.id.countdown.
                mCellOverlay.setOnClickListener(null);
                mCellOverlay.setVisibility(View.GONE);
                mCell.setVisibility(View.VISIBLE);
                TextView countdown = mCell.findViewById(R.id.countdown);
                countdown.setVisibility(View.GONE);
            }

        }

        /**
         * Fills the link preview card from a preview response: url, then description and title,
         * each shown only when non-empty, with the url as the title fallback. Taps on the text and
         * on the card are forwarded to onItemClickListener with the given holder, index and
         * isLongClick. With no data, or no card in the layout, the card is hidden.
         */
        private void initPreviewLink(PreviewLinkResponse.Data data, final RecyclerView.ViewHolder holder, View viewClick, int viewType, int indexItem, MessageDBModel message, boolean isLongClick) {
            {
                if (data != null && previewLinkLayout != null) {
                    previewLinkLayout.setVisibility(View.VISIBLE);
                    tvLink.setText(data.url);
                    if (!TextUtils.isEmpty(data.description)) {
                        tvDescription.setVisibility(View.VISIBLE);
                        tvDescription.setText(data.description);
                    } else {
                        tvDescription.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(data.title)) {
                        tvTitleLink.setVisibility(View.VISIBLE);
                        tvTitleLink.setText(data.title);
                    } else {
                        tvTitleLink.setText(data.url);
                    }


                    Glide.with(itemView).load(data.image)
                            .apply(
                                    RequestOptions
                                            .placeholderOf(R.drawable.ic_default_avatar)
                                            .error(R.drawable.ic_default_avatar)
                            )
                            .into(ivThumb);

                    View.OnClickListener listener = v -> onItemClickListener.onItemClickListener(mRecyclerView, holder, previewLinkLayout, viewType, indexItem, message, isLongClick);

                    cell_text.setOnClickListener(listener);
                    previewLinkLayout.setOnClickListener(listener);
                } else {
                    if (previewLinkLayout != null) previewLinkLayout.setVisibility(View.GONE);
                }

            }
        }

    }


    /**
     * Returns a boxed Boolean. System messages are excluded here, just as they are from isMe.
     */
    public Boolean isTheir(int type) {
        return type == ITEM_VIEW_TYPE_THEIR_TEXT
                || type == ITEM_VIEW_TYPE_THEIR_LOCATION
                || type == ITEM_VIEW_TYPE_THEIR_IMAGE
                || type == ITEM_VIEW_TYPE_THEIR_VIDEO
                || type == ITEM_VIEW_TYPE_THEIR_AUDIO
                || type == ITEM_VIEW_TYPE_THEIR_CONTACT
                || type == ITEM_VIEW_TYPE_THEIR_INVITE;
    }

    /**
     * Scales a video's size to fit the display box by dividing both sides by the same ratio.
     * Integer results are truncated. Example: 1920×1080 in a 540×1170 box takes the landscape
     * branch with ratio 3.5556 and gives 540×303. A 400×600 video inside the box, or a 0×0 size,
     * is returned unchanged.
     */
    public Point calculateWidthHeight(int videoWidth, int videoHeigh, int maxWidth, int maxHeight) {
        int widthTb;
        int heightTb;
        if (videoWidth > videoHeigh) {
            if (videoWidth > maxWidth) {
                float ratio = (float) videoWidth / maxWidth;
                widthTb = maxWidth;
                heightTb = (int) ((int) videoHeigh / ratio);
            } else if (videoHeigh > maxHeight) {
                widthTb = videoWidth;
                float ratioH = (float) maxWidth / videoWidth;
                heightTb = (int) ((int) videoHeigh / ratioH);
            } else {
                widthTb = videoWidth;
                heightTb = videoHeigh;
            }
        } else {
            // Portrait and square videos land here. When the height exceeds the box, both sides
            // are divided by height/maxHeight.
            if (videoHeigh > maxHeight) {
                float ratio = (float) videoHeigh / maxHeight;
                if (videoHeigh > videoWidth) {
                    widthTb = (int) ((int) videoWidth / ratio);
                    heightTb = maxHeight;
                } else {
                    widthTb = widthTb = (int) ((int) videoWidth / ratio);
                    heightTb = widthTb;
                }
            } else {
                if (videoWidth > maxWidth) {
                    float ratio = (float) maxHeight / videoHeigh;
                    if (videoHeigh > videoWidth) {
                        widthTb = maxWidth;
                        heightTb = (int) (videoHeigh * ((float) maxWidth / videoWidth));
                    } else {
                        widthTb = videoWidth = (int) ((int) videoWidth / ratio);
                        heightTb = widthTb;
                    }
                } else {
                    widthTb = videoWidth;
                    heightTb = videoHeigh;
                }
            }

        }
        return new Point(widthTb, heightTb);
    }

    /**
     * Binds system messages. It uses the same day-header rule as message rows and renders the
     * content as HTML through ViewUtils.fromHtml. Its views are found on every bind because this
     * holder stores no fields.
     */
    public class MessageSystemViewHolder extends ViewHolder<MessageDBModel> {

        public MessageSystemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }

        @Override
        protected void performBind(@NonNull MessageDBModel message) {

            final int index = getAdapterPosition();
            final Cluster cluster = getClustering(message, index);
            if (cluster.mClusterWithNext == null || cluster.mClusterWithNext == ClusterType.MORE_THAN_DAY || cluster.mDateBoundaryWithNext) {
                long now = message.createdAt;
                Date date = new Date(now);
                String time = formatTimeDay(itemView.getContext(), date);
                AppCompatTextView timeTextView = itemView.findViewById(R.id.time_group_day);
                timeTextView.setText(time);
                timeTextView.setVisibility(View.VISIBLE);
            } else {
                AppCompatTextView timeTextView = itemView.findViewById(R.id.time_group_day);
                timeTextView.setVisibility(View.GONE);
            }
            AppCompatTextView cell = itemView.findViewById(R.id.cell_text);
            cell.setText(ViewUtils.fromHtml(message.content));
        }
    }


    /**
     * Cached relation of one message to its newer neighbour (index-1, "previous") and its older
     * neighbour (index+1, "next"). getClustering keeps each pair's two views in step.
     */
    private static class Cluster {
        public ClusterType mClusterWithNext;
        public ClusterType mClusterWithPrevious;
        public boolean mDateBoundaryWithNext;
        public boolean mDateBoundaryWithPrevious;
    }

    /**
     * Classifies the gap between two adjacent messages. A sender change wins first, and otherwise
     * the absolute time difference decides, so argument order does not affect the gap. Example: 30
     * s gives LESS_THAN_MINUTE, 10 min gives MORE_THAN_MINUTE, exactly 60 min gives
     * LESS_THAN_HOUR, 5 h gives MORE_THAN_HOUR, and 30 h gives MORE_THAN_DAY.
     */
    private enum ClusterType {
        NEW_SENDER,
        LESS_THAN_MINUTE,
        MORE_THAN_MINUTE,
        LESS_THAN_HOUR,
        MORE_THAN_HOUR,

        MORE_THAN_DAY;

        /**
         * 60,000 ms per minute, 3,600,000 per hour and 86,400,000 per day, all held as long.
         */
        private static final long MILLIS_MINUTE = 60 * 1000;
        private static final long MILLIS_HOUR = 60 * MILLIS_MINUTE;
        private static final long MILLIS_DAY = 24 * MILLIS_HOUR;

        public static ClusterType fromMessages(@NonNull MessageDBModel previous, @NonNull MessageDBModel next) {
            if (previous.user_id != next.user_id) {
                return NEW_SENDER;
            }
            final Date dateA = new Date(previous.createdAt);
            final Date dateB = new Date(next.createdAt);
            final long deltaTime = Math.abs(dateB.getTime() - dateA.getTime());
            if (deltaTime < MILLIS_MINUTE) {
                return LESS_THAN_MINUTE;
            } else if (deltaTime >= MILLIS_MINUTE && deltaTime < MILLIS_HOUR) {
                return MORE_THAN_MINUTE;
            } else if (deltaTime <= MILLIS_HOUR) {
                return LESS_THAN_HOUR;
            } else if (deltaTime >= MILLIS_DAY) {
                return MORE_THAN_DAY;
            } else {

                return MORE_THAN_HOUR;
            }
        }
    }


}
