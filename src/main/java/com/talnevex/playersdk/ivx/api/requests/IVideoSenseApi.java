/*
 * Fetches iVideoSense entries for a worker, source, query and type through a separate HTTP client.
 * That client adds a Content-Type header and the API key from SdkPreferences. On success, the
 * response is read as one IVideoSense object. Its widget video list and page playlist are then
 * merged into a single list for the caller.
 */
package com.talnevex.playersdk.ivx.api.requests;

import com.google.gson.JsonElement;
import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiClient;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.models.EntrySummary;
import com.talnevex.playersdk.ivx.api.models.IVideoSense;
import com.talnevex.playersdk.ivx.api.models.Page;
import com.talnevex.playersdk.ivx.api.models.Widget;
import com.talnevex.playersdk.network.interceptors.HeaderInterceptor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Call that retrieves entries information from iVideoSense.
 */
public class IVideoSenseApi extends BaseApi {
    public static final String HEADER_API_KEY = "X-API-KEY";

    protected String serverUrl;

    private IVideoSenseApi(String worker, String source, String query, String type, ApiCallback<List<EntrySummary>> apiCallback) {
        super(apiCallback);
        serverUrl = SdkPreferences.getInstance().getIVideoSenseServerUrl();

        // A separate OkHttp client is built for each request, so the API key is read from
        // preferences every time a call is made.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put(HEADER_API_KEY, SdkPreferences.getInstance().getIVideoSenseApiKey());

        Interceptor httpInterceptor = new HeaderInterceptor(headers);
        httpClient.addInterceptor(httpInterceptor);

        // This replaces the shared interface set by the BaseApi constructor, and it must happen
        // before the call below is enqueued.
        ApiClient apiClient = ApiClient.getInstance(httpClient.build());
        apiInterface = apiClient.getApiInterface();

        apiInterface.getIVideoSenseEntries(
                serverUrl,
                worker,
                source,
                query,
                type
        ).enqueue(callback);
    }

    public static void load(String worker, String source, String query, String type, ApiCallback<List<EntrySummary>> apiCallback) {
        IVideoSenseApi placeholder = new IVideoSenseApi(worker, source, query, type, apiCallback);
    }

    @Override
    protected Type getModelClass() {
        return IVideoSense.class;
    }

    @Override
    protected void onApiSuccess(JsonElement json, String raw) {
        try {
            // The whole JSON tree is deserialized, with no "data" unwrapping, unlike the iVX
            // requests.
            IVideoSense iVideoSense = gson.fromJson(json, getModelClass());

            Widget widget = iVideoSense.getWidget();
            Page page = iVideoSense.getPage();
            // Widget entries come first, then page entries. For example, 2 widget videos and 3
            // playlist items give a list of 5 that starts with the widget's 2. If neither part is
            // present, the caller gets an empty list, not an error.
            List<EntrySummary> entriesSummary = new ArrayList<>();
            if (widget != null && widget.getVideoList() != null)
                entriesSummary.addAll(widget.getVideoList());
            if (page != null && page.getPlaylist() != null)
                entriesSummary.addAll(page.getPlaylist());

            apiCallback.onResponse(entriesSummary, null);
        } catch (Exception e) {
            apiCallback.onResponse(null, new ApiError(422, e.getMessage()));
        }
    }
}
