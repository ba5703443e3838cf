/*
 * Request model that deletes one message, wrapped with a type in Data.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamDeleteMsgModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #clientId : 994fcf46-98c3-ffbe-6f17-9252ae5d89cc
         */
        public String requestId;
        /**
         * The message is named by clientId, the same kind of id the send models carry as
         * client_id.
         */
        public String clientId;
    }

    public static class Data {

        /**
         * #type : deleteMsg
         * #data : {"requestId":"admin","clientId":"994fcf46-98c3-ffbe-6f17-9252ae5d89cc"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamDeleteMsgModel() {
    }
}
