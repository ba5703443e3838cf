/*
 * Socket reply whose data carries one message model plus inherited totals and block.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.savvycom.mvp.chat.database.models.MessageDBModel;

public class MessageResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData{
        public MessageDBModel msg;
    }
}
