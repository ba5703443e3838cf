/*
 * Request model that fetches one conversation's messages, with a last flag sent next to requestId
 * and convId.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamGetListMessageByConvId extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convId : 2d120c9f-0fa9-5b4d-2d52-f1e798fa95c5
         * #last : true
         */
        public String requestId;
        public String convId;
        /**
         * A primitive boolean, so false is sent whenever it is not set.
         */
        public boolean last;
    }

    public static class Data {

        /**
         * #type : getListMsgByConvId
         * #data : {"requestId":"admin","convId":"2d120c9f-0fa9-5b4d-2d52-f1e798fa95c5",
         * "last":true}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamGetListMessageByConvId() {
    }
}
