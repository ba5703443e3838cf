/*
 * Callback pair for a video player's back and download actions.
 */
package com.android.savvycom.mvp.chat.listener;

public interface PlayBackVideoListener {
    void onBackPlayVideoListener();
    void onDownloadPlayVideoListener();
}
