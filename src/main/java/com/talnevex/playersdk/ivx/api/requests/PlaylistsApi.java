package com.talnevex.playersdk.ivx.api.requests;

import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.models.PlaylistCollection;

import java.lang.reflect.Type;

/**
 * Call to get a paged list of playlists, returned as a PlaylistCollection.
 */
public class PlaylistsApi extends BaseApi {
    protected String serverUrl;
    protected int perPage;
    protected int page;

    /**
     * @param perPage Optional: Number of playlists per page. Default: 10
     * @param page    Optional: current page of the results. Default: 1
     */
    private PlaylistsApi(Integer perPage, Integer page, ApiCallback<PlaylistCollection> apiCallback) {
        super(apiCallback);
        serverUrl = SdkPreferences.getInstance().getIvxServerUrl();

        // Null arguments fall back to 10 per page and page 1. The fields hold the values actually
        // sent.
        int perPageVal = perPage == null ? 10 : perPage;
        int pageVal = page == null ? 1 : page;
        this.perPage = perPageVal;
        this.page = pageVal;
        apiInterface.getPlaylists(
                serverUrl,
                perPageVal,
                pageVal
        ).enqueue(callback);
    }

    /**
     * The constructor enqueues the request, so creating the instance is enough. The result arrives
     * through apiCallback.
     */
    public static void load(Integer perPage, Integer page, ApiCallback<PlaylistCollection> apiCallback) {
        PlaylistsApi placeholder = new PlaylistsApi(perPage, page, apiCallback);
    }

    /**
     * BaseApi maps the whole body to this type, with no "data" unwrapping.
     */
    @Override
    protected Type getModelClass() {
        return PlaylistCollection.class;
    }
}
