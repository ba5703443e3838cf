/*
 * Requests the splashscreen from the iVX server, unwraps the "data" object into a Splashscreen,
 * and passes only its URL string to the caller.
 */
package com.talnevex.playersdk.ivx.api.requests;

import com.google.gson.JsonElement;
import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.models.Splashscreen;

import java.lang.reflect.Type;

/**
 * Call to get the splashscreen to play before the actual content.
 * Returns the splashscreen URL from the "data" object of the response.
 */
public class SplashscreenApi extends BaseApi {
    protected String serverUrl;

    private SplashscreenApi(ApiCallback<String> apiCallback) {
        super(apiCallback);
        serverUrl = SdkPreferences.getInstance().getIvxServerUrl();

        apiInterface.getSplashscreen(
                serverUrl
        ).enqueue(callback);
    }

    public static void load(ApiCallback<String> apiCallback) {
        SplashscreenApi placeholder = new SplashscreenApi(apiCallback);
    }

    @Override
    protected Type getModelClass() {
        return Splashscreen.class;
    }

    @Override
    protected void onApiSuccess(JsonElement json, String raw) {
        try {
            JsonElement modelJson = json.getAsJsonObject().get("data");
            Splashscreen splashscreen = gson.fromJson(modelJson, getModelClass());
            // A missing "data" object makes Gson return null, so this call throws and is reported
            // as 422. A non-object root fails the same way.
            apiCallback.onResponse(splashscreen.getSplashscreenUrl(), null);
        } catch (Exception e) {
            apiCallback.onResponse(null, new ApiError(422, e.getMessage()));
        }
    }
}
