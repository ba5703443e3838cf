package com.talnevex.playersdk.ivx.api.requests;

import com.google.gson.JsonElement;
import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.models.Category;

import java.lang.reflect.Type;

/**
 * Call to get a category. The "data" object of the response is returned as a Category.
 */
public class CategoryApi extends BaseApi {

    protected String serverUrl;
    protected int categoryId;
    protected int videosPerPlaylist;

    /**
     * @param categoryId        ID of the category to retrieve
     * @param videosPerPlaylist Optional: How many entries of each playlist to return per playlist. Default: -1
     */
    private CategoryApi(Integer categoryId, Integer videosPerPlaylist, ApiCallback<Category> apiCallback) {
        super(apiCallback);
        serverUrl = SdkPreferences.getInstance().getIvxServerUrl();

        // categoryId is unboxed here, so a null ID throws before any request is sent.
        this.categoryId = categoryId;
        // -1 is sent when no value is given, matching the default stated above.
        int videosPerPlaylistVal = videosPerPlaylist == null ? -1 : videosPerPlaylist;
        this.videosPerPlaylist = videosPerPlaylistVal;
        apiInterface.getCategory(
                serverUrl,
                categoryId,
                videosPerPlaylistVal
        ).enqueue(callback);
    }

    public static void load(Integer categoryId, Integer videos_per_playlist, ApiCallback<Category> apiCallback) {
        CategoryApi placeholder = new CategoryApi(categoryId, videos_per_playlist, apiCallback);
    }

    @Override
    protected Type getModelClass() {
        return Category.class;
    }

    @Override
    protected void onApiSuccess(JsonElement json, String raw) {
        try {
            JsonElement modelJson = json.getAsJsonObject().get("data");

            Category entry = gson.fromJson(modelJson, getModelClass());
            apiCallback.onResponse(entry, null);
        } catch (Exception e) {
            apiCallback.onResponse(null, new ApiError(422, e.getMessage()));
        }
    }

}
