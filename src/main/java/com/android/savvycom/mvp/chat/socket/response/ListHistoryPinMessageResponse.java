/*
 * Socket reply holding a list of message models in data.msgs, with totals and block inherited from
 * BaseData.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

import java.util.ArrayList;

public class ListHistoryPinMessageResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData{
        public ArrayList<MessageDBModel> msgs;
    }
}
