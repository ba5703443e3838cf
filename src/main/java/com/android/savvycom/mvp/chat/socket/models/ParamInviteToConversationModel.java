/*
 * Request model that invites users into a conversation. ParamData names the conversation, the
 * inviter's uName and the invited users as id and name pairs.
 */
package com.android.savvycom.mvp.chat.socket.models;

import java.util.List;

public class ParamInviteToConversationModel extends BaseMessageParamModel {

    public static class User {

        /**
         * #id : 7
         * #name : User 7
         */
        public Long id;
        public String name;
    }

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 0f5a5c62-409e-9739-779a-5593e7ff5923
         * #uName : User 3
         * #users : [{"id":6,"name":"User 6"},{"id":7,"name":"User 7"}]
         */
        public String requestId;
        public String convId;
        public String uName;
        /**
         * Each entry is sent as an object such as {"id":6,"name":"User 6"}.
         */
        public List<User> users;
    }

    public static class Data {

        /**
         * #type : inviteConv
         * #data : {"requestId":"admin","convId":"0f5a5c62-409e-9739-779a-5593e7ff5923",
         * "uName":"User 3","users":[{"id":6,"name":"User 6"},{"id":7,"name":"User 7"}]}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamInviteToConversationModel() {
    }
}
