/*
 * Socket reply whose data holds one conversation, one conversation-info model and one message,
 * plus the totals and block counts inherited from BaseData.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

public class UserLeaveResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData{
        public ConversationDBModel conv;
        public ConversationInfoDBModel convInfo;
        public MessageDBModel msg;
    }
}
