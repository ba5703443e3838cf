/*
 * Requests the home category from the iVX server and returns only its playlists. It does not
 * deliver the Category itself. The model type is therefore Category, while the callback type is
 * List<PlaylistSummary>.
 */
package com.talnevex.playersdk.ivx.api.requests;

import com.google.gson.JsonElement;
import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.models.Category;
import com.talnevex.playersdk.ivx.api.models.PlaylistSummary;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Call to get the playlists of the home category.
 */
public class HomeApi extends BaseApi {
    protected String serverUrl;

    private HomeApi(ApiCallback<List<PlaylistSummary>> apiCallback) {
        super(apiCallback);
        serverUrl = SdkPreferences.getInstance().getIvxServerUrl();

        apiInterface.getHome(
                serverUrl
        ).enqueue(callback);
    }

    public static void load(ApiCallback<List<PlaylistSummary>> apiCallback) {
        HomeApi placeholder = new HomeApi(apiCallback);
    }

    @Override
    protected Type getModelClass() {
        return Category.class;
    }

    @Override
    protected void onApiSuccess(JsonElement json, String raw) {
        try {
            // If "data" is missing, get returns null and Gson returns a null Category. The
            // getPlaylists call then throws, and the failure is reported as 422; a non-object root
            // fails the same way.
            JsonElement modelJson = json.getAsJsonObject().get("data");

            Category category = gson.fromJson(modelJson, getModelClass());
            apiCallback.onResponse(category.getPlaylists(), null);
        } catch (Exception e) {
            apiCallback.onResponse(null, new ApiError(422, e.getMessage()));
        }
    }
}
