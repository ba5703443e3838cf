package com.talnevex.playersdk.ivx.api;

/**
 * Failure of an API call: the HTTP status (or 422/500/501 for local failures) and its message.
 */
public class ApiError {
    public int statusCode;
    public String message;

    public ApiError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
