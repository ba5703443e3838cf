/*
 * Socket reply whose data bundles a conversation, one conversation-info model and a message; this
 * Data does not extend BaseData, so it has no totals or block.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

public class JoinPrivateChannelResponse extends BaseResponse {
    public Data data;
    public static class Data{
        public ConversationDBModel conv;
        public ConversationInfoDBModel convInfo;
        public MessageDBModel msg;
    }
}
