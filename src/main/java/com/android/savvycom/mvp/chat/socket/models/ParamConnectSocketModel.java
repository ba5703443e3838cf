/*
 * Handshake request that ChatSocketUtils sends on each socket connect. It fills type and an empty
 * ParamData and leaves token unset, so Gson omits token.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamConnectSocketModel extends BaseMessageParamModel {

    public static class ParamData {

    }

    public static class Data {

        /**
         * #token : Bearer <token>
         * #type : connect
         * #data : {}
         */
        public String token;
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamConnectSocketModel() {
    }
}
