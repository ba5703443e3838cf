/*
 * Request model that switches a channel between private and public; unlike the other models, its
 * ParamData has no requestId.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamUpdateStateChannel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #convId : 7036260c-84cc-321c-99e6-7fb6e77eede5
         * #isPrivate : true
         */
        public String convId;
        public boolean isPrivate;
        /**
         * The example does not include password, and Gson omits it when it is null.
         */
        public String password;
    }

    public static class Data {

        /**
         * #type : updateChannel
         * #data : {"convId":"7036260c-84cc-321c-99e6-7fb6e77eede5","isPrivate":true}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamUpdateStateChannel() {
    }
}
