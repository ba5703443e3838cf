/*
 * Callback that takes the id of the user whose profile should be opened.
 */
package com.android.savvycom.mvp.ui.chat.view;

public interface ChatItemOnclickListener {
    void onOpenProfile(String userId);
}
