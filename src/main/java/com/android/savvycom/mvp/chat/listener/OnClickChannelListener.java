/*
 * Callback that receives a public channel conversation record and an int action code after a click
 * succeeds.
 */
package com.android.savvycom.mvp.chat.listener;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;

public interface OnClickChannelListener {
    void onClickChannelPublicSuccess(ConversationDBModel conversation, int action);
}
