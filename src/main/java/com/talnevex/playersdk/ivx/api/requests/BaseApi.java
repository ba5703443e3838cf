/*
 * Base for the request classes: each subclass constructor enqueues a Retrofit call with the shared
 * callback, which routes the result to onApiSuccess or onApiError, and these pass a model or an
 * ApiError to the caller's ApiCallback. Transport failures and null responses become code 500.
 * Non-2xx responses keep their HTTP code, with the error body as the message. Unreadable or
 * unparsable bodies become 422. The default onApiSuccess turns the whole JSON into
 * getModelClass(), so a subclass must override one of the two. A null apiCallback silences all
 * reporting except the debug logs.
 */
package com.talnevex.playersdk.ivx.api.requests;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talnevex.playersdk.ivx.api.ApiCallback;
import com.talnevex.playersdk.ivx.api.ApiClient;
import com.talnevex.playersdk.ivx.api.ApiError;
import com.talnevex.playersdk.ivx.api.ApiInterface;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unused")
public class BaseApi {
    protected String TAG = BaseApi.class.getSimpleName();
    protected ApiCallback apiCallback;
    protected ApiInterface apiInterface;
    protected Gson gson;

    /**
     * Shared by every request a subclass enqueues; it reads apiCallback only when the response
     * arrives.
     */
    Callback callback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call call, Response response) {
            if (response == null) {
                Log.d(TAG, call.request().toString());
                if (apiCallback != null)
                    onApiError(500, "No response");
                return;
            }
            // isSuccessful is true only for codes 200 to 299, so a 404 goes here and reports 404
            // with the server's error text.
            if (!response.raw().isSuccessful()) {
                String errorResponseBody = null;
                try {
                    // Reading the error body can throw; the failure is ignored and the message
                    // falls back to "Error response".
                    errorResponseBody = response.errorBody().string();
                } catch (Exception ignored) {

                }

                Log.d(TAG, response.toString());
                if (apiCallback != null)
                    onApiError(response.code(), errorResponseBody != null ? errorResponseBody : "Error response");
                return;
            }
            try {
                // string() consumes the body, so it is read once here and both the raw text and
                // the parsed tree are passed on.
                String body = ((ResponseBody) response.body()).string();
                JsonParser parser = new JsonParser();
                // Malformed JSON throws here and is reported as 422 with the parser's message;
                // exceptions thrown inside onApiSuccess land in the same catch.
                JsonElement jsonElement = parser.parse(body);

                if (body != null) {
                    if (apiCallback != null)
                        onApiSuccess(jsonElement, body);
                } else {
                    Log.d(TAG, response.toString());
                    if (apiCallback != null)
                        onApiError(422, "Error parsing response");
                }
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
                if (apiCallback != null)
                    onApiError(422, e.getMessage());
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            Log.d(TAG, call.request().toString());
            if (apiCallback != null)
                onApiError(500, t.getMessage());
        }
    };

    protected BaseApi(ApiCallback apiCallback) {
        this.apiCallback = apiCallback;
        apiInterface = ApiClient.getSharedInstance().getApiInterface();
        gson = new Gson();
    }

    /**
     * Subclass constructors enqueue their call before returning, so a replacement set here does
     * not reach that request.
     */
    public void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    protected void onApiSuccess(final JsonElement json, String raw) {
        Type modelClass = getModelClass();
        if (modelClass == null) {
            // The base getModelClass returns null, so a subclass that overrides neither method
            // always gets this 501.
            apiCallback.onResponse(null, new ApiError(501, "Unable to model response"));
            return;
        }
        try {
            apiCallback.onResponse(gson.fromJson(json, modelClass), null);
        } catch (Exception e) {
            apiCallback.onResponse(null, new ApiError(422, e.getMessage()));
        }
    }

    protected void onApiError(int errorCode, String message) {
        apiCallback.onResponse(null, new ApiError(errorCode, message));
    }

    protected Type getModelClass() {
        return null;
    }
}
