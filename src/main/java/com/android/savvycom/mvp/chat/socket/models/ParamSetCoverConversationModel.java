/*
 * Request model that changes a conversation's cover, sending the cover value with the conversation
 * id and the acting user's name.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamSetCoverConversationModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 11ad0e35-7db4-31a6-6fe4-064fe9c00f1b
         * #cover : ...
         * #uName : User 3
         */
        public String requestId;
        public String convId;
        public String cover;
        /**
         * Name of the user making the change, such as User 3 in the example.
         */
        public String uName;
    }

    public static class Data {

        /**
         * #type : setCover
         * #data : {"requestId":"admin","convId":"11ad0e35-7db4-31a6-6fe4-064fe9c00f1b","cover":"...","uName":"User 3"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamSetCoverConversationModel() {
    }
}
