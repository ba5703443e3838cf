/*
 * Request model that searches public channels by a key, with paging.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamSearchPublicChannel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #key : cde
         * #limit : 20
         * #offset : 0
         */
        public String requestId;
        public String key;
        /**
         * limit and offset are Strings, so Gson sends them as JSON strings such as "20" rather
         * than numbers.
         */
        public String limit;
        public String offset;
    }

    public static class Data {

        /**
         * #type : searchChannel
         * #data : {"requestId":"admin","key":"cde","limit":20,"offset":0}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamSearchPublicChannel() {
    }
}
