/*
 * Copies view references from an inflated chat message row into the fields of its holder, and
 * clears them again. The constructor looks up each id in the source view and assigns the result to
 * the target holder. unbind nulls the same fields and drops the target, so a second call throws.
 * Required lookups fail when the id is missing. Optional lookups and plain findViewById leave the
 * field null instead, so one holder class can serve row layouts that contain only some of the cell
 * views.
 */
package com.android.savvycom.mvp.ui.chat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.savvycom.mvp.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.torletor.richview.ui.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomMessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder receiving the views. The constructor sets it and unbind clears it, and a null value
     * here is how unbind detects that bindings were already cleared.
     */
    private ChatRoomMessageAdapter.MessageViewHolder target;

    /**
     * Must run on the UI thread. source is the row's root view, searched for every id below; each
     * lookup is independent, so the order of the assignments does not matter.
     */
    @UiThread
    public ChatRoomMessageAdapter$MessageViewHolder_ViewBinding(ChatRoomMessageAdapter.MessageViewHolder target, View source) {
        this.target = target;

        // Optional lookup: when the layout has no sender view the field stays null, and the
        // adapter checks mUserName for null before copying from it.
        target.mUserName = Utils.findOptionalViewAsType(source, R.id.sender, "field 'mUserName'", TextView.class);
        // The five lookups starting here are required: Butter Knife's required lookup throws when
        // the id is absent. Every row layout handed to this holder must therefore contain
        // tv_avatar, time_group, time_group_day, cluster_space and iv_avatar.
        target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
        target.mTimeGroup = Utils.findRequiredView(source, R.id.time_group, "field 'mTimeGroup'");
        target.mTimeGroupDay = Utils.findRequiredViewAsType(source, R.id.time_group_day, "field 'mTimeGroupDay'", TextView.class);
        target.mClusterSpaceGap = Utils.findRequiredViewAsType(source, R.id.cluster_space, "field 'mClusterSpaceGap'", Space.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
        target.img_wifi = Utils.findOptionalViewAsType(source, R.id.img_wifi, "field 'img_wifi'", ImageView.class);
        target.img_wifi_their = Utils.findOptionalViewAsType(source, R.id.img_wifi_their, "field 'img_wifi_their'", ImageView.class);
        target.mReceipt = Utils.findOptionalViewAsType(source, R.id.receipt, "field 'mReceipt'", ImageView.class);
        target.cell_text = Utils.findOptionalViewAsType(source, R.id.cell_text, "field 'cell_text'", RichTextView.class);
        // findViewById also yields null for an absent id, but it does no type check and names no
        // field in an error.
        target.cellQuote = source.findViewById(R.id.cellQuote);
        target.cellQuoteText = Utils.findOptionalViewAsType(source, R.id.cellQuoteText, "field 'cellQuoteText'", TextView.class);
        target.cellQuoteCreateFrom = Utils.findOptionalViewAsType(source, R.id.cellQuoteCreateFrom, "field 'cellQuoteCreateFrom'", TextView.class);
        target.cell_text_layout = source.findViewById(R.id.cell_text_layout);
        // Views that exist only in particular cell layouts, such as image, progress, link preview,
        // video, audio, contact, location and invite, are all looked up optionally, because a
        // single row never carries all of them.
        target.cell_image = Utils.findOptionalViewAsType(source, R.id.cell_image, "field 'cell_image'", ChatCollectionImageView.class);
        target.cell_progress = Utils.findOptionalViewAsType(source, R.id.cell_progress, "field 'cell_progress'", ContentLoadingProgressBar.class);
        target.create_at = Utils.findOptionalViewAsType(source, R.id.create_at, "field 'create_at'", TextView.class);
        target.create_at_2 = Utils.findOptionalViewAsType(source, R.id.create_at_2, "field 'create_at_2'", TextView.class);
        target.ivThumb = Utils.findOptionalViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", RoundedImageView.class);
        target.tvTitleLink = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitleLink'", TextView.class);
        target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvLink = Utils.findOptionalViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
        target.previewLinkLayout = source.findViewById(R.id.previewLinkLayout);
        target.iconEdit = source.findViewById(R.id.iconEdit);
        target.cellVideo = source.findViewById(R.id.cellVideo);
        target.cellCard = source.findViewById(R.id.cellCard);
        target.tvNameCard = Utils.findOptionalViewAsType(source, R.id.tvContactName, "field 'tvNameCard'", TextView.class);
        target.ivCMSAvatar = Utils.findOptionalViewAsType(source, R.id.ivCMSAvatar, "field 'ivCMSAvatar'", ImageView.class);
        // These ids go through the fully qualified R class, which is the same class as the
        // imported R, so the lookup behaves like the others.
        target.btnDownload = source.findViewById(com.android.savvycom.mvp.R.id.btnDownload);
        target.imgThmbnail = Utils.findOptionalViewAsType(source, com.android.savvycom.mvp.R.id.imgThumbnail, "field 'imgThmbnail'", ImageView.class);
        target.cellAudio = source.findViewById(R.id.cellAudio);
        target.bubbleAudio = source.findViewById(R.id.bubbleAudio);
        target.videoView = Utils.findOptionalViewAsType(source, R.id.VideoView, "field 'videoView'", VideoView.class);
        target.tvDuration = Utils.findOptionalViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.cellLocation = Utils.findOptionalViewAsType(source, R.id.cellLocation, "field 'cellLocation'", ImageView.class);
        target.rlLocationView = Utils.findOptionalViewAsType(source, R.id.rlLocationView, "field 'rlLocationView'", RelativeLayout.class);
        target.tvLocation = Utils.findOptionalViewAsType(source, com.android.savvycom.mvp.R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sportIcon, "field 'sportIcon'", AppCompatImageView.class);
        target.sportIconCover = Utils.findOptionalViewAsType(source, R.id.sportIconCover, "field 'sportIconCover'", CircleImageView.class);
        target.tvInviteStatus = Utils.findOptionalViewAsType(source, R.id.tvInviteStatus, "field 'tvInviteStatus'", AppCompatTextView.class);
        target.tvInviteContent = Utils.findOptionalViewAsType(source, R.id.tvInviteContent, "field 'tvInviteContent'", AppCompatTextView.class);
        target.cellInvite = source.findViewById(R.id.cell_invite);
    }

    /**
     * Annotated CallSuper, so an override must call this method. The target is captured and
     * cleared before any field is touched, so a repeated call fails fast with
     * IllegalStateException instead of nulling an already released holder.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChatRoomMessageAdapter.MessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, so the holder keeps no reference to the
        // row's views. A lookup added to the constructor needs a matching line here.
        target.mUserName = null;
        target.tvAvatar = null;
        target.mTimeGroup = null;
        target.mTimeGroupDay = null;
        target.mClusterSpaceGap = null;
        target.mAvatar = null;
        target.img_wifi = null;
        target.img_wifi_their = null;
        target.mReceipt = null;
        target.cell_text = null;
        target.cellQuote = null;
        target.cellQuoteText = null;
        target.cellQuoteCreateFrom = null;
        target.cell_text_layout = null;
        target.cell_image = null;
        target.cell_progress = null;
        target.create_at = null;
        target.create_at_2 = null;
        target.ivThumb = null;
        target.tvTitleLink = null;
        target.tvDescription = null;
        target.tvLink = null;
        target.previewLinkLayout = null;
        target.iconEdit = null;
        target.cellVideo = null;
        target.cellCard = null;
        target.tvNameCard = null;
        target.ivCMSAvatar = null;
        target.btnDownload = null;
        target.imgThmbnail = null;
        target.cellAudio = null;
        target.bubbleAudio = null;
        target.videoView = null;
        target.tvDuration = null;
        target.cellLocation = null;
        target.rlLocationView = null;
        target.tvLocation = null;
        target.sportIcon = null;
        target.sportIconCover = null;
        target.tvInviteStatus = null;
        target.tvInviteContent = null;
        target.cellInvite = null;
    }
}
