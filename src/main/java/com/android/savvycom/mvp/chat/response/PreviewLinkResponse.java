/*
 * Response model for a link preview holding a URL, title, description, main image and a list of
 * picture URLs.
 */
package com.android.savvycom.mvp.chat.response;

import java.io.Serializable;
import java.util.ArrayList;

public class PreviewLinkResponse extends ResultResponse implements Serializable {

    public Data data;

    /**
     * Serializable along with the outer class so the whole response can be serialized; its list is
     * an ArrayList, which is serializable.
     */
    public static class Data implements Serializable {
        public String url;
        public String title;
        public String description;
        public String image;
        public ArrayList<String> pictures;
    }
}
