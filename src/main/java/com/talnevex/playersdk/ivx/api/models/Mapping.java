/*
 * Deprecated holder for a key, a token and an id read from JSON.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class Mapping {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("ivx_id")
    @Expose
    private String ivxId;

    /**
     * The entry id accessors read and write the field mapped to "ivx_id", and the key and token
     * accessors map to the "key" and "token" fields.
     */
    public String getEntryId() {
        return ivxId;
    }

    public void setEntryId(String entryId) {
        this.ivxId = entryId;
    }

    public String getApiKey() {
        return key;
    }

    public void setApiKey(String apiKey) {
        this.key = apiKey;
    }

    public String getApiToken() {
        return token;
    }

    public void setApiToken(String apiToken) {
        this.token = apiToken;
    }
}
