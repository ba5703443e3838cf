/*
 * Request model that clears a conversation's messages; Data holds the type, the conversation id
 * and a timeClear value.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamClearConversationModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 3b4a9a42-9627-6a7f-7795-c83ecec85983
         * #timeClear : 1669693089590
         */
        public String requestId;
        public String convId;
        /**
         * A long, since values such as the example 1669693089590 exceed the int range.
         */
        public long timeClear;
    }

    public static class Data {

        /**
         * #type : clearMsg
         * #data : {"requestId":"admin","convId":"3b4a9a42-9627-6a7f-7795-c83ecec85983","timeClear":1669693089590}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamClearConversationModel() {
    }
}
