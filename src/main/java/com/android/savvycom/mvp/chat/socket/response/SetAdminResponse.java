/*
 * Socket reply pairing a conversation model with a message model; its Data stands alone, without
 * BaseData's totals and block.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

public class SetAdminResponse extends BaseResponse {
    public Data data;
    public static class Data{
        public ConversationDBModel conv;
        public MessageDBModel msg;
    }
}
