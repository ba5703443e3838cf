/*
 * Request model that makes a conversation member an admin, naming the user by both numeric id and
 * display name.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamSetAdminConversationModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 2a321a44-0035-adc6-793c-536fb926d4c6
         * #userId : 7
         * #userName : user 7
         */
        public String requestId;
        public String convId;
        /**
         * A primitive long, so an unset userId is sent as 0.
         */
        public long userId;
        public String userName;
    }

    public static class Data {

        /**
         * #type : setAdmin
         * #data : {"requestId":"admin","convId":"2a321a44-0035-adc6-793c-536fb926d4c6","userId":7,"userName":"User 7"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamSetAdminConversationModel() {
    }
}
