/*
 * Request model for joining a channel with a password; ParamData also carries roomId and uName,
 * which the example payload lacks.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamJoinPrivateChannel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #password : 12345678
         */
        public String requestId;
        public String password;
        /**
         * roomId and uName are references, so Gson omits them when they are left null.
         */
        public String roomId;
        public String uName;
    }

    public static class Data {

        /**
         * #type : joinChannel
         * #data : {"requestId":"admin","password":"12345678"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamJoinPrivateChannel() {
    }
}
