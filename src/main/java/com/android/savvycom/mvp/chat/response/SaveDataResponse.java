/*
 * Response whose data holds one link string and which inherits the base success check unchanged.
 */
package com.android.savvycom.mvp.chat.response;

public class SaveDataResponse extends ResultResponse {
    public Data data;

    public static class Data {
        public String link;
    }
}
