package com.android.savvycom.mvp.chat.socket.models;

public class ParamConversationItem extends BaseMessageParamModel {


    /**
     * Fields are private and are filled through their setters or by reflection such as Gson.
     */
    public class ParamData {
        /**
         * #requestId : admin
         * #convId : abc
         */

        private String requestId;

        private String convId;

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setConvId(String convId) {
            this.convId = convId;
        }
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
