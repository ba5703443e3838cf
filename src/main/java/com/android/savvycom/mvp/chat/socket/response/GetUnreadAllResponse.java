/*
 * Socket reply carrying a single count; its Data lacks BaseData's totals and block.
 */
package com.android.savvycom.mvp.chat.socket.response;

public class GetUnreadAllResponse extends BaseResponse {
    public Data data;
    public static class Data {
        public int count;
    }
}
