/*
 * Socket reply carrying only a conversation model; its Data does not extend BaseData.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;

public class KickOutUserResponse extends BaseResponse {
    public Data data;
    public static class Data{
        public ConversationDBModel conv;
    }
}
