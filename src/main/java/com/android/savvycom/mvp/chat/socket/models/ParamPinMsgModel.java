/*
 * Request model that pins one message, naming it by msgId in ParamData next to the requestId.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamPinMsgModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #msgId : 6c3b224d-2ff2-6fb3-0ba3-d8278c3d4af2
         */
        public String requestId;
        public String msgId;
    }

    public static class Data {
        /**
         * #type : pinMsg
         * #data : {"requestId":"admin","msgId":"6c3b224d-2ff2-6fb3-0ba3-d8278c3d4af2"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamPinMsgModel() {
    }
}
