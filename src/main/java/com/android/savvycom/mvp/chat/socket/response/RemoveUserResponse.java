/*
 * Socket reply whose data holds a conversation, a list of conversation-info models and a message;
 * this Data does not extend BaseData, so it has no totals or block.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

import java.util.List;

public class RemoveUserResponse extends BaseResponse{
    public Data data;
    public static class Data{
        public ConversationDBModel conv;
        public List<ConversationInfoDBModel> convInfo;
        public MessageDBModel msg;
    }
}
