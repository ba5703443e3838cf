package com.talnevex.playersdk.ivx.api.requests;

import com.google.gson.JsonElement;
import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.models.Playlist;

import java.lang.reflect.Type;

/**
 * Call to get a playlist. The "data" object of the response is returned as a Playlist.
 */
public class PlaylistApi extends BaseApi {
    protected String serverUrl;
    protected int perPage;
    protected int page;

    /**
     * @param playlistId Identification of the playlist
     * @param perPage    Optional: Number of the videos. Default: 10
     * @param page       Optional: current page of the results. Default: 1
     */
    private PlaylistApi(Integer playlistId, Integer perPage, Integer page, ApiCallback<Playlist> apiCallback) {
        super(apiCallback);
        serverUrl = SdkPreferences.getInstance().getIvxServerUrl();

        // Null arguments fall back to 10 per page and page 1. The fields hold the values actually
        // sent.
        int perPageVal = perPage == null ? 10 : perPage;
        int pageVal = page == null ? 1 : page;
        this.perPage = perPageVal;
        this.page = pageVal;
        apiInterface.getPlaylist(
                serverUrl,
                playlistId,
                perPageVal,
                pageVal
        ).enqueue(callback);
    }

    /**
     * The constructor enqueues the request. The Playlist, or an error, arrives through
     * apiCallback.
     */
    public static void load(Integer playlistId, Integer perPage, Integer page, ApiCallback<Playlist> apiCallback) {
        PlaylistApi placeholder = new PlaylistApi(playlistId, perPage, page, apiCallback);
    }

    @Override
    protected Type getModelClass() {
        return Playlist.class;
    }

    @Override
    protected void onApiSuccess(JsonElement json, String raw) {
        try {
            JsonElement modelJson = json.getAsJsonObject().get("data");
            Playlist playlist = gson.fromJson(modelJson, getModelClass());
            apiCallback.onResponse(playlist, null);
        } catch (Exception e) {
            apiCallback.onResponse(null, new ApiError(422, e.getMessage()));
        }
    }
}
