/*
 * Request model that asks whether a conversation already exists for a set of users; Data pairs a
 * type string with the requestId and the list of user ids.
 */
package com.android.savvycom.mvp.chat.socket.models;

import java.util.ArrayList;

public class ParamCheckConvExistModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #userIds : [3,4,5,6,8]
         */
        public String requestId;
        public ArrayList<Integer> userIds;
    }

    public static class Data {

        /**
         * #type : checkConv
         * #data : {"requestId":"admin","userIds":[3,4,5,6,8]}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamCheckConvExistModel() {
    }
}
