/*
 * Wires the views of one conversation row into a ListConversationAdapter.RecyclerViewHolder and
 * later releases them. The constructor looks up each view by id in the inflated row and stores it
 * straight into the holder's package-visible fields. unbind nulls the same fields so the holder
 * stops referencing the row's views. Construction must come first, and unbind may run only once.
 */
package com.android.savvycom.mvp.ui.conversationlist.view;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.savvycom.mvp.R;

import com.daimajia.swipe.SwipeLayout;

public class ListConversationAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, kept so unbind can reach it; unbind sets it to null to mark the bindings
   * as cleared.
   */
  private ListConversationAdapter.RecyclerViewHolder target;

  public ListConversationAdapter$RecyclerViewHolder_ViewBinding(ListConversationAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view is not of the stated class, so a layout mismatch shows up when the row is bound rather
    // than at first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", AppCompatTextView.class);
    target.tvLastMessageText = Utils.findRequiredViewAsType(source, com.android.savvycom.mvp.R.id.lastMessage, "field 'tvLastMessageText'", AppCompatTextView.class);
    target.dots = Utils.findRequiredViewAsType(source, com.android.savvycom.mvp.R.id.dots, "field 'dots'", ImageView.class);
    target.tvLastMessageTime = Utils.findRequiredViewAsType(source, com.android.savvycom.mvp.R.id.lastTime, "field 'tvLastMessageTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'ivAvatar'", ImageView.class);
    target.ivGroupIndicator = Utils.findRequiredViewAsType(source, com.android.savvycom.mvp.R.id.ivGroupIndicator, "field 'ivGroupIndicator'", ImageView.class);
    target.cvsSwipeLayout = Utils.findRequiredViewAsType(source, com.android.savvycom.mvp.R.id.cvsSwipeLayout, "field 'cvsSwipeLayout'", SwipeLayout.class);
    target.deleteAction = Utils.findRequiredViewAsType(source, com.android.savvycom.mvp.R.id.deleteAction, "field 'deleteAction'", AppCompatImageView.class);
    // rootView is taken as a plain View, so only its presence is checked, not its class.
    target.rootView = Utils.findRequiredView(source, com.android.savvycom.mvp.R.id.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    ListConversationAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call lands here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLastMessageText = null;
    target.dots = null;
    target.tvLastMessageTime = null;
    target.ivAvatar = null;
    target.ivGroupIndicator = null;
    target.cvsSwipeLayout = null;
    target.deleteAction = null;
    target.rootView = null;
  }
}
