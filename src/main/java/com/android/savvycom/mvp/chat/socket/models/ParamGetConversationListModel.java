/*
 * Request model that lists conversations within a date range, in the given order and capped by
 * limit.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamGetConversationListModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #order : asc
         * #limit : 5
         * #fromDate : 1111111111111
         * #toDate : 2222222222222
         */
        public String requestId;
        public String order;
        /**
         * limit is a primitive int, so an unset value is sent as 0 rather than left out.
         */
        public int limit;
        public long fromDate;
        public long toDate;
    }

    public static class Data {

        /**
         * #type : getListConv
         * #data : {"requestId":"admin","order":"asc","limit":5,"fromDate":1111111111111,
         * "toDate":2222222222222}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamGetConversationListModel() {
    }
}
