/*
 * Gson-mapped reply that pairs an entry with its client and an overlay URL. The static
 * deserialized method builds one straight from a JSON string, and the setters let callers fill in
 * or replace the parts afterwards.
 */
package com.talnevex.playersdk.ivx.api.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnevex.playersdk.ivx.api.models.Client;
import com.talnevex.playersdk.ivx.api.models.Entry;

@Deprecated
public class EntryResponse extends BaseResponse {
    @SerializedName("entry")
    @Expose
    private Entry entry;

    @SerializedName("client")
    @Expose
    private Client client;

    @SerializedName("overlay_url")
    @Expose
    private String overlayUrl;

    public Entry getEntry() {
        return entry;
    }


    public Client getClient() {
        return client;
    }


    public void setClient(Client client) {
        this.client = client;
    }


    public void setEntry(Entry entry) {
        this.entry = entry;
    }


    public String getOverlayUrl() {
        return overlayUrl;
    }

    public void setOverlayUrl(String overlayUrl) {
        this.overlayUrl = overlayUrl;
    }

    public static EntryResponse deserialized(String serializedData) {
        return (new Gson()).fromJson(serializedData, EntryResponse.class);
    }

}
