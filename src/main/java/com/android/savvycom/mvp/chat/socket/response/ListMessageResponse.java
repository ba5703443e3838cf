/*
 * Socket reply holding a list of message models in data.lists, along with BaseData's totals and
 * block counts.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

import java.util.ArrayList;

public class ListMessageResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData {
        public ArrayList<MessageDBModel> lists;
    }
}
