/*
 * Request model that marks several messages as read in one call, sending their ids as a list.
 */
package com.android.savvycom.mvp.chat.socket.models;

import java.util.ArrayList;

public class ParamReadMsgByIdModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #msgId : ["bc9b6ac6-8c3e-46d0-e24f-3a09a9294231","34671110-30d9-8b8d-7478-38dbde7accc2"]
         */
        public String requestId;
        /**
         * Sent as a JSON array of id strings, as in the two-id example.
         */
        public ArrayList<String> msgId;
    }

    public static class Data {

        /**
         * #type : readMsg
         * #data : {"requestId":"admin","msgId":["bc9b6ac6-8c3e-46d0-e24f-3a09a9294231",
         * "34671110-30d9-8b8d-7478-38dbde7accc2"]}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamReadMsgByIdModel() {
    }
}
