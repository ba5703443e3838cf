/*
 * Callback that returns a conversation record together with two boolean flags and a social path
 * string.
 */
package com.android.savvycom.mvp.chat.listener;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;

public interface CreateConversationListener {
    void onCreateResponse(ConversationDBModel conversation, boolean state, boolean botType, String socialPath);
}
