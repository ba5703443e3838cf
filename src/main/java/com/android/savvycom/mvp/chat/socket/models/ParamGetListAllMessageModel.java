/*
 * Request model that fetches one conversation's messages between two dates, in a given order.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamGetListAllMessageModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #order : asc
         * #limit : -1
         * #fromDate : 1111111111111
         * #toDate : 2222222222222
         * #convId : 00000000-0000-0000-0000-000000000000
         */
        public String requestId;
        public String order;
        /**
         * The example passes -1 here, where the conversation list example passes 5.
         */
        public int limit;
        public long fromDate;
        public long toDate;
        /**
         * Conversation id as a string, shown in the example in UUID form.
         */
        public String convId;
    }

    public static class Data {

        /**
         * #type : getListAllMsgByConvId
         * #data : {"requestId":"admin","order":"asc","limit":-1,"fromDate":1111111111111,
         * "toDate":2222222222222,"convId":"00000000-0000-0000-0000-000000000000"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamGetListAllMessageModel() {
    }
}
