package com.android.savvycom.mvp.data.network.intercepter

import android.content.Context
import android.content.Intent

import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException

import javax.net.ssl.HttpsURLConnection

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ErrorInterceptor(var context: Context) : Interceptor {
    companion object {
        /**
         * Broadcast action strings sent for 401 and 400 responses; receivers must use these exact
         * values.
         */
        const val ACTION_UN_AUTHORIZED = "ACTION_UN_AUTHORIZED"
        const val ACTION_BAD_REQUEST = "ACTION_BAD_REQUEST"
    }

    /**
     * For 401 and 400 a broadcast is sent, then the response is passed on like any other code.
     */
    override fun intercept(chain: Interceptor.Chain?): Response {
        chain?.let {
            val request = it.request()
            val response = it.proceed(request)
            when (response.code()) {
                HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                    context.sendBroadcast(Intent(ACTION_UN_AUTHORIZED))
                    return response
                }
                HttpsURLConnection.HTTP_BAD_REQUEST -> {
                    // string() consumes the body, and its message field becomes the MESSAGE extra.
                    // The body is then put back on the response that is passed on.
                    var gson = Gson()
                    val body = response.body()?.string()
                    var dataResponse = try {
                        gson.fromJson(body, BaseResponse::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                    context.sendBroadcast(
                        Intent(
                            ACTION_BAD_REQUEST
                        ).apply { putExtra("MESSAGE", dataResponse?.message) })
                    return response.newBuilder()
                        .body(ResponseBody.create(response.body()?.contentType(), body.orEmpty())).build()
                }
            }
            return response
        }
        return Response.Builder().build()
    }
}
