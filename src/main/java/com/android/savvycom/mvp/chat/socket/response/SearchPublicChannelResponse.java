/*
 * Socket reply with a list of conversation models in data.convs; its Data has no totals or block
 * fields.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;

import java.util.ArrayList;

public class SearchPublicChannelResponse extends BaseResponse {
    public Data data;
    public static class Data{
        public ArrayList<ConversationDBModel> convs;
    }
}
