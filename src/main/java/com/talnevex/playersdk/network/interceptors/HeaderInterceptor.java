/*
 * OkHttp interceptor that rewrites each request with the headers from the map given at
 * construction, then passes it down the chain.
 */
package com.talnevex.playersdk.network.interceptors;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the given headers on every request.
 */
public class HeaderInterceptor implements Interceptor {

    private final Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header() replaces any existing header of that name instead of adding a second one;
            // entries with a null value are skipped because OkHttp rejects null header values.
            if (header.getValue() != null) builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
