package com.android.savvycom.mvp.data.network.intercepter

import android.content.Context
import android.content.Intent

import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.google.gson.Gson

import javax.net.ssl.HttpsURLConnection

import okhttp3.Interceptor
import okhttp3.Response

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
     * For 401 and 400 the response is not passed on; a broadcast is sent and an empty built
     * response is returned instead. Other codes pass through unchanged.
     */
    override fun intercept(chain: Interceptor.Chain?): Response {
        chain?.let {
            val request = it.request()
            val response = it.proceed(request)
            when (response.code()) {
                HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                    context.sendBroadcast(Intent(ACTION_UN_AUTHORIZED))
                    return Response.Builder().build()
                }
                HttpsURLConnection.HTTP_BAD_REQUEST -> {
                    // string() consumes the body, and its message field becomes the MESSAGE extra.
                    var gson = Gson()
                    var dataResponse =
                        gson.fromJson(response.body()?.string(), BaseResponse::class.java)
                    context.sendBroadcast(
                        Intent(
                            ACTION_BAD_REQUEST
                        ).apply { putExtra("MESSAGE", dataResponse.message) })
                    return Response.Builder().build()
                }
            }
            return response
        }
        return Response.Builder().build()
    }
}
