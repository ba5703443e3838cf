/*
 * Connects the conversation list fragment's views to its fields and releases them again. The
 * constructor looks up each view by id under source, so source must be the inflated fragment
 * layout. unbind nulls every field so the fragment no longer holds the views, and it may run only
 * once.
 */
package com.android.savvycom.mvp.ui.conversationlist.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.savvycom.mvp.R;

public class ListConversationFragment_ViewBinding implements Unbinder {
  private ListConversationFragment target;

  public ListConversationFragment_ViewBinding(ListConversationFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at binding time, with the field name in the
    // message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvConvList = Utils.findRequiredViewAsType(source, R.id.rcvListConversation, "field 'rvConvList'", RecyclerView.class);
    target.viewEmptyData = Utils.findRequiredView(source, R.id.view_empty_data, "field 'viewEmptyData'");
    target.layoutEmptyMessaging = Utils.findRequiredViewAsType(source, R.id.layoutEmptyMessaging, "field 'layoutEmptyMessaging'", ConstraintLayout.class);
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tvEmptyData, "field 'tvEmptyData'", TextView.class);
    // btnGroup, btnSetting, btnHamburger and iconClear are bound as plain View, so only their
    // presence is checked; btnHamburger takes the toolbar back-icon id.
    target.btnGroup = Utils.findRequiredView(source, R.id.group, "field 'btnGroup'");
    target.btnSetting = Utils.findRequiredView(source, R.id.btnSetting, "field 'btnSetting'");
    target.btnHamburger = Utils.findRequiredView(source, com.android.savvycom.mvp.R.id.iv_toolbar_back, "field 'btnHamburger'");
    target.edtSearch = Utils.findRequiredViewAsType(source, com.android.savvycom.mvp.R.id.edtSearch, "field 'edtSearch'", AppCompatEditText.class);
    target.iconClear = Utils.findRequiredView(source, R.id.iconClear, "field 'iconClear'");
  }

  @Override
  public void unbind() {
    ListConversationFragment target = this.target;
    // target doubles as the cleared flag: after the first unbind it is null, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvConvList = null;
    target.viewEmptyData = null;
    target.layoutEmptyMessaging = null;
    target.tvEmptyData = null;
    target.btnGroup = null;
    target.btnSetting = null;
    target.btnHamburger = null;
    target.edtSearch = null;
    target.iconClear = null;
  }
}
