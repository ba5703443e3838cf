package com.android.savvycom.mvp.chat.socket.models;

/**
 * Request body whose Data.type is "editMsg".
 */
public class ParamEditMsgModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #clientId : 95351922-afa9-7a2c-80ad-7dbe18b545cc
         * #content : this is my edit message.
         * #link :
         * #metadata : {}
         */
        public String requestId;
        public String clientId;
        public String content;
        public String link;
        /**
         * Holds JSON as text, so the sample serializes as the string "{}" rather than a nested
         * object.
         */
        public String metadata;
    }

    public static class Data {

        /**
         * #type : editMsg
         * #data : {"requestId":"admin","clientId":"95351922-afa9-7a2c-80ad-7dbe18b545cc",
         * "content":"this is my edit message.","link":"","metadata":"{}"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamEditMsgModel() {
    }
}
