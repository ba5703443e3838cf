/*
 * Request model that sends an image message. ParamData holds the uploaded path, a thumbnail path,
 * the size, the isDiscrete flag, metadata and an optional list of ImageDbModel images.
 */
package com.android.savvycom.mvp.chat.socket.models;

import com.android.wannatrain.mvp.chat.database.models.ImageDbModel;

import java.util.ArrayList;

public class ParamSendImageMessageModel extends BaseMessageParamModel {

    public static class ParamData {

        /**
         * #type : newMessage
         * #requestId : admin
         * #client_id : 1644640567590
         * #path : image/1644640567341.png
         * #convId : 7
         * #thumb : image/6678836b-6ac0-8650-83cb-6571bbd09b87_thumb.png
         * #width : 0
         * #height : 0
         * #isDiscrete : false
         * #metadata : {}
         * #images : []
         * #is_discrete : false
         */
        public String type;
        public String requestId;
        /**
         * The example's client_id is a numeric string.
         */
        public String client_id;
        public String path;
        public String convId;
        public String thumb;
        /**
         * width and height default to 0, the values the example sends.
         */
        public int width = 0;
        public int height = 0;
        /**
         * There is no SerializedName, so Gson writes this field under the name isDiscrete.
         */
        public boolean isDiscrete = false;
        /**
         * A String, so metadata such as {} is sent as the quoted string "{}", as in the example.
         */
        public String metadata;
        /**
         * Default Gson leaves out a null list, while an empty list is sent as [].
         */
        public ArrayList<ImageDbModel> images;
    }

    public static class Data {

        /**
         * #type : sendImage
         * #data : {"type":"newMessage","requestId":"admin","client_id":"1644640567590",
         * "path":"image/1644640567341.png",
         *
         * "convId":"7","thumb":"image/6678836b-6ac0-8650-83cb-6571bbd09b87_thumb.png","width":
         * 0,
         *
         * "height":0,"isDiscrete":false,"metadata":"{}","images":[],"is_discrete":false}
         */
        public String type;
        public ParamData data;
    }

    public Data data;


    public ParamSendImageMessageModel() {
    }
}
