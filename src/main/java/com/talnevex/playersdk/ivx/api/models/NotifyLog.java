/*
 * Gson model built up by calls: addError and addMeta put key-value pairs into the maps written
 * under "errors" and "meta".
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Log sent to the notify endpoint: error fields and metadata.
 */
public class NotifyLog {

    @SerializedName("errors")
    @Expose
    private Map<String, Object> errors = new HashMap<>();

    @SerializedName("meta")
    @Expose
    private Map<String, Object> meta = new HashMap<>();

    /**
     * A repeated key replaces the earlier value, since HashMap.put overwrites; values may be any
     * object Gson can serialise.
     */
    public void addError(String key, Object value) {
        errors.put(key, value);
    }

    public void addMeta(String key, Object value) {
        meta.put(key, value);
    }
}
