/*
 * Request model that sends a text message to a conversation. Data's type names the action, while
 * ParamData.type marks the payload as a new message.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamSendMessageModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #type : newMessage
         * #requestId : admin
         * #client_id : e99bedfd-9c6e-0636-03d5-4ad4ba47a9cd
         * #text : abc
         * #convId : 7
         * #is_discrete : false
         * #link : ''
         */
        public String type;
        public String requestId;
        public String client_id;
        public String text;
        public String convId;
        /**
         * Gson writes this field as isDiscrete, because it carries no SerializedName, and it
         * defaults to false.
         */
        public boolean isDiscrete = false;
        public String metadata;
        /**
         * link and metadata are sent only when set, since default Gson drops null fields.
         */
        public String link;
    }

    public static class Data {

        /**
         * #type : sendText
         * #data : {"type":"newMessage","requestId":"admin","client_id":
         * "e99bedfd-9c6e-0636-03d5-4ad4ba47a9cd","text":"abc","convId":"7","is_discrete":false}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamSendMessageModel() {
    }
}
