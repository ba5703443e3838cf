package com.android.savvycom.mvp.chat.socket.models;

public class ParamConversationItem extends BaseMessageParamModel {


    /**
     * Fields are private and have no setters, so only reflection such as Gson can fill them.
     */
    public class ParamData {
        /**
         * #requestId : admin
         * #convId : abc
         */

        private String requestId;

        private String convId;


    }

    /**
     * #type : itemConv
     * #data : {"requestId":"admin","convId":"abc"}
     */

    public static class Data {
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamConversationItem() {
    }
}
