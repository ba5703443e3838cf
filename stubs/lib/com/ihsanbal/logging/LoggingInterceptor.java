// Stand-in for LoggingInterceptor (com.ihsanbal.logging.LoggingInterceptor), served only by JitPack, which is not reachable here.
// Adds the builder's headers to each request and, when loggable, logs request and response through android.util.Log.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private static final long MAX_BODY = 256 * 1024L;
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder();
        out.append(request.method()).append(' ').append(request.url());
        if (builder.level != Level.BASIC) {
            out.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        if (builder.level == Level.BODY && body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        Log.println(builder.priority, builder.requestTag, out.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        out.setLength(0);
        out.append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append(" ms)");
        if (builder.level != Level.BASIC) {
            out.append('\n').append(response.headers());
        }
        if (builder.level == Level.BODY && response.body() != null) {
            // Bodies are appended as raw text into one log entry, whereas the library
            // pretty-prints JSON and XML bodies over several lines.
            out.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Log.println(builder.priority, builder.responseTag, out.toString());
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
