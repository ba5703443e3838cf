/*
 * Request model by which a user leaves a conversation, carrying the conversation id and the
 * leaving user's display name.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamLeftConversationModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 52647f41-9345-8839-1de2-dab7ec8024b7
         * #uName : User 4
         */
        public String requestId;
        public String convId;
        /**
         * A display name such as User 4, not a numeric id.
         */
        public String uName;
    }

    public static class Data {

        /**
         * #type : leaveRoom
         * #data : {"requestId":"admin","convId":"52647f41-9345-8839-1de2-dab7ec8024b7","uName":"User 4"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamLeftConversationModel() {
    }
}
