/*
 * Callback that receives the list of conversation records found by a public channel search.
 */
package com.android.savvycom.mvp.chat.listener;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;

import java.util.ArrayList;

public interface SearchPublicChannelListener {
    void onSearchPublicChannelSuccess(ArrayList<ConversationDBModel> result);
}
