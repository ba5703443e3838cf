/*
 * Socket reply whose data bundles one conversation model, one message model and a list of
 * conversation-info models, alongside the totals and block counts inherited from BaseData.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

import java.util.List;

public class ConvResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData{
        public ConversationDBModel conv;
        public MessageDBModel msg;
        public List<ConversationInfoDBModel> convInfo;
    }
}
