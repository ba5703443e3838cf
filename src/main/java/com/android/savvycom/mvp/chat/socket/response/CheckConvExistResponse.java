/*
 * Socket reply whose data holds an isEmpty flag and a conversation model, plus inherited totals
 * and block.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;

public class CheckConvExistResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData{
        public boolean isEmpty;
        public ConversationDBModel conv;
    }
}
