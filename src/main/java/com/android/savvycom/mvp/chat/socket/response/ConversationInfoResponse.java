/*
 * Socket reply with a list of conversation-info models and two boolean flags; data.status is a
 * boolean, separate from the envelope's String status.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;

import java.util.ArrayList;

public class ConversationInfoResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData{
        public ArrayList<ConversationInfoDBModel> lists;
        public boolean status;
        public boolean canChat;
    }
}
