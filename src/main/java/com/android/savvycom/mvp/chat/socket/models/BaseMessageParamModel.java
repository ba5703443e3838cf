/*
 * Base of every socket request model: it holds the endpoint url and a headers object whose
 * Authorization value is Bearer plus the access token read when the model is constructed.
 */
package com.android.savvycom.mvp.chat.socket.models;

import com.android.savvycom.mvp.data.AccountManager;

public class BaseMessageParamModel {

    public static class Header {

        public String Authorization;
    }

    /**
     * #url: endpoint
     */
    public String url;

    public Header headers;

    public BaseMessageParamModel() {
        headers = new Header();
        headers.Authorization = "Bearer " + AccountManager.INSTANCE.getAccessToken();
    }
}
