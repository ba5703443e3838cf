/*
 * Request model that fetches a conversation's pinned messages one page at a time.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamGetPinMsgModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 3b4a9a42-9627-6a7f-7795-c83ecec85983
         * #offset : 0
         * #limit : 20
         */
        public String requestId;
        public String convId;
        /**
         * offset and limit page the results; the example reads the first 20 with offset 0 and
         * limit 20.
         */
        public int offset;
        public int limit;
    }

    public static class Data {

        /**
         * #type : getPinnedMsgs
         * #data : {"requestId":"admin","convId":"3b4a9a42-9627-6a7f-7795-c83ecec85983",
         * "offset":0,"limit":20}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamGetPinMsgModel() {
    }
}
