package com.talnevex.playersdk.ivx.api.requests;

import com.google.gson.JsonElement;
import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiClient;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.ApiInterface;
import com.talnevex.playersdk.ivx.api.models.Entry;
import com.talnevex.playersdk.ivx.api.models.Player;
import com.talnevex.playersdk.ivx.api.models.Video;

import java.lang.reflect.Type;

/**
 * Call to get an entry. The "ivx" object of the response is returned as an Entry, completed
 * with the overlay and video URLs of the "player" object.
 */
public class EntryApi extends BaseApi {
    protected String serverUrl;

    /**
     * @param entryId      Identification of the entry.
     * @param apiInterface Interface to use for the request, or null to use the shared one.
     */
    private EntryApi(Integer entryId, ApiCallback<Entry> apiCallback, ApiInterface apiInterface) {
        super(apiCallback);
        // Entries come from the validator server URL, not the iVX URL used by the listing calls.
        serverUrl = SdkPreferences.getInstance().getValidatorServerUrl();

        // A null interface falls back to the shared one that BaseApi set.
        if (apiInterface == null)
            apiInterface = this.apiInterface;

        apiInterface.getEntry(
                serverUrl,
                entryId
        ).enqueue(callback);
    }

    /**
     * Load an entry with the shared API client.
     */
    public static void load(Integer entryId, ApiCallback<Entry> apiCallback) {
        EntryApi placeholder = new EntryApi(entryId, apiCallback, null);
    }

    /**
     * If you want to provide your own API KEY and TOKEN, use this method to guide your request.
     */
    public static void loadWithKeyToken(String api_key, String api_token, Integer entryId, ApiCallback<Entry> apiCallback) {
        // The interface from the client for this key and token is used for this request only. The
        // shared one is left unchanged.
        ApiClient apiClient = ApiClient.getInstance(api_key, api_token);
        ApiInterface apiInterface = apiClient.getApiInterface();
        EntryApi placeholder = new EntryApi(entryId, apiCallback, apiInterface);
    }

    @Override
    protected Type getModelClass() {
        return Entry.class;
    }

    @Override
    protected void onApiSuccess(JsonElement json, String raw) {
        try {
            JsonElement jsonIVx = json.getAsJsonObject().get("ivx");

            Entry entry = gson.fromJson(jsonIVx, getModelClass());
            entry.setRawJson(raw);

            JsonElement jsonPlayer = json.getAsJsonObject().get("player");
            Player player = gson.fromJson(jsonPlayer, Player.class);

            entry.setOverlayUrl(player.getOverlayUrl());
            Video video = new Video();
            // The video takes the entry's ID, so both share one identifier.
            video.setId(entry.getId());
            video.setUrl(player.getVideoUrl());

            entry.setVideo(video);
            apiCallback.onResponse(entry, null);
        } catch (Exception e) {
            apiCallback.onResponse(null, new ApiError(422, e.getMessage()));
        }
    }
}
