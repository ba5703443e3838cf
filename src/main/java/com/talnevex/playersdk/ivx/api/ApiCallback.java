/*
 * Hands the caller the typed data and an ApiError from one request.
 */
package com.talnevex.playersdk.ivx.api;

public interface ApiCallback<T> {
    void onResponse(T data, ApiError error);
}
