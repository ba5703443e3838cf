/*
 * Socket reply whose data pairs one conversation model with one message model, with totals and
 * block inherited from BaseData.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

public class DeleteEditMessageResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData {
        public ConversationDBModel conv;
        public MessageDBModel msg;
    }
}
