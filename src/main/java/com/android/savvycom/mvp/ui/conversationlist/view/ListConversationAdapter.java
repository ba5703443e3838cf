/*
 * Shows the user's conversations as swipeable rows in a RecyclerView, kept in order through the
 * SortedListAdapter base with the comparator given to the constructor. On every bind, each row's
 * holder fills in the name, the unread marker, a preview of the last message, the time and the
 * avatar. It also wires two actions. A tap on the row goes to the registered OnItemClickListener
 * together with the attached RecyclerView. The swipe-revealed delete button runs
 * clearConversation, which asks for confirmation and sends the clear request from a background
 * task, but only while the chat socket reports a connection.
 */
package com.android.savvycom.mvp.ui.conversationlist.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.database.models.UserDBModel;
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils;
import com.android.savvycom.mvp.chat.socket.EmitUtils;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.chat.view.OnItemClickListener;
import com.android.savvycom.mvp.ui.chat.view.SortedListAdapter;
import com.android.savvycom.mvp.util.DialogUtils;
import com.android.savvycom.mvp.util.TimeUtils;
import com.android.savvycom.mvp.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;

import java.util.Comparator;
import java.util.UUID;

public class ListConversationAdapter extends SortedListAdapter<ConversationDBModel> {

    /**
     * Optional; row taps are dropped while it is null. It is read at click time, so a listener set
     * after rows are bound still takes effect.
     */
    protected OnItemClickListener<ConversationDBModel> onItemClickListener;
    /**
     * Set when the adapter is attached and handed to the click listener; it is null before
     * attachment.
     */
    protected RecyclerView mRecyclerView;

    /**
     * Shared by the holders for fonts, strings, image loading and the delete confirmation dialog.
     */
    private Context mContext;

    public ListConversationAdapter(Context context, Comparator<ConversationDBModel> comparator) {
        super(context, ConversationDBModel.class, comparator);
        this.mContext = context;
    }

    @Override
    protected RecyclerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int i) {
        // attachToRoot is false so the row gets the parent's layout params while the RecyclerView
        // itself adds it.
        View v = inflater.inflate(R.layout.adapter_item_list_conversation, viewGroup, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    protected boolean areItemsTheSame(ConversationDBModel item1, ConversationDBModel item2) {
        // Identity is the conversation id compared ignoring case, so ids that differ only in
        // letter case count as the same conversation; a null id on item1 throws.
        return item1.id.equalsIgnoreCase(item2.id);
    }

    @Override
    protected boolean areItemContentsTheSame(ConversationDBModel item1, ConversationDBModel item2) {
        // Returning false means a conversation matched by id is never reported as having unchanged
        // contents.
        return false;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public OnItemClickListener<ConversationDBModel> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<ConversationDBModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class RecyclerViewHolder extends SortedListAdapter.ViewHolder<ConversationDBModel> {
        @BindView(com.android.savvycom.mvp.R.id.name)
        AppCompatTextView tvName;
        @BindView(R.id.lastMessage)
        AppCompatTextView tvLastMessageText;
        @BindView(R.id.dots)
        ImageView dots;
        @BindView(R.id.lastTime)
        AppCompatTextView tvLastMessageTime;
        @BindView(com.android.savvycom.mvp.R.id.avatar)
        ImageView ivAvatar;

        @BindView(R.id.ivGroupIndicator)
        ImageView ivGroupIndicator;

        @BindView(R.id.cvsSwipeLayout)
        SwipeLayout cvsSwipeLayout;

        @BindView(R.id.deleteAction)
        AppCompatImageView deleteAction;

        @BindView(R.id.rootView)
        View rootView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; every view used in performBind comes from
            // this call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void performBind(ConversationDBModel conv) {
            // Swipe setup and listeners are reapplied on each bind because holders are reused for
            // other conversations. The delete listener captures conv, so it clears the
            // conversation currently shown in the row.
            cvsSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            //set the right drag view
            cvsSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, cvsSwipeLayout.findViewById(R.id.vBottomRight));
            deleteAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearConversation(conv);
                }
            });

            // Both states are set explicitly so that a reused row does not keep the previous
            // conversation's dot or font weight.
            if (conv.unread_message_count > 0) {
                dots.setVisibility(View.VISIBLE);
                tvName.setTypeface(ResourcesCompat.getFont(mContext,
                        R.font.noto_sans_bold), Typeface.NORMAL);
            } else {
                dots.setVisibility(View.GONE);
                tvName.setTypeface(ResourcesCompat.getFont(mContext,
                        R.font.noto_sans_regular), Typeface.NORMAL);
            }

            // The name text is set for every group type.
            tvName.setText(conv.name);
            if ("channel".equalsIgnoreCase(conv.group_type)) {
                // Channels use the name set above.
            } else if ("normal".equalsIgnoreCase(conv.group_type)) {
                if (conv.is_group) {
                    tvName.setText(conv.name);
                } else {
                    tvName.setText(conv.name);
                }
            }

            // The indicator follows is_group alone, whatever the group_type.
            if (conv.is_group) {
                ivGroupIndicator.setVisibility(View.VISIBLE);
            } else {
                ivGroupIndicator.setVisibility(View.GONE);
            }

            // A missing last message or sender is replaced by an empty model, so the field reads
            // below do not throw on a conversation without them.
            MessageDBModel msg = conv.lastMsg;
            if (msg == null) {
                msg = new MessageDBModel();
            }

            String msgType = msg.type;

            UserDBModel lastMsgUser = conv.lastMsgUser;
            if (lastMsgUser == null) {
                lastMsgUser = new UserDBModel();
            }

            // Sender name for the preview is empty if missing. Otherwise it is cut to 20
            // characters plus an ellipsis, so a 25-character name becomes its first 20 characters
            // followed by "..." (23 in total).
            String name = lastMsgUser.username;
            if (TextUtils.isEmpty(name)) {
                name = "";
            } else if (name.length() > 20) {
                name = name.substring(0, 20) + "...";
            }
            boolean isFromOther = false;
            // A last message whose sender id differs from the signed-in user's id counts as from
            // someone else and gets the sender's name in the preview; otherwise the "from me"
            // string is used.
            if (AccountManager.INSTANCE.getAccount().getUser().getId() != lastMsgUser.user_id) {
                isFromOther = true;
            }
            // Reset to visible before the branches because the text branches can hide it and the
            // holder may be reused.
            tvLastMessageText.setVisibility(View.VISIBLE);
            // The secret flag is checked before the type, so a secret message shows the secret
            // text whatever its type.
            if (msg.is_discrete) {
                if (isFromOther) {
                    tvLastMessageText.setText(mContext.getString(R.string.msg_secret_from_other, name));
                } else {
                    tvLastMessageText.setText(R.string.msg_secret_from_me);
                }
            } else if ("photo".equalsIgnoreCase(msgType)) {
                if (isFromOther) {
                    tvLastMessageText.setText(mContext.getString(R.string.photo_from_other, name));
                } else {
                    tvLastMessageText.setText(R.string.photo_from_me);
                }
            } else if ("video".equalsIgnoreCase(msgType)) {
                if (isFromOther) {
                    tvLastMessageText.setText(mContext.getString(R.string.video_from_other, name));
                } else {
                    tvLastMessageText.setText(R.string.video_from_me);
                }
            } else if ("invitation".equalsIgnoreCase(msgType)) {
                if (isFromOther) {
                    tvLastMessageText.setText(mContext.getString(R.string.invite_from_other, name));
                } else {
                    tvLastMessageText.setText(R.string.invite_from_me);
                }
            } else if ("location".equalsIgnoreCase(msgType)) {
                if (isFromOther) {
                    tvLastMessageText.setText(mContext.getString(R.string.location_from_other, name));
                } else {
                    tvLastMessageText.setText(R.string.location_from_me);
                }
            } else if ("voice".equalsIgnoreCase(msgType)) {
                if (isFromOther) {
                    tvLastMessageText.setText(mContext.getString(R.string.audio_from_other, name));
                } else {
                    tvLastMessageText.setText(R.string.audio_from_me);
                }
            } else if ("contact".equalsIgnoreCase(msgType)) {
                if (isFromOther) {
                    tvLastMessageText.setText(mContext.getString(R.string.contact_from_other, name));
                } else {
                    tvLastMessageText.setText(R.string.contact_from_me);
                }
            } else if ("text".equalsIgnoreCase(msgType)) {
                // Plain text is trimmed and shown as is; the preview line is hidden when there is
                // no content.
                tvLastMessageText.setText(!TextUtils.isEmpty(msg.content) ? msg.content.trim() : "");
                if (TextUtils.isEmpty(msg.content)) {
                    tvLastMessageText.setVisibility(View.GONE);
                } else {
                    tvLastMessageText.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other type, including an unknown one, is rendered as HTML through
                // ViewUtils.fromHtml, with the same hide-when-empty rule.
                tvLastMessageText.setText(!TextUtils.isEmpty(msg.content) ? ViewUtils.fromHtml(msg.content) : "");
                if (TextUtils.isEmpty(msg.content)) {
                    tvLastMessageText.setVisibility(View.GONE);
                } else {
                    tvLastMessageText.setVisibility(View.VISIBLE);

                }
            }

            // Friend entries show no time. Otherwise the last message's time is used when it is
            // set (createdAt above 0), and the conversation's own creation time when it is not,
            // for example when there is no last message.
            if (conv.isFriend) {
                tvLastMessageTime.setVisibility(View.GONE);
            } else {
                tvLastMessageTime.setVisibility(View.VISIBLE);

                if (msg.createdAt > 0) {
                    tvLastMessageTime.setText(TimeUtils.INSTANCE.getTime(msg.createdAt, mContext));
                } else {
                    tvLastMessageTime.setText(TimeUtils.INSTANCE.getTime(conv.createdAt, mContext));
                }
            }


            // The default avatar is the placeholder while the cover photo loads, and the image is
            // center-cropped into the avatar view.
            Glide.with(mContext)
                    .load(conv.cover_photo)
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.drawable.ic_default_avatar))
                    .into(ivAvatar);

            // The position is read when the tap happens, so it reflects moves made after this
            // bind; the 0 and false arguments are passed to the listener as they are.
            rootView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(mRecyclerView, this, view, 0, getAdapterPosition(), conv, false);
                }
            });
        }
    }

    private void clearConversation(ConversationDBModel con) {
        // The connection is checked before showing the dialog and again on confirmation, since the
        // socket can drop while the dialog is open; either failure calls showErrorConnectToServer.
        if (ChatSocketUtils.getInstance().isConnected()) {
            DialogUtils.INSTANCE.getYesNoAlertDialog(mContext, mContext.getString(R.string.messenger_chat_confirm_delete_conversation), (dialog, which) -> {
                // Only the positive button sends anything; other buttons cause no action here.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        if (ChatSocketUtils.getInstance().isConnected()) {
                            // The emit runs on a background thread through bolts, so the dialog
                            // callback returns at once. Each request carries a fresh random UUID
                            // together with the conversation id and its updatedAt.
                            Task.callInBackground(() -> {
                                final String temCode = UUID.randomUUID().toString();
                                EmitUtils.clearConversation(con.id, con.updatedAt, temCode);
                                return null;
                            });
                        } else {
                            showErrorConnectToServer();
                        }
                        break;
                }
            }).show();
        } else {
            showErrorConnectToServer();
        }
    }

    private void showErrorConnectToServer() {
    }

}
