/*
 * Request model that creates a conversation. Data wraps the type and ParamData, and ParamData's
 * info block describes the new conversation and lists its member user ids.
 */
package com.android.savvycom.mvp.chat.socket.models;

import java.util.ArrayList;

public class ParamCreateConversation extends BaseMessageParamModel {

    public static class Info {

        /**
         * #admin_id : 3
         * #owner_id : 3
         * #name :
         * #cover_photo : null
         * #is_private : false
         * #password :
         * #is_group : false
         * #group_type : 62b6d947-438f-4c21-83c8-ed0209972195
         * #user_ids : [3]
         */
        public long admin_id;
        public long owner_id;
        public String name;
        /**
         * The example sends cover_photo as null. Default Gson drops null fields, so an unset cover
         * is left out of the JSON.
         */
        public String cover_photo;
        public boolean is_private;
        public String password;
        public boolean is_group;
        public String group_type;
        /**
         * Member ids as Long. The example lists only id 3, the same value as admin_id and
         * owner_id.
         */
        public ArrayList<Long> user_ids;
    }

    /**
     * requestId, client_id, message and link are sent next to info inside the data object.
     */
    public static class ParamData {

        /**
         * #requestId : admin
         * #client_id :
         * #message : Create conversation succes.
         * #link :
         * #info : {"admin_id":3,"owner_id":3,"name":"","cover_photo":null,"is_private":false,"password":"","is_group":false,"group_type":"62b6d947-438f-4c21-83c8-ed0209972195","user_ids":[3]}
         */
        public String requestId;
        public String client_id;
        public String message;
        public String link;
        public Info info;
    }

    public static class Data {

        /**
         * #type : createConv
         * #data : {"requestId":"admin","client_id":"","message":"Create conversation succes.",
         * "link":"",
         * "info":{"admin_id":3,"owner_id":3,"name":"","cover_photo":null,"is_private":false,
         * "password":"","is_group":false,"group_type":"62b6d947-438f-4c21-83c8-ed0209972195",
         * "user_ids":[3]}}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamCreateConversation() {
    }
}
