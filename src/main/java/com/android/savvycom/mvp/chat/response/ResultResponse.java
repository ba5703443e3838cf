/*
 * Base response holding status, code and message.
 */
package com.android.savvycom.mvp.chat.response;

public class ResultResponse {
    public String status;
    public String code;
    public String message;

    /**
     * Matches "success" ignoring case; a null status yields false.
     */
    public boolean isSuccess() {
        return "success".equalsIgnoreCase(status);
    }
}
