/*
 * Socket reply whose data carries a single conversation-info model, plus the inherited totals and
 * block counts.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;

public class ConvSeenResponse extends BaseResponse{
    public Data data;
    public static class Data  extends BaseData{
        public ConversationInfoDBModel convInfo;
    }
}
