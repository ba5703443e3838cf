/*
 * OkHttp interceptor that appends the query parameters from the map given at construction to each
 * request url before passing it on.
 */
package com.talnevex.playersdk.network.interceptors;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the given query parameters to every request url.
 */
public class QueryInterceptor implements Interceptor {

    private final Map<String, String> queries;

    public QueryInterceptor(Map<String, String> queries) {
        this.queries = queries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> query : queries.entrySet()) {
            // addQueryParameter appends and percent-encodes, so a name already in the url gets a
            // second copy, e.g. "?page=2" with page=3 in the map becomes "?page=2&page=3".
            urlBuilder.addQueryParameter(query.getKey(), query.getValue());
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }
}
