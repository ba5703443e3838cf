/*
 * Single-method callback signalled when a socket connection succeeds.
 */
package com.android.savvycom.mvp.chat.listener;

public interface SocketConnectedListener {
    void isSocketConnectSuccess();
}
