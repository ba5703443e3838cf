/*
 * Request model that renames a conversation, as in the example where User 4 sets the name to Group
 * rename.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamSetNameConversationModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 52647f41-9345-8839-1de2-dab7ec8024b7
         * #name : Group rename
         * #uName : User 4
         */
        public String requestId;
        public String convId;
        public String name;
        /**
         * The acting user's display name, sent next to the new name.
         */
        public String uName;
    }

    public static class Data {

        /**
         * #type : setName
         * #data : {"requestId":"admin","convId":"52647f41-9345-8839-1de2-dab7ec8024b7","name":"Group rename","uName":"User 4"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamSetNameConversationModel() {
    }
}
