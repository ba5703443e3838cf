/*
 * Request model that records how far the user has seen a conversation, as a lastSeenTime value.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamSetSeenConversationInfoModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 4911fecd-b86e-fe5d-13c0-52e5be0b5d3e
         * #lastSeenTime : 1671194020627
         */
        public String requestId;
        public String convId;
        /**
         * A long, since values such as the example 1671194020627 exceed the int range.
         */
        public long lastSeenTime;
    }

    public static class Data {

        /**
         * #type : seenConvInfo
         * #data : { "requestId" : "admin", "convId" : "4911fecd-b86e-fe5d-13c0-52e5be0b5d3e",
         * "lastSeenTime" : 1671194020627 }
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamSetSeenConversationInfoModel() {
    }
}
