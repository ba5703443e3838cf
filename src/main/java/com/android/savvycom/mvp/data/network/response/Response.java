package com.android.savvycom.mvp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of a single-object response; data stays null when the response has no "data" key.
 */
public class Response<T> extends BaseResponse {
    @SerializedName("data")
    @Expose
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
