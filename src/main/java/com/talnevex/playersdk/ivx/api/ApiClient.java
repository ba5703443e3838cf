/*
 * Builds Retrofit-backed access to the server API and exposes it as ApiInterface proxies. A lazily
 * created shared instance takes its key and token from SdkPreferences, while each getInstance call
 * makes a new, uncached client. The key-based constructor wraps an OkHttp builder with header and
 * query interceptors. Both constructors then call setApiInterface, which reads the server URL from
 * SdkPreferences and builds the proxy.
 */
package com.talnevex.playersdk.ivx.api;

import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.network.interceptors.HeaderInterceptor;
import com.talnevex.playersdk.network.interceptors.QueryInterceptor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("WeakerAccess")
public class ApiClient {

    /**
     * Query parameter name under which the key-based client appends the API key to every request.
     */
    public static final String API_KEY = "key";
    public static final String API_TOKEN = "token";

    /**
     * Header name that carries the API key on requests from the key-based client.
     */
    public static final String API_IVX_KEY = "X-IVX-API-KEY";
    public static final String API_IVX_TOKEN = "X-IVX-API-TOKEN";

    /**
     * Shared singleton, created on the first getSharedInstance call and reused after that, so
     * credentials changed in SdkPreferences later do not reach it.
     */
    private static ApiClient apiClient = null;
    private ApiInterface apiInterface;
    private Retrofit retrofit;

    public static ApiClient getSharedInstance() {
        if (apiClient == null) {
            apiClient = new ApiClient(
                    SdkPreferences.getInstance().getApiKey(),
                    SdkPreferences.getInstance().getApiToken());
        }

        return apiClient;
    }

    public static ApiClient getInstance(String apiKey, String apiToken) {
        return new ApiClient(apiKey, apiToken);
    }

    /**
     * Uses the given client as is, so no User-Agent, content type or key interceptors are added;
     * the caller's client must provide them if the server needs them.
     */
    public static ApiClient getInstance(OkHttpClient httpClient) {
        return new ApiClient(httpClient);
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    private ApiClient(String apiKey, String apiToken) {
        // Add ApiInterface
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Every request from this client gets these headers, and the key travels both as a header
        // here and as a query parameter below.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", SdkPreferences.getInstance().getUserAgent());
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put(API_IVX_KEY, apiKey);
        httpClient.addInterceptor(new HeaderInterceptor(headers));

        Map<String, String> queries = new HashMap<>();
        queries.put(API_KEY, apiKey);
        httpClient.addInterceptor(new QueryInterceptor(queries));

        setApiInterface(httpClient.build());
    }

    private ApiClient(OkHttpClient httpClient) {
        setApiInterface(httpClient);
    }

    private void setApiInterface(OkHttpClient httpClient) {
        // The server URL is read once here, so a later change in SdkPreferences only applies to
        // clients built afterwards.
        String endpoint = SdkPreferences.getInstance().getIvxServerUrl();
        retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        apiInterface = retrofit.create(ApiInterface.class);
    }
}
