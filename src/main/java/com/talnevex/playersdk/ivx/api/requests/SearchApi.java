package com.talnevex.playersdk.ivx.api.requests;

import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.models.EntryCollection;

import java.lang.reflect.Type;

/**
 * Call to search a video. The results are returned as an EntryCollection.
 */
@SuppressWarnings("unused")
public class SearchApi extends BaseApi {

    protected String serverUrl;
    protected int perPage;
    protected int page;

    /**
     * @param query   Query to search.
     * @param perPage Optional: Number of the entries. Default: 10
     * @param page    Optional: current page of the results. Default: 1
     */
    private SearchApi(String query, Integer perPage, Integer page, ApiCallback<EntryCollection> apiCallback) {
        super(apiCallback);
        serverUrl = SdkPreferences.getInstance().getIvxServerUrl();

        // Null arguments fall back to 10 per page and page 1. The fields hold the values actually
        // sent. The query is passed on unchanged.
        int perPageVal = perPage == null ? 10 : perPage;
        int pageVal = page == null ? 1 : page;
        this.perPage = perPageVal;
        this.page = pageVal;
        apiInterface.search(
                serverUrl,
                query,
                perPageVal,
                pageVal
        ).enqueue(callback);
    }

    /**
     * The constructor enqueues the request. Results arrive through apiCallback.
     */
    public static void load(String query, Integer perPage, Integer page, ApiCallback<EntryCollection> apiCallback) {
        SearchApi placeholder = new SearchApi(query, perPage, page, apiCallback);
    }

    /**
     * BaseApi maps the whole body to this type, with no "data" unwrapping.
     */
    @Override
    protected Type getModelClass() {
        return EntryCollection.class;
    }
}
