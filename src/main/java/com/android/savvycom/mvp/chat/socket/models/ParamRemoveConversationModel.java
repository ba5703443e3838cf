package com.android.savvycom.mvp.chat.socket.models;

/**
 * Request body whose Data.type is "removeUser", per the sample.
 */
public class ParamRemoveConversationModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         *
         * { "type" : "removeUser",
         *   "data" : {
         *       "requestId" : "removeRoom",
         *       "uName" : "Admin",
         *       "convId" : "d71ccdf2-535a-af09-5f6c-5b223ce35600",
         *       "userId" : 6,  //ID của user bị xóa
         *       "userName" : "user6" //Tên của user bị xóa
         *   }
         * }
         */
        public String requestId;
        public String convId;
        public String uName;
        /**
         * Primitive long, so an unset userId is sent as 0 rather than omitted.
         */
        public long userId;
        public String userName;
    }

    public static class Data {

        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamRemoveConversationModel() {
    }
}
