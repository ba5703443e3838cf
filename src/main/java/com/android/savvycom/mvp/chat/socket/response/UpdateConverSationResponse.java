/*
 * Socket reply whose data carries only a conversation id string, plus totals and block.
 */
package com.android.savvycom.mvp.chat.socket.response;

public class UpdateConverSationResponse extends BaseResponse {
    public Data data;
    public static class Data extends BaseData{
        public String convId;
    }
}
