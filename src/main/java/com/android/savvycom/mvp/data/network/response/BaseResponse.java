/*
 * Gson base for every response envelope. The four string fields are read from their same-named
 * keys and exposed through getters and setters, and haveError looks at status alone, ignoring
 * code, errorCode and message.
 */
package com.android.savvycom.mvp.data.network.response;

import com.android.savvycom.mvp.util.AppConstants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope fields every response carries: {status, code, errorCode, message}.
 */
public class BaseResponse {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * True unless status is "success".
     */
    public boolean haveError() {
        // Calling equals on the constant means a missing (null) status throws nothing and simply
        // counts as an error.
        return !AppConstants.API_SUCCESS_STATUS.equals(status);
    }
}
