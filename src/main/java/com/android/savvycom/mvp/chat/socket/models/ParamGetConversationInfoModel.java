/*
 * Request model that fetches info for several conversations at once, filtered by a date range and
 * paged by limit and offset.
 */
package com.android.savvycom.mvp.chat.socket.models;

import java.util.ArrayList;

public class ParamGetConversationInfoModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #requestId : admin
         * #convIds : ["3","6"]
         * #limit : 0
         * #offset : 20
         * #fromDate : 1644818699788
         * #toDate : 1644818699789
         */
        public String requestId;
        /**
         * Conversation ids are strings even when they are numeric, as in the example ["3","6"].
         */
        public ArrayList<String> convIds;
        public int limit;
        public int offset;
        /**
         * fromDate and toDate are long, so values such as the example 1644818699788 fit.
         */
        public long fromDate;
        public long toDate;
    }

    public static class Data {

        /**
         * #type : listConvInfo
         * #data : {"requestId":"admin","convIds":["3","6"],"limit":0,"offset":20,
         * "fromDate":1644818699788,"toDate":1644818699789}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamGetConversationInfoModel() {
    }
}
