/*
 * Socket reply whose data holds four lists: conversations, conversation infos, last messages and
 * unread models, plus totals and block from BaseData. The class itself does not link entries
 * across the lists.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.socket.models.UnReadModel;

import java.util.ArrayList;

public class ListConvResponse extends BaseResponse {
    public Data data;

    public static class Data extends BaseData{
        public ArrayList<ConversationDBModel> convs;
        public ArrayList<ConversationInfoDBModel> convInfos;
        public ArrayList<MessageDBModel> lastMsgs;
        public ArrayList<UnReadModel> unreads;

    }
}
