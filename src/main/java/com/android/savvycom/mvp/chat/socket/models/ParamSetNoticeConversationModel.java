/*
 * Request model that turns notifications for one conversation on or off through the isNotice flag.
 */
package com.android.savvycom.mvp.chat.socket.models;

public class ParamSetNoticeConversationModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #data: {
         * #     convId: id,
         * #     requestId:  'abc',
         * #     isNotice: true
         * # }
         */
        public String requestId;
        public String convId;
        /**
         * A primitive boolean, so leaving it unset sends false.
         */
        public boolean isNotice;
    }

    public static class Data {

        /**
         * #type: 'setNotificationSettings',
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamSetNoticeConversationModel() {
    }
}
