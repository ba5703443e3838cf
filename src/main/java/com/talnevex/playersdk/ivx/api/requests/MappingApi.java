/*
 * Resolves a video URL into an iVX entry in two steps. First it asks the mapping server for an
 * entry id plus an API key and token. Then it loads that entry through EntryApi with those
 * credentials. The entry's video URL is replaced with the URL the caller supplied before the entry
 * is delivered.
 */
package com.talnevex.playersdk.ivx.api.requests;

import com.google.gson.JsonElement;
import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.models.Entry;
import com.talnevex.playersdk.ivx.api.models.Mapping;

import java.lang.reflect.Type;

/**
 * Call that maps a video URL with an entryId on iVX, and returns the entry
 */
@Deprecated
public class MappingApi extends BaseApi {
    protected String serverUrl;
    /**
     * Kept until the nested entry request answers, when it overwrites the video URL.
     */
    private String videoUrl;

    private MappingApi(ApiCallback<Entry> apiCallback, String videoUrl, String worker, String source, int perPage, String query) {
        super(apiCallback);
        serverUrl = SdkPreferences.getInstance().getMappingServerUrl();

        this.videoUrl = videoUrl;
        apiInterface.getMapping(serverUrl,
                worker,
                source,
                perPage,
                query
        ).enqueue(callback);
    }

    public static void load(String videoUrl, String worker, String source, int perPage, String query, ApiCallback<Entry> apiCallback) {
        MappingApi placeholder = new MappingApi(apiCallback, videoUrl, worker, source, perPage, query);
    }

    @Override
    protected Type getModelClass() {
        return Mapping.class;
    }

    @Override
    protected void onApiSuccess(JsonElement json, String raw) {
        // This runs inside BaseApi's try block. A non-numeric entry id makes parseInt throw, and
        // the error is reported as 422; for example, "42" becomes 42.
        Mapping mapping = gson.fromJson(json, getModelClass());

        // get entry info with the keys provided by the mapping, overriding default keys
        EntryApi.loadWithKeyToken(
                mapping.getApiKey(),
                mapping.getApiToken(),
                Integer.parseInt(mapping.getEntryId()),
                new ApiCallback<Entry>() {
                    @Override
                    public void onResponse(Entry entry, ApiError error) {
                        // Errors from the nested request go to this request's caller with their
                        // original status code and message.
                        if (error != null) {
                            onApiError(error.statusCode, error.message);
                            return;
                        }
                        if (entry != null) {
                            // EntryApi's success path always attaches a Video before reporting, so
                            // the URL can be set here.
                            entry.getVideo().setUrl(videoUrl);
                            apiCallback.onResponse(entry, null);
                        }
                    }
                });
    }
}
