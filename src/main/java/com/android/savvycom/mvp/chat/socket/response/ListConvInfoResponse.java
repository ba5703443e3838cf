/*
 * Socket reply listing conversation-info models alongside a conversation model, status and canChat
 * flags and a message model in lastPinned, plus the totals and block inherited from BaseData.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

import java.util.ArrayList;

public class ListConvInfoResponse extends BaseResponse {
    public ListConvInfoResponse.Data data;
    public static class Data extends BaseData{
        public ArrayList<ConversationInfoDBModel> convInfo;
        public ConversationDBModel conv;
        public boolean status;
        public boolean canChat;
        public MessageDBModel lastPinned;
    }
}
