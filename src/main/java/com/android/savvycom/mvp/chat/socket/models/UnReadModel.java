/*
 * Unread message count for one conversation, keyed by conv_id.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class UnReadModel {

    public String conv_id;

    public int count;
}
