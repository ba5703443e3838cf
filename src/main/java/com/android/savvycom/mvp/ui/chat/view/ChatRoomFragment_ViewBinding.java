/*
 * Binds ChatRoomFragment's views and its click and touch handlers to a laid-out view tree with
 * ButterKnife, and undoes that binding. The constructor looks up each view by id in source, writes
 * it into the fragment's field, and attaches listeners that forward to onViewClicked or onTouch.
 * Views that carry listeners are also kept in this object's fields. unbind clears the fragment's
 * fields, detaches each of those listeners, and may be called only once.
 */
package com.android.savvycom.mvp.ui.chat.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.widget.TitleGroupTextView;
import com.android.savvycom.mvp.widget.WaveRecord;
import com.torletor.richview.ui.RichEditText;
import com.torletor.richview.ui.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomFragment_ViewBinding  implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ChatRoomFragment target;

    /**
     * Each of these fields keeps a view that received a listener, so that unbind can remove it;
     * views without listeners are not kept here.
     */
    private View view7f0902c3;

    private View view7f0900d4;

    private View view7f090458;

    private View view7f090662;

    private View view7f09065d;

    private View view7f0902ca;

    private View view7f0902c5;

    private View view7f0902c6;

    private View view7f0902c8;

    private View view7f09043d;

    /**
     * Every view bound here must exist in source. A missing id, or a view of the wrong class,
     * throws IllegalStateException naming the field from the given description, so the layout and
     * the fragment must agree.
     */
    public ChatRoomFragment_ViewBinding(final ChatRoomFragment target, View source) {
        this.target = target;

        View view;
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_input_msg_text, "field 'edtMessage'", RichEditText.class);
        // The same found view goes into the fragment's field and into this object's field: the
        // first is for use, the second for unbind.
        view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'btnAddImage' and method 'onViewClicked'");
        target.btnAddImage = view;
        view7f0902c3 = view;
        // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
        // thread, so quick repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every click listener here calls the same onViewClicked with the clicked view, so
                // that method has to tell the sources apart by the view it receives.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_message, "field 'btnSendMessage' and method 'onViewClicked'");
        target.btnSendMessage = view;
        view7f0900d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The view is looked up once and then cast, because the same view is both stored as a
        // RecyclerView and given a touch listener.
        view = Utils.findRequiredView(source, R.id.rv_messenger_chat, "field 'rvMessengerChat' and method 'onTouch'");
        target.rvMessengerChat = Utils.castView(view, R.id.rv_messenger_chat, "field 'rvMessengerChat'", RecyclerView.class);
        view7f090458 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touched, MotionEvent event) {
                // The fragment's return value goes back to Android. Returning true consumes the
                // event, so the RecyclerView's own touch handling, scrolling included, does not
                // see it.
                return target.onTouch(touched, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
        target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", AppCompatTextView.class);
        view7f090662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group_member, "field 'tvGroupMember' and method 'onViewClicked'");
        target.tvGroupMember = Utils.castView(view, R.id.tv_group_member, "field 'tvGroupMember'", TitleGroupTextView.class);
        view7f09065d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_right1, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_toolbar_right1, "field 'ivMore'", ImageView.class);
        view7f0902ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views only fill fragment fields; with no listener to remove, they need no held
        // reference.
        target.layoutInput = Utils.findRequiredView(source, R.id.layoutInput, "field 'layoutInput'");
        target.layoutBlockedConversation = Utils.findRequiredViewAsType(source, R.id.layoutBlockedConversation, "field 'layoutBlockedConversation'", TextView.class);
        target.layoutUnblockConversation = Utils.findRequiredView(source, R.id.layoutUnblockConversation, "field 'layoutUnblockConversation'");
        view = Utils.findRequiredView(source, R.id.iv_cancel_edit, "field 'cancelEdit' and method 'onViewClicked'");
        target.cancelEdit = Utils.castView(view, R.id.iv_cancel_edit, "field 'cancelEdit'", AppCompatImageView.class);
        view7f0902c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.cellQuote = Utils.findRequiredView(source, R.id.cellQuote, "field 'cellQuote'");
        target.cellQuoteText = Utils.findRequiredViewAsType(source, R.id.cellQuoteText, "field 'cellQuoteText'", TextView.class);
        target.cellQuoteCreateFrom = Utils.findRequiredViewAsType(source, R.id.cellQuoteCreateFrom, "field 'cellQuoteCreateFrom'", TextView.class);
        target.btnClose = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
        target.cellPinChat = Utils.findRequiredView(source, R.id.cellPinChat, "field 'cellPinChat'");
        target.cellPinChatName = Utils.findRequiredViewAsType(source, R.id.cellPinChatName, "field 'cellPinChatName'", TextView.class);
        target.cellPinChatText = Utils.findRequiredViewAsType(source, R.id.cellPinChatText, "field 'cellPinChatText'", RichTextView.class);
        target.btnRemovePin = Utils.findRequiredView(source, R.id.btnRemovePin, "field 'btnRemovePin'");
        view = Utils.findRequiredView(source, R.id.iv_chat_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_chat_avatar, "field 'ivAvatar'", CircleImageView.class);
        view7f0902c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The wave, record and hold-to-talk views get no listeners in this binding.
        target.ivGroupIndicator = Utils.findRequiredViewAsType(source, R.id.ivGroupIndicator, "field 'ivGroupIndicator'", CircleImageView.class);
        target.waveFormView = Utils.findRequiredViewAsType(source, R.id.waveFormView, "field 'waveFormView'", WaveRecord.class);
        target.recordView = Utils.findRequiredViewAsType(source, R.id.recordView, "field 'recordView'", LinearLayout.class);
        target.tvHoldToTalk = Utils.findRequiredViewAsType(source, R.id.tvHoldToTalk, "field 'tvHoldToTalk'", Button.class);
        target.tvRecordMessage = Utils.findRequiredViewAsType(source, R.id.recordMessage, "field 'tvRecordMessage'", TextView.class);
        target.imgRecord = Utils.findRequiredViewAsType(source, R.id.imgRecord, "field 'imgRecord'", ImageView.class);
        // This view is bound only for its click listener; no fragment field receives it.
        view = Utils.findRequiredView(source, com.android.savvycom.mvp.R.id.iv_toolbar_back, "method 'onViewClicked'");
        view7f0902c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same as the back button: it is click-only and forwarded to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_title, "method 'onViewClicked'");
        view7f09043d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field first makes a second unbind throw
        // instead of repeating the work.
        ChatRoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields read null, so fragment code that runs after unbind
        // must not assume they are set.
        target.edtMessage = null;
        target.btnAddImage = null;
        target.btnSendMessage = null;
        target.rvMessengerChat = null;
        target.tvToolbarTitle = null;
        target.tvGroupMember = null;
        target.ivMore = null;
        target.layoutInput = null;
        target.layoutBlockedConversation = null;
        target.layoutUnblockConversation = null;
        target.cancelEdit = null;
        target.cellQuote = null;
        target.cellQuoteText = null;
        target.cellQuoteCreateFrom = null;
        target.btnClose = null;
        target.cellPinChat = null;
        target.cellPinChatName = null;
        target.cellPinChatText = null;
        target.btnRemovePin = null;
        target.ivAvatar = null;
        target.ivGroupIndicator = null;
        target.waveFormView = null;
        target.recordView = null;
        target.tvHoldToTalk = null;
        target.tvRecordMessage = null;
        target.imgRecord = null;

        // Listeners are removed because each anonymous listener holds target. A view that outlives
        // the binding would otherwise keep the fragment reachable and still route clicks to it.
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
        // The RecyclerView got a touch listener, not a click listener, so it is cleared the same
        // way it was set.
        view7f090458.setOnTouchListener(null);
        view7f090458 = null;
        view7f090662.setOnClickListener(null);
        view7f090662 = null;
        view7f09065d.setOnClickListener(null);
        view7f09065d = null;
        view7f0902ca.setOnClickListener(null);
        view7f0902ca = null;
        view7f0902c5.setOnClickListener(null);
        view7f0902c5 = null;
        view7f0902c6.setOnClickListener(null);
        view7f0902c6 = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f09043d.setOnClickListener(null);
        // All ten held views are released, so this object then references no views and no
        // fragment.
        view7f09043d = null;
    }
}
