/*
 * Request model that fetches info for a single conversation by its id; Data carries the type, and
 * ParamData holds requestId and convId.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamGetConversationByIdModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : daa33b8e-4d53-1b34-3a48-47b8d6371945
         */
        public String requestId;
        public String convId;
    }

    public static class Data {

        /**
         * #type : itemConvInfo
         * #data : {"requestId":"admin","convId":"daa33b8e-4d53-1b34-3a48-47b8d6371945"}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamGetConversationByIdModel() {
    }
}
