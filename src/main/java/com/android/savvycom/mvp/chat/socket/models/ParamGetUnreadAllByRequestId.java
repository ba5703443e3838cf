/*
 * Request model whose payload is only a type and a requestId, with no other filter.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamGetUnreadAllByRequestId extends BaseMessageParamModel {

    public static class ParamData {

        public String requestId;
    }

    public static class Data {

        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamGetUnreadAllByRequestId() {
    }
}
